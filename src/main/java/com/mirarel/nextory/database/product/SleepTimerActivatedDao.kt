/*
 * Room queries for sleep-timer durations saved per profile and format. Both methods act only on
 * rows owned by profiles with IS_ACTIVE = 1, so the active profile is resolved inside SQL.
 */
package com.mirarel.nextory.database.product

import androidx.room.Dao
import androidx.room.Query
import com.mirarel.nextory.database.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SleepTimerActivatedDao: BaseDao<SleepTimerActivatedEntity>() {
    /**
     * The inner join keeps only rows owned by an active profile. If no profile is active, or the
     * active one has no row for this format, the Flow emits null.
     */
    @Query("""
        SELECT DURATION 
        FROM SLEEP_TIMER_ACTIVATED_ENTITY
        INNER JOIN (SELECT _id FROM PROFILE_ENTITY WHERE IS_ACTIVE = 1) as TPROFILE
        ON PROFILE_ID = TPROFILE._id
        WHERE 
            FORMAT_ID = :formatId""")
    abstract fun observeSleepTimerActivated(formatId: Int): Flow<Long?>

    @Query("""
        DELETE 
        FROM SLEEP_TIMER_ACTIVATED_ENTITY
        WHERE 
            FORMAT_ID = :formatId
            AND PROFILE_ID IN (SELECT _ID FROM PROFILE_ENTITY WHERE IS_ACTIVE = 1) 
        """)
    /**
     * Blocking delete that keeps other profiles' timers for the same format. With no active
     * profile it deletes nothing.
     */
    abstract fun removeSleepTimerActivated(formatId: Int)
}
