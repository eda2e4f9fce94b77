/*
 * Adapts a list-valued navigation argument to a Bundle and to route strings by encoding the list
 * as a single string. The serializer encodes and decodes through a new ListCodec on each call, and
 * variant picks that codec's element serializer: 1 uses oq1.INSTANCE, while 0 or any other value
 * uses ProductFormatId's companion serializer. get and put store the string under the key, while
 * parseValue and serializeAsValue convert it directly, so a value written by put reads back
 * through get with the same variant.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavType;

import java.util.List;

public final class SerializedNavType extends NavType {
    public final int variant;
    public final ProductAdapter serializer;

    public SerializedNavType(ProductAdapter productAdapter, int i) {
        // Passes false to NavType, marking the argument as not nullable.
        super(false);
        this.variant = i;
        this.serializer = productAdapter;
    }

    @Override
    public final Object get(Bundle bundle, String key) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                Intrinsics.checkNotNullParameter(key, "key");
                String string = bundle.getString(key);
                // Bundle.getString yields null for a missing key or a non-string value, and get
                // then returns null without decoding.
                if (string != null) {
                    return this.serializer.decode(new ListCodec(ProductFormatId.Companion.serializer()), string);
                }
                return null;
            case 1:
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                Intrinsics.checkNotNullParameter(key, "key");
                String string2 = bundle.getString(key);
                if (string2 != null) {
                    return this.serializer.decode(new ListCodec(oq1.INSTANCE), string2);
                }
                return null;
            default:
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                Intrinsics.checkNotNullParameter(key, "key");
                String string3 = bundle.getString(key);
                if (string3 != null) {
                    return this.serializer.decode(new ListCodec(ProductFormatId.Companion.serializer()), string3);
                }
                return null;
        }
    }

    @Override
    public final Object parseValue(String value) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(value, "value");
                // Decoding failures from the serializer reach the caller; nothing here catches
                // them.
                return this.serializer.decode(new ListCodec(ProductFormatId.Companion.serializer()), value);
            case 1:
                Intrinsics.checkNotNullParameter(value, "value");
                return this.serializer.decode(new ListCodec(oq1.INSTANCE), value);
            default:
                Intrinsics.checkNotNullParameter(value, "value");
                return this.serializer.decode(new ListCodec(ProductFormatId.Companion.serializer()), value);
        }
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        switch (this.variant) {
            case 0:
                // The cast comes before the null check, so a non-list value throws
                // ClassCastException, while null passes the cast and then fails
                // checkNotNullParameter.
                List value2 = (List) value;
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(value2, "value");
                bundle.putString(key, this.serializer.encode(new ListCodec(ProductFormatId.Companion.serializer()), value2));
                return;
            case 1:
                List value3 = (List) value;
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(value3, "value");
                bundle.putString(key, this.serializer.encode(new ListCodec(oq1.INSTANCE), value3));
                return;
            default:
                // Unlike cases 0 and 1, the default case skips the List cast and hands any
                // non-null value to the encoder.
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(value, "value");
                bundle.putString(key, this.serializer.encode(new ListCodec(ProductFormatId.Companion.serializer()), value));
                return;
        }
    }

    @Override
    public final String serializeAsValue(Object value) {
        switch (this.variant) {
            case 0:
                // Yields the same string that put stores, for use when the argument is written
                // into a route.
                List value2 = (List) value;
                Intrinsics.checkNotNullParameter(value2, "value");
                return this.serializer.encode(new ListCodec(ProductFormatId.Companion.serializer()), value2);
            case 1:
                List value3 = (List) value;
                Intrinsics.checkNotNullParameter(value3, "value");
                return this.serializer.encode(new ListCodec(oq1.INSTANCE), value3);
            default:
                Intrinsics.checkNotNullParameter(value, "value");
                return this.serializer.encode(new ListCodec(ProductFormatId.Companion.serializer()), value);
        }
    }
}
