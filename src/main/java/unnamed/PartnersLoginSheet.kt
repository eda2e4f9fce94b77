/*
 * Builds the partners login sheet and the composables for its rows. PartnersLogin collects the
 * view model's state in a lifecycle-aware way, records a screen view and keeps an expanded flag.
 * It hands all of these to the sheet content inside SheetContainer. AuthProviderItem draws a
 * clickable row with a provider logo and title. CountryHeader draws a padded heading line.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage

import com.mirarel.nextory.login.partners.PartnersLoginViewModel

@Composable
internal fun PartnersLogin(
    viewModel: PartnersLoginViewModel,
    onAuthProviderClick: (AuthProvider) -> Unit,
    navAction: NavControllerAction,
) {
    val state = viewModel.state.collectAsStateWithLifecycle()

    TrackScreenView("Login - Partners")

    // Starts collapsed; remember keeps the flag across recompositions but not across configuration
    // changes.
    val isExpanded = remember { mutableStateOf(false) }
    SheetContainer {
        // The sheet content builder returns a function, which is invoked at once with the
        // container's scope as receiver and zero padding; the click lambda casts its argument to
        // AuthProvider before forwarding it.
        PartnersLoginSheetContent(navAction, viewModel, { onAuthProviderClick(it as AuthProvider) }, state, isExpanded)(this, PaddingValues())
    }
}

@Composable
fun AuthProviderItem(
    authProvider: AuthProvider,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .padding(start = Dimens.spaceSmall, end = Dimens.spaceSmall)
            .heightIn(min = Dimens.rowMinHeight)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description marks the logo as decorative, so accessibility services read
        // only the title text.
        AsyncImage(
            model = authProvider.logoUrl + "?w=300",
            contentDescription = null,
            modifier = Modifier
                .size(Dimens.imageSize)
                .clip(RoundedCornerShape(Dimens.imageCornerRadius)),
        )
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Dimens.textStartPadding),
            color = MaterialTheme.colorScheme.onBackground,
            maxLines = 1,
            style = TextStyles2.body,
            text = authProvider.title,
        )
    }
}

@Composable
fun CountryHeader(text: String) {
    Text(
        modifier = Modifier.padding(
            start = Dimens.spaceSmall,
            end = Dimens.spaceSmall,
            bottom = Dimens.bottomPadding,
        ),
        color = MaterialTheme.colorScheme.onBackground,
        style = TextStyles2.body,
        text = text,
    )
}
