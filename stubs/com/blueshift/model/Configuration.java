// Stand-in for the Blueshift SDK (not served by any registry reached here): the settings a caller hands
// to Blueshift.initialize, held as given.
package com.blueshift.model;

import com.blueshift.Blueshift;

/**
 * Keeps each setting exactly as it is set, through plain getter and setter pairs with no checks; a
 * field never set keeps Java's default of 0, false or null.
 */
public final class Configuration {
    private int appIcon;
    private String apiKey;
    private int largeIconResId;
    private int smallIconResId;
    private boolean inAppEnabled;
    private boolean javaScriptForInAppWebViewEnabled;
    private boolean inboxEnabled;
    private boolean inAppManualTriggerEnabled;
    private Blueshift.DeviceIdSource deviceIdSource;

    public int getAppIcon() { return appIcon; }
    public void setAppIcon(int appIcon) { this.appIcon = appIcon; }
    public String getApiKey() { return apiKey; }
    public void setApiKey(String apiKey) { this.apiKey = apiKey; }
    public int getLargeIconResId() { return largeIconResId; }
    public void setLargeIconResId(int largeIconResId) { this.largeIconResId = largeIconResId; }
    public int getSmallIconResId() { return smallIconResId; }
    public void setSmallIconResId(int smallIconResId) { this.smallIconResId = smallIconResId; }
    public boolean isInAppEnabled() { return inAppEnabled; }
    public void setInAppEnabled(boolean inAppEnabled) { this.inAppEnabled = inAppEnabled; }
    public boolean isJavaScriptForInAppWebViewEnabled() { return javaScriptForInAppWebViewEnabled; }
    public void setJavaScriptForInAppWebViewEnabled(boolean enabled) { this.javaScriptForInAppWebViewEnabled = enabled; }
    public boolean isInboxEnabled() { return inboxEnabled; }
    public void setInboxEnabled(boolean inboxEnabled) { this.inboxEnabled = inboxEnabled; }
    public boolean isInAppManualTriggerEnabled() { return inAppManualTriggerEnabled; }
    public void setInAppManualTriggerEnabled(boolean enabled) { this.inAppManualTriggerEnabled = enabled; }
    public Blueshift.DeviceIdSource getDeviceIdSource() { return deviceIdSource; }
    public void setDeviceIdSource(Blueshift.DeviceIdSource deviceIdSource) { this.deviceIdSource = deviceIdSource; }
}
