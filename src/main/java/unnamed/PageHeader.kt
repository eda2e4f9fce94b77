/*
 * Lays out a title, and an optional subtitle, in a full-width Column. The horizontal padding is
 * added to the caller's modifier after fillMaxWidth. The centered flag drives both where the
 * Column places its children and how each Text aligns its lines.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

/** A page's title with an optional subtitle under it, `spacing` apart, centred or start-aligned. */
@Composable
fun PageHeader(title: String, horizontalPadding: Dp, modifier: Modifier, subtitle: String?, spacing: Dp, centered: Boolean) {
    // Line alignment is set as well as child placement, because a wrapped multi-line title would
    // otherwise keep start-aligned lines inside a centred box.
    val align = if (centered) TextAlign.Center else TextAlign.Start
    Column(
        modifier.fillMaxWidth().padding(horizontal = horizontalPadding),
        horizontalAlignment = if (centered) Alignment.CenterHorizontally else Alignment.Start,
    ) {
        Text(title, style = MaterialTheme.typography.headlineSmall, textAlign = align)
        // A null subtitle adds neither the Spacer nor the second Text, so no gap is left under the
        // title; an empty string still adds both.
        if (subtitle != null) {
            Spacer(Modifier.height(spacing))
            Text(subtitle, style = MaterialTheme.typography.bodyMedium, textAlign = align)
        }
    }
}
