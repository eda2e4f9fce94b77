/*
 * Groups consent settings: STORAGE covers ad and analytics storage together, DMA covers ad user
 * data alone, and getConsentTypes returns the constant's own array.
 */
package unnamed;

public enum ConsentType {
    STORAGE(ConsentSetting.AD_STORAGE, ConsentSetting.ANALYTICS_STORAGE),
    DMA(ConsentSetting.AD_USER_DATA);

    public final ConsentSetting[] consentTypes;

    ConsentType(ConsentSetting... consentTypes) {
        this.consentTypes = consentTypes;
    }

    public final ConsentSetting[] getConsentTypes() {
        return this.consentTypes;
    }
}
