/*
 * Builds, once at class load, a property reference and the data store delegate for a preferences
 * store named "cached_data_preferences".
 */
package unnamed;

public abstract class CachedDataStoreHolder {
   public static final PropertyRef[] delegatedProperties;
   public static final DataStoreDelegate cachedDataStoreDelegate;

   static {
      // The reference describes a getter that takes a Context and returns a DataStore.
      LookupMap propertyReference = new LookupMap(CachedDataStoreHolder.class, "cachedDataPreferencesDataStore", "getCachedDataPreferencesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
      delegatedProperties = new PropertyRef[]{n33.a.g(propertyReference)};
      cachedDataStoreDelegate = ResultUnwrapper.dataStoreDelegate("cached_data_preferences", new AnalyticsDatabase(new CaseDispatchFunction(23), 21));
   }
}
