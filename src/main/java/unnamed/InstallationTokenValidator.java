/*
 * Decides whether a persisted installation token has to be refreshed. It also holds a pattern for
 * installation identifiers: a capital A followed by exactly 38 word characters or hyphens.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class InstallationTokenValidator {
    public static InstallationTokenValidator instance;
    public static final long ONE_HOUR_SECONDS;
    public final InstallationsClient installationsClient;
    public static final Pattern FID_PATTERN;

    public InstallationTokenValidator(InstallationsClient installationsClient) {
        this.installationsClient = installationsClient;
    }

    // A missing token, or one that expires within the next hour, counts as expired.
    public final boolean isTokenExpired(PersistedInstallationEntry entry) {
        if (TextUtils.isEmpty(entry.getToken())) {
            return true;
        }
        long expiresAt = entry.getIssuedAtSeconds() + entry.getExpiresInSeconds();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        this.installationsClient.getClass();
        // Example: a token issued at 1000 s with a 3600 s lifetime expires at 4600. At a current
        // time of 1200 the cutoff is 4800, so the token counts as expired.
        return expiresAt < unit.toSeconds(System.currentTimeMillis()) + ONE_HOUR_SECONDS;
    }

    static {
        FID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
        ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1L);
    }
}
