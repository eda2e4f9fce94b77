package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavType;

import com.mirarel.nextory.models.filters.SortField$Key;

import java.util.List;

public final class SortKeyNavType extends NavType {
    public SortKeyNavType(boolean allowNullValues) {
        super(allowNullValues);
    }

    @Override
    public final Object get(Bundle bundle, String key) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        String string = bundle.getString(key);
        if (string != null) {
            SortField$Key.Companion.getClass();
            return SortKeyParser.parse(string);
        }
        return null;
    }

    @Override
    public final Object parseValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SortField$Key.Companion.getClass();
        return SortKeyParser.parse(value);
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        List value2 = (List) value;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value2, "value");
        SortField$Key.Companion.getClass();
        bundle.putString(key, ListUtils.joinToString(value2, ",", null, null, new NoOpClickHandler(20), 30));
    }

    @Override
    public final String serializeAsValue(Object value) {
        List value2 = (List) value;
        Intrinsics.checkNotNullParameter(value2, "value");
        SortField$Key.Companion.getClass();
        return ListUtils.joinToString(value2, ",", null, null, new NoOpClickHandler(20), 30);
    }

}
