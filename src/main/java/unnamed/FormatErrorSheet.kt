package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R
import com.mirarel.nextory.navigation.error.formatfilters.DestinationFormatFiltersBottomSheetUiState

/** The format filters error sheet's body: each format as a switch (on = in the profile's format filters), then a close button. Nothing until the state arrives. */
@Composable
fun FormatErrorSheet(state: DestinationFormatFiltersBottomSheetUiState?, onClick: (FormatFilter) -> Unit, navAction: () -> Unit, padding: PaddingValues) {
    if (state == null) return
    Column(Modifier.fillMaxWidth().padding(padding)) {
        FormatFiltersSection(BookFormats.entries.map { FormatFilter(it.name, it.name in state.selectedSoundFormat) }, onClick, Dimens.paddingLarge)
        ButtonPrimaryLarge(navAction, Modifier.fillMaxWidth().padding(Dimens.paddingLarge), stringResource(R.string.global_action_close))
    }
}
