/*
 * Draws a static placeholder layout in a full-width Column. From top to bottom, it shows a row of
 * three equal header blocks, two centred lines, a row of three small blocks and one wide block,
 * with spacers between them. Every placeholder takes its shimmer flag from showFloatingHeader. The
 * three header blocks take their width from maxFloatingHeaderOffsetPx, so the two constructor
 * values shape the whole layout.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Both values are fixed for the lifetime of an instance, so a different width or shimmer setting
 * needs a new SeriesCardSkeleton.
 */
class SeriesCardSkeleton(
    private val maxFloatingHeaderOffsetPx: Dp,
    private val showFloatingHeader: Boolean
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The three header blocks share this 124.dp height, so under Alignment.Bottom their
            // edges line up whatever their width.
            val floatingHeaderHeight = 124.dp
            // requiredWidth(800.dp) holds the row at 800 dp even when the parent is narrower. In
            // that case Compose centres the row over its slot, so it extends past both sides
            // instead of squeezing the blocks. With 240.dp blocks, 720 dp plus two Dimens2.r gaps
            // is centred within the 800 dp.
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    space = Dimens2.r,
                    alignment = Alignment.CenterHorizontally
                ),
                verticalAlignment = Alignment.Bottom,
                modifier = Modifier.requiredWidth(800.dp)
            ) {
                placeholder(
                    modifier = Modifier
                        .width(maxFloatingHeaderOffsetPx)
                        .height(floatingHeaderHeight),
                    shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, Dimens2.G, Dimens2.G),
                    shimmer = showFloatingHeader
                )
                placeholder(
                    modifier = Modifier
                        .width(maxFloatingHeaderOffsetPx)
                        .height(floatingHeaderHeight),
                    shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, Dimens2.G, Dimens2.G),
                    shimmer = showFloatingHeader
                )
                placeholder(
                    modifier = Modifier
                        .width(maxFloatingHeaderOffsetPx)
                        .height(floatingHeaderHeight),
                    shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, Dimens2.G, Dimens2.G),
                    shimmer = showFloatingHeader
                )
            }
            Spacer(modifier = Modifier.height(Dimens2.x))
            // Both text-line placeholders override the column's Start alignment with
            // align(CenterHorizontally). The other children stay at the start edge or span the
            // full width.
            placeholder(
                modifier = Modifier
                    .height(30.dp)
                    .width(200.dp)
                    .align(Alignment.CenterHorizontally),
                shimmer = showFloatingHeader
            )
            Spacer(modifier = Modifier.height(Dimens2.t))
            placeholder(
                modifier = Modifier
                    .height(Dimens2.f)
                    .width(100.dp)
                    .align(Alignment.CenterHorizontally),
                shimmer = showFloatingHeader
            )
            Spacer(modifier = Modifier.height(Dimens2.v))
            Row(
                horizontalArrangement = Arrangement.spacedBy(Dimens2.r),
                verticalAlignment = Alignment.Top,
                modifier = Modifier.align(Alignment.Start).padding(horizontal = Dimens2.u)
            ) {
                placeholder(
                    modifier = Modifier.height(height = Dimens2.g).width(Dimens2.o),
                    shimmer = showFloatingHeader
                )
                placeholder(
                    modifier = Modifier.height(height = Dimens2.g).width(Dimens2.j),
                    shimmer = showFloatingHeader
                )
                placeholder(
                    modifier = Modifier.height(height = Dimens2.g).width(Dimens2.j),
                    shimmer = showFloatingHeader
                )
            }
            Spacer(modifier = Modifier.height(Dimens2.v))
            // fillMaxWidth comes before padding, so the block spans the full width less Dimens2.u
            // on each side. A 360 dp column with 16 dp padding gives a 328 dp block.
            placeholder(
                modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth()
                    .padding(horizontal = Dimens2.u),
                shimmer = showFloatingHeader
            )
            // The trailing spacer leaves Dimens2.w of empty space after the last block, so the
            // skeleton does not end flush against what follows.
            Spacer(modifier = Modifier.height(Dimens2.w))
        }
    }
}
