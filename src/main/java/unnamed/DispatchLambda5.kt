/*
 * A single function object whose fixed integer id picks one of many unrelated behaviours. These
 * include Compose fade and slide transitions, default preference instances, Room statements that
 * clear tables or read the active profile id, lazy-grid span choices, element descriptor lookups,
 * and a full read of finished usage blocks. The argument is untyped, and each branch casts it to
 * what it needs, so a wrong argument type throws `ClassCastException`. The secondary constructor
 * always selects the usage-block read, and any id without a branch returns `Unit`.
 */
package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.room.TransactorKt
import androidx.room.TriggerBasedInvalidationTracker
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.mirarel.nextory.database.usageblocks.UsageBlockEntity
import com.mirarel.nextory.onboarding.impl.OnboardingPreferences

/**
 * The id is set once, so every call to `invoke` runs the same branch.
 */
class DispatchLambda5(private val id: Int) : (Any?) -> Any? {

    /**
     * The converters argument is not kept; the usage-block branch calls `UsageBlockConverters`
     * directly.
     */
    constructor(converters: UsageBlockConverters) : this(28)

    override fun invoke(o: Any?): Any? {
        return when (id) {
            // Ids 0 and 1 are matching 300 ms fade-in and fade-out transitions.
            0 -> fadeIn(animationSpec = tween(durationMillis = 300))
            1 -> fadeOut(animationSpec = tween(durationMillis = 300))
            2 -> OnboardingPreferences.getDefaultInstance()
            // Steps the statement once and closes it in `finally`, so it is released even when
            // `step` throws; with no `WHERE`, every row is deleted. Ids 4, 5, 11 and 12 follow the
            // same pattern on other tables.
            3 -> {
                val connection = o as SQLiteConnection
                val statement = connection.prepare("DELETE FROM PRODUCT_IMPRESSION_ENTITY")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            4 -> {
                val connection = o as SQLiteConnection
                val statement = connection.prepare("DELETE FROM PRODUCT_PAGE_ENTITY")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            5 -> {
                val connection = o as SQLiteConnection
                val statement = connection.prepare("DELETE FROM PRODUCT_PAGE_KEY_ENTITY")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            // Reads only the first matching row and returns its `_id` as a `Long`, or null when no
            // profile is active or the id is NULL.
            6 -> {
                val connection = o as SQLiteConnection
                val statement = connection.prepare("SELECT _id FROM `PROFILE_ENTITY` WHERE IS_ACTIVE = 1")
                try {
                    if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
                } finally {
                    statement.close()
                }
            }
            7 -> DefaultPreferences.create()
            8 -> DefaultPreferences.create()
            // Id 9 does nothing, and id 10 returns its argument unchanged.
            9 -> Unit
            10 -> o
            11 -> {
                val connection = o as SQLiteConnection
                val statement = connection.prepare("DELETE FROM SEARCH_RESULTS_PAGE_ENTITY")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            12 -> {
                val connection = o as SQLiteConnection
                val statement = connection.prepare("DELETE FROM SEARCH_RESULTS_PAGE_KEY_ENTITY")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            13 -> {
                Dimensions.spacing
                PlaceholderDefaults.item
            }
            // Id 14 spans what is left of the current grid line, while id 15 spans a whole line,
            // so the item gets a row of its own.
            14 -> {
                val scope = o as LazyGridItemSpanScope
                GridItemSpan(scope.maxCurrentLineSpan)
            }
            15 -> {
                val scope = o as LazyGridItemSpanScope
                GridItemSpan(scope.maxLineSpan)
            }
            16 -> (o as ValueHolder).value
            // Returns a `Boolean`, not an object.
            17 -> o == null
            // Prefers a registered descriptor; otherwise it builds a generic one only for
            // describable elements, else null.
            18 -> {
                val element = o as Element
                val descriptor = ElementDescriptors.lookup(element)
                descriptor
                    ?: if (ElementChecks.isDescribable(element)) GenericElementDescriptor(element) else null
            }
            // Resolves the descriptor the same way as id 18, then renders it; null when none
            // resolves.
            19 -> {
                val element = o as Element
                var descriptor: ElementDescriptor? = ElementDescriptors.lookup(element)
                if (descriptor == null) {
                    descriptor = if (ElementChecks.isDescribable(element)) {
                        GenericElementDescriptor(element)
                    } else {
                        null
                    }
                }
                if (descriptor != null) DescriptorRendering.render(descriptor) else null
            }
            20 -> {
                val connection = o as SQLiteConnection
                // Clears the downloaded flag on every spine row at once.
                val statement = connection.prepare("UPDATE SPINE_ENTITY SET IS_DOWNLOADED = 0")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            21 -> {
                OutlinedCalls.check(o)
                // Always fails: the required config is null here
                throw NullPointerException("Parameter specified as non-null is null: parameter config")
            }
            22 -> TransactorKt.a(o as SQLiteStatement)
            23 -> TriggerBasedInvalidationTracker.c(o as SQLiteStatement)
            // Ids 24–27 are vertical slide transitions built from `OffsetLambda(3)`; 26 and 27
            // repeat 24 and 25.
            24 -> slideInVertically(initialOffsetY = OffsetLambda(3))
            25 -> slideOutVertically(targetOffsetY = OffsetLambda(3))
            26 -> slideInVertically(initialOffsetY = OffsetLambda(3))
            27 -> slideOutVertically(targetOffsetY = OffsetLambda(3))
            28 -> {
                val connection = o as SQLiteConnection
                // Only finished blocks are returned, meaning both end time and end percentage are
                // set, in ascending id order.
                val statement = connection.prepare("\n            SELECT * FROM USAGE_BLOCK_ENTITY \n            WHERE END_TIME IS NOT NULL \n            AND END_PERCENTAGE IS NOT NULL \n            ORDER BY _id ASC\n        ")
                try {
                    // Column positions are looked up by name once before the loop;
                    // `getColumnIndexOrThrow` throws if a column is missing from the result.
                    val idIndex = getColumnIndexOrThrow(statement, "_id")
                    val formatIdIndex = getColumnIndexOrThrow(statement, "FORMAT_ID")
                    val profileIdIndex = getColumnIndexOrThrow(statement, "PROFILE_ID")
                    val formatTypeIndex = getColumnIndexOrThrow(statement, "FORMAT_TYPE")
                    val startPercentageIndex = getColumnIndexOrThrow(statement, "START_PERCENTAGE")
                    val endPercentageIndex = getColumnIndexOrThrow(statement, "END_PERCENTAGE")
                    val startDurationIndex = getColumnIndexOrThrow(statement, "START_DURATION")
                    val endDurationIndex = getColumnIndexOrThrow(statement, "END_DURATION")
                    val startPageIndex = getColumnIndexOrThrow(statement, "START_PAGE")
                    val endPageIndex = getColumnIndexOrThrow(statement, "END_PAGE")
                    val startTimeIndex = getColumnIndexOrThrow(statement, "START_TIME")
                    val endTimeIndex = getColumnIndexOrThrow(statement, "END_TIME")
                    val playerSpeedIndex = getColumnIndexOrThrow(statement, "PLAYER_SPEED")
                    val sourceIndex = getColumnIndexOrThrow(statement, "SOURCE")
                    val modeIndex = getColumnIndexOrThrow(statement, "MODE")
                    val result = ArrayList<UsageBlockEntity>()
                    // `step` moves to the next row and returns false after the last one, which
                    // ends the loop.
                    while (statement.step()) {
                        // Both ids are read as `Long` and narrowed to `Int`, so values beyond the
                        // `Int` range lose their high bits.
                        val id = statement.getLong(idIndex).toInt()
                        val formatId = statement.getLong(formatIdIndex).toInt()
                        val profileId = statement.getLong(profileIdIndex)
                        // Profile id, format type, start percentage and start time are read
                        // without a NULL check; the columns below map SQL NULL to Kotlin null.
                        val formatType = UsageBlockConverters.toFormatType(statement.getText(formatTypeIndex))
                        val startPercentage = statement.getDouble(startPercentageIndex)
                        val endPercentage =
                            if (statement.isNull(endPercentageIndex)) null else statement.getDouble(endPercentageIndex)
                        val startDuration =
                            if (statement.isNull(startDurationIndex)) null else statement.getDouble(startDurationIndex)
                        val endDuration =
                            if (statement.isNull(endDurationIndex)) null else statement.getDouble(endDurationIndex)
                        val startPage =
                            if (statement.isNull(startPageIndex)) null else statement.getDouble(startPageIndex)
                        val endPage =
                            if (statement.isNull(endPageIndex)) null else statement.getDouble(endPageIndex)
                        val startTime = statement.getLong(startTimeIndex)
                        val endTime =
                            if (statement.isNull(endTimeIndex)) null else statement.getLong(endTimeIndex)
                        val playerSpeed =
                            if (statement.isNull(playerSpeedIndex)) null else statement.getDouble(playerSpeedIndex)
                        // The text-to-source conversion runs only for non-NULL text.
                        val source = if (statement.isNull(sourceIndex)) {
                            null
                        } else {
                            UsageBlockConverters.toSource(statement.getText(sourceIndex))
                        }
                        val mode =
                            if (statement.isNull(modeIndex)) null else UsageBlockConverters.toMode(statement.getText(modeIndex))
                        result.add(
                            UsageBlockEntity(
                                id,
                                formatId,
                                profileId,
                                formatType,
                                startPercentage,
                                endPercentage,
                                startDuration,
                                endDuration,
                                startPage,
                                endPage,
                                startTime,
                                endTime,
                                playerSpeed,
                                source,
                                mode
                            )
                        )
                    }
                    // An empty list comes back when no row matches.
                    result
                } finally {
                    // Closes the statement even if a column lookup or conversion throws.
                    statement.close()
                }
            }
            else -> Unit
        }
    }
}
