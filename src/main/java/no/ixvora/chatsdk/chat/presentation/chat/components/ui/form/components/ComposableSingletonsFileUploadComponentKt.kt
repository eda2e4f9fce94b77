/*
 * Holds six fixed composable lambdas, built once and reused rather than recreated on each
 * recomposition: a 20dp red delete icon with no content description, plus English text labels for
 * choosing an image source. The labels are "Open Camera", "Choose From Gallery" and "Cancel", then
 * a title and an explanatory line. The lambdas keep no state and take no arguments, so calling
 * order does not matter.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The members are internal, so only code in this module can use them. Lambdas 2 to 4 need a
 * RowScope receiver, so they fit Row-scoped content slots, while 1, 5 and 6 take none.
 */
object ComposableSingletonsFileUploadComponentKt {
    //Composer?, Int
    internal val lambda1: @Composable () -> Unit = {
        val painterResource1 = painterResource(
            id = android.R.drawable.ic_menu_delete,
        )
        val modifierSize20 = Modifier.size(20.dp)
        val color = Color.Red
        Icon(painter = painterResource1, contentDescription = null, modifier = modifierSize20, tint = color)
    }

    //RowScope, Composer?, Int
    internal val lambda2: @Composable RowScope.() -> Unit = {
        Text(
            text = "Open Camera",
        )
    }

    //RowScope, Composer?, Int
    internal val lambda3: @Composable RowScope.() -> Unit = {
        Text(
            text = "Choose From Gallery",
        )
    }

    //RowScope, Composer?, Int
    internal val lambda4: @Composable RowScope.() -> Unit = {
        Text(
            text = "Cancel",
        )
    }

    //Composer?, Int
    internal val lambda5: @Composable () -> Unit = {
        Text(
            text = "Select Image Source",
        )
    }

    //Composer?, Int
    internal val lambda6: @Composable () -> Unit = {
        Text(
            text = "Choose where you want to select the image from.",
        )
    }
}
