/*
 * Implements a one-argument function whose body depends on an integer id. Each branch casts its
 * argument to the type it expects and returns a value: DataStore corruption fallbacks, a gradient
 * draw, grid spans, fade transitions, a Room read and delete on the last active profile table, and
 * small field accessors. Passing the wrong argument type for the chosen id fails with
 * ClassCastException. Any id outside 0..28 falls into the same corruption fallback as ids 1 and
 * 11.
 */
package unnamed

import android.content.Context

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavBackStackEntryProviderKt
import androidx.navigation.compose.NavHostKt
import androidx.navigation.fragment.FragmentNavigator
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import com.mirarel.nextory.database.library.LibraryFilterOptionEntity
import com.mirarel.nextory.database.profile.LastActiveProfileEntity
import com.mirarel.nextory.models.profile.ProfileFilter

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.ExecutorCoroutineDispatcher

// Several single-argument lambdas merged into one class; the id selects the body.
class LambdaDispatcher3(
    @JvmField val id: Int,
) : (Any?) -> Any? {

    /**
     * The converter is not stored. It only fixes id 7, the last-active-profile read, which calls
     * ProfileFilterConverter.toProfileFilter through the type, not through this argument.
     */
    constructor(converter: ProfileFilterConverter) : this(7)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: Any?): Any? =
        when (id) {
            0 -> ExecutorCoroutineDispatcher.Key.a(value as CoroutineContext.Element)

            1 -> {
                // The exception is cast but never read, so every corrupt file gets
                // DataStoreDefaults.emptyData() no matter what the error says.
                value as CorruptionException
                DataStoreDefaults.emptyData()
            }

            2 -> FragmentNavigator.f(value as Pair<*, *>)

            3 -> FragmentNavigator.k(value as CreationExtras)

            // Fills the whole draw area with a top-to-bottom gradient of one colour, going from
            // alpha 0x00 at the top to alpha 0xCC at the bottom.
            4 -> {
                (value as DrawScope).drawRect(
                    brush =
                        Brush.verticalGradient(
                            0f to Color(0x001A1010),
                            1f to Color(0xCC1A1010),
                        ),
                )
                // Draw callbacks produce nothing, so Unit is returned explicitly.
                Unit
            }

            5 -> {
                val profile = value as Profile
                // The kids flag comes first and the profile id second.
                Pair(profile.isKids(), profile.profileId)
            }

            6 -> (value as ItemWrapper).item

            7 -> {
                val connection = value as SQLiteConnection
                // Because of limit 1, at most one row is read, even if the table holds several.
                val statement = connection.prepare("SELECT * FROM `LAST_ACTIVE_PROFILE_ENTITY` limit 1")
                try {
                    // All three column lookups happen before step(), so a missing column throws
                    // even when the table is empty.
                    val idColumn = getColumnIndexOrThrow(statement, "_id")
                    val filterColumn = getColumnIndexOrThrow(statement, "FILTER")
                    val kidsProfileColumn = getColumnIndexOrThrow(statement, "IS_KIDS_PROFILE")
                    if (statement.step()) {
                        val profileId = statement.getLong(idColumn)
                        val filter: ProfileFilter =
                            ProfileFilterConverter.toProfileFilter(statement.getText(filterColumn))
                        // The flag is stored as an integer, and any nonzero value means a kids
                        // profile.
                        val isKidsProfile = statement.getLong(kidsProfileColumn).toInt() != 0
                        LastActiveProfileEntity(profileId, filter, isKidsProfile)
                    } else {
                        // An empty table yields null rather than a default entity.
                        null
                    }
                } finally {
                    // Closing in finally releases the statement even if a column lookup or the
                    // filter conversion throws.
                    statement.close()
                }
            }

            8 -> {
                // The statement has no WHERE clause, so it removes every row.
                val statement = (value as SQLiteConnection).prepare("DELETE FROM LAST_ACTIVE_PROFILE_ENTITY")
                try {
                    // A single step runs the delete, and its boolean result is ignored.
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }

            9 -> {
                value as LazyGridItemSpanScope
                // The span is always two columns, whatever the scope reports about the line.
                GridItemSpan(2)
            }

            10 -> (value as LibraryFilterOptionEntity).name

            11 -> {
                value as CorruptionException
                DataStoreDefaults.emptyData()
            }

            12 -> (value as ItemEntry).key

            13 -> {
                value as AnimatedContentTransitionScope<*>
                // Fades in over 300 ms. Id 14 fades out over the same duration.
                fadeIn(animationSpec = tween(300))
            }

            14 -> {
                value as AnimatedContentTransitionScope<*>
                fadeOut(animationSpec = tween(300))
            }

            // Returns true only for an empty list.
            15 -> (value as List<*>).isEmpty()

            16 -> {
                val relation = value as EntryRelation
                // The entry id comes first here, while id 17 puts the owner id first.
                Pair(relation.entry().id, relation.owner().id)
            }

            17 -> {
                val relation = value as EntryRelation
                EntryReference(relation.owner().id, relation.entry().id, relation.entry().details())
            }

            18 -> NavBackStackEntryProviderKt.a(value as CreationExtras)

            19 -> NavController.a(value as Context)

            20 -> NavDestination.Companion.a(value as NavDestination)

            21 -> NavGraphBuilder.a(value as NavDestination)

            22 -> NavHostKt.t(value as AnimatedContentTransitionScope<NavBackStackEntry>)

            23 -> NavHostKt.j(value as AnimatedContentTransitionScope<NavBackStackEntry>)

            24 -> NavHostKt.y(value as AnimatedContentTransitionScope<NavBackStackEntry>)

            25 -> NavHostKt.c(value as NavBackStackEntry)

            26 -> NavHostKt.a(value as AnimatedContentTransitionScope<NavBackStackEntry>)

            27 -> NavHostKt.B(value as AnimatedContentTransitionScope<NavBackStackEntry>)

            28 -> NavHostKt.o(value as AnimatedContentTransitionScope<NavBackStackEntry>)

            else -> {
                value as CorruptionException
                DataStoreDefaults.emptyData()
            }
        }
}
