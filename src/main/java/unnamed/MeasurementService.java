/*
 * Binder interface for a measurement service. Most calls take a zzr describing the app they act
 * for, while a few name an app by package instead. Property lookups come in pairs, one keyed by
 * zzr and one by package name, and each pair narrows results by origin and name. The user-property
 * lookups also take an includeInternal flag. Two methods hand their outcome to a TriggerCallback
 * or an UploadCallback instead of returning it.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzap;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzpc;
import com.google.android.gms.measurement.internal.zzqb;
import com.google.android.gms.measurement.internal.zzr;

import java.util.List;

public interface MeasurementService extends IInterface {
    void requestWithCallback(zzr app, Bundle extras, TriggerCallback callback);

    void handleAppLaunch(zzr app);

    byte[] computeEventBytes(zzbh event, String appId);

    void uploadWithCallback(zzr app, zzpc request, UploadCallback callback);

    void handleAppUpdate(zzr app);

    void setConditionalProperty(zzai property, zzr app);

    List getUserProperties(String origin, String name, boolean includeInternal, zzr app);

    /**
     * Package-keyed counterpart of getConditionalProperties, which takes a zzr instead.
     */
    List getConditionalPropertiesForPackage(String packageName, String origin, String name);

    void applyAppSettings(zzr app, zzag settings);

    void setUserProperty(zzqb property, zzr app);

    void setEventParameters(Bundle parameters, zzr app);

    zzap getStatus(zzr app);

    void resetAnalyticsData(zzr app);

    void syncAppData(zzr app);

    void flushPending(zzr app);

    void setCurrentScreen(long timestamp, String screenName, String screenClass, String packageName);

    List getUserPropertiesForPackage(String packageName, String origin, String name, boolean includeInternal);

    List getConditionalProperties(String origin, String name, zzr app);

    String getAppInstanceId(zzr app);

    void clearPending(zzr app);

    void refreshConsent(zzr app);

    void logEvent(zzbh event, zzr app);
}
