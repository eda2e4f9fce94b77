/*
 * Packs two click actions into one Function0, and the public constructor used sets the kind: kind
 * 0 submits a book review through NavigationCallbacks, and kind 1 runs a callback or launches
 * PagerScrollCoroutine4. The untyped fields are cast back in invoke according to kind.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

class CallbackAction : Function0<Any?> {

    val kind: Int
    val flag: Boolean
    val callback: Any?
    val target: Any?
    val payload: Any?

    private constructor(
        kind: Int,
        flag: Boolean,
        callback: Any?,
        target: Any?,
        payload: Any?
    ) {
        this.kind = kind
        this.flag = flag
        this.callback = callback
        this.target = target
        this.payload = payload
    }

    constructor(
        callback: NavigationCallbacks,
        target: ReviewsContentState,
        payload: Review,
        flag: Boolean
    ) : this(0, flag, callback, target, payload)

    constructor(
        flag: Boolean,
        callback: Function0<Any?>,
        target: CoroutineScope,
        payload: PagerState
    ) : this(1, flag, callback, target, payload)

    override fun invoke() {
        when (kind) {
            0 -> {
                val target = target as ReviewsContentState
                // When flag is false the rating goes out as 0 and the body as empty text;
                // otherwise the rating is first rounded by FloatRounder.
                val payload = payload as Review
                (callback as NavigationCallbacks).reviewBook(
                    target.productId,
                    payload.id,
                    flag,
                    if (flag) FloatRounder.round(payload.rating) else 0,
                    if (flag) payload.body else ""
                )
            }
            else -> {
                // For kind 1, a true flag calls callback directly; a false flag launches a
                // coroutine on target with the pager state.
                if (flag) {
                    (callback as Function0<Any?>).invoke()
                } else {
                    (target as CoroutineScope).launch(block = PagerScrollCoroutine4(payload as PagerState))
                }
            }
        }
    }
}
