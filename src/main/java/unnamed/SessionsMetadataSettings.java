/*
 * Reads optional session settings from the app's manifest meta-data, loaded once when the object
 * is built. Each getter returns null when its key is absent, so an unset value can be told apart
 * from a set one. The restart timeout is turned into a duration in seconds, and d does nothing and
 * returns Unit at once.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;
import kotlin.Unit;

public final class SessionsMetadataSettings implements SettingsProvider {
    public final Bundle metaData;

    public SessionsMetadataSettings(Context appContext) {
        try {
            Bundle bundle;
            Intrinsics.checkNotNullParameter(appContext, "appContext");
            // Flag 128 is PackageManager.GET_META_DATA, without which applicationInfo.metaData is
            // not filled in.
            ApplicationInfo applicationInfo = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), 128);
            Bundle bundle2 = applicationInfo.metaData;
            if (bundle2 == null) {
                // With no meta-data the shared empty bundle is used, so later lookups never meet
                // null.
                bundle = Bundle.EMPTY;
            } else {
                bundle = bundle2;
            }
            this.metaData = bundle;
        } catch (Throwable throwable) {
            // A NameNotFoundException from the package manager propagates as it is, not wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object d(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Boolean a() {
        if (this.metaData.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(this.metaData.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override
    public BlockTimestamp b() {
        if (this.metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The stored integer is read as whole seconds; for example 1800 becomes a 30-minute
            // duration.
            return new BlockTimestamp(ResultUtils.toDuration(this.metaData.getInt("firebase_sessions_sessions_restart_timeout"), DurationUnit.SECONDS));
        }
        return null;
    }

    @Override
    public Double c() {
        if (this.metaData.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(this.metaData.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
