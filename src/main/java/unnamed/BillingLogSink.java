/*
 * Sends billing events to a log transport and recycles messages inline or posts them to a Handler.
 * Both paths share target and blocked, and target must be the type each method casts it to.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzlk;

public final class BillingLogSink
{
    // Set while a message is being recycled, or when logging setup failed.
    public boolean blocked;
    // Either a Handler or a LogTransport, depending on the caller.
    public Object target;
    
    /**
     * While blocked, this only logs a skip notice. Any Throwable from sending is caught and
     * logged, never thrown to the caller.
     */
    public void log(final zzlk billingEvent) {
        if (this.blocked) {
            zze.zzl("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        try {
            ((LogTransport)this.target).send(new LogEvent(billingEvent, EventPriority.DEFAULT, null), new EventTransformer(16));
        }
        catch (final Throwable t) {
            zze.zzl("BillingLogger", "logging failed.");
        }
    }
    
    public synchronized void recycleOrPost(final RecyclableMessage recyclableMessage, final boolean b) {
        if (this.blocked || b) {
            ((Handler)this.target).obtainMessage(1, recyclableMessage).sendToTarget();
        }
        else {
            // The flag stays set while recycle runs, so a nested call on this thread sees it and
            // posts the message instead of recycling again.
            this.blocked = true;
            recyclableMessage.recycle();
            this.blocked = false;
        }
    }
}
