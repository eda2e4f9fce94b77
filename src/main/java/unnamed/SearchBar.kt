/*
 * Draws a top app bar whose title slot is a single-line search field. It shows a clear button
 * while text is present and a back arrow when a cancel callback is given. The field keeps its own
 * TextFieldValue seeded from sQuery, and each edit updates that state and forwards the text to
 * iQueryChange. The keyboard's search action calls iSearch with the current text and then
 * iSearchDone, and the field requests focus when sState becomes true.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchBar(
    sState: Boolean,
    sQuery: String,
    modifier: Modifier = Modifier,
    iSearch: (String) -> Unit = {},
    iQueryChange: (String) -> Unit,
    iQueryClear: (String) -> Unit,
    iSearchDone: () -> Unit = {},
    iSearchCancel: (() -> Unit)? = null
) {
    // The requester survives recomposition and is attached through the field's focusRequester
    // modifier. Focus is requested from the effect below, after composition has attached it.
    val tFocusRequester = remember { FocusRequester() }
    // Keyed on sQuery, so a new query from the caller rebuilds the field state. The selection is a
    // collapsed cursor at the end; for example, "cat" puts it at 3.
    var tSearchInputState by remember(sQuery) {
        mutableStateOf(TextFieldValue(sQuery, TextRange(sQuery.length)))
    }
    val container = MaterialTheme.colorScheme.background
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = container
    )

    // The container color is the theme background. The caller's modifier goes to the bar, while
    // the field gets its own end padding and focus modifier.
    TopAppBar(
        title = {
            val baseStyle = MaterialTheme.typography.bodyLarge
            TextField(
                value = tSearchInputState,
                onValueChange = {
                    tSearchInputState = it
                    iQueryChange(it.text)
                },
                modifier = Modifier
                    .padding(end = 6.dp)
                    .focusRequester(tFocusRequester),
                shape = RoundedCornerShape(size = 12.dp),
                trailingIcon = {
                    if (tSearchInputState.text.isNotEmpty()) {
                        // Appears only while the field holds text. Clearing empties the local
                        // state and calls iQueryClear with "" but does not call iQueryChange.
                        IconButton(
                            onClick = {
                                tSearchInputState = tSearchInputState.copy(text = "")
                                iQueryClear("")
                            }
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = null
                            )
                        }
                    }
                },
                keyboardActions = KeyboardActions(onSearch = {
                    iSearch(tSearchInputState.text)
                    iSearchDone()
                }),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                singleLine = true,
                textStyle = baseStyle
            )
        },
        navigationIcon = {
            if (iSearchCancel != null) {
                // The back arrow is drawn only when iSearchCancel is non-null; otherwise the
                // navigation slot stays empty.
                IconButton(onClick = iSearchCancel) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = null
                    )
                }
            }
        },
        colors = colors,
        modifier = modifier
    )

    // Focus the search field whenever the bar becomes active.
    LaunchedEffect(sState) {
        // The effect restarts only when sState changes. A false value does nothing, so
        // deactivating the bar leaves focus where it is.
        if (sState) {
            tFocusRequester.requestFocus()
        }
    }
}
