package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** LoadMoreItem for Java callers (its Dp parameter mangles its JVM name): [height] in dp. */
@Composable
fun rowFooter(height: Float, onClick: ResultSupplier) = LoadMoreItem(height.dp) { onClick.invoke() }
