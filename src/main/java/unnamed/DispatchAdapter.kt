package unnamed

import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import com.mirarel.nextory.models.product.L3Source

/* Two-argument callback that runs one of several small lambdas bound to [target], chosen by [kind]. */
@Suppress("UNCHECKED_CAST")
class DispatchAdapter(val target: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Each branch casts target, p1 and p2 to fixed types, so a mismatched kind or argument throws
     * ClassCastException here; kinds made: 0 (AudioPlaybackService), 1 (AppNavGraph), 5 (NavigationGraphLambda).
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // The sleep timer tick: remaining and start time go to the playback session extras
        0 -> {
            with(target as AudioPlaybackService) { updateSessionExtras(sleepTimerRemainingMillis = p1 as Long, sleepTimerStartTimeMillis = p2 as Long) }
            // Returns Unit so every callback-style branch yields a value of the declared Any?
            // result.
            Unit
        }
        // Format access on a book card
        1 -> {
            (target as (ItemSpec, CardStyle, Boolean) -> Any?).invoke(p1 as ItemSpec, CardStyle.BookCard, p2 as Boolean)
            Unit
        }
        // Item click in a collection list
        else -> {
            (target as CollectionItemCallback).invoke(L3Source.Character, p1 as Int, p2 as String, null, null, "Collection list", false, emptyList<String>(), null, null)
            Unit
        }
    }
}
