/*
 * Builds card-style callout banners in Compose. CallOut is the general form: it draws a
 * full-width, rounded Card and renders a CallOutContent built from all of its content parameters
 * inside it. PrimaryCallOut and SecondaryCallOut are presets that call CallOut with a fixed
 * container colour. They turn an optional action label into a small button slot, and they pass no
 * action at all when the label is null.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object CallOutComposables {

    /**
     * The title may be null, and closable and onClose are only handed on to CallOutContent. The
     * default colours read tertiaryContainer from the MaterialTheme that is current when the
     * function is called.
     */
    @JvmStatic
    @Composable
    fun CallOut(
        title: String?,
        message: String,
        modifier: Modifier = Modifier,
        closable: Boolean = false,
        action: @Composable (() -> Unit)? = null,
        leadingIcon: Painter? = null,
        trailingIcon: Painter? = null,
        colors: CardColors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.tertiaryContainer),
        onClose: () -> Unit = {},
        ) {
        val borderShape = RoundedCornerShape(Dimens3.H)

        // With IntrinsicSize.Min, the card is exactly as tall as its content needs, so children
        // that fill the height stretch to the tallest sibling instead of being unbounded.
        Card(
            modifier = modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            shape = borderShape,
            colors = colors
        ) {
            // A new CallOutContent is built on each composition, and its Content() is emitted
            // inside the Card's content lambda.
            with(CallOutContent(
                leadingIcon = leadingIcon,
                closable = closable,
                onClose = onClose,
                trailingIcon = trailingIcon,
                title = title,
                message = message,
                action = action
            )) { Content() }
        }
    }

    /**
     * The action button appears only when actionLabel is non-null. actionText becomes the button's
     * content description. There are no icons, and the colour is the same as CallOut's default.
     */
    @JvmStatic
    @Composable
    fun PrimaryCallOut(
        title: String,
        message: String,
        modifier: Modifier = Modifier,
        actionLabel: String? = null,
        actionText: String = "",
        onAction: () -> Unit = {},
        closable: Boolean = false,
        onClose: () -> Unit = {},
    ) {

        CallOut(
            modifier = modifier,
            title = title,
            message = message,
            closable = closable,
            action = actionLabel?.let { label ->
                {
                    // This is reached only for a non-null label, because actionLabel?.let yields
                    // null otherwise and CallOut then gets no action slot.
                    ButtonPrimarySmall(
                        text = label,
                        onClick = onAction,
                        contentDescription = actionText
                    )
                }
            },
            leadingIcon = null,
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.tertiaryContainer),
            onClose = onClose,
        )
    }

    /**
     * actionLabel and onAction have no defaults, so every caller must pass them. The icon becomes
     * the leading icon on a secondaryContainer background.
     */
    @JvmStatic
    @Composable
    fun SecondaryCallOut(
        title: String,
        message: String,
        modifier: Modifier = Modifier,
        icon: Painter? = null,
        actionLabel: String?,
        actionText: String = "",
        onAction: () -> Unit,
        closable: Boolean = false,
        onClose: () -> Unit = {},
    ) {
        CallOut(
            modifier = modifier,
            title = title,
            message = message,
            closable = closable,
            leadingIcon = icon,
            action = actionLabel?.let { label ->
                {
                    // Each click calls onAction once.
                    ButtonSecondarySmall(
                        onClick = {
                            onAction()
                        },
                        text = label
                    )
                }
            },
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer),
            onClose = onClose,
        )
    }
}
