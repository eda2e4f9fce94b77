/*
 * Reports the Wear SDK version: Sdk.VERSION.WEAR_SDK_INT on a watch at API 34 or higher, and 0
 * otherwise.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.wear.Sdk;
import kotlin.jvm.internal.Intrinsics;

public final class WearDeviceInfo
{
    public final Context context;

    public WearDeviceInfo(final Context context) {
        this.context = context;
    }
    
    public final int getWearSdkVersion() {
        final Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        final int sdkInt = Build.VERSION.SDK_INT;
        // Below API 24 the package manager is not queried and 0 is returned; a watch at API 33
        // also gives 0.
        if (sdkInt >= 24) {
            if (!context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                return 0;
            }
            if (sdkInt < 34) {
                return 0;
            }
            if (sdkInt >= 34) {
                return Sdk.VERSION.WEAR_SDK_INT;
            }
        }
        return 0;
    }
}
