/*
 * A Runnable that forwards one measurement payload to the helper's bound service. kind picks the
 * cast and the error text: 0 casts to zzqb and logs about setting a user property, 1 casts to zzbh
 * and logs about events, and any other value casts to zzai. If no service is bound, run logs an
 * error and drops the data. Otherwise it sends the payload with request and then calls
 * finishServiceCall.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzqb;
import com.google.android.gms.measurement.internal.zzr;

public final class ServiceDispatchTask implements Runnable {
    public final int kind;
    public final zzr request;
    /**
     * When true, null is sent instead of payload; when false, payload must be an instance of the
     * type its kind's branch casts to, or run throws ClassCastException.
     */
    public final boolean omitPayload;
    public final AbstractSafeParcelable payload;
    public final ServiceConnectionHelper helper;

    public ServiceDispatchTask(ServiceConnectionHelper serviceConnectionHelper, zzr request, boolean omitPayload, AbstractSafeParcelable payload, int kind) {
        this.kind = kind;
        this.request = request;
        this.omitPayload = omitPayload;
        this.payload = payload;
        this.helper = serviceConnectionHelper;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ServiceConnectionHelper serviceConnectionHelper = this.helper;
                // The service is read once into a local, so the null check and the send use the
                // same reference.
                WorkLoadSchedulerService service = serviceConnectionHelper.service;
                if (service == null) {
                    LogSink logSink = ((AppMeasurementHost) serviceConnectionHelper.host).logSink;
                    AppMeasurementHost.ensureInitialized(logSink);
                    logSink.errors.log("Discarding data. Failed to set user property");
                } else {
                    serviceConnectionHelper.sendToService(service, this.omitPayload ? null : (zzqb) this.payload, this.request);
                    // finishServiceCall runs only after a send, never on the discard path.
                    serviceConnectionHelper.finishServiceCall();
                }
                return;
            }
            case 1: {
                ServiceConnectionHelper serviceConnectionHelper = this.helper;
                WorkLoadSchedulerService service = serviceConnectionHelper.service;
                if (service == null) {
                    LogSink logSink = ((AppMeasurementHost) serviceConnectionHelper.host).logSink;
                    AppMeasurementHost.ensureInitialized(logSink);
                    logSink.errors.log("Discarding data. Failed to send event to service");
                } else {
                    serviceConnectionHelper.sendToService(service, this.omitPayload ? null : (zzbh) this.payload, this.request);
                    serviceConnectionHelper.finishServiceCall();
                }
                return;
            }
            default: {
                ServiceConnectionHelper serviceConnectionHelper = this.helper;
                WorkLoadSchedulerService service = serviceConnectionHelper.service;
                if (service == null) {
                    LogSink logSink = ((AppMeasurementHost) serviceConnectionHelper.host).logSink;
                    AppMeasurementHost.ensureInitialized(logSink);
                    logSink.errors.log("Discarding data. Failed to send conditional user property to service");
                } else {
                    serviceConnectionHelper.sendToService(service, this.omitPayload ? null : (zzai) this.payload, this.request);
                    serviceConnectionHelper.finishServiceCall();
                }
                return;
            }
        }
    }
}
