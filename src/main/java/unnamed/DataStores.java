/*
 * At class load, declares the property reference for the profile onboarding preferences delegate.
 * It also sets up a preferences DataStore delegate named tooltip_preferences, built with a
 * ProviderBuilder around a DataStoreInitLambda.
 */
package unnamed;

public abstract class DataStores {
    public static final PropertyRef[] dataStoreProperties;

    public static final PreferencesDelegate tooltipPreferences;

    static {
        LookupMap mutablePropertyReference1Impl;
        dataStoreProperties = new PropertyRef[]{
                ClassReflection.factory.property1(
                        mutablePropertyReference1Impl = new LookupMap(DataStores.class, "profileOnboardingPreferencesDataStore", "getProfileOnboardingPreferencesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)
                )
        };
        tooltipPreferences = ResultFactory.preferencesDataStore("tooltip_preferences", new ProviderBuilder(new DataStoreInitLambda(7), 21));
    }
}
