/*
 * Renders a small icon-less top app bar sized for the current window, with shared title content,
 * vertical padding and an actions slot built from chatState and onSend.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier

class AiLibrarianContent(
   val windowSizeClass: WindowSizeClass,
   val chatState: ChatUiState,
   val onSend: (String) -> Unit
) {
   @Composable
   operator fun invoke() {
      TopAppBarKt.smallTopAppBarNoIcon(
         this.windowSizeClass,
         AiLibrarianSingletons.titleContent,
         Modifier.padding(top = Dimens2.topSpacing, bottom = Dimens2.bottomSpacing),
         null,
         rememberComposableLambda(-156434089, true, AiLibrarianTopBarActions(this.chatState, this.onSend))
      )
   }
}
