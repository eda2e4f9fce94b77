/*
 * Navigation argument type for a list of SortField keys. The list is stored as one comma-joined
 * string of key values, both in a Bundle and in a route, and parse reverses the joining.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavType;

import com.mirarel.nextory.models.filters.SortField;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SortKeyNavType extends NavType {
    public SortKeyNavType(boolean allowNullValues) {
        super(allowNullValues);
    }

    @Override
    public final Object get(Bundle bundle, String key) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        // A missing key or a null string yields null rather than an empty list.
        String string = bundle.getString(key);
        if (string != null) {
            SortField.Key.Companion.getClass();
            return parse(string);
        }
        return null;
    }

    @Override
    public final Object parseValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SortField.Key.Companion.getClass();
        return parse(value);
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        List value2 = (List) value;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value2, "value");
        SortField.Key.Companion.getClass();
        // A limit of -1 means the list is never cut short, so "..." is never appended; keys whose
        // values are x and y are stored as "x,y".
        bundle.putString(key, CollectionsKt.joinToString(value2, ",", "", "", -1, "...", k -> ((SortField.Key) k).getValue()));
    }

    @Override
    public final String serializeAsValue(Object value) {
        List value2 = (List) value;
        Intrinsics.checkNotNullParameter(value2, "value");
        SortField.Key.Companion.getClass();
        return CollectionsKt.joinToString(value2, ",", "", "", -1, "...", k -> ((SortField.Key) k).getValue());
    }

    // The comma-joined key values back to keys; an unknown value is dropped.
    static List parse(String value) {
        List keys = new java.util.ArrayList();
        // Each comma-separated part is looked up on its own, so a key value that contains a comma
        // would not survive a round trip.
        for (String part : value.split(",")) {
            SortField.Key key = SortField.Key.Companion.valueOfOrNull(part);
            if (key != null) keys.add(key);
        }
        return keys;
    }
}
