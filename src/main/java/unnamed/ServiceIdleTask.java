/*
 * Fires a delayed action for the measurement service helper. Mode 0 disconnects a bound service
 * after inactivity and logs that, and any other mode only logs a warning that tasks have waited a
 * long time.
 */
package unnamed;

public final class ServiceIdleTask extends DelayedTask {
   public final int mode;
   public final ServiceConnectionHelper helper;

   public ServiceIdleTask(ServiceConnectionHelper helper, AppMeasurementHost host, int mode) {
      super(host);
      this.mode = mode;
      this.helper = helper;
   }

   @Override
   public final void fire() {
      switch (this.mode) {
         case 0: {
            ServiceConnectionHelper helper = this.helper;
            helper.ensureConnected();
            // Disconnects only when the service is bound, so on an unbound helper the only effect
            // is ensureConnected.
            if (helper.isServiceBound()) {
               LogSink logSink = ((AppMeasurementHost)helper.host).logSink;
               AppMeasurementHost.checkInitialized(logSink);
               logSink.infoLogger.log("Inactivity, disconnecting from the service");
               helper.disconnect();
            }
            return;
         }
         default: {
            LogSink logSink = ((AppMeasurementHost)this.helper.host).logSink;
            AppMeasurementHost.checkInitialized(logSink);
            logSink.warningLogger.log("Tasks have been queued for a long time");
            return;
         }
      }
   }
}
