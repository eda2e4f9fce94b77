package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R
import com.mirarel.nextory.models.profile.ProfileFilter

/**
 * Screen body for editing a profile. The saved type (profileFilter) decides which sections show,
 * while selectedFilter holds the type being picked.
 */
class EditProfileContent(
  private val topPadding: Dp,
  private val uiState: EditProfileState,
  private val onNameChanged: (String) -> Unit,
  private val onTypeSelected: (ProfileFilter) -> Unit,
  private val focusManager: FocusManager,
  private val onDelete: () -> Unit,
  private val onSave: () -> Unit,
) {
  @Composable
  operator fun invoke(paddingValues: PaddingValues) {
    // Title and subtitle follow the saved type, not the pending selection, so they do not change
    // while the user taps another type.
    val title =
      if (uiState.profileFilter == ProfileFilter.KIDS) {
        stringResource(R.string.profiles_edit_profile_kid_settings_title)
      } else {
        stringResource(R.string.profiles_action_edit_profile)
      }

    val subtitle =
      if (uiState.profileFilter == ProfileFilter.KIDS) {
        stringResource(R.string.profiles_edit_profile_kid_settings_subtitle)
      } else {
        null
      }

    // Insets are applied before scrolling so the safe area stays fixed. IntrinsicSize.Max gives
    // the scrolling content a bounded height, so the weighted Spacer below can push Save to the
    // bottom.
    Box(
      modifier =
        Modifier
          .windowInsetsPadding(
            WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom),
          )
          .fillMaxSize()
          .verticalScroll(rememberScrollState())
          .height(IntrinsicSize.Max)
          .padding(paddingValues),
    ) {
      // Width is capped and centered on wide screens. The horizontal padding reuses topPadding.
      Column(
        modifier =
          Modifier
            .widthIn(max = Dimens.maxContentWidth)
            .fillMaxSize()
            .align(Alignment.TopCenter)
            .padding(horizontal = topPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        ProfileHeader(
          title = title,
          topSpacing = 0.dp,
          subtitle = subtitle,
          bottomSpacing = Dimens.sectionSpacing,
        )
        // Kids profiles show no name field, so their name can only be kept, not edited, here.
        if (uiState.profileFilter != ProfileFilter.KIDS) {
          val nameInputLabel = stringResource(R.string.profiles_name_input_label)
          val nameEmptyError = stringResource(R.string.profiles_error_name_empty)
          // Remembered per onNameChanged so the field gets a stable lambda across recompositions.
          val onValueChange = remember(onNameChanged) { { value: String -> onNameChanged(value) } }
          InputField(
            value = uiState.name,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            errorText = nameEmptyError,
            isError = uiState.nameValidation is EmptyNameError,
            label = nameInputLabel,
            placeholder = stringResource(R.string.profiles_name_input_label),
          )
          SectionDivider(
            modifier = Modifier.padding(top = Dimens.itemSpacing, bottom = Dimens.sectionSpacing),
          )
        }
        // The main profile cannot change type or be deleted. It only shows an info note in place
        // of those controls.
        if (uiState.isMainProfile) {
          Text(
            text = stringResource(R.string.profiles_edit_profile_main_account_info_box),
            color = appColors().secondaryText,
            style = MaterialTheme.appTypography.bodyMedium.copy(fontStyle = FontStyle.Italic),
          )
        } else {
          // All three selectors share typeSelectorState; each is selected only when selectedFilter
          // equals its own filter.
          ProfileTypeSelector(
            title = stringResource(R.string.profiles_type_adult_title),
            subtitle = stringResource(R.string.profiles_edit_profile_type_adult_subtitle),
            tag = stringResource(R.string.profiles_type_adult_tag),
            state = uiState.typeSelectorState,
            selected = uiState.selectedFilter == ProfileFilter.ALL,
            onClick = remember(onTypeSelected) { { onTypeSelected(ProfileFilter.ALL) } },
            modifier = Modifier.testTag("EditProfileScreen.AdultProfileType"),
          )

          ProfileTypeSelector(
            title = stringResource(R.string.profiles_type_young_adult_title),
            subtitle = stringResource(R.string.profiles_type_young_adult_body),
            tag = stringResource(R.string.profiles_type_young_adult_tag),
            state = uiState.typeSelectorState,
            selected = uiState.selectedFilter == ProfileFilter.TEENAGERS,
            onClick = remember(onTypeSelected) { { onTypeSelected(ProfileFilter.TEENAGERS) } },
            modifier =
              Modifier
                .padding(top = Dimens.itemSpacing)
                .testTag("EditProfileScreen.YoungAdultType"),
          )

          ProfileTypeSelector(
            title = stringResource(R.string.profiles_type_kid_title),
            subtitle = stringResource(R.string.profiles_edit_profile_type_kid_subtitle),
            tag = stringResource(R.string.profiles_type_kid_tag),
            state = uiState.typeSelectorState,
            selected = uiState.selectedFilter == ProfileFilter.KIDS,
            onClick = remember(onTypeSelected) { { onTypeSelected(ProfileFilter.KIDS) } },
            modifier =
              Modifier
                .padding(top = Dimens.itemSpacing)
                .testTag("EditProfileScreen.KidProfileType"),
          )

          DeleteButton(
            onClick =
              remember(focusManager, onDelete) {
                {
                  // Focus is cleared first so the keyboard closes and any pending text input is
                  // committed before deleting.
                  focusManager.clearFocus()
                  onDelete()
                }
              },
            modifier =
              Modifier
                .padding(vertical = Dimens.sectionSpacing)
                .align(Alignment.CenterHorizontally)
                .testTag("EditProfileScreen.DeleteButton"),
            label = stringResource(R.string.profiles_action_delete_profile),
            icon = painterResource(R.drawable.ic_delete),
            contentDescription = stringResource(R.string.profiles_action_delete_profile),
          )
        }
        // Takes the leftover height so Save sits at the bottom when the content is short.
        Spacer(Modifier.weight(1f))
        val name = uiState.name
        SaveButton(
          onClick =
            remember(focusManager, onSave) {
              {
                // Clearing focus first closes the keyboard before the save runs.
                focusManager.clearFocus()
                onSave()
              }
            },
          modifier =
            Modifier
              .fillMaxWidth()
              .padding(bottom = Dimens.bottomSpacing)
              .testTag("EditProfileScreen.SaveButton"),
          label = stringResource(R.string.global_action_save),
          // Saving needs a non-blank name and a changed name or profile type.
          enabled =
            name.trim().isNotEmpty() &&
              (name.trim() != uiState.initialName.trim() || uiState.selectedFilter != uiState.profileFilter),
        )
      }
    }
  }
}
