/*
 * Holds five values as a fixed snapshot: uri, fid, refresh token, auth token and response code. It
 * exposes them through the InstallationResponseBase getters and defines equals, hashCode and
 * toString over all five. equals reads the other object only through its getters, so it can match
 * any InstallationResponseBase with the same values.
 */
package unnamed;

public final class ez extends InstallationResponseBase {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final SessionSnapshot authToken;
    public final Cp1 responseCode;

    /**
     * No argument is checked, so any of the five fields may be null. The equality, hash and string
     * methods all allow for that.
     */
    public ez(String uri, String fid, String refreshToken, SessionSnapshot authToken, Cp1 responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public final SessionSnapshot getAuthToken() {
        return this.authToken;
    }

    @Override
    public final String getFid() {
        return this.fid;
    }

    @Override
    public final String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public final Cp1 getResponseCode() {
        return this.responseCode;
    }

    @Override
    public final String getUri() {
        return this.uri;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof InstallationResponseBase)) {
            return false;
        } else {
            // Fields are compared in order: uri, fid, refreshToken, authToken, then responseCode.
            // The first mismatch returns false. A null field equals only a null getter value.
            InstallationResponseBase other = (InstallationResponseBase)o;
            String text = this.uri;
            if (text == null) {
                if (other.getUri() != null) {
                    return false;
                }
            } else if (!text.equals(other.getUri())) {
                return false;
            }

            text = this.fid;
            if (text == null) {
                if (other.getFid() != null) {
                    return false;
                }
            } else if (!text.equals(other.getFid())) {
                return false;
            }

            text = this.refreshToken;
            if (text == null) {
                if (other.getRefreshToken() != null) {
                    return false;
                }
            } else if (!text.equals(other.getRefreshToken())) {
                return false;
            }

            SessionSnapshot token = this.authToken;
            if (token == null) {
                if (other.getAuthToken() != null) {
                    return false;
                }
            } else if (!token.equals(other.getAuthToken())) {
                return false;
            }

            Cp1 code = this.responseCode;
            if (code == null) {
                if (other.getResponseCode() != null) {
                    return false;
                }
            } else if (!code.equals(other.getResponseCode())) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Each null field contributes a hash of 0, and the same five fields as equals are used, so
        // equal objects get equal hashes.
        String text = this.uri;
        int responseCodeHash = 0;
        int uriHash;
        if (text == null) {
            uriHash = 0;
        } else {
            uriHash = text.hashCode();
        }

        text = this.fid;
        int fidHash;
        if (text == null) {
            fidHash = 0;
        } else {
            fidHash = text.hashCode();
        }

        text = this.refreshToken;
        int refreshTokenHash;
        if (text == null) {
            refreshTokenHash = 0;
        } else {
            refreshTokenHash = text.hashCode();
        }

        SessionSnapshot token = this.authToken;
        int authTokenHash;
        if (token == null) {
            authTokenHash = 0;
        } else {
            authTokenHash = token.hashCode();
        }

        Cp1 code = this.responseCode;
        if (code != null) {
            responseCodeHash = code.hashCode();
        }

        // Starts with uriHash XOR 1000003, then for each remaining field multiplies by 1000003 and
        // XORs in that field's hash, with int overflow wrapping. For example, a null uri makes the
        // first term 1000003.
        return ((((uriHash ^ 1000003) * 1000003 ^ fidHash) * 1000003 ^ refreshTokenHash) * 1000003 ^ authTokenHash) * 1000003 ^ responseCodeHash;
    }

    @Override
    public final String toString() {
        // Lists all five fields in declaration order, and a null field is written as the text
        // null.
        StringBuilder builder = new StringBuilder();
        builder.append("InstallationResponse{uri=");
        builder.append(this.uri);
        builder.append(", fid=");
        builder.append(this.fid);
        builder.append(", refreshToken=");
        builder.append(this.refreshToken);
        builder.append(", authToken=");
        builder.append(this.authToken);
        builder.append(", responseCode=");
        builder.append(this.responseCode);
        builder.append("}");
        return builder.toString();
    }
}
