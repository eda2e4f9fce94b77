/*
 * Compose UI for picking which kind of profile to create. ProfileTypeButton draws one clickable
 * row. SelectProfileTypeScreen collects activeProfile from the view model and picks which rows to
 * show from that profile's filter. It sends row and back clicks to the view model as actions, then
 * turns the view model's side effects into CreateProfileRoute navigation through onNavigation.
 * onScreenShown is called when the screen first enters composition.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel

import com.mirarel.nextory.R
import com.mirarel.nextory.profile.type.SelectProfileTypeViewModel

@Composable
fun ProfileTypeButton(
	title: String,
	subtitle: String,
	tagLabel: String,
	showTag: Boolean,
	onClick: () -> Unit,
	modifier: Modifier,
) {
	val colorScheme = MaterialTheme.colorScheme
	val isKidsMode = LocalKidsMode.current
	// The dark theme is only consulted in kids mode
	val isKidsDark = isKidsMode && isSystemInDarkTheme()

	// Clip comes before clickable and background so the ripple and the fill both keep the rounded
	// corners. Padding comes last, so it insets the content inside the filled area.
	Row(
		modifier = modifier
			.fillMaxWidth()
			.clip(RoundedCornerShape(Dimens2.cornerRadius))
			.clickable { onClick() }
			.background(colorScheme.secondaryContainer)
			.padding(Dimens2.contentPadding),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically,
	) {
		// Weight 1f gives the text column all the width the trailing arrow leaves free, so long
		// text wraps instead of pushing the icon out of the row.
		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
			modifier = Modifier.weight(1f)
		) {
			Row(verticalAlignment = Alignment.CenterVertically) {
				Text(
					text = title,
					color = colorScheme.onSecondaryContainer,
					style = TextStyles2.titleStyle,
				)
				Spacer(Modifier.width(Dimens2.spacerWidth))
				// The tag is purple only in kids mode with the system dark theme. In every other
				// case it is grey.
				if (showTag) {
					TagLabel(
						text = tagLabel,
						size = ChipSize.Compact,
						colorStyle = if (isKidsDark) TagColor.Purple else TagColor.Grey,
						modifier = Modifier,
						icon = null,
					)
				}
			}
			Text(
				text = subtitle,
				color = colorScheme.onSecondaryContainer,
				style = TextStyles2.subtitleStyle,
			)
		}
		// A null contentDescription marks the arrow as decorative, since the row's text already
		// says what the button does.
		Icon(
			painter = painterResource(R.drawable.ic_arrow_right_24),
			contentDescription = null,
			tint = colorScheme.onSecondaryContainer,
		)
	}
}

@Composable
 fun SelectProfileTypeScreen(
	windowSizeClass: WindowSizeClass,
	model: SelectProfileTypeViewModel = hiltViewModel(),
	onNavigation: (Any) -> Unit,
) {
	val state by model.state.collectAsStateWithLifecycle()
	val activeProfile by model.activeProfile.collectAsStateWithLifecycle()

	// Both effects navigate with false as the second route argument. ContentType passes on the
	// effect's own content type, while CreateKids always uses the KIDS filter.
	ObserveAsEvents(model.sideEffects) { effect ->
		when (effect) {
			is SelectProfileTypeEffect.ContentType -> onNavigation(CreateProfileRoute(effect.contentType, false))
			SelectProfileTypeEffect.CreateKids -> onNavigation(CreateProfileRoute(com.mirarel.nextory.models.profile.ProfileFilter.KIDS, false))
		}
	}

	// The Unit key runs this once per entry into composition, so recomposition doesn't call
	// onScreenShown again, but leaving and coming back does.
	LaunchedEffect(Unit) {
		model.onScreenShown()
	}

	// This behaviour is wired into the Scaffold's nestedScroll below, so scrolling the column
	// collapses the top bar until it is gone.
	val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
	val horizontalPadding = if (WindowSizeUtils.isExpanded(windowSizeClass)) Dimens2.wideHorizontalPadding else Dimens2.horizontalPadding

	Scaffold(
		modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
		topBar = {
			HandleContentContainerScrollLikeFlutter {
				// Back goes through the view model as a NavigateBack action, not straight to
				// onNavigation.
				AppTopBar(
					title = stringResource(R.string.select_profile_type_page_title),
					scrollBehavior = scrollBehavior,
					showBackButton = true,
					onBackClick = { model.handleAction(SelectProfileTypeViewModel.Action.NavigateBack) },
				)
			}
		},
		containerColor = MaterialTheme.colorScheme.background,
	) { padding ->
		Column(
			modifier = Modifier
				.fillMaxSize()
				.padding(padding)
				.verticalScroll(rememberScrollState())
				.padding(horizontal = horizontalPadding),
			verticalArrangement = Arrangement.spacedBy(Dimens2.contentVerticalSpacing),
		) {
			// A regular (all ages) profile offers both choices, and so does the account with no
			// active profile yet (the login profile picker's add button).
			if ((activeProfile?.profile?.filter ?: com.mirarel.nextory.models.profile.ProfileFilter.ALL) == com.mirarel.nextory.models.profile.ProfileFilter.ALL) {
				// With no active profile, the filter falls back to ALL and both rows appear. A
				// TEENAGERS profile gets only the regular row. Any other filter, such as KIDS,
				// leaves the column empty.
				ProfileTypeButton(
					title = stringResource(R.string.profile_type_subscriber_title),
					subtitle = stringResource(R.string.profile_type_subscriber_subtitle),
					tagLabel = stringResource(R.string.profile_type_subscriber_tag),
					showTag = false,
					onClick = {
						model.handleAction(
							SelectProfileTypeViewModel.Action.CreateProfile(com.mirarel.nextory.models.profile.ProfileFilter.ALL),
						)
					},
					modifier = Modifier,
				)
				// This spacer is a child of the spacedBy column, so the gap between the two
				// buttons is spacing plus spacer plus spacing, three times contentVerticalSpacing
				// in all.
				Spacer(modifier = Modifier.height(Dimens2.contentVerticalSpacing))
				// Only the kids row shows its tag, and it sends CreateKidsProfile instead of
				// CreateProfile with a filter.
				ProfileTypeButton(
					title = stringResource(R.string.profile_type_kids_title),
					subtitle = stringResource(R.string.profile_type_kids_subtitle),
					tagLabel = stringResource(R.string.profile_type_kids_tag),
					showTag = true,
					onClick = { model.handleAction(SelectProfileTypeViewModel.Action.CreateKidsProfile) },
					modifier = Modifier,
				)
			} else if (activeProfile?.profile?.filter == com.mirarel.nextory.models.profile.ProfileFilter.TEENAGERS) {
				// For a teenager's profile, the same regular row sends NavigateRegularProfile
				// instead of creating a profile with the ALL filter.
				ProfileTypeButton(
					title = stringResource(R.string.profile_type_subscriber_title),
					subtitle = stringResource(R.string.profile_type_subscriber_subtitle),
					tagLabel = stringResource(R.string.profile_type_subscriber_tag),
					showTag = false,
					onClick = { model.handleAction(SelectProfileTypeViewModel.Action.NavigateRegularProfile) },
					modifier = Modifier,
				)
			}
		}
	}
}
