/*
 * A single Function1 whose behavior depends on type. Type 0 casts the argument to a LazyListScope
 * and adds one lazy item per BookInfo. Any other type casts it to a placement scope and places a
 * Placeable horizontally. The untyped constructor fields mean different things in each branch, so
 * callers must pass the types that branch expects, or the casts throw.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class ListLayoutLambda(
    private val placeableWrapper: Any,
    private val xValue: Float,
    private val xFinal: Any?,
    private val type: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (this.type) {
            0 -> {
                val p1LazyListScope = p1 as LazyListScope
                val bookLikeAudioBooks = this.placeableWrapper as List<BookInfo>
                p1LazyListScope.items(
                    count = bookLikeAudioBooks.size,
                    key = IndexedListLambda(4, LambdaDispatcher2(1), bookLikeAudioBooks),
                    contentType = IndexedListLambda(5, ContentTypeProvider, bookLikeAudioBooks),
                    itemContent = ItemContentLambda2(bookLikeAudioBooks, xValue, xFinal, 0),
                )
            }

            else -> {
                val p1Placeable = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                // The x offset is the constraint's max width plus xValue, for example 300 +
                // (-20.0) = 280.0, before it is rounded.
                val xValueFinal = (this.placeableWrapper as Constraints).maxWidth + this.xValue
                with(p1Placeable) {
                    (xFinal as Placeable).placeRelative(x = FloatRounder.roundToInt(xValueFinal), y = 0, zIndex = 0.0f)
                }
            }
        }
    }
}
