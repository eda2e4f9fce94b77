/*
 * Runs one of several lookups and hands the outcome back through a shared AtomicReference, with
 * mode choosing which lookup. Modes 0 and 1 prepare the service helper, build a request and submit
 * a MultiDispatchHandler that is given the same reference, so its answer arrives later. Modes 2 to
 * 5, and every other value, read one typed test flag from the host config for the current app id.
 * Those readers set the reference and call notify while holding its monitor, so a thread waiting
 * on that reference is woken.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzpc;
import com.google.android.gms.measurement.internal.zzr;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncResultTask implements Runnable {
   public final int mode;
   public final TriggerRegistrar registrar;
   public final AtomicReference result;

   public AsyncResultTask(TriggerRegistrar registrar, AtomicReference result, int mode) {
      this.mode = mode;
      this.registrar = registrar;
      this.result = result;
   }

   /**
    * The reference's monitor is held so that notify is legal and reaches a thread waiting on it.
    * notify sits in finally, so a waiter is still woken when the config read throws, but then the
    * reference is left unset.
    */
   private final void readStringFlag() {
      AtomicReference result = this.result;
      synchronized(result) {
         try {
            AppMeasurementHost host = (AppMeasurementHost)this.registrar.host;
            result.set(host.config.getStringValue(host.idProvider().getAppId(), MeasurementFlags.testStringFlag));
         } finally {
            this.result.notify();
         }
      }
   }

   /**
    * Same lock, set and notify pattern as readStringFlag, using the long test flag.
    */
   private final void readLongFlag() {
      AtomicReference result = this.result;
      synchronized(result) {
         try {
            AppMeasurementHost host = (AppMeasurementHost)this.registrar.host;
            result.set(host.config.getLongValue(host.idProvider().getAppId(), MeasurementFlags.testLongFlag));
         } finally {
            this.result.notify();
         }
      }
   }

   /**
    * Same pattern, using the int test flag.
    */
   private final void readIntFlag() {
      AtomicReference result = this.result;
      synchronized(result) {
         try {
            AppMeasurementHost host = (AppMeasurementHost)this.registrar.host;
            result.set(host.config.getIntValue(host.idProvider().getAppId(), MeasurementFlags.testIntFlag));
         } finally {
            this.result.notify();
         }
      }
   }

   /**
    * Same pattern, using the double test flag.
    */
   private final void readDoubleFlag() {
      AtomicReference result = this.result;
      synchronized(result) {
         try {
            AppMeasurementHost host = (AppMeasurementHost)this.registrar.host;
            result.set(host.config.getDoubleValue(host.idProvider().getAppId(), MeasurementFlags.testDoubleFlag));
         } finally {
            this.result.notify();
         }
      }
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0: {
            TriggerRegistrar registrar = this.registrar;
            EventDispatcher dispatcher = ((AppMeasurementHost)registrar.host).eventDispatcher;
            // The dispatcher must be initialized before its bundle source is used.
            AppMeasurementHost.checkComponentInitialized(dispatcher);
            Bundle bundle = dispatcher.bundleSource.createBundle();
            ServiceConnectionHelper helper = ((AppMeasurementHost)registrar.host).getServiceHelper();
            // The helper is connected and made ready before a request is built from it, in both
            // service modes.
            helper.ensureConnected();
            helper.ensureReady();
            zzr request = helper.buildRequest(false);
            // Request code 10 carries the bundle, and the handler writes into the result reference
            // instead of this method returning anything.
            helper.submit(new MultiDispatchHandler(10, helper, this.result, request, bundle, false));
            return;
         }
         case 1: {
            ServiceConnectionHelper helper = ((AppMeasurementHost)this.registrar.host).getServiceHelper();
            // Mode 1 sends a one-element list holding SGTM_CLIENT's integer value, under request
            // code 11.
            ClientType[] clientTypes = new ClientType[]{ClientType.SGTM_CLIENT};
            Parcelable.Creator<zzpc> creator = zzpc.CREATOR;
            ArrayList values = new ArrayList(1);
            values.add(Integer.valueOf(clientTypes[0].getValue()));
            zzpc clientTypeList = new zzpc(values);
            helper.ensureConnected();
            helper.ensureReady();
            zzr request = helper.buildRequest(false);
            helper.submit(new MultiDispatchHandler(11, helper, this.result, request, clientTypeList, false));
            return;
         }
         case 2:
            this.readStringFlag();
            return;
         case 3:
            this.readLongFlag();
            return;
         case 4:
            this.readIntFlag();
            return;
         case 5:
            this.readDoubleFlag();
            return;
         // Mode 6 and any unknown mode read the boolean test flag with the same lock, set and
         // notify pattern.
         default: {
            AtomicReference result = this.result;
            synchronized(result) {
               try {
                  AppMeasurementHost host = (AppMeasurementHost)this.registrar.host;
                  result.set(host.config.getBooleanValue(host.idProvider().getAppId(), MeasurementFlags.testBooleanFlag));
               } finally {
                  this.result.notify();
               }
            }
            return;
         }
      }
   }
}
