/*
 * Builds the edit-profile screen from an EditProfileState and reports user actions through the
 * constructor callbacks, holding no state of its own. The saved values (initialName,
 * initialFilter) decide the layout, while the picked values (name, filter) drive the selectors and
 * the Save button. The content scrolls vertically inside a width-capped column, and a weighted
 * spacer pushes Save to the bottom. ProfileTypeSelector draws one tappable type row with a badge
 * and a switch, and it reports a tap only when that row is not already selected.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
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
 * Screen body for editing a profile. The saved type (initialFilter) decides which sections show,
 * while filter holds the type being picked.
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
  /**
   * paddingValues is applied after the insets, scroll and height modifiers, so it pads the
   * scrolled content rather than the viewport.
   */
  @Composable
  operator fun invoke(paddingValues: PaddingValues) {
    // Title and subtitle follow the saved type, so picking Kids in the selectors leaves them
    // unchanged until initialFilter itself changes.
    val title =
      if (uiState.initialFilter == ProfileFilter.KIDS) {
        stringResource(R.string.profiles_edit_profile_kid_settings_title)
      } else {
        stringResource(R.string.profiles_action_edit_profile)
      }

    // A null value leaves ProfileHeader with no subtitle line.
    val subtitle =
      if (uiState.initialFilter == ProfileFilter.KIDS) {
        stringResource(R.string.profiles_edit_profile_kid_settings_subtitle)
      } else {
        null
      }

    // Insets cover only the sides and bottom. height(IntrinsicSize.Max) comes after
    // verticalScroll, so the scrolled content gets a finite height from its intrinsic measure
    // instead of the unbounded height the scroll passes down; the Column's fillMaxSize and the
    // weighted Spacer rely on that height.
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
      // Width is capped at Dimens.maxContentWidth and centred at the top on wide screens, and the
      // horizontal padding is taken from topPadding.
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
        // A saved kids profile hides the name field, so Save can become enabled only through a
        // changed filter, and only if the stored name is not blank.
        if (uiState.initialFilter != ProfileFilter.KIDS) {
          val nameInputLabel = stringResource(R.string.profiles_name_input_label)
          val nameEmptyError = stringResource(R.string.profiles_error_name_empty)
          // Keyed on onNameChanged, remember keeps the same lambda across recompositions until a
          // different callback is passed.
          val onValueChange = remember(onNameChanged) { { value: String -> onNameChanged(value) } }
          // isError is true only when nameValidation is an EmptyNameError; errorText is passed
          // either way.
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
        // The main profile gets only an italic note, with no type selectors and no delete button,
        // so its type cannot change here.
        if (uiState.isMainProfile) {
          Text(
            text = stringResource(R.string.profiles_edit_profile_main_account_info_box),
            color = MaterialTheme.additionalColorScheme.secondaryText,
            style = MaterialTheme.appTypography.bodyMedium.copy(fontStyle = FontStyle.Italic),
          )
        } else {
          // Each selector is selected only when the picked filter equals its own filter.
          ProfileTypeSelector(
            title = stringResource(R.string.profiles_type_adult_title),
            subtitle = stringResource(R.string.profiles_edit_profile_type_adult_subtitle),
            badgeLabel = stringResource(R.string.profiles_type_adult_tag),
            showBadge = true,
            isSelected = uiState.filter == ProfileFilter.ALL,
            onClick = remember(onTypeSelected) { { onTypeSelected(ProfileFilter.ALL) } },
            modifier = Modifier.testTag("EditProfileScreen.AdultProfileType"),
          )

          // The three rows differ only in texts, filter and test tag. Each passes its own
          // ProfileFilter (ALL, TEENAGERS or KIDS) to onTypeSelected, and only the first row has
          // no top padding.
          ProfileTypeSelector(
            title = stringResource(R.string.profiles_type_young_adult_title),
            subtitle = stringResource(R.string.profiles_type_young_adult_body),
            badgeLabel = stringResource(R.string.profiles_type_young_adult_tag),
            showBadge = true,
            isSelected = uiState.filter == ProfileFilter.TEENAGERS,
            onClick = remember(onTypeSelected) { { onTypeSelected(ProfileFilter.TEENAGERS) } },
            modifier =
              Modifier
                .padding(top = Dimens.itemSpacing)
                .testTag("EditProfileScreen.YoungAdultType"),
          )

          ProfileTypeSelector(
            title = stringResource(R.string.profiles_type_kid_title),
            subtitle = stringResource(R.string.profiles_edit_profile_type_kid_subtitle),
            badgeLabel = stringResource(R.string.profiles_type_kid_tag),
            showBadge = true,
            isSelected = uiState.filter == ProfileFilter.KIDS,
            onClick = remember(onTypeSelected) { { onTypeSelected(ProfileFilter.KIDS) } },
            modifier =
              Modifier
                .padding(top = Dimens.itemSpacing)
                .testTag("EditProfileScreen.KidProfileType"),
          )

          // Delete and Save both clear focus first, so the name field loses focus before the
          // callback runs.
          ButtonSecondaryLarge(
            onClick =
              remember(focusManager, onDelete) {
                {
                  focusManager.clearFocus()
                  onDelete()
                }
              },
            modifier =
              Modifier
                .padding(vertical = Dimens.sectionSpacing)
                .align(Alignment.CenterHorizontally)
                .testTag("EditProfileScreen.DeleteButton"),
            text = stringResource(R.string.profiles_action_delete_profile),
            painter = painterResource(R.drawable.ic_delete),
            contentDescription = stringResource(R.string.profiles_action_delete_profile),
          )
        }
        // The weighted Spacer takes whatever height is left in the finite column, which moves Save
        // to the bottom when the content is short.
        Spacer(Modifier.weight(1f))
        val name = uiState.name
        // Example: the name " Ann " against initialName "Ann" with an unchanged filter trims to
        // equal values, so Save stays disabled. A name made only of spaces disables it whatever
        // the filter is.
        ButtonPrimaryLarge(
          onClick =
            remember(focusManager, onSave) {
              {
                focusManager.clearFocus()
                onSave()
              }
            },
          modifier =
            Modifier
              .fillMaxWidth()
              .padding(bottom = Dimens.bottomSpacing)
              .testTag("EditProfileScreen.SaveButton"),
          text = stringResource(R.string.global_action_save),
          // Saving needs a non-blank name and a changed name or profile type.
          enabled =
            name.trim().isNotEmpty() &&
              (name.trim() != uiState.initialName.trim() || uiState.filter != uiState.initialFilter),
        )
      }
    }
  }
}

