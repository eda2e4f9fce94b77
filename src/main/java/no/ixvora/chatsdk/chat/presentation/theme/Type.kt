/*
 * Builds one Compose font family from bundled font resources, so text styles can pick IBM Plex
 * Sans faces by weight and style. The theme applies it to body text.
 */
package no.ixvora.chatsdk.chat.presentation.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import com.mirarel.nextory.R

/**
 * Fourteen faces cover seven weights, from Thin through Bold, each in normal and italic. Compose
 * matches a requested weight and style against these entries, so a Bold Italic style loads the
 * bold italic resource.
 */
val IbmPlexSans = FontFamily(
    Font(R.font.ibm_plex_sans_bold, FontWeight.Bold, FontStyle.Normal),
    Font(R.font.ibm_plex_sans_bold_italic, FontWeight.Bold, FontStyle.Italic),
    Font(R.font.ibm_plex_sans_extra_light, FontWeight.ExtraLight, FontStyle.Normal),
    Font(R.font.ibm_plex_sans_extra_light_italic, FontWeight.ExtraLight, FontStyle.Italic),
    Font(R.font.ibm_plex_sans_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.ibm_plex_sans_light, FontWeight.Light, FontStyle.Normal),
    Font(R.font.ibm_plex_sans_light_italic, FontWeight.Light, FontStyle.Italic),
    Font(R.font.ibm_plex_sans_medium, FontWeight.Medium, FontStyle.Normal),
    Font(R.font.ibm_plex_sans_medium_italic, FontWeight.Medium, FontStyle.Italic),
    Font(R.font.ibm_plex_sans_regular, FontWeight.Normal, FontStyle.Normal),
    Font(R.font.ibm_plex_sans_semi_bold, FontWeight.SemiBold, FontStyle.Normal),
    Font(R.font.ibm_plex_sans_semi_bold_italic, FontWeight.SemiBold, FontStyle.Italic),
    Font(R.font.ibm_plex_sans_thin, FontWeight.Thin, FontStyle.Normal),
    Font(R.font.ibm_plex_sans_thin_italic, FontWeight.Thin, FontStyle.Italic)
)
