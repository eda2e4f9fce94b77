/*
 * Applies a finished token-refresh batch to the shared current access token. The captured fields
 * hold the refresh response, the token being refreshed, a flag saying whether permissions were
 * fetched, the three permission sets and the repository. onBatchCompleted combines them into a new
 * AccessToken, taking each refreshed value when present and the old token's value otherwise. It
 * installs that token only if the matcher instance still holds a token for the same user.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.AccessToken;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AccessTokenRefreshTask {
    public final RefreshResult refreshResult;
    public final AccessToken currentAccessToken;
    /**
     * When true, the three sets below replace the old token's permissions; when false, the old
     * token's permissions are kept.
     */
    public final AtomicBoolean refreshing;
    public final HashSet grantedPermissions;
    public final HashSet declinedPermissions;
    public final HashSet expiredPermissions;
    public final LibraryListRepository libraryListRepository;

    public AccessTokenRefreshTask(RefreshResult refreshResult, AccessToken accessToken, AtomicBoolean atomicBoolean, HashSet hashSet, HashSet hashSet2, HashSet hashSet3, LibraryListRepository libraryListRepository) {
        this.refreshResult = refreshResult;
        this.currentAccessToken = accessToken;
        this.refreshing = atomicBoolean;
        this.grantedPermissions = hashSet;
        this.declinedPermissions = hashSet2;
        this.expiredPermissions = hashSet3;
        this.libraryListRepository = libraryListRepository;
    }

    /**
     * The batch argument is only null-checked; everything the method uses comes from the captured
     * fields.
     */
    public final void onBatchCompleted(RequestBatch it) {
        AccessToken currentAccessToken = this.currentAccessToken;
        RefreshResult refreshResult = this.refreshResult;
        AtomicBoolean refreshing = this.refreshing;
        Set grantedPermissions = this.grantedPermissions;
        Set declinedPermissions = this.declinedPermissions;
        Set expiredPermissions = this.expiredPermissions;
        LibraryListRepository libraryListRepository = this.libraryListRepository;
        Intrinsics.checkNotNullParameter(libraryListRepository, "this$0");
        // Cleared in the finally block, so every early return below, and any exception inside the
        // try, still releases it for the next refresh.
        AtomicBoolean atomicBoolean = (AtomicBoolean) libraryListRepository.tokenRefreshInProgress;
        Intrinsics.checkNotNullParameter(it, "it");
        String str = refreshResult.accessToken;
        int i = refreshResult.expiresAt;
        Long l = refreshResult.dataAccessExpirationTime;
        String str2 = refreshResult.graphDomain;
        try {
            TimeoutCodecConverter timeoutCodecConverter = LibraryListRepository.companion;
            if ((AccessToken) timeoutCodecConverter.getMatcherInstance().currentToken == null) {
                return;
            }
            AccessToken currentAccessToken2 = (AccessToken) timeoutCodecConverter.getMatcherInstance().currentToken;
            String userId = currentAccessToken2 == null ? null : currentAccessToken2.x;
            // If the current token now belongs to another user, it must not be overwritten with
            // this user's data; Objects.equals also counts two null ids as equal.
            if (!Objects.equals(userId, currentAccessToken.x)) {
                return;
            }
            // With no new token string, no absolute expiry and no refreshed permissions, there is
            // nothing to change.
            if (!refreshing.get() && str == null && i == 0) {
                return;
            }
            // expiresAt wins over expiresIn, both in seconds, and the old expiry stays if both are
            // 0. For example, expiresAt 3600 gives Date(3,600,000), and expiresIn 60 gives now
            // plus 60,000 ms. Multiplying by 1000L widens to long before the product could
            // overflow int.
            Date date = currentAccessToken.a;
            if (refreshResult.expiresAt != 0) {
                date = new Date(refreshResult.expiresAt * 1000L);
            } else if (refreshResult.expiresIn != 0) {
                date = new Date((refreshResult.expiresIn * 1000L) + new Date().getTime());
            }
            // The refresh time becomes now, the data-access expiration is also converted from
            // seconds to milliseconds, and null response fields fall back to the old token.
            AccessToken accessToken = new AccessToken(str == null ? currentAccessToken.e : str, currentAccessToken.r, currentAccessToken.x,
                    (Collection) (!refreshing.get() ? currentAccessToken.b : grantedPermissions),
                    (Collection) (!refreshing.get() ? currentAccessToken.c : declinedPermissions),
                    (Collection) (!refreshing.get() ? currentAccessToken.d : expiredPermissions),
                    currentAccessToken.f, date, new Date(),
                    l != null ? new Date(l.longValue() * 1000L) : currentAccessToken.y, str2 == null ? currentAccessToken.C : str2);
            timeoutCodecConverter.getMatcherInstance().setCurrentToken(accessToken, true);
        } finally {
            atomicBoolean.set(false);
        }
    }
}
