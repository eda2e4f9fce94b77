/*
 * Holds the onboarding data store delegate, backed by the file onboarding_prefs.pb and
 * PrefsSerializer.DEFAULT, plus a property reference that describes getOnBoardingDataStore on
 * Context. Both are built once, during class initialization.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public abstract class OnboardingStores {
    public static final DataStoreDelegate dataStore;
    public static final PropertyRef[] properties;

    static {
        LookupMap lookupMap = new LookupMap(OnboardingStores.class, "onBoardingDataStore", "getOnBoardingDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        Reflection reflection = Reflection.INSTANCE;
        properties = new PropertyRef[]{reflection.property(lookupMap)};
        AnalyticsDatabase storeConfig = new AnalyticsDatabase(new DispatchLambda5(2), 21);
        dataStore = EmptyListHolder.dataStore("onboarding_prefs.pb", PrefsSerializer.DEFAULT, storeConfig);
    }
}
