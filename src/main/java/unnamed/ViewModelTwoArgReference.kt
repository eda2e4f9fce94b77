/*
 * Turns a bound two-argument reference into a call of AudioPlayerViewModel.saveReview on the
 * receiver, then returns Unit.
 */
package unnamed

import com.mirarel.nextory.player.player.AudioPlayerViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Two-argument bound function reference; kind 0 = AudioPlayerViewModel.saveReview(rating, text) (AudioPlayerContent). */
class ViewModelTwoArgReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {
    /**
     * p1 may be any Number and toInt truncates it, so 4.7 becomes rating 4; a p2 that is not a
     * String throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (receiver as AudioPlayerViewModel).saveReview((p1 as Number).toInt(), p2 as String)
        return Unit
    }
}