/** The screen's title with an optional subtitle, between the given spacings. */
@Composable
private fun ProfileHeader(title: String, topSpacing: Dp, subtitle: String?, bottomSpacing: Dp) {
  Column(Modifier.padding(top = topSpacing, bottom = bottomSpacing)) {
    Text(title, style = MaterialTheme.appTypography.headline)
    // A null subtitle draws nothing below the title.
    if (subtitle != null) Text(subtitle, style = MaterialTheme.appTypography.bodyMedium)
  }
}

/**
 * Selectable row for a profile type, used in the edit profile screen.
 */
@Composable
fun ProfileTypeSelector(
    title: String,
    subtitle: String,
    badgeLabel: String,
    showBadge: Boolean,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val isKidsMode = LocalKidsMode.current
    // The badge is purple only in kids mode while the system is in dark theme; every other case
    // uses grey.
    val isDark = isKidsMode && isSystemInDarkTheme()
    
    // Modifier order matters here. clip comes before clickable and background, so the ripple and
    // the fill follow the rounded corners. padding comes last, so it insets the content and not
    // the background. Taps on an already selected row are ignored, so onTypeSelected never fires
    // for the current filter.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Dimens.tagCornerRadius))
            .clickable(onClick = { if (!isSelected) onClick() })
            .background(MaterialTheme.colorScheme.secondaryContainer)
            .padding(Dimens.profileTypePadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width left after the switch.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.appTypography.titleStyle,
                    color = MaterialTheme.colorScheme.onSecondaryContainer
                )
                if (showBadge) {
                    Spacer(modifier = Modifier.width(Dimens.spacerWidth))
                    TagLabel(if (isDark) TagColor.Purple else TagColor.Grey, Modifier, ChipSize.Compact, null, badgeLabel)
                }
            }
            Text(
                text = subtitle,
                style = MaterialTheme.appTypography.bodyStyle,
                color = MaterialTheme.colorScheme.onSecondaryContainer
            )
        }
        // The switch mirrors isSelected, while taps are handled by the row's clickable.
        SwitchBox(isSelected, false)
    }
}
