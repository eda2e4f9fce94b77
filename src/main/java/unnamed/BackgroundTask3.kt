/*
 * Runs one of several background jobs when executed, chosen by the integer type: checking process
 * errors, startup work, flushing queued events to a store, in-app message work, logging purchases
 * and subscriptions, or a one-time initialization. Several branches first ask CrashGuard whether
 * the target class is marked as crashing and skip the job if so. Those branches pass any Throwable
 * to CrashGuard.handle along with that class. The job depends only on the type, so the same
 * instance can run the same job again.
 */
package unnamed

import android.app.ActivityManager
import com.blueshift.inappmessage.InAppManager
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore

/** Runs one of several background jobs, selected by [type]. */
class BackgroundTask(val type: Int) : Runnable {

    /**
     * The owner argument is not stored, and the fixed type 7 lands in the empty 7, 8 branch, so
     * run() does nothing.
     */
    constructor(owner: TaskOwner) : this(7)

    override fun run() {
        when (type) {
            0 -> {
                // The job is skipped while CrashGuard reports AnrDetector as crashing.
                if (!CrashGuard.isCrashing(AnrDetector::class.java)) {
                    try {
                        // "activity" is the platform's name for the ActivityManager system
                        // service.
                        val activityManager = AppContext.get().getSystemService("activity") as ActivityManager
                        AnrDetector.checkProcessErrors(activityManager)
                    } catch (e: Exception) {
                        // ordinary failures while checking are ignored
                    } catch (e: Throwable) {
                        // Only Throwables that are not Exceptions reach here, such as Errors,
                        // because the Exception clause above is tried first and swallows the rest.
                        CrashGuard.handle(AnrDetector::class.java, e)
                    }
                }
            }
            1 -> AlarmManagerSchedulerBroadcastReceiver.a
            2 -> StartupTask.run()
            3 -> {
                if (!CrashGuard.isCrashing(EventQueue::class.java)) {
                    try {
                        // Events are persisted before the queue is replaced, so if persisting
                        // throws, the assignment below is skipped and the old collection stays
                        // queued.
                        EventStore.persistEvents(EventQueue.events)
                        EventQueue.events = EventCollection()
                    } catch (e: Throwable) {
                        CrashGuard.handle(EventQueue::class.java, e)
                    }
                }
            }
            4 -> InAppManager.e()
            5 -> {
                val context = AppContext.get()
                var purchases: ArrayList<String>? =
                    PurchaseEventManager.getInAppPurchases(context, PurchaseTracker.billingService)
                // The purchase history is looked up only when the in-app purchase list is empty.
                if (purchases!!.isEmpty()) {
                    val billingService = PurchaseTracker.billingService
                    var history: ArrayList<String>? = null
                    if (!CrashGuard.isCrashing(PurchaseEventManager::class.java)) {
                        try {
                            val empty = ArrayList<String>()
                            // History is empty when there is no billing service or when the
                            // reflective class or getPurchaseHistory lookup fails; it stays null
                            // if CrashGuard blocks the lookup or it throws.
                            history = if (billingService != null) {
                                val manager = PurchaseEventManager
                                val serviceClass =
                                    manager.getClass(context, "com.android.vending.billing.IInAppBillingService")
                                if (serviceClass != null && manager.getMethod(serviceClass, "getPurchaseHistory") != null) {
                                    manager.filterPurchases(manager.getPurchaseHistory(context, billingService))
                                } else {
                                    empty
                                }
                            } else {
                                empty
                            }
                        } catch (e: Throwable) {
                            CrashGuard.handle(PurchaseEventManager::class.java, e)
                        }
                    }
                    purchases = history
                }
                // Whatever list was chosen, possibly null, is logged with the flag false; only the
                // subscription list in type 6 uses true.
                PurchaseTracker.logPurchases(context, purchases, false)
            }
            6 -> {
                val context = AppContext.get()
                // In-app purchases are logged first, then subscriptions queried with the "subs"
                // type are logged separately.
                PurchaseTracker.logPurchases(
                    context,
                    PurchaseEventManager.getInAppPurchases(context, PurchaseTracker.billingService),
                    false
                )
                val billingService = PurchaseTracker.billingService
                var subscriptions: ArrayList<String>? = null
                if (!CrashGuard.isCrashing(PurchaseEventManager::class.java)) {
                    try {
                        val manager = PurchaseEventManager
                        // subscriptions stays null if CrashGuard blocks the query or it throws,
                        // and that null is still passed to logPurchases below.
                        subscriptions = manager.filterPurchases(manager.getPurchases(context, billingService, "subs"))
                    } catch (e: Throwable) {
                        CrashGuard.handle(PurchaseEventManager::class.java, e)
                    }
                }
                PurchaseTracker.logPurchases(context, subscriptions, true)
            }
            // Types 7 and 8 deliberately do nothing.
            7, 8 -> {}
            else -> {
                // Reached for every type outside 0 to 8, including negative values.
                if (CrashGuard.isCrashing(OneTimeInitializer::class.java)) return
                try {
                    // runs the initialization only once
                    val initialized = OneTimeInitializer.initialized
                    // The check and set happen in one atomic step, so only one thread can pass
                    // this check.
                    if (!initialized.compareAndSet(false, true)) return
                    // Only the thread that flipped the flag runs start; if start throws, the flag
                    // stays true, so later runs never retry it.
                    OneTimeInitializer.start()
                } catch (e: Throwable) {
                    CrashGuard.handle(OneTimeInitializer::class.java, e)
                }
            }
        }
    }
}
