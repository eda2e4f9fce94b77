/*
 * Compose restart lambda that calls SubscriptionBanner again with the captured flag and defaults
 * when its recompose scope runs once more.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FlagsScopeUpdater implements Function2 {
    public final boolean flag;
    public final int defaults;
    public final int changed;

    public FlagsScopeUpdater(int defaults, int changed, boolean flag) {
        this.flag = flag;
        this.defaults = defaults;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORs 1 into the captured changed mask before running it through updateChangedFlags. For
        // example, 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CreateProfileScreenKtKt.SubscriptionBanner(this.flag, this.defaults, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
