/*
 * Serves as a base class that postpones obtaining SharedPreferences until getPreferences is first
 * called. It uses a Kotlin lazy value built from a ClickHandler that captures the context and this
 * object, so the value is computed once and then reused. getPreferences throws if the lazy value
 * yields null.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PreferencesHolder {
    public final LazyValue lazyPreferences;

    public PreferencesHolder(Context context) {
        this.lazyPreferences = LazyKt.lazy(new ClickHandler(10, context, this));
    }

    public final SharedPreferences getPreferences() {
        Object value = this.lazyPreferences.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SharedPreferences) value;
    }
}
