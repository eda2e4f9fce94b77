/*
 * Static holder for one delegated property reference and a data store named
 * "download_preferences", both created once when the class initializes.
 */
package unnamed;

public abstract class DownloadPreferences {
    public static final PropertyRef[] $$delegatedProperties;
    public static final DataStoreDelegate dataStoreDelegate;

    static {
        // The reference describes a getter that takes a Context and returns a DataStore; it
        // becomes the single entry of $$delegatedProperties.
        LookupMap propertyReference = new LookupMap(DownloadPreferences.class, "downloadPreferencesDataStore", "getDownloadPreferencesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        $$delegatedProperties = new PropertyRef[]{Reference0.factory.property(propertyReference)};
        dataStoreDelegate = ResultUnwrapper.createDataStore("download_preferences", new AnalyticsDatabase(new CaseDispatchFunction(29), 21));
    }
}
