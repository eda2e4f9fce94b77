/*
 * Lays out a scrollable profile list in a box that fills the screen and is padded by the caller's
 * content padding. Inside the box is a LazyColumn driven by listState. The list body is a
 * ProfileLazyListContent that is built once and remembered against every state field, text,
 * callback and content slot, so it is rebuilt only when one of them changes. listState is kept out
 * of those keys and goes straight to the LazyColumn, so scrolling never forces the body to be
 * rebuilt.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Holds the list state, texts, callbacks and content slots. Every field except listState is a key
 * of the remembered body.
 */
class ProfilesListContent(
    val listState: LazyListState,
    val profileState: ProfilesUiState,
    val onProfileSelected: () -> Unit,
    val title: String,
    val subtitle: String,
    val itemSpacing: Dp,
    val windowSizeClass: WindowSizeClass,
    val onProfileDelete: ProfileCallback,
    val onProfileEdit: ProfileCallback,
    val onProfileLoad: (ProfileId) -> Unit,
    val itemContentA: ProfileSlotContent,
    val itemContentB: ProfileSlotContent,
    val itemContentC: ProfileSlotContent,
    val headerContent: (ProfileId) -> Unit,
    val footerContent: () -> Unit,
    val emptyContent: () -> Unit,
    val loadingContent: () -> Unit,
    val errorContent: ProfileSlotContent,
    val actionA: (ProfileId) -> Unit,
    val actionB: (ProfileId) -> Unit,
    val dialogContent: ProfileSlotContent,
    val sheetContentA: () -> Unit,
    val sheetContentB: () -> Unit,
    val onRefresh: ProfileCallback,
    val onRetry: ProfileCallback,
    val overlayContentA: () -> Unit,
    val overlayContentB: () -> Unit,
    val overlayContentC: () -> Unit,
    val overlayContentD: () -> Unit,
) {
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            // The 28 keys must mirror the 28 arguments below. If a new field is passed but not
            // keyed, the remembered body keeps its old value after that field changes. Note that
            // onProfileLoad is the ninth key but the last argument.
            val listContent = remember(
                profileState,
                onProfileSelected,
                title,
                subtitle,
                itemSpacing,
                windowSizeClass,
                onProfileDelete,
                onProfileEdit,
                onProfileLoad,
                itemContentA,
                itemContentB,
                itemContentC,
                headerContent,
                footerContent,
                emptyContent,
                loadingContent,
                errorContent,
                actionA,
                actionB,
                dialogContent,
                sheetContentA,
                sheetContentB,
                onRefresh,
                onRetry,
                overlayContentA,
                overlayContentB,
                overlayContentC,
                overlayContentD,
            ) {
                // The object built here is what LazyColumn receives as its content, so it serves
                // as the list-scope content function.
                ProfileLazyListContent(
                    profileState,
                    onProfileSelected,
                    title,
                    subtitle,
                    itemSpacing,
                    windowSizeClass,
                    onProfileDelete,
                    onProfileEdit,
                    itemContentA,
                    itemContentB,
                    itemContentC,
                    headerContent,
                    footerContent,
                    emptyContent,
                    loadingContent,
                    errorContent,
                    actionA,
                    actionB,
                    dialogContent,
                    sheetContentA,
                    sheetContentB,
                    onRefresh,
                    onRetry,
                    overlayContentA,
                    overlayContentB,
                    overlayContentC,
                    overlayContentD,
                    onProfileLoad,
                )
            }

            // The list fills the padded box and scrolls with the caller's listState, so the scroll
            // position survives a rebuild of the body.
            LazyColumn(
                modifier = Modifier.fillMaxSize().tagged("ProfileScreen.List"),
                state = listState,
                content = listContent,
            )
        }
    }
}
