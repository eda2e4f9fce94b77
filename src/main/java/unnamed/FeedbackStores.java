/*
 * Creates, at class load, the preferences DataStore delegate named "feedback_preferences" that is
 * reached through a Context, together with the property reference its getter is keyed by.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public abstract class FeedbackStores {

    public static final PropertyRef[] delegates;
    public static final DataStoreDelegate feedbackPreferencesDataStore;

    static {
        delegates = new PropertyRef[]{
                Reflection.a.g(
                        new LookupMap(FeedbackStores.class,
                            "feedbackPreferencesDataStore",
                            "getFeedbackPreferencesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
                            1)
                    )
                };

        // Built once in static initialization, so every caller shares this single delegate
        // instance.
        feedbackPreferencesDataStore = ResultUnwrapper.preferencesDataStore(
                    "feedback_preferences",
                    new AnalyticsDatabase(
                            new LambdaDispatcher3(1),
                            21)
        );
    }
}
