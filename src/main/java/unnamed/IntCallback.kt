/*
 * One callable object serves many single-argument callbacks, and kind chooses the action at invoke
 * time. Kinds 0 to 15 cast the receiver to a NavHostController and navigate using the argument.
 * Kinds 16 to 18, and any unknown kind, act on a ReaderFragment or ListenViewModel and ignore the
 * argument. The short constructor fills the reference's owner, name and signature from the
 * companion's tables, which are keyed on the same kind. A new kind therefore needs an invoke
 * branch and, where its reference metadata matters, entries in all three tables.
 */
package unnamed

import androidx.navigation.NavHostController
import com.mirarel.nextory.audio.common.MediaId
import com.mirarel.nextory.epub.ui.ListenViewModel
import com.mirarel.nextory.epub.ui.ReaderFragment
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference shared by several navigation and reader callbacks: kind selects the referenced function.
class IntCallback : FunctionReferenceImpl, Function1<Any?, Any?> {
    /**
     * Fixed at construction. It is the only value invoke switches on, and the owner, name and
     * signature are never consulted there.
     */
    val kind: Int

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Arity and flags are always 1. Kinds missing from the tables, such as 0 or 18, take the
     * navigateToBookCardGraph metadata.
     */
    constructor(receiver: Any?, kind: Int) : super(
        1,
        receiver,
        ownerOf(kind),
        nameOf(kind),
        signatureOf(kind),
        1
    ) {
        this.kind = kind
    }

    /**
     * Receiver and argument types are fixed by kind, so a mismatch throws ClassCastException at
     * the cast. Every branch returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // The MediaId is unwrapped to its mediaId before the route is built.
            0 -> PlaybackSpeedRoute((p1 as MediaId).mediaId)
                .also { (receiver as NavHostController).navigate(it, null) }
            1 -> ProfileNavigationRoute((p1 as Number).toInt())
                .also { (receiver as NavHostController).navigate(it, null) }
            // Kinds 2, 4, 8, 10 and 13 make the same call. Any Number is accepted and narrowed
            // with toInt, so a Long outside Int range wraps.
            2 -> NavigateBackHelper.navigateToBookCardGraph(receiver as NavHostController, (p1 as Number).toInt())
            // The route takes only the session, profile and agent ids from the session.
            // The feedback takes the librarian's place (navigateToAiLibrarianFeedback's NavOptions), so that
            // leaving it (sent, skipped or back) returns to where the librarian was opened from.
            3 -> (p1 as ChatSession).let { AiLibrarianFeedbackRoute(it.sessionId, it.profileId, it.agentId) }
                .also { (receiver as NavHostController).navigate(it) { popUpTo(AiLibrarianRoute.INSTANCE) { inclusive = true } } }
            4 -> NavigateBackHelper.navigateToBookCardGraph(receiver as NavHostController, (p1 as Number).toInt())
            // Kinds 5, 7 and 14 behave alike, as do 6, 9 and 12. These navigate with null options,
            // so unlike kind 3 nothing is popped from the back stack.
            5 -> (receiver as NavHostController).navigate(EditBirthYearRoute((p1 as Number).toLong()), null)
            6 -> (receiver as NavHostController).navigate(CharactersRoute(p1 as String), null)
            7 -> (receiver as NavHostController).navigate(EditBirthYearRoute((p1 as Number).toLong()), null)
            8 -> NavigateBackHelper.navigateToBookCardGraph(receiver as NavHostController, (p1 as Number).toInt())
            9 -> (receiver as NavHostController).navigate(CharactersRoute(p1 as String), null)
            10 -> NavigateBackHelper.navigateToBookCardGraph(receiver as NavHostController, (p1 as Number).toInt())
            11 -> OnBoardingRoute((p1 as Boolean))
                .also { (receiver as NavHostController).navigate(it, null) }
            12 -> (receiver as NavHostController).navigate(CharactersRoute(p1 as String), null)
            13 -> NavigateBackHelper.navigateToBookCardGraph(receiver as NavHostController, (p1 as Number).toInt())
            14 -> (receiver as NavHostController).navigate(EditBirthYearRoute((p1 as Number).toLong()), null)
            15 -> EditAvatarRoute((p1 as Number).toLong())
                .also { (receiver as NavHostController).navigate(it, null) }
            // Kinds 16 to 18 never read p1.
            16 -> (receiver as ReaderFragment).goToNextChapter()
            17 -> (receiver as ReaderFragment).goToNextChapter()
            18 -> (receiver as ListenViewModel).stopPlayback()
            else -> (receiver as ReaderFragment).goToNextChapter()
        }
        return Unit
    }

    companion object {
        private fun ownerOf(k: Int): Class<*> = when (k) {
            3 -> ComposableNavigation::class.java
            4 -> NavigateBackHelper::class.java
            6, 9, 12 -> CharactersRoute::class.java
            7 -> EditBirthYearRoute::class.java
            11 -> OnBoardingRoute::class.java
            else -> NavigateBackHelper::class.java
        }

        private fun nameOf(k: Int): String = when (k) {
            3 -> "navigateToAiLibrarianFeedback"
            4 -> "navigateToBookCardGraph"
            6, 9, 12 -> "navigateToCharacters"
            7 -> "navigateToEditBirthYearScreen"
            11 -> "navigateToOnBoardingScreen"
            else -> "navigateToBookCardGraph"
        }

        /**
         * In these JVM descriptors I, J and Z stand for int, long and boolean, matching the toInt,
         * toLong and Boolean casts in invoke. Each function takes a NavController first and
         * NavOptions last, and returns void (V).
         */
        private fun signatureOf(k: Int): String = when (k) {
            3 -> "navigateToAiLibrarianFeedback(Landroidx/navigation/NavController;Lcom/mirarel/nextory/models/ailibrarian/AiLibrarianSession;Landroidx/navigation/NavOptions;)V"
            4 -> "navigateToBookCardGraph(Landroidx/navigation/NavController;ILandroidx/navigation/NavOptions;)V"
            6, 9, 12 -> "navigateToCharacters(Landroidx/navigation/NavController;Ljava/lang/String;Landroidx/navigation/NavOptions;)V"
            7 -> "navigateToEditBirthYearScreen(Landroidx/navigation/NavController;JLandroidx/navigation/NavOptions;)V"
            11 -> "navigateToOnBoardingScreen(Landroidx/navigation/NavController;ZLandroidx/navigation/NavOptions;)V"
            else -> "navigateToBookCardGraph(Landroidx/navigation/NavController;ILandroidx/navigation/NavOptions;)V"
        }
    }
}
