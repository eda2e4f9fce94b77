/*
 * This function object chooses its behaviour from kind at construction. It can build a
 * scale-in/scale-out transform, read the id of a library filter or filter option entity, or return
 * an Int unchanged. It can also clear the usage block table, set a layer's alpha, or return true
 * for any other kind. The argument must match the kind, or the cast throws ClassCastException.
 */
package unnamed

import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.sqlite.SQLiteConnection

class MixedLambdaDispatcher(val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                scaleIn() togetherWith scaleOut()
            }
            1 -> {
                val item = value as com.mirarel.nextory.database.library.LibraryFilterEntity
                item.id
            }
            2 -> {
                val item = value as com.mirarel.nextory.database.library.LibraryFilterOptionEntity
                item.id
            }
            3 -> {
                val n = value as Int
                n
            }
            4 -> {
                val db = value as SQLiteConnection
                val stmt = db.prepare("DELETE FROM USAGE_BLOCK_ENTITY")
                try {
                    stmt.step()
                } finally {
                    // Closing in finally releases the statement even when step throws.
                    stmt.close()
                }
                Unit
            }
            5 -> {
                val layer = value as GraphicsLayerScope
                layer.alpha = 0.99f
                Unit
            }
            else -> {
                true
            }
        }
    }
}
