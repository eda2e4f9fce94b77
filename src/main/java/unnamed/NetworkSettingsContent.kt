/*
 * Renders a vertically scrolling column with one environment toggle per BuildEnvironment entry, in
 * declaration order, and reports a tap on any toggle through onSelect with that toggle's
 * environment.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues

class NetworkSettingsContent(
    val settings: NetworkSettingsUiState,
    val onSelect: (BuildEnvironment) -> Unit,
) {
    @Composable
    @Suppress("FunctionName")
    operator fun invoke(paddingValues: PaddingValues) {
        // verticalScroll lets the toggles scroll when they exceed the available height.
        Column(Modifier.fillMaxWidth().padding(paddingValues)
            .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            BuildEnvironment.entries.forEach {
                // Only CUSTOM gets a label, the stored customUrl. The toggle equal to
                // settings.buildEnvironment is marked selected, and the argument passed to
                // onNavigation is ignored.
                environmentToggle(
                    environment = it,
                    label = if (it == BuildEnvironment.CUSTOM)
                        settings.customUrl
                    else null,
                    selected = it == settings.buildEnvironment,
                    onNavigation = { _ ->
                        onSelect(it)
                    },
                )
            }
        }
    }
}
