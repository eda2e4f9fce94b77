/*
 * Picks the WorkSpecs eligible for scheduling from the WorkDatabase and hands them to a list of
 * schedulers. Inside one transaction it reads the content-URI work on API 24 and later and a list
 * limited by maxSchedulerLimit, and marks both as scheduled. In the same transaction it reads up
 * to 200 specs from a broader eligible query, which are not marked. The schedulers run only after
 * the transaction ends: those whose e() is true get the limited list, and the others get the broad
 * list.
 */
package unnamed;

import android.os.Build;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.List;

public abstract class SchedulerUtils {
    public static final String TAG = rP1.g("Schedulers");

    public static void scheduleEligibleWork(
            SchedulingConfig schedulingConfig,
            WorkDatabase workDatabase,
            List<ze3> schedulers) {

        // A null or empty scheduler list returns before touching the database.
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }

        List<WorkSpec> eligibleWorkForScheduling;
        List<WorkSpec> allEligibleWorkSpecsForScheduling;
        WorkSpecDao workSpecDao = workDatabase.l();

        // setTransactionSuccessful is reached only if every read and mark succeeds; if anything
        // throws, endTransaction ends the transaction without it and the marks are rolled back.
        workDatabase.beginTransaction();
        try {
            List<WorkSpec> tempEligibleWorkForScheduling = null;
            if (Build.VERSION.SDK_INT >= 24) {
                tempEligibleWorkForScheduling = workSpecDao.getEligibleWorkForSchedulingWithContentUris();
                markSpecsScheduled(workSpecDao, schedulingConfig.clock, tempEligibleWorkForScheduling);
            }
            eligibleWorkForScheduling = workSpecDao.getEligibleWorkForScheduling(
                    schedulingConfig.maxSchedulerLimit);
            markSpecsScheduled(workSpecDao, schedulingConfig.clock, eligibleWorkForScheduling);
            if (tempEligibleWorkForScheduling != null) {
                // The content-URI specs join the limited list, so schedulers with e() true receive
                // both sets in one array.
                eligibleWorkForScheduling.addAll(tempEligibleWorkForScheduling);
            }
            allEligibleWorkSpecsForScheduling = workSpecDao.getAllEligibleWorkSpecsForScheduling(200);
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }

        if (eligibleWorkForScheduling.size() > 0) {
            WorkSpec[] eligibleWorkArray =
                    new WorkSpec[eligibleWorkForScheduling.size()];
            eligibleWorkArray = eligibleWorkForScheduling.toArray(eligibleWorkArray);
            // Delegate to the underlying schedulers.
            for (ze3 scheduler : schedulers) {
                if (scheduler.e()) {
                    scheduler.d(eligibleWorkArray);
                }
            }
        }

        if (allEligibleWorkSpecsForScheduling.size() > 0) {
            WorkSpec[] allEligibleWorkArray =
                    new WorkSpec[allEligibleWorkSpecsForScheduling.size()];
            allEligibleWorkArray = allEligibleWorkSpecsForScheduling.toArray(allEligibleWorkArray);
            // Delegate to the underlying schedulers.
            for (ze3 scheduler : schedulers) {
                // Each scheduler gets exactly one of the two arrays, chosen by e().
                if (!scheduler.e()) {
                    scheduler.d(allEligibleWorkArray);
                }
            }
        }

    }

    public static void markSpecsScheduled(WorkSpecDao dao,
                                          cG3 clock,
                                          List<WorkSpec> workSpecs) {
        if (workSpecs.size() > 0) {
            // Every spec in one call gets the same timestamp, taken from System.currentTimeMillis.
            long now = System.currentTimeMillis();
            for (WorkSpec workSpec : workSpecs) {
                dao.markWorkSpecScheduled(workSpec.a, now);
            }
        }
    }
}
