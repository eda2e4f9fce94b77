package unnamed;

import android.content.Context;

/**
 * Detects whether the app is running as an Instant App.
 */
public class InstantAppDetector
{
    // The application context the cached result belongs to.
    public static Context appContext;
    // The cached result of the last Instant App check.
    public static Boolean isInstantAppCache;

    /**
     * Checks if the application is running as an Instant App.
     * <p>
     * The result is cached for the application context it was computed for.
     *
     * @param context Any context of the application.
     * @return {@code true} if the app is running as an Instant App, {@code false} otherwise.
     */
    public static synchronized boolean isInstantApp2(Context context)
    {
        // The application context is the cache key, so calls from different activities share one
        // result.
        final Context applicationContext = context.getApplicationContext();

        // Return a cached result if it's available and applies to the current context.
        if (appContext != null && isInstantAppCache != null && appContext == applicationContext)
        {
            return isInstantAppCache;
        }

        // Cleared first so a failed check does not leave a value tied to the old context.
        isInstantAppCache = null;

        // Older platforms lack the package-manager query, so presence of the runtime class is
        // probed instead.
        if (!GmsHelper.isAtLeastO())
        {
            try
            {
                // The Instant Apps runtime class is only present when running as an Instant App.
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                isInstantAppCache = Boolean.valueOf(true);
            } catch (ClassNotFoundException e)
            {
                isInstantAppCache = Boolean.valueOf(false);
            }
        } else
        {
            isInstantAppCache = applicationContext.getPackageManager().isInstantApp();
        }

        // Remember which context this value applies to.
        appContext = applicationContext;

        return isInstantAppCache;
    }
}
