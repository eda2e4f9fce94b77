package unnamed;

/**
 * What a share was about, handed to ShareLinkBroadcastReceiver, which logs an event by its kind.
 */
public abstract class AnalyticsInfo {
}
