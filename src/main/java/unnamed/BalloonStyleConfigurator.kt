/*
 * Sets fixed arrow, padding, margin and corner values on a Balloon builder, taking the arrow
 * position and right margin from the constructor. The entrance animation style is chosen from the
 * placement. Taps on the balloon and touches outside it do not dismiss it by themselves, and
 * dismissal is reported through the given listener.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import com.mirarel.nextory.R
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonHighlightAnimation
import com.skydoves.balloon.compose.setBackgroundColor
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function0

/** Configures arrow, padding, animation and dismissal behavior of a balloon builder. */
class BalloonStyleConfigurator(
    private val arrowPosition: Float,
    private val marginRight: Int,
    private val placement: AlignmentValues,
    private val backgroundColor: Color,
    private val dismissListener: Function0<Any?>,
    private val scope: CoroutineScope
) : (Balloon.Builder) -> Unit {
    override fun invoke(builder: Balloon.Builder) {
        builder.setArrowSize(12)
        builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        builder.setArrowPosition(arrowPosition)
        builder.setArrowTopPadding(4)
        builder.setPaddingLeft(16)
        builder.setPaddingRight(8)
        builder.setPaddingVertical(16)
        builder.setMarginLeft(8)
        builder.setMarginRight(marginRight)
        builder.setCornerRadius(8f)

        builder.setBalloonAnimationStyle(
            when (placement) {
                AlignmentValues.TopStart -> R.style.Balloon_Anim_Top_Start
                AlignmentValues.TopCenter -> R.style.Balloon_Anim_Top_Center
                AlignmentValues.TopEnd -> R.style.Balloon_Anim_Top_End
                AlignmentValues.BottomStart -> R.style.Balloon_Anim_Bottom_Start
                AlignmentValues.BottomCenter -> R.style.Balloon_Anim_Bottom_Center
                AlignmentValues.BottomEnd -> R.style.Balloon_Anim_Bottom_End
            }
        )

        builder.setBalloonHighlightAnimation(BalloonHighlightAnimation.NONE)
        // This is the Compose extension, so the Compose Color is passed as it is.
        builder.setBackgroundColor(backgroundColor)
        builder.setIsComposableContent(true)
        // With both automatic dismissals off, the outside-touch handler built below from the scope
        // and the dismiss listener decides what an outside touch does.
        builder.setDismissWhenClicked(false)
        builder.setDismissWhenTouchOutside(false)
        builder.setOnBalloonDismissListener(dismissListener)
        builder.setOnBalloonOutsideTouchListener(EventHandlerLambda(11, scope, dismissListener))
    }
}
