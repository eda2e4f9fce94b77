/*
 * Decides whether a Feature is enabled by combining a per-feature SharedPreferences entry, the
 * feature's parent chain and a gatekeeper lookup through GatekeeperManager. isFeatureEnabled
 * recurses up through getParent until it reaches a feature that is its own parent, or Core, or
 * Unknown. A feature counts as on only when every check along that chain passes. dispatchFeature
 * wraps a callback and a feature in a FeatureCheckTask and hands it to GatekeeperManager.load.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureManager {

    public static final FeatureManager INSTANCE = new FeatureManager();

    public static final HashMap featureCache = new HashMap<>();

    /**
     * Only feature is null-checked. callback is passed on as given, and when it runs depends on
     * GatekeeperManager.load.
     */
    public static final void dispatchFeature(FeatureCallback callback, Feature feature) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        GatekeeperManager.load(new FeatureCheckTask(callback, feature));
    }

    /**
     * Core returns true and Unknown returns false at once, with no preference or gatekeeper
     * lookup.
     */
    public static final boolean isFeatureEnabled(Feature feature) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        if (Feature.Unknown == feature) {
            return false;
        }
        if (Feature.Core != feature) {
            // Preferences are opened in private mode (0) and read under the feature's key. A
            // missing entry gives null, which skips the version check below.
            String string = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", 0).getString(feature.toKey(), null);
            // a feature stored under this SDK version is turned off
            if (string != null && string.equals("18.0.3")) {
                return false;
            }
            Feature parent = feature.getParent();
            // A feature that is its own parent is a root. Its answer is just the gatekeeper
            // lookup, which also ends the recursion.
            if (parent == feature) {
                // the listed features are off unless their gatekeeper turns them on
                boolean defaultEnabled;
                switch (feature) {
                    case RestrictiveDataFiltering:
                    case Instrument:
                    case CrashReport:
                    case AAM:
                    case CloudBridge:
                    case ErrorReport:
                    case AnrReport:
                    case PrivacyProtection:
                    case ThreadCheck:
                    case CrashShield:
                    case SuggestedEvents:
                    case IntelligentIntegrity:
                    case ModelRequest:
                    case EventDeactivation:
                    case OnDeviceEventProcessing:
                    case OnDevicePostInstallEventProcessing:
                    case IapLogging:
                    case IapLoggingLib2:
                    case IapLoggingLib5To7:
                    case AndroidManualImplicitPurchaseDedupe:
                    case AndroidManualImplicitSubsDedupe:
                    case AndroidIAPSubscriptionAutoLogging:
                    case BannedParamFiltering:
                    case ProtectedMode:
                    case StdParamEnforcement:
                    case MACARuleMatching:
                    case BlocklistEvents:
                    case FilterRedactedEvents:
                    case FilterSensitiveParams:
                    case ChromeCustomTabsPrefetching:
                    case Monitoring:
                    case IgnoreAppSwitchToLoggedOut:
                    case BypassAppSwitch:
                    case GPSARATriggers:
                    case GPSPACAProcessing:
                    case GPSTopicsObservation:
                        defaultEnabled = false;
                        break;
                    default:
                        defaultEnabled = true;
                        break;
                }
                // The gatekeeper key is the feature key, and the application id comes from
                // FacebookSdk. defaultEnabled is the fallback handed to isGatekeeperEnabled.
                return GatekeeperManager.isGatekeeperEnabled(feature.toKey(), FacebookSdk.getApplicationId(), defaultEnabled);
            }
            // The parent is checked first, so a child under a disabled parent is off whatever its
            // own gatekeeper says. For a child of Core, this call returns true at once and the
            // child's own gatekeeper decides.
            if (!isFeatureEnabled(parent)) {
                return false;
            }
            boolean defaultEnabled;
            // This uses the same default table as the root branch: the listed features fall back
            // to false and every other feature to true.
            switch (feature) {
                case RestrictiveDataFiltering:
                case Instrument:
                case CrashReport:
                case AAM:
                case CloudBridge:
                case ErrorReport:
                case AnrReport:
                case PrivacyProtection:
                case ThreadCheck:
                case CrashShield:
                case SuggestedEvents:
                case IntelligentIntegrity:
                case ModelRequest:
                case EventDeactivation:
                case OnDeviceEventProcessing:
                case OnDevicePostInstallEventProcessing:
                case IapLogging:
                case IapLoggingLib2:
                case IapLoggingLib5To7:
                case AndroidManualImplicitPurchaseDedupe:
                case AndroidManualImplicitSubsDedupe:
                case AndroidIAPSubscriptionAutoLogging:
                case BannedParamFiltering:
                case ProtectedMode:
                case StdParamEnforcement:
                case MACARuleMatching:
                case BlocklistEvents:
                case FilterRedactedEvents:
                case FilterSensitiveParams:
                case ChromeCustomTabsPrefetching:
                case Monitoring:
                case IgnoreAppSwitchToLoggedOut:
                case BypassAppSwitch:
                case GPSARATriggers:
                case GPSPACAProcessing:
                case GPSTopicsObservation:
                    defaultEnabled = false;
                    break;
                default:
                    defaultEnabled = true;
                    break;
            }
            // Even when the parent is on, a false gatekeeper answer turns this child off.
            if (!GatekeeperManager.isGatekeeperEnabled(feature.toKey(), FacebookSdk.getApplicationId(), defaultEnabled)) {
                return false;
            }
        }
        // Reached for Core, and for a child whose parent and own gatekeeper both pass.
        return true;
    }
}
