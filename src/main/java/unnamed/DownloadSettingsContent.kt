/*
 * Renders the download settings screen: a lazy list with one row per DownloadPolicy entry,
 * followed by a content-removal button and a storage-usage line. The removal section depends on
 * storageState, where EmptyState counts as still calculating and DownloadedContent supplies the
 * byte size shown. Clicking the button only sets removeRequested to true. The caller's removing
 * flag then disables the button and shows it as loading.
 */
package unnamed

import android.content.Context
import android.text.format.Formatter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

@Composable
fun DownloadSettingsContent(sortOrder: DownloadPolicy, windowSizeClass: WindowSizeClass,
                            onItemClick: (Any?) -> Unit, storageState: DownloadState, removing: Boolean,
                            context: Context, removeRequested: MutableState<Boolean>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Main settings list
        val listContent = remember(sortOrder.ordinal, windowSizeClass, onItemClick) {
            // The list content is remembered and rebuilt only when the selected policy's ordinal,
            // the window size class or the click handler changes. Each row gets the full entry
            // list and the current selection.
            val entries: LazyListScope.() -> Unit = { items(DownloadPolicy.entries.size, itemContent = ListItemContent(DownloadPolicy.entries, windowSizeClass, sortOrder, onItemClick, 0)) }
            entries
        }
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            content = listContent
        )

        // Removal section (hidden once storage is known to be empty)
        val calculating = storageState is EmptyState
        val usage = storageState as? DownloadedContent
        // Returns early only when the size is known and equals zero, which hides the button and
        // text for empty storage. Any other state, including one that is neither EmptyState nor
        // DownloadedContent, still shows them.
        if (!calculating && usage != null && usage.size == 0L) return

        // Remove content button
        val buttonModifier = Modifier.fillMaxWidth()
        val startPadding = WindowSizeUtils.horizontalPadding(windowSizeClass)
        val endPadding = WindowSizeUtils.horizontalPadding(windowSizeClass)
        val paddedButtonModifier = buttonModifier.padding(
            start = startPadding,
            top = Dimens2.removeButtonTopPadding,
            end = endPadding,
            bottom = Dimens2.removeButtonBottomPadding
        )
        val buttonText = stringResource(
            if (removing) R.string.download_settings_button_removing
            else R.string.download_settings_button_remove_content
        )
        // The click lambda is remembered without keys, so it keeps the first removeRequested
        // instance it captured.
        val onRemoveClick = remember { { removeRequested.value = true } }
        ButtonSecondaryLarge(
            onRemoveClick,
            paddedButtonModifier,
            buttonText,
            enabled = !removing,
            loading = removing
        )

        // Storage usage text, shown as loading while calculating or removing
        val usedBytes = usage?.size ?: 0L
        // usedBytes is 0 whenever storageState is not DownloadedContent, so in that case the
        // formatted usage string is built from 0.
        LoadingText(
            stringResource(
                R.string.download_settings_microcopy_storage_used,
                Formatter.formatShortFileSize(context, usedBytes)
            ),
            stringResource(R.string.download_settings_label_calculating_storage),
            calculating || removing,
            Modifier.fillMaxWidth().padding(horizontal = Dimens2.storageTextHorizontalPadding),
        )
    }
}
