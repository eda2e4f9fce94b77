/*
 * Builds the soft-logout card shown in a lazy grid cell, taking the explicit Composer and change
 * flags of a composable lambda. The soft-logout reason selects the title and body strings. The
 * card is drawn only for the reasons that have text, and it reports its placement through
 * onPositioned.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R
import com.mirarel.nextory.models.login.SoftLogoutReason
import kotlin.jvm.functions.Function3
import kotlin.Unit

internal class SoftLogoutErrorContent(
    val state: SelectProfileUiState,
    val onPositioned: (LayoutCoordinates) -> Unit,
) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyGridItemScope,
        composer: Composer,
        changed: Int,
    ): Unit {
        val (title, body) =
            run {
                // Any reason other than the two handled below maps to null, and then nothing is
                // drawn.
                when (state.softLogoutInfo.reason) {
                    SoftLogoutReason.SAME_PROFILE -> {
                        stringResource(R.string.profiles_profile_selection_soft_logout_same_profile_title) to
                            stringResource(R.string.profiles_profile_selection_soft_logout_same_profile_body)
                    }

                    SoftLogoutReason.TOO_MANY_PROFILES -> {
                        // The count is passed twice: first to choose the plural form, then as the
                        // format argument. For a count of 3, English picks the "other" form and
                        // inserts 3.
                        stringResource(R.string.profiles_profile_selection_soft_logout_too_many_profiles_title) to
                            pluralStringResource(
                                R.plurals.profiles_profile_selection_soft_logout_too_many_profiles_body,
                                state.count,
                                state.count,
                            )
                    }

                    else -> {
                        null to null
                    }
                }
            }

        // When nothing is drawn, no layout node is placed, so onPositioned is never called for
        // this item.
        if (title != null && body != null) {
            // Padding is applied before onGloballyPositioned in the modifier chain, so the
            // reported coordinates exclude the top padding.
            Card(
                modifier =
                    Modifier
                        .padding(top = cardTopPadding)
                        .onGloballyPositioned(onPositioned),
                shape = RoundedCornerShape(cardCornerRadius),
                colors =
                    CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.secondaryContainer,
                        contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
                    ),
                content = {
                    SoftLogoutBodyContent(title, body)
                },
            )
        }
        return Unit
    }
}
