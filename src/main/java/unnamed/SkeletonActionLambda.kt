/*
 * Packs four unrelated click actions into one no-argument callback class, chosen by which
 * constructor builds it. Each constructor sets kind and stores its arguments in the same four
 * untyped slots. invoke casts the slots back according to kind. Field names fit only one
 * constructor, so read the matching constructor before changing what a slot holds.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

import com.mirarel.nextory.models.product.ProductType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SkeletonActionLambda : () -> Unit {
    // Selects which of the actions below this instance performs.
    private val kind: Int
    /**
     * Holds a callback for kinds 0, 2 and 3, and a MutableState for kind 1.
     */
    private val owner: Any?
    private val index: Int
    /**
     * Holds a no-argument callback for kind 0, a MutableIntState for kind 1, a CoroutineScope for
     * kind 2 and a ProductType for kind 3.
     */
    private val onSubscriptionClick: Any?
    private val type: Any?

    constructor(owner: (Int, ProductType, Any) -> Unit, index: Int, onSubscriptionClick: ProductType, type: Any) {
        this.kind = 3
        this.owner = owner
        this.index = index
        this.onSubscriptionClick = onSubscriptionClick
        this.type = type
    }

    constructor(owner: MutableState<*>, currentIndex: MutableIntState, index: Int, visibleItemCount: MutableState<*>) {
        this.kind = 1
        this.owner = owner
        this.onSubscriptionClick = currentIndex
        this.index = index
        this.type = visibleItemCount
    }

    constructor(index: Int, owner: () -> Unit, coroutineScope: CoroutineScope, pagerState: PagerState) {
        this.kind = 2
        this.owner = owner
        this.index = index
        this.onSubscriptionClick = coroutineScope
        this.type = pagerState
    }

    constructor(switchLink: (Boolean) -> Unit, title: () -> Unit, removeLink: (Int) -> Unit, index: Int) {
        this.kind = 0
        this.owner = switchLink
        this.onSubscriptionClick = title
        this.type = removeLink
        this.index = index
    }

    override operator fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 calls switchLink with false, then title, then removeLink with index,
                // strictly in that order.
                val p0 = false
                @Suppress("UNCHECKED_CAST")
                (this.owner as (Boolean) -> Unit).invoke(p0)
                (this.onSubscriptionClick as () -> Unit).invoke()
                @Suppress("UNCHECKED_CAST")
                (this.type as (Int) -> Unit).invoke(this.index)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (this.owner as MutableState<Any?>).value = { _: TextLayoutResult -> }
                val st = this.onSubscriptionClick as MutableIntState
                // Expands the text; the stored collapse action sets the line count back to index.
                st.intValue = Int.MAX_VALUE
                val lines = this.index
                @Suppress("UNCHECKED_CAST")
                (this.type as MutableState<Any?>).value = { st.intValue = lines }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (this.owner as (Int, ProductType, Any) -> Unit).invoke(this.index, this.onSubscriptionClick as ProductType, this.type as Any)
            }
            2 -> {
                // At index 0 the owner callback runs and nothing scrolls. Any other index launches
                // a coroutine on the stored scope that passes the next page to PagerScrollToPage,
                // for example page 3 when the current page is 2.
                if (this.index == 0) {
                    (this.owner as () -> Unit).invoke()
                } else {
                    (this.onSubscriptionClick as CoroutineScope).launch {
                        // currentPage is read when the launched block runs, not when the instance
                        // is built.
                        val pager = this@SkeletonActionLambda.type as PagerState
                        PagerScrollToPage(pager, pager.currentPage + 1)
                    }
                }
            }
        }
    }
}
