/*
 * Holds a deep-link URI together with an optional auto-login token. It exposes the URI through
 * DeepLinkSource and gives the pair value semantics: two instances are equal only when both the
 * token and the URI match, and hashCode agrees with that.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class Autologin implements DeepLinkSource {
    public final String autoToken;
    public final Uri uri;

    public Autologin(Uri uri, String str) {
        this.autoToken = str;
        this.uri = uri;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Autologin)) {
            return false;
        }
        Autologin autologin = (Autologin) obj;
        if (!Intrinsics.areEqual(this.autoToken, autologin.autoToken)) {
            return false;
        }
        return Intrinsics.areEqual(this.uri, autologin.uri);
    }

    @Override
    public final int hashCode() {
        String str = this.autoToken;
        // The token may be null and then counts as 0, so the hash is uri.hashCode() + 31 * token
        // hash; uri is dereferenced here, so it must not be null.
        return this.uri.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Autologin(autoToken=" + this.autoToken + ", uri=" + this.uri + ")";
    }
}
