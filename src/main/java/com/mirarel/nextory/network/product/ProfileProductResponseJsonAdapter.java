/*
 * Converts ProfileProductResponse to and from JSON. The three flags are required, so each one that
 * is null or missing becomes an error, while referral_url is optional. One boolean delegate,
 * obtained from Moshi in the constructor, serves all three flags. Errors are collected during the
 * loop and thrown together once the object has been read. Writing emits the four names in fixed
 * order.
 */
package com.mirarel.nextory.network.product;

import com.squareup.moshi.JsonDataException;

import java.util.Set;

import kotlin.KotlinNullPointerException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Iterables;
import com.squareup.moshi.JsonAdapter;
import unnamed.JsonErrors;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class ProfileProductResponseJsonAdapter extends JsonAdapter {
    /**
     * Looked up under the name inLibrary but also used to read and write isCompleted and
     * isOngoing.
     */
    public final JsonAdapter booleanAdapter;
    /**
     * Each name's index here matches a case in fromJson's switch.
     */
    public final JsonReader.Options options = JsonReader.Options.of("in_library", "is_completed", "is_ongoing", "referral_url");
    public final JsonAdapter referralUrlAdapter;

    public ProfileProductResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class type = Boolean.TYPE;
        Set set = EmptySet.INSTANCE;
        this.booleanAdapter = moshi.adapter(type, set, "inLibrary");
        this.referralUrlAdapter = moshi.adapter(String.class, set, "referralUrl");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");

        Set errors = EmptySet.INSTANCE;

        reader.beginObject();
        // Each flag becomes true once an explicit null has been reported, which suppresses a
        // second, missing error for the same field.
        boolean inLibraryField = false;
        boolean completedField = false;
        boolean ongoingField = false;

        // Boxed locals keep null as the marker for "not seen", which primitive booleans could not
        // hold.
        Boolean inLibrary = null;
        Boolean completed = null;
        Boolean ongoing = null;
        String referralUrl = null;

        // Each loop pass consumes one name and its value; unknown names fall to -1 and are
        // skipped.
        while (reader.hasNext()) {
            int selection = reader.selectName(this.options);
            switch (selection) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    Object inLibraryValue = this.booleanAdapter.fromJson(reader);
                    if (inLibraryValue == null) {
                        errors = JsonErrors.unexpectedNull("inLibrary", "in_library", reader, errors);
                        inLibraryField = true;
                    }
                    else {
                        inLibrary = (Boolean) inLibraryValue;
                    }
                    break;
                case 1:
                    Object completedValue = this.booleanAdapter.fromJson(reader);
                    if (completedValue == null) {
                        errors = JsonErrors.unexpectedNull("isCompleted", "is_completed", reader, errors);
                        completedField = true;
                    }
                    else {
                        completed = (Boolean) completedValue;
                    }
                    break;
                case 2:
                    Object ongoingValue = this.booleanAdapter.fromJson(reader);
                    if (ongoingValue == null) {
                        errors = JsonErrors.unexpectedNull("isOngoing", "is_ongoing", reader, errors);
                        ongoingField = true;
                    }
                    else {
                        ongoing = (Boolean) ongoingValue;
                    }
                    break;
                // referral_url accepts null without an error. As the last case, it ends the switch
                // without a break.
                case 3:
                    referralUrl = (String) this.referralUrlAdapter.fromJson(reader);
            }
        }

        reader.endObject();
        // For {"in_library": true}, inLibrary is set, but completed and ongoing are still null
        // with their flags false, so two missing errors are added and the method throws.
        if (!inLibraryField && inLibrary == null) {
            errors = JsonErrors.missingProperty("inLibrary", "in_library", reader, errors);
        }
        if (!completedField && completed == null) {
            errors = JsonErrors.missingProperty("isCompleted", "is_completed", reader, errors);
        }
        if (!ongoingField && ongoing == null) {
            errors = JsonErrors.missingProperty("isOngoing", "is_ongoing", reader, errors);
        }

        // All messages are joined with newlines into one JsonDataException.
        if (errors.size() != 0) {
            throw new JsonDataException(Iterables.joinToString((Iterable) errors, "\n", null, null, null, 62));
        }

        // The Boolean locals are unboxed into the constructor's primitive parameters. This cannot
        // meet null, because an empty error set implies all three are set.
        return new ProfileProductResponse(inLibrary, completed, ongoing, referralUrl);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected; writing null requires a nullSafe wrapper.
        if (obj == null) {
            throw new KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            ProfileProductResponse profileProductResponse = (ProfileProductResponse) obj;
            writer.beginObject();
            writer.name("in_library");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(profileProductResponse.inLibrary));
            writer.name("is_completed");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(profileProductResponse.isCompleted));
            writer.name("is_ongoing");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(profileProductResponse.isOngoing));
            writer.name("referral_url");
            this.referralUrlAdapter.toJson(writer, profileProductResponse.referralUrl);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ProfileProductResponse)";
    }
}
