package unnamed

import com.mirarel.nextory.database.person.ShortAuthorEntity
import com.mirarel.nextory.library.models.LibraryList

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * One Function1 whose behaviour is picked by kind; each case casts its argument to the type it
 * expects, so the wrong argument type for a kind throws ClassCastException.
 */
class ComposeLambdaDispatcher(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Any other kind falls through to the last branch (an author's name). Kinds that no caller
     * builds and whose types are declared nowhere (list keys, JSON descriptors, copies of
     * navigation library lambdas) are not kept.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Cross-fade where both the enter and exit animations last 600 ms.
        2 -> fadeIn(tween(600)) togetherWith fadeOut(tween(600))
        4 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
        5 -> run {
            val scope = p1 as AnimatedContentTransitionScope<*>
            // Incoming and outgoing content both slide upwards over 500 ms.
            scope.slideIntoContainer(SlideDirection.Up, tween(500)) togetherWith
                scope.slideOutOfContainer(SlideDirection.Up, tween(500))
        }
        6 -> (p1 as InboxMessage).id
        // The prefix plus the item id gives a distinct key for each item.
        9 -> "search.teenagersCategoryItem_${(p1 as TeenageCategoryItem).id}"
        10 -> (p1 as LibraryProduct).id
        11 -> (p1 as LibraryList).id
        else -> (p1 as ShortAuthorEntity).name
    }
}
