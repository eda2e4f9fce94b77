/*
 * Holds two composable lambdas, each created once as an object field and reused on every
 * composition. They supply the text for the cancel and end-handover buttons of an end-handover
 * confirmation. Each lambda resolves its wording through the current Context when it composes.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components.ui.handover

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

import com.mirarel.nextory.R
import no.ixvora.chatsdk.chat.presentation.configurations.ItemLanguage
import no.ixvora.chatsdk.chat.presentation.configurations.LanguageConfigs

internal object ComposableSingletons {
    /**
     * Both lambdas have RowScope as their receiver, so they fit row-based content slots such as a
     * Material Button's content parameter.
     */
    object EndHandoverConfirmationKt {

        // Content of the cancel button
        val lambda1: @Composable RowScope.() -> Unit = {
            val context = LocalContext.current
            val cancel = context.getString(R.string.cancel)
            Text(cancel)
        }

        // Content of the end handover button
        val lambda2: @Composable RowScope.() -> Unit = {
            val context = LocalContext.current
            Text(LanguageConfigs.getLanguage(context, ItemLanguage.UserEndHandoverButtonText, R.string.end_human_chat), color = Color.White)
        }

    }
}
