/*
 * Immutable value holding one installation record: an id, a registration status, auth and refresh
 * tokens, a token lifetime and creation time in seconds, and an error string. Getters return the
 * fields as stored, and toBuilder copies all of them into a mutable
 * PersistedInstallationEntryBuilder. equals, hashCode and toString each cover all seven fields.
 */
package unnamed;

public final class PersistedInstallationEntryValue extends InstallationEntry {
    public final String firebaseInstallationId;
    public final InstallationStatus registrationStatus;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String fisError;

    /**
     * Stores the arguments as given with no checks; registrationStatus must be non-null, because
     * equals and hashCode call methods on it directly.
     */
    public PersistedInstallationEntryValue(String firebaseInstallationId, InstallationStatus registrationStatus, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }

    @Override
    public final String getAuthToken() {
        return this.authToken;
    }

    @Override
    public final long getExpiresInSecs() {
        return this.expiresInSecs;
    }

    @Override
    public final String getFirebaseInstallationId() {
        return this.firebaseInstallationId;
    }

    @Override
    public final String getFisError() {
        return this.fisError;
    }

    @Override
    public final String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public final InstallationStatus getRegistrationStatus() {
        return this.registrationStatus;
    }

    @Override
    public final long getTokenCreationEpochInSecs() {
        return this.tokenCreationEpochInSecs;
    }

    @Override
    public final PersistedInstallationEntryBuilder toBuilder() {
        // Copies every field into a new builder, boxing the two longs with Long.valueOf because
        // the builder holds them as Long.
        PersistedInstallationEntryBuilder persistedInstallationEntryBuilder = new PersistedInstallationEntryBuilder();
        persistedInstallationEntryBuilder.firebaseInstallationId = this.firebaseInstallationId;
        persistedInstallationEntryBuilder.registrationStatus = this.registrationStatus;
        persistedInstallationEntryBuilder.authToken = this.authToken;
        persistedInstallationEntryBuilder.refreshToken = this.refreshToken;
        persistedInstallationEntryBuilder.expiresInSecs = Long.valueOf(this.expiresInSecs);
        persistedInstallationEntryBuilder.tokenCreationEpochInSecs = Long.valueOf(this.tokenCreationEpochInSecs);
        persistedInstallationEntryBuilder.fisError = this.fisError;
        return persistedInstallationEntryBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference to this same object returns true at once. Otherwise any InstallationEntry,
        // not only this class, is compared field by field through its getters.
        if (obj != this) {
            if (obj instanceof InstallationEntry) {
                InstallationEntry entry = (InstallationEntry) obj;
                String id = this.firebaseInstallationId;
                if (id == null ? entry.getFirebaseInstallationId() == null : id.equals(entry.getFirebaseInstallationId())) {
                    InstallationStatus otherStatus = entry.getRegistrationStatus();
                    InstallationStatus status = this.registrationStatus;
                    // The four string fields are compared null-safely, two nulls counting as
                    // equal, but the status is compared by calling equals on this entry's own
                    // value.
                    if (status.equals(otherStatus)) {
                        String auth = this.authToken;
                        if (auth == null ? entry.getAuthToken() == null : auth.equals(entry.getAuthToken())) {
                            String refresh = this.refreshToken;
                            // The two longs are compared with ==, and any mismatch falls through
                            // to the false at the end.
                            if ((refresh == null ? entry.getRefreshToken() == null : refresh.equals(entry.getRefreshToken())) && this.expiresInSecs == entry.getExpiresInSecs() && this.tokenCreationEpochInSecs == entry.getTokenCreationEpochInSecs()) {
                                String error = this.fisError;
                                if (error == null ? entry.getFisError() == null : error.equals(entry.getFisError())) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String id = this.firebaseInstallationId;
        // Follows a fixed mix: XOR in a field's hash, then multiply by 1000003, with int overflow
        // wrapping. A null id hashes as 0, so the start is (0 ^ 1000003) * 1000003.
        int hashCode = ((((id == null ? 0 : id.hashCode()) ^ 1000003) * 1000003) ^ this.registrationStatus.hashCode()) * 1000003;
        String auth = this.authToken;
        int hashCode2 = (hashCode ^ (auth == null ? 0 : auth.hashCode())) * 1000003;
        String refresh = this.refreshToken;
        int hashCode3 = (hashCode2 ^ (refresh == null ? 0 : refresh.hashCode())) * 1000003;
        long expires = this.expiresInSecs;
        long created = this.tokenCreationEpochInSecs;
        // Each long is folded to an int by XORing its high and low 32 bits. For expiresInSecs =
        // 3600 the high half is 0, so it contributes 3600.
        int combined = (((hashCode3 ^ ((int) (expires ^ (expires >>> 32)))) * 1000003) ^ ((int) (created ^ (created >>> 32)))) * 1000003;
        String error = this.fisError;
        // fisError is XORed in last with no final multiply; a null contributes 0, in line with the
        // null-safe equals.
        return combined ^ (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists the seven fields in declaration order inside braces. The last value and the
        // closing brace go through CommonUtils2.appendTwoAndGet, whose result is returned.
        StringBuilder sb = new StringBuilder("PersistedInstallationEntry{firebaseInstallationId=");
        sb.append(this.firebaseInstallationId);
        sb.append(", registrationStatus=");
        sb.append(this.registrationStatus);
        sb.append(", authToken=");
        sb.append(this.authToken);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", expiresInSecs=");
        sb.append(this.expiresInSecs);
        sb.append(", tokenCreationEpochInSecs=");
        sb.append(this.tokenCreationEpochInSecs);
        sb.append(", fisError=");
        return CommonUtils2.appendTwoAndGet(sb, this.fisError, "}");
    }
}
