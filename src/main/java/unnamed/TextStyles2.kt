/*
 * Maps each of the app's named text styles to one style of AppTypography.typography, so many names
 * share the same TextStyle (body, body2, bodyMedium, regular14 and others all take bodyMedium).
 * The typography is read once, when the object is first used, and every field keeps the value it
 * got then. The fields are @JvmField, so Java reads them as static fields of TextStyles2. The
 * three MaterialTheme extensions at the end return this same object. Only headline, title, body
 * and label styles are mapped; no display style is used.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.TextStyle

/**
 * The app's named text styles, each one of the Material styles of AppTypography.typography
 * (headings, titles, body, captions, labels). MaterialTheme.textStyles and MaterialTheme.appTypography
 * give this object inside composables.
 */
object TextStyles2 {
    /**
     * This must stay above every field that reads it. Object properties initialise top to bottom,
     * so a style declared before this line would read it before it is assigned and throw when the
     * object is first used.
     */
    private val typography = AppTypography.typography

    /**
     * Names are used as callers spell them. Each name is its own field, so pointing one name at
     * another Material style changes only that name's callers, even where several names share a
     * style today.
     */
    @JvmField val Header4: TextStyle = typography.bodyMedium
    @JvmField val OVERFLOWING: TextStyle = typography.bodyMedium
    @JvmField val actionLabel: TextStyle = typography.labelLarge
    @JvmField val avatarInitials: TextStyle = typography.titleSmall
    @JvmField val avatarLabel: TextStyle = typography.labelLarge
    @JvmField val bannerLabel: TextStyle = typography.labelLarge
    @JvmField val bannerStyle: TextStyle = typography.bodyMedium
    @JvmField val bannerTitle: TextStyle = typography.titleMedium
    @JvmField val body: TextStyle = typography.bodyMedium
    @JvmField val body2: TextStyle = typography.bodyMedium
    /**
     * These three mirror Material's body roles one to one; apart from them, bodyLarge backs only
     * inputText and listItem.
     */
    @JvmField val bodyLarge: TextStyle = typography.bodyLarge
    @JvmField val bodyMedium: TextStyle = typography.bodyMedium
    @JvmField val bodySmall: TextStyle = typography.bodySmall
    @JvmField val bodyStyle: TextStyle = typography.bodyMedium
    @JvmField val bodyText: TextStyle = typography.bodyMedium
    @JvmField val bothFormatsTitle: TextStyle = typography.titleMedium
    @JvmField val buttonLabel: TextStyle = typography.labelLarge
    @JvmField val buttonLarge: TextStyle = typography.labelLarge
    /**
     * buttonSmall takes bodySmall, while buttonLabel and buttonLarge take labelLarge.
     */
    @JvmField val buttonSmall: TextStyle = typography.bodySmall
    @JvmField val caption: TextStyle = typography.bodySmall
    @JvmField val captionStyle: TextStyle = typography.bodySmall
    @JvmField val cardSubtitle: TextStyle = typography.bodySmall
    @JvmField val cardTitle: TextStyle = typography.titleMedium
    @JvmField val categoryStyle: TextStyle = typography.bodyMedium
    @JvmField val chapterLabel: TextStyle = typography.labelLarge
    @JvmField val chapterTitleStyle: TextStyle = typography.titleMedium
    @JvmField val chipText: TextStyle = typography.labelLarge
    @JvmField val comingSoonLabel: TextStyle = typography.labelLarge
    @JvmField val compactTitle: TextStyle = typography.titleSmall
    /**
     * The only name on labelMedium.
     */
    @JvmField val countLabelStyle: TextStyle = typography.labelMedium
    @JvmField val countStyle: TextStyle = typography.titleSmall
    @JvmField val defaultTextStyle: TextStyle = typography.bodyMedium
    @JvmField val descriptionStyle: TextStyle = typography.bodyMedium
    @JvmField val emptyBodyStyle: TextStyle = typography.bodyMedium
    @JvmField val emptyStateBody: TextStyle = typography.bodyMedium
    @JvmField val emptyTitleStyle: TextStyle = typography.titleMedium
    @JvmField val fontLabel: TextStyle = typography.bodyMedium
    @JvmField val fontPreview: TextStyle = typography.bodyMedium
    @JvmField val footnote: TextStyle = typography.bodySmall
    @JvmField val graphCaption: TextStyle = typography.bodySmall
    /**
     * graphHeadline, h3, heading, headline, headlineSmall and headlineStyle all share
     * headlineSmall.
     */
    @JvmField val graphHeadline: TextStyle = typography.headlineSmall
    @JvmField val graphSecondary: TextStyle = typography.bodySmall
    @JvmField val groupTitle: TextStyle = typography.titleMedium
    @JvmField val h3: TextStyle = typography.headlineSmall
    @JvmField val headerSubtitle: TextStyle = typography.titleMedium
    @JvmField val headerTitle: TextStyle = typography.titleMedium
    @JvmField val heading: TextStyle = typography.headlineSmall
    @JvmField val headline: TextStyle = typography.headlineSmall
    /**
     * The only name on headlineLarge; headlineMedium is shared with b further down.
     */
    @JvmField val headlineLarge: TextStyle = typography.headlineLarge
    @JvmField val headlineMedium: TextStyle = typography.headlineMedium
    @JvmField val headlineSmall: TextStyle = typography.headlineSmall
    @JvmField val headlineStyle: TextStyle = typography.headlineSmall
    @JvmField val inputCounter: TextStyle = typography.bodySmall
    @JvmField val inputText: TextStyle = typography.bodyLarge
    @JvmField val itemText: TextStyle = typography.bodyMedium
    @JvmField val itemTitle: TextStyle = typography.titleMedium
    @JvmField val keyItem: TextStyle = typography.titleSmall
    /**
     * keyItemLarge, pieValueLarge, sectionTitleLarge, titleLarge and header are the names on
     * titleLarge.
     */
    @JvmField val keyItemLarge: TextStyle = typography.titleLarge
    @JvmField val label: TextStyle = typography.labelLarge
    /**
     * labelBold is the same labelLarge as label; no weight change is applied to it here.
     */
    @JvmField val labelBold: TextStyle = typography.labelLarge
    @JvmField val labelStyle: TextStyle = typography.labelLarge
    @JvmField val largeLabel: TextStyle = typography.labelLarge
    @JvmField val linkText: TextStyle = typography.bodyMedium
    @JvmField val listItemText: TextStyle = typography.bodyMedium
    @JvmField val messageStyle: TextStyle = typography.bodyMedium
    @JvmField val noteStyle: TextStyle = typography.bodyMedium
    @JvmField val number: TextStyle = typography.titleSmall
    @JvmField val p2: TextStyle = typography.bodyMedium
    @JvmField val pieCaption: TextStyle = typography.bodySmall
    @JvmField val pieCaptionLarge: TextStyle = typography.bodyMedium
    @JvmField val pieValue: TextStyle = typography.titleSmall
    @JvmField val pieValueLarge: TextStyle = typography.titleLarge
    @JvmField val pinText: TextStyle = typography.bodyMedium
    @JvmField val profileName: TextStyle = typography.titleMedium
    @JvmField val ratingAverage: TextStyle = typography.titleSmall
    @JvmField val ratingLabel: TextStyle = typography.labelLarge
    @JvmField val regular14: TextStyle = typography.bodyMedium
    @JvmField val regularTitle: TextStyle = typography.titleMedium
    @JvmField val sectionAction: TextStyle = typography.labelLarge
    /**
     * The only name on labelSmall.
     */
    @JvmField val sectionOverline: TextStyle = typography.labelSmall
    @JvmField val sectionTitle: TextStyle = typography.titleMedium
    @JvmField val sectionTitleLarge: TextStyle = typography.titleLarge
    @JvmField val sheetBody: TextStyle = typography.bodyMedium
    @JvmField val sheetTitle: TextStyle = typography.titleMedium
    @JvmField val smallLabel: TextStyle = typography.bodySmall
    @JvmField val smallText: TextStyle = typography.bodySmall
    @JvmField val snackbarMessage: TextStyle = typography.bodyMedium
    @JvmField val style: TextStyle = typography.bodyMedium
    /**
     * The subtitle names take titleMedium, the same style as title and titleStyle.
     */
    @JvmField val subtitle: TextStyle = typography.titleMedium
    @JvmField val subtitleStyle: TextStyle = typography.titleMedium
    @JvmField val tabLabel: TextStyle = typography.labelLarge
    /**
     * textStyle, style and defaultTextStyle resolve to bodyMedium, the style with the largest
     * share of names in this object.
     */
    @JvmField val textStyle: TextStyle = typography.bodyMedium
    @JvmField val timestamp: TextStyle = typography.bodySmall
    @JvmField val timestampBold: TextStyle = typography.bodySmall
    @JvmField val title: TextStyle = typography.titleMedium
    @JvmField val titleLarge: TextStyle = typography.titleLarge
    @JvmField val titleMedium: TextStyle = typography.titleMedium
    @JvmField val titleRegularStyle: TextStyle = typography.titleMedium
    @JvmField val titleSmall: TextStyle = typography.titleSmall
    @JvmField val titleStyle: TextStyle = typography.titleMedium
    @JvmField val titleText: TextStyle = typography.titleMedium
    @JvmField val topBarTitle: TextStyle = typography.titleMedium
    @JvmField val upcomingTitle: TextStyle = typography.titleMedium
    /** Names that callers used under AppTextStyles (joined to this object). */
    @JvmField val b: TextStyle = typography.headlineMedium
    @JvmField val button2: TextStyle = typography.labelLarge
    /**
     * header is titleLarge while headerTitle above is titleMedium, so the two names are not
     * interchangeable.
     */
    @JvmField val header: TextStyle = typography.titleLarge
    @JvmField val listItem: TextStyle = typography.bodyLarge
    @JvmField val tabTitle: TextStyle = typography.titleSmall
    /**
     * tabTitle takes titleSmall while tabLabel takes labelLarge.
     */
    @JvmField val textButton: TextStyle = typography.labelLarge
    /** The series number on book covers (BookSeriesNumberText). */
    @JvmField val L: TextStyle = typography.titleSmall
}

/**
 * Returns the fixed TextStyles2 object, not MaterialTheme.typography. A nested MaterialTheme with
 * other typography does not change what these names give, and reading the property needs no
 * composition.
 */
val MaterialTheme.textStyles: TextStyles2
    get() = TextStyles2

/**
 * The same object as textStyles under another name; all three extensions are interchangeable.
 */
val MaterialTheme.appTypography: TextStyles2
    get() = TextStyles2

/**
 * A third name for the same object.
 */
val MaterialTheme.appTextStyles: TextStyles2
    get() = TextStyles2
