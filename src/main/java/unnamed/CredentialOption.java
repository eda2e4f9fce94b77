/*
 * Holds the settings of one credential request option: a type string, a request bundle, a
 * candidate-query bundle, two flags and a set of allowed providers. Beyond storing these, the
 * constructor writes the auto-select flag and the type priority into both bundles. The bundles
 * passed in are changed in place, and the getters return the same objects.
 */
package unnamed;

public abstract class CredentialOption {

    public final java.lang.String type;

    public final android.os.Bundle requestData;

    public final android.os.Bundle candidateQueryData;

    public final boolean isSystemProviderRequired;

    public final boolean isAutoSelectAllowed;

    public final java.util.Set allowedProviders;


    /**
     * requestData and candidateQueryData must be non-null, or the putBoolean calls below throw.
     */
    public CredentialOption(
        java.lang.String type,
        android.os.Bundle requestData,
        android.os.Bundle candidateQueryData,
        boolean isSystemProviderRequired,
        boolean isAutoSelectAllowed,
        java.util.Set allowedProviders,
        int typePriority)
    {
        this.type = type;
        this.requestData = requestData;
        this.candidateQueryData = candidateQueryData;
        this.isSystemProviderRequired = isSystemProviderRequired;
        this.isAutoSelectAllowed = isAutoSelectAllowed;
        this.allowedProviders = allowedProviders;
        // Both bundles get the same entries, so each carries the flag. A bundle shared with
        // another option has these keys overwritten.
        requestData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", this.isAutoSelectAllowed);
        candidateQueryData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", this.isAutoSelectAllowed);
        // typePriority is kept in no field; it survives only as this bundle entry.
        requestData.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", typePriority);
        candidateQueryData.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", typePriority);
    }
    /**
     * Returns the stored set itself, so changes to it are seen by this option.
     */
    public final java.util.Set getAllowedProviders() {
        return this.allowedProviders;
    }

    public final android.os.Bundle getCandidateQueryData() {
        return this.candidateQueryData;
    }

    public final android.os.Bundle getRequestData() {
        return this.requestData;
    }

    public final java.lang.String getType() {
        return this.type;
    }

    public final boolean isSystemProviderRequired() {
        return this.isSystemProviderRequired;
    }
}
