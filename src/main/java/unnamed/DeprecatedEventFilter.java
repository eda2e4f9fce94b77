/*
 * Filters analytics events using a JSON configuration. loadDeprecatedEvents puts event names
 * flagged as deprecated into the shared deprecatedEvents set. It puts a SelectionGroup of
 * deprecated parameter names for every other event into events. filterDeprecatedEvents removes
 * listed names from a caller's list, but only while enabled is true. Both methods return early
 * when CrashGuard.isReported is true, and they pass unexpected Throwables to CrashGuard.report.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Filter deprecated events and collect the deprecated params of the other events.
 * */
public final class DeprecatedEventFilter {
    public static final DeprecatedEventFilter INSTANCE = new DeprecatedEventFilter();

    // deprecated_event_name entries with the list of their deprecated_params
    public static final ArrayList<SelectionGroup> events = new ArrayList<>();
    public static final HashSet<String> deprecatedEvents = new HashSet<>();// only save deprecated_event_name
    /**
     * While false, filterDeprecatedEvents leaves every list untouched.
     */
    public static boolean enabled = false;

    public final synchronized void loadDeprecatedEvents() {
        if (CrashGuard.isReported(this)) {
            return;
        }
        try {
            final AppSettings settings = AppSettingsManager.querySettings(AnalyticsUtils.getApplicationId(), false);
            if (settings == null) {
                return;
            }
            final String eventsConf = settings.eventConfigJson;
            if (eventsConf != null && eventsConf.length() > 0) {
                final JSONObject content = new JSONObject(eventsConf);
                // clear current local configs
                events.clear();
                final Iterator<String> keys = content.keys();
                while (keys.hasNext()) {
                    final String key = keys.next();
                    // getJSONObject throws for a non-object value. The catch below then ends the
                    // loop and leaves the later keys unread.
                    final JSONObject jsonObject = content.getJSONObject(key);
                    if (jsonObject != null) {
                        // optBoolean gives false when the flag is absent.
                        if (jsonObject.optBoolean("is_deprecated_event")) {
                            Intrinsics.checkNotNullExpressionValue(key, "key");
                            deprecatedEvents.add(key);
                        } else {
                            final JSONArray deprecatedParams = jsonObject.optJSONArray("deprecated_param");
                            Intrinsics.checkNotNullExpressionValue(key, "key");
                            final SelectionGroup selectionGroup = new SelectionGroup(key, new ArrayList());
                            // Without a deprecated_param array, the group keeps its empty list.
                            if (deprecatedParams != null) {
                                selectionGroup.setItems(CollectHelper.jsonArrayToList(deprecatedParams));
                            }
                            events.add(selectionGroup);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // ignored
        } catch (Throwable e) {
            CrashGuard.report(this, e);
        }
    }

    /**
     * The parameter shadows the static events field. Removing through the iterator shrinks the
     * caller's list in place without a ConcurrentModificationException.
     */
    public static final void filterDeprecatedEvents(ArrayList<AnalyticsEvent> events) {
        if (CrashGuard.isReported(DeprecatedEventFilter.class)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(events, "events");
            if (DeprecatedEventFilter.enabled) {
                final Iterator iterator = events.iterator();
                while (iterator.hasNext()) {
                    final AnalyticsEvent deprecatedEvent = (AnalyticsEvent) iterator.next();
                    if (deprecatedEvents.contains(deprecatedEvent.getName())) {
                        iterator.remove();
                    }
                }
            }
        } catch (Throwable e) {
            CrashGuard.report(DeprecatedEventFilter.class, e);
        }
    }
}
