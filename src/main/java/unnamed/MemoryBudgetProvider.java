/*
 * Computes a byte budget as a fraction of the app's heap class, read through ActivityManager.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class MemoryBudgetProvider implements Function0 {
    public final double fraction;
    public final Context context;

    public MemoryBudgetProvider(double fraction, Context context) {
        this.fraction = fraction;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // Falls back to 256 MB when the memory class cannot be read.
        int mb = 256;
        try {
            Object systemService = context.getSystemService(ActivityManager.class);
            // A null service throws here and is caught below, leaving the 256 MB default.
            Intrinsics.checkNotNull(systemService);
            ActivityManager activityManager = (ActivityManager) systemService;
            // 0x100000 is the large heap flag of the application info.
            mb = (context.getApplicationInfo().flags & 1048576) != 0 ? activityManager.getLargeMemoryClass()
                    : activityManager.getMemoryClass();
        } catch (Exception unused) {
        }
        // The long literal keeps the multiply in long; example: fraction 0.25 with 256 MB gives
        // 268435456 bytes and a budget of 67108864, truncated toward zero by the cast.
        double bytes = mb * 1048576L;
        return (long) (fraction * bytes);
    }
}
