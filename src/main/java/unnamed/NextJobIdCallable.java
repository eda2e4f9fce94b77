/*
 * Reads and advances a job id counter kept in the WorkDatabase preference table and returns an id
 * between 0 and maxId.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao;

import java.util.concurrent.Callable;

public final class NextJobIdCallable implements Callable {
    public final PreferenceDelegate holder;
    public final int maxId;

    public NextJobIdCallable(PreferenceDelegate holder, int maxId) {
        this.holder = holder;
        this.maxId = maxId;
    }

    @Override
    public final Object call() {
        PreferenceDelegate preferenceDelegate = holder;
        WorkDatabase workDatabase = (WorkDatabase) preferenceDelegate.database;
        PreferenceDao preferenceDao = workDatabase.h();
        Long id2 = preferenceDao.getLongValue("next_job_scheduler_id");
        // A missing key counts as 0, so the first call stores 1 and returns 0.
        int nextId = id2 != null ? (int) (long) id2.longValue() : 0;
        // Integer.MAX_VALUE wraps to 0 instead of overflowing into a negative value.
        int nextNextId = nextId == Integer.MAX_VALUE ? 0 : nextId + 1;
        workDatabase.h().insertPreference(new Preference("next_job_scheduler_id", (long) nextNextId));
        int n = nextId;
        // Out of range resets the counter: with maxId 10 and stored value 11, 12 is written first,
        // then overwritten with 1, and 0 is returned; with stored value 5, 6 is written and 5
        // returned.
        if (nextId < 0 || nextId > this.maxId) {
            workDatabase = (WorkDatabase) preferenceDelegate.database;
            preferenceDao = workDatabase.h();
            preferenceDao.insertPreference(new Preference("next_job_scheduler_id", (long) 1));
            n = 0;
        }
        return n;
    }
}
