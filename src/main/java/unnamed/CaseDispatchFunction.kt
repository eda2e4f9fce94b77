/*
 * Runs one of several small behaviours through a single Function1, chosen by the caseId fixed at
 * construction. Each case casts the argument to the type it expects, so a caller passing a
 * different type gets a cast exception. The cases run single SQL statements on a connection, build
 * Compose enter and exit transitions, halve integers, pick profile ids, and return default or
 * empty preferences. Any id outside 0..28 falls through to empty preferences.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.datastore.preferences.core.emptyPreferences
import androidx.media3.common.MediaMetadata
import androidx.navigation.ActivityNavigator
import androidx.sqlite.SQLiteConnection
import com.mirarel.nextory.audio.common.preferences.AudioPreferences
import com.mirarel.nextory.data.AppPreferences
import kotlinx.coroutines.CoroutineDispatcher

internal class CaseDispatchFunction(
    private val caseId: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                // Cases 0, 13 and 28 share one pattern: prepare a statement, run it with one step,
                // and close it in finally even if the step throws.
                val _connection = p1 as SQLiteConnection
                // Afterwards no account row keeps the last-active flag.
                val _stmt = _connection.prepare(
                    "UPDATE ACCOUNT_ENTITY SET IS_LAST_ACTIVE_ACCOUNT = 0 WHERE IS_LAST_ACTIVE_ACCOUNT = 1"
                )
                try {
                    _stmt.step()
                    return Unit
                } finally {
                    _stmt.close()
                }
            }
            1 -> {
                // The step of the context chain: a wrapper yields its base context, any other context
                // ends the chain.
                return (p1 as? ContextWrapper)?.baseContext
            }
            2 -> {
                val map = p1 as Map<*, *>
                // Throws if "VISIBLE" is missing or is not a Boolean.
                return BooleanStateHolder(map["VISIBLE"] as Boolean)
            }
            3 -> {
                val pair = p1 as Pair<*, *>
                // For example, Pair("a", 1) gives "a = 1", and null parts print as "null".
                return "${pair.first} = ${pair.second}"
            }
            4 -> {
                val pair = p1 as Pair<*, *>
                return "${pair.first} = ${pair.second}"
            }
            5 -> {
                // The fade-in waits 90 ms, which is the length of the fade-out, so the old content
                // is gone before the new content appears while sliding up from half its height.
                return (fadeIn(animationSpec = tween(
                    durationMillis = 220,
                    delayMillis = 90
                )) + slideInVertically(initialOffsetY = { it / 2 })).togetherWith(
                    fadeOut(
                        animationSpec = tween(
                            durationMillis = 90
                        )
                    ) + slideOutVertically(
                        targetOffsetY = { it / 2 })
                )
            }
            6 -> {
                // Integer division truncates toward zero: 7 gives 3 and -7 gives -3.
                return (p1 as Int) / 2
            }
            7 -> {
                return (p1 as Int) / 2
            }
            8 -> {
                return AppPreferences.getDefaultInstance()
            }
            9 -> {
                // A null pair, or a second part that is null, yields a null id rather than
                // throwing.
                val pair = p1 as Pair<*, *>?
                val model = pair?.second as Profile?
                return model?.id
            }
            10 -> {
                val uiState = p1 as Profile?
                return uiState?.id
            }
            11 -> {
                val model = p1 as Profile?
                return Pair(
                    model?.id,
                    model?.filter
                )
            }
            12 -> {
                return p1
            }
            13 -> {
                val _connection = p1 as SQLiteConnection
                val _stmt =
                    _connection.prepare("UPDATE AUDIO_FILE_ENTITY SET IS_DOWNLOADED = 0")
                try {
                    _stmt.step()
                    return Unit
                } finally {
                    _stmt.close()
                }
            }
            14 -> {
                // For example, content 300 px tall starts 100 px below its final place.
                return slideInVertically(
                    initialOffsetY = { it / 3 }
                )
            }
            15 -> {
                return slideOutVertically(
                    targetOffsetY = { it / 3 }
                )
            }
            16 -> {
                return slideInVertically(
                    initialOffsetY = { it / 3 }
                )
            }
            17 -> {
                return slideOutVertically(
                    targetOffsetY = { it / 3 }
                )
            }
            18 -> {
                return AudioPreferences.getDefaultInstance()
            }
            19 -> {
                val layerScope = p1 as GraphicsLayerScope
                layerScope.alpha = 0.99f
                return Unit
            }
            20 -> {
                return emptyPreferences()
            }
            21 -> {
                return Unit
            }
            22 -> {
                return Unit
            }
            23 -> {
                return emptyPreferences()
            }
            24 -> {
                val list = p1 as List<*>
                // Returns true only for an empty list.
                return list.isEmpty()
            }
            25 -> {
                // Anything other than a dispatcher, including null, yields null instead of
                // throwing.
                return p1 as? CoroutineDispatcher
            }
            26 -> {
                val metadata = p1 as MediaMetadata
                return metadata.trackNumber
            }
            27 -> {
                return emptyPreferences()
            }
            28 -> {
                val _connection = p1 as SQLiteConnection
                // Removes every download row.
                val _stmt = _connection.prepare("DELETE FROM DOWNLOAD_ENTITY")
                try {
                    _stmt.step()
                    return Unit
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                return emptyPreferences()
            }
        }
    }
}
