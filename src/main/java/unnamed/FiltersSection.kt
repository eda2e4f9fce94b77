/*
 * Builds the filter hints shown in a lazy list when some format or language filters are off.
 * filtersSection decides which list items to add: a tip card if any filter is off, then a format
 * section and a language section, each only when that kind has an unselected entry. Each section
 * draws a header and one selector per entry. Each toggle hands the tapped entry back to the
 * caller's callback, so selection state stays with the caller and arrives through the lists.
 * Language names are shown in the device's first configured locale.
 */
package unnamed

import android.content.res.Configuration
import androidx.core.os.ConfigurationCompat
import java.util.Locale

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.mirarel.nextory.R

/**
 * Lists every format filter, enabled or not. withTopPadding supplies the horizontal inset of both
 * the header and each selector.
 */
@Composable
fun FormatFiltersSection(list: List<FormatFilter>, onItemSelected: (FormatFilter) -> Unit, withTopPadding: Dp, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(stringResource(R.string.sort_filter_format_title), Modifier.padding(horizontal = withTopPadding, vertical = 0.dp))
        list.forEach { formatFilter: FormatFilter ->
            SelectorLayouts.Selector(
                label = stringResource(
                    id = when (formatFilter.name) {
                        // Formats are matched by their enum name string, and any other name falls
                        // back to the ebook label here and to the read icon below.
                        BookFormats.AUDIOBOOK.name -> R.string.onboarding_global_filter_list_audiobooks
                        BookFormats.READ_AND_LISTEN.name -> R.string.onboarding_global_filter_list_read_and_listen
                        else -> R.string.onboarding_global_filter_list_ebooks
                    }
                ),
                checked = formatFilter.enabled,
                onCheckedChange = { onItemSelected(formatFilter) },
                padding = withTopPadding,
                icon = painterResource(
                    id = when (formatFilter.name) {
                        BookFormats.AUDIOBOOK.name -> R.drawable.ic_listen_24
                        BookFormats.READ_AND_LISTEN.name -> R.drawable.ic_read_and_listen_24
                        else -> R.drawable.ic_read_24
                    }
                )
            )
        }
    }
}

@Composable
fun LanguageFiltersSection(list: List<FlaggedEntry>, onItemSelected: (FlaggedEntry) -> Unit, withTopPadding: Dp, modifier: Modifier)  {
    val localConfig = LocalConfiguration.current
    // Names follow the device's first configured locale, so under an English locale the code "sv"
    // is shown as "Swedish".
    val languageItems = list.localizeLanguages(localConfig.getLocaleCompat())
    // The divider flag is on only when two or more languages are listed, and a single entry gets
    // false.
    val showDivider = languageItems.size > 1
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(stringResource(R.string.global_language_settings_title), Modifier.padding(horizontal = withTopPadding, vertical = 0.dp))

        // The callback receives the original FlaggedEntry rather than the localised
        // LanguageOption, so the caller can match it against its own list.
        languageItems.forEach { item: LanguageOption ->
            SelectorLayouts.Selector(
                label = item.displayName,
                checked = item.language.isSelected,
                onCheckedChange = { onItemSelected(item.language) },
                padding = withTopPadding,
                showDivider = showDivider,
            )
        }
    }
}

@Composable
fun SectionHeader(text: String, modifier: Modifier) {
    Text(
        text = text,
        modifier = modifier.padding(bottom = Dimens.space8),
        color = MaterialTheme.colorScheme.onPrimary,
        style = MaterialTheme.appTypography.titleStyle
    )
}

/**
 * Picks the body text from which filter kinds are off, while the title is the same in every case.
 * When neither flag is set, nothing is drawn.
 */
@Composable
fun TipBox(hasFormats: Boolean, hasLanguages: Boolean, modifier: Modifier) {
    val stringRes = when {
        hasFormats && hasLanguages -> R.string.search_no_results_info_card_languages_filters_body
        hasFormats -> R.string.search_no_results_info_card_formats_body
        hasLanguages -> R.string.search_no_results_info_card_languages_body
        else -> null
    }

    // Clip comes before background so the fill follows the rounded corners. The first padding
    // spaces the card from its neighbours, and the last 16 dp padding insets the text inside it.
    stringRes?.let {
        Column(
            modifier = modifier
                .padding(
                    top = Dimens.space12,
                    bottom = Dimens.space16,
                )
                .clip(RoundedCornerShape(5.dp))
                .background(color = NextoryThemeDefaults.additionalColorScheme.infoBoxBackground)
                .padding(Dimens.space16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.search_no_results_info_card_languages_filters_title),
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = Dimens.space4,
                    end = Dimens.space16,
                    bottom = Dimens.space4
                ),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.appTypography.titleStyle
            )
            Text(
                text = stringResource(it),
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = Dimens.space4,
                    end = Dimens.space16,
                    bottom = Dimens.space4
                ),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.appTypography.bodyMedium
            )
        }
    }
}

/**
 * A kind counts as showable when at least one of its entries is off. For example, formats
 * [enabled, disabled] with every language selected add the tip and the format section only. Empty
 * lists add nothing, because any returns false on them.
 */
fun LazyListScope.filtersSection(formatsFilters: List<FormatFilter>, languagesFilters: List<FlaggedEntry>, toggleFormatFilter: (FormatFilter) -> Unit, toggleLanguageFilter: (FlaggedEntry) -> Unit) {
    val spaceXXL = Dimens.space24

    val showFormatsFilters = formatsFilters.any { formatFilter -> !formatFilter.enabled }
    val showLanguageFilters = languagesFilters.any { !it.isSelected }
    if (showFormatsFilters || showLanguageFilters) {
        item {
            TipBox(showFormatsFilters, showLanguageFilters, modifier = Modifier.padding(horizontal = spaceXXL))
        }
    }
    if (showFormatsFilters) {
        item {
            FormatFiltersSection(formatsFilters, toggleFormatFilter, spaceXXL)
        }
    }
    if (showLanguageFilters) {
        item {
            // Top spacing is added only when the format section sits above this one.
            LanguageFiltersSection(
                languagesFilters,
                toggleLanguageFilter,
                spaceXXL,
                modifier = if (showFormatsFilters) Modifier.padding(top = spaceXXL) else Modifier
            )
        }
    }
}

/** The languages with their names in [locale], capitalised as a title. */
fun List<FlaggedEntry>.localizeLanguages(locale: Locale): List<LanguageOption> = map {
    // Each code is parsed as a language tag and named in the target locale, then its first
    // character is titlecased by that locale's rules, so "français" becomes "Français".
    LanguageOption(it, Locale.forLanguageTag(it.languageCode).getDisplayLanguage(locale).replaceFirstChar { c -> c.titlecase(locale) })
}

/** The configuration's first locale. */
fun Configuration.getLocaleCompat(): Locale = ConfigurationCompat.getLocales(this)[0] ?: Locale.getDefault()
