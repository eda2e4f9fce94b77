/*
 * Implements AnalyticsApi by forwarding every call, with the same arguments, to an
 * AnalyticsBackend and returning its result unchanged. Nothing is checked, cached or caught here,
 * so exceptions and null handling come from the backend.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class ThrowingDelegate extends AnalyticsApi {

    /**
     * Set once in the constructor; every call below goes to this backend.
     */
    public final AnalyticsBackend delegate;

    public ThrowingDelegate(AnalyticsBackend backend) {
        this.delegate = backend;
    }

    @Override
    public final void logEvent(String str) {
        this.delegate.logEvent(str);
    }

    @Override
    public final void clearEvent(String str) {
        this.delegate.clearEvent(str);
    }

    @Override
    public final void setConditionalProperty(Bundle bundle, String str, String str2) {
        this.delegate.setConditionalProperty(bundle, str, str2);
    }

    @Override
    public final List getConditionalProperties(String str, String str2) {
        return this.delegate.getConditionalProperties(str, str2);
    }

    @Override
    public final void setUserProperty(Bundle bundle, String str, String str2) {
        this.delegate.setUserProperty(bundle, str, str2);
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        return this.delegate.getUserProperties(str, str2, z);
    }

    @Override
    public final void setEventParameters(Bundle bundle) {
        this.delegate.setEventParameters(bundle);
    }

    @Override
    public final int getMaxUserProperties(String str) {
        return this.delegate.getMaxUserProperties(str);
    }

    @Override
    public final long getTimestamp() {
        return this.delegate.getTimestamp();
    }

    @Override
    public final String getAppId() {
        return this.delegate.getAppId();
    }

    @Override
    public final String getOriginName() {
        return this.delegate.getOriginName();
    }

    @Override
    public final String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }

    @Override
    public final String getCurrentScreenName() {
        return this.delegate.getCurrentScreenName();
    }
}
