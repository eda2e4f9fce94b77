/*
 * Converts SubscriptionAccountResponse to and from JSON through Moshi. The constructor fetches one
 * delegate adapter per field type from the Moshi instance. fromJson walks the object once, sending
 * each recognised name through the options table to those delegates, and collects every null or
 * missing-field error before failing. It fills absent primitive fields with defaults, which it
 * tracks in a bit mask. toJson writes all five properties in a fixed order and refuses a null root
 * value.
 */
package com.mirarel.nextory.network.subscription;




import java.io.IOException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonDataException;

import java.util.Set;

import kotlin.KotlinNullPointerException;

import com.squareup.moshi.Moshi;
import kotlin.collections.EmptySet;
import unnamed.JsonErrors;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import unnamed.ResponseMemberType;

public final class SubscriptionAccountResponseJsonAdapter extends JsonAdapter {
    /**
     * The delegates are shared by type: the Boolean adapter held in overrideFairUsagePolicyAdapter
     * reads and writes both override_fair_usage_policy and is_free_trial.
     */
    public final JsonAdapter nullableTimeLimitInfoResponseAdapter;
    /**
     * The index returned by selectName is the position in this list (0 user_type through 4
     * is_free_trial). The branches in fromJson depend on this exact order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("user_type", "time_limit_info", "total_consumption_secs", "override_fair_usage_policy", "is_free_trial");
    public final JsonAdapter overrideFairUsagePolicyAdapter;
    public final JsonAdapter totalConsumptionSecondsAdapter;
    public final JsonAdapter userTypeAdapter;

    public SubscriptionAccountResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<ResponseMemberType> cls = ResponseMemberType.class;
        // With an empty annotation set, each delegate is looked up by its type alone.
        Set noAnnotations = EmptySet.INSTANCE;
        this.userTypeAdapter = moshi.adapter(cls, noAnnotations, "userType");
        this.nullableTimeLimitInfoResponseAdapter = moshi.adapter(TimeLimitInfoResponse.class, noAnnotations, "timeLimitInfo");
        this.totalConsumptionSecondsAdapter = moshi.adapter(Long.TYPE, noAnnotations, "totalConsumptionSeconds");
        this.overrideFairUsagePolicyAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "overrideFairUsagePolicy");
    }

    @Override
    public SubscriptionAccountResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // These defaults stand until the matching key is read.
        boolean isFreeTrial = false;
        ResponseMemberType userType = null;
        // set when "user_type" was present but null, so it is not also reported as missing
        boolean userTypeWasNull = false;
        boolean overrideFairUsagePolicy = false;
        TimeLimitInfoResponse timeLimitInfoResponse = null;
        long totalConsumptionSeconds = 0;

        // Accumulates every problem so that a single exception reports all of them at once.
        Set errors = EmptySet.INSTANCE;
        // Bit mask of absent primitive fields. Every bit starts set, and bits 4, 8 and 16 are
        // cleared when total_consumption_secs, override_fair_usage_policy and is_free_trial are
        // seen.
        int mask = -1;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // selectName returns -1 for an unknown key. Both its name and value are skipped, so
            // extra fields in the payload do not fail parsing.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index == 1) {
                    // This field has no null check and no mask bit, so a null or absent value
                    // leaves it null, which the constructor accepts.
                    timeLimitInfoResponse = (TimeLimitInfoResponse) this.nullableTimeLimitInfoResponseAdapter.fromJson(reader);
                } else if (index == 2) {
                    Long seconds = (Long) this.totalConsumptionSecondsAdapter.fromJson(reader);
                    if (seconds == null) {
                        errors = JsonErrors.addUnexpectedNull("totalConsumptionSeconds", "total_consumption_secs", reader, errors);
                    } else {
                        totalConsumptionSeconds = seconds.longValue();
                    }
                    // The bit is cleared even when the value was null. The error recorded in that
                    // case makes fromJson throw before the mask is read.
                    mask &= -5;
                } else if (index == 3) {
                    Boolean overrideValue = (Boolean) this.overrideFairUsagePolicyAdapter.fromJson(reader);
                    if (overrideValue == null) {
                        errors = JsonErrors.addUnexpectedNull("overrideFairUsagePolicy", "override_fair_usage_policy", reader, errors);
                    } else {
                        overrideFairUsagePolicy = overrideValue.booleanValue();
                    }
                    mask &= -9;
                } else if (index == 4) {
                    Boolean freeTrialValue = (Boolean) this.overrideFairUsagePolicyAdapter.fromJson(reader);
                    if (freeTrialValue == null) {
                        errors = JsonErrors.addUnexpectedNull("isFreeTrial", "is_free_trial", reader, errors);
                    } else {
                        isFreeTrial = freeTrialValue.booleanValue();
                    }
                    mask &= -17;
                }
            } else {
                // userType has no mask bit; its absence is detected after the loop by the variable
                // still being null.
                userType = (ResponseMemberType) this.userTypeAdapter.fromJson(reader);
                if (userType == null) {
                    errors = JsonErrors.addUnexpectedNull("userType", "user_type", reader, errors);
                    userTypeWasNull = true;
                }
            }
        }
        reader.endObject();
        // A key that was present with a null value is already reported, and the flag stops it
        // being reported a second time as missing. Only a truly absent key reaches
        // addMissingProperty.
        if (!userTypeWasNull && userType == null) {
            errors = JsonErrors.addMissingProperty("userType", "user_type", reader, errors);
        }
        if (!errors.isEmpty()) {
            // All messages are joined with newlines, with no limit on their count (-1).
            throw new JsonDataException(CollectionsKt.joinToString((Iterable) errors, "\n", "", "", -1, "...", null));
        } else if (mask == -29) {
            return new SubscriptionAccountResponse(userType, timeLimitInfoResponse, totalConsumptionSeconds, overrideFairUsagePolicy, isFreeTrial);
        } else {
            // Otherwise each bit still set selects a default. For example, if only is_free_trial
            // was absent the mask is -13, bit 16 is still set, and isFreeTrial becomes false while
            // the other fields keep their parsed values.
            return new SubscriptionAccountResponse(userType, timeLimitInfoResponse, (mask & 4) != 0 ? 0L : totalConsumptionSeconds, (mask & 8) != 0 ? false : overrideFairUsagePolicy, (mask & 0x10) != 0 ? false : isFreeTrial);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value != null) {
            SubscriptionAccountResponse subscriptionAccountResponse = (SubscriptionAccountResponse) value;
            writer.beginObject();
            writer.name("user_type");
            this.userTypeAdapter.toJson(writer, subscriptionAccountResponse.userType);
            writer.name("time_limit_info");
            // The name is written even when timeLimitInfo is null; the delegate decides what value
            // follows it.
            this.nullableTimeLimitInfoResponseAdapter.toJson(writer, subscriptionAccountResponse.timeLimitInfo);
            writer.name("total_consumption_secs");
            // Primitives are boxed because the delegate adapters take objects.
            Long totalConsumptionSeconds = Long.valueOf(subscriptionAccountResponse.totalConsumptionSeconds);
            this.totalConsumptionSecondsAdapter.toJson(writer, totalConsumptionSeconds);
            writer.name("override_fair_usage_policy");
            Boolean overrideFairUsagePolicy = Boolean.valueOf(subscriptionAccountResponse.overrideFairUsagePolicy);
            this.overrideFairUsagePolicyAdapter.toJson(writer, overrideFairUsagePolicy);
            writer.name("is_free_trial");
            Boolean isFreeTrial = Boolean.valueOf(subscriptionAccountResponse.isFreeTrial);
            this.overrideFairUsagePolicyAdapter.toJson(writer, isFreeTrial);
            writer.endObject();
            return;
        }
        // Reached only when the root value is null.
        throw new KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SubscriptionAccountResponse)";
    }
}
