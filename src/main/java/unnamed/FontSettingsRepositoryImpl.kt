/*
 * Reads and writes the reader settings stored per profile in bookSettingsRepository, and supplies
 * a fixed font list and speed options for the reader menus. Before each settings read or write,
 * the active profile is found through preferences.observeProfiles(), with null values skipped, and
 * the database work runs on the injected dispatcher. loadSettings and the setters wrap the
 * repository call in ResultWrapper.catching and pass the Result to logFailure. observeFonts
 * instead streams the stored row, or a default entity, for whichever profile is active.
 * getFontFamilies emits one fixed list: a default entry and then seven families, each with its
 * font files and a relative base path such as "font-faces/Lora/".
 */
package unnamed

import com.mirarel.nextory.R
import com.mirarel.nextory.database.booksettings.BookSettingsEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

/**
 * preferences is read only through observeProfiles() to find the active profile. logger is used
 * only by the logFailure calls. All settings reads and writes go through bookSettingsRepository or
 * its dao.
 */
class FontSettingsRepositoryImpl(
    val dispatcher: CoroutineDispatcher,
    val bookSettingsRepository: BookSettingsRepository,
    val preferences: ProfileRepository2,
    private val logger: AppLogger
) {

    /**
     * The profile lookup and the load both run inside the catching block on the dispatcher. So the
     * wait in currentProfileId() for a non-null profile also delays this call, and an error from
     * either step ends up in the same Result. The also block runs after withContext returns, so
     * logging happens in the caller's context and the Result reaches the caller unchanged.
     */
    suspend fun loadSettings() =
        withContext(dispatcher) { ResultWrapper.catching { bookSettingsRepository.loadBookSettings(currentProfileId()) } }
            .also { it.logFailure(logger) }

    // The reader settings are stored per profile: the active profile's id keys them.
    private suspend fun currentProfileId(): Long =
        preferences.observeProfiles().filterNotNull().first().id

    // The playback speeds offered, 0.5x to 3.0x in steps of 0.1.
    fun getOptions(): List<Float> = (5..30).map { it / 10f }

    // Re-emits the reader settings of the current profile whenever the profile changes; a profile
    // with no stored row gets the defaults
    fun observeFonts(isFixedLayout: Boolean): Flow<SettingsRecord> =
        preferences.observeProfiles()
            .filterNotNull()
            .transformLatest { current ->
                val profileId = current.id
                // transformLatest cancels the previous profile's DAO collection as soon as a new
                // profile arrives. For example, a switch from profile 3 to profile 7 stops
                // observing id 3 and starts observing id 7, so no later rows of profile 3 are
                // emitted. A null from the DAO becomes BookSettingsEntity(profileId), so
                // subscribers get a settings object rather than null. The flowOn below moves both
                // the profile observation and this DAO flow onto the dispatcher.
                emitAll(bookSettingsRepository.dao.observeBookSettings(profileId).map { it ?: BookSettingsEntity(profileId) })
            }
            .flowOn(dispatcher)

    /**
     * The first entry, which has no files and an empty base path, stands for the default font.
     */
    fun getFontFamilies(): Flow<List<FontInfo>> = flowOf(
        listOf(
            FontInfo(
                "",
                R.string.epub3reader_font_menu_font_picker_default,
                emptyList<FontFile>(),
                ""
            ),
            FontInfo(
                "Merriweather",
                R.string.epub3reader_font_menu_font_picker_merriweather,
                listOf(
                    FontFile("Merriweather-Black.ttf", "truetype", "900", ""),
                    FontFile("Merriweather-BlackItalic.ttf", "truetype", "900", "italic"),
                    FontFile("Merriweather-Bold.ttf", "truetype", "700", ""),
                    FontFile("Merriweather-BoldItalic.ttf", "truetype", "700", "italic"),
                    FontFile("Merriweather-Italic.ttf", "truetype", "400", "italic"),
                    FontFile("Merriweather-Light.ttf", "truetype", "300", ""),
                    FontFile("Merriweather-LightItalic.ttf", "truetype", "300", "italic"),
                    FontFile("Merriweather-Regular.ttf", "truetype", "400", "")
                ),
                "font-faces/Merriweather/"
            ),
            FontInfo(
                "Lora",
                R.string.epub3reader_font_menu_font_picker_lora,
                listOf(
                    FontFile("Lora-Bold.ttf", "truetype", "700", ""),
                    FontFile("Lora-BoldItalic.ttf", "truetype", "700", "italic"),
                    FontFile("Lora-Italic.ttf", "truetype", "400", "italic"),
                    FontFile("Lora-Medium.ttf", "truetype", "500", ""),
                    FontFile("Lora-MediumItalic.ttf", "truetype", "500", "italic"),
                    FontFile("Lora-Regular.ttf", "truetype", "400", ""),
                    FontFile("Lora-SemiBold.ttf", "truetype", "600", ""),
                    FontFile("Lora-SemiBoldItalic.ttf", "truetype", "600", "italic")
                ),
                "font-faces/Lora/"
            ),
            FontInfo(
                "Roboto",
                R.string.epub3reader_font_menu_font_picker_roboto,
                listOf(
                    FontFile("Roboto-Black.ttf", "truetype", "900", ""),
                    FontFile("Roboto-BlackItalic.ttf", "truetype", "900", "italic"),
                    FontFile("Roboto-Bold.ttf", "truetype", "700", ""),
                    FontFile("Roboto-BoldItalic.ttf", "truetype", "700", "italic"),
                    FontFile("Roboto-Italic.ttf", "truetype", "400", "italic"),
                    FontFile("Roboto-Light.ttf", "truetype", "300", ""),
                    FontFile("Roboto-LightItalic.ttf", "truetype", "300", "italic"),
                    FontFile("Roboto-Medium.ttf", "truetype", "500", ""),
                    FontFile("Roboto-MediumItalic.ttf", "truetype", "500", "italic"),
                    FontFile("Roboto-Regular.ttf", "truetype", "400", ""),
                    FontFile("Roboto-Thin.ttf", "truetype", "100", ""),
                    FontFile("Roboto-ThinItalic.ttf", "truetype", "100", "italic")
                ),
                "font-faces/Roboto/"
            ),
            FontInfo(
                "RobotoSerif",
                R.string.epub3reader_font_menu_font_picker_roboto_serif,
                listOf(
                    FontFile("RobotoSerif-Black.ttf", "truetype", "900", ""),
                    FontFile("RobotoSerif-BlackItalic.ttf", "truetype", "900", "italic"),
                    FontFile("RobotoSerif-Bold.ttf", "truetype", "700", ""),
                    FontFile("RobotoSerif-BoldItalic.ttf", "truetype", "700", "italic"),
                    FontFile("RobotoSerif-ExtraBold.ttf", "truetype", "800", ""),
                    FontFile("RobotoSerif-ExtraBoldItalic.ttf", "truetype", "800", "italic"),
                    FontFile("RobotoSerif-ExtraLight.ttf", "truetype", "200", ""),
                    FontFile("RobotoSerif-ExtraLightItalic.ttf", "truetype", "200", "italic"),
                    FontFile("RobotoSerif-Italic.ttf", "truetype", "400", "italic"),
                    FontFile("RobotoSerif-Light.ttf", "truetype", "300", ""),
                    FontFile("RobotoSerif-LightItalic.ttf", "truetype", "300", "italic"),
                    FontFile("RobotoSerif-Medium.ttf", "truetype", "500", ""),
                    FontFile("RobotoSerif-MediumItalic.ttf", "truetype", "500", "italic"),
                    FontFile("RobotoSerif-Regular.ttf", "truetype", "400", ""),
                    FontFile("RobotoSerif-SemiBold.ttf", "truetype", "600", ""),
                    FontFile("RobotoSerif-SemiBoldItalic.ttf", "truetype", "600", "italic"),
                    FontFile("RobotoSerif-Thin.ttf", "truetype", "100", ""),
                    FontFile("RobotoSerif-ThinItalic.ttf", "truetype", "100", "italic")
                ),
                "font-faces/RobotoSerif/"
            ),
            FontInfo(
                "Source Sans Pro",
                R.string.epub3reader_font_menu_font_picker_source_sans,
                listOf(
                    FontFile("SourceSansPro-Black.ttf", "truetype", "900", ""),
                    FontFile("SourceSansPro-BlackItalic.ttf", "truetype", "900", "italic"),
                    FontFile("SourceSansPro-Bold.ttf", "truetype", "700", ""),
                    FontFile("SourceSansPro-BoldItalic.ttf", "truetype", "700", "italic"),
                    FontFile("SourceSansPro-ExtraLight.ttf", "truetype", "200", ""),
                    FontFile("SourceSansPro-ExtraLightItalic.ttf", "truetype", "200", "italic"),
                    FontFile("SourceSansPro-Italic.ttf", "truetype", "400", "italic"),
                    FontFile("SourceSansPro-Light.ttf", "truetype", "300", ""),
                    FontFile("SourceSansPro-LightItalic.ttf", "truetype", "300", "italic"),
                    FontFile("SourceSansPro-Regular.ttf", "truetype", "400", ""),
                    FontFile("SourceSansPro-SemiBold.ttf", "truetype", "600", ""),
                    FontFile("SourceSansPro-SemiBoldItalic.ttf", "truetype", "600", "italic")
                ),
                "font-faces/SourceSansPro/"
            ),
            FontInfo(
                "Source Serif Pro",
                R.string.epub3reader_font_menu_font_picker_source_serif,
                listOf(
                    FontFile("SourceSerifPro-Black.ttf", "truetype", "900", ""),
                    FontFile("SourceSerifPro-BlackItalic.ttf", "truetype", "900", "italic"),
                    FontFile("SourceSerifPro-Bold.ttf", "truetype", "700", ""),
                    FontFile("SourceSerifPro-BoldItalic.ttf", "truetype", "700", "italic"),
                    FontFile("SourceSerifPro-ExtraLight.ttf", "truetype", "200", ""),
                    FontFile("SourceSerifPro-ExtraLightItalic.ttf", "truetype", "200", "italic"),
                    FontFile("SourceSerifPro-Italic.ttf", "truetype", "400", "italic"),
                    FontFile("SourceSerifPro-Light.ttf", "truetype", "300", ""),
                    FontFile("SourceSerifPro-LightItalic.ttf", "truetype", "300", "italic"),
                    FontFile("SourceSerifPro-Regular.ttf", "truetype", "400", ""),
                    FontFile("SourceSerifPro-SemiBold.ttf", "truetype", "600", ""),
                    FontFile("SourceSerifPro-SemiBoldItalic.ttf", "truetype", "600", "italic")
                ),
                "font-faces/SourceSerifPro/"
            ),
            FontInfo(
                "OpenDyslexic",
                R.string.epub3reader_font_menu_font_picker_opendyslexic,
                listOf(
                    FontFile("OpenDyslexic-Bold.otf", "opentype", "700", ""),
                    FontFile("OpenDyslexic-BoldItalic.otf", "opentype", "700", "italic"),
                    FontFile("OpenDyslexic-Italic.otf", "opentype", "400", "italic"),
                    FontFile("OpenDyslexic-Regular.otf", "opentype", "400", "")
                ),
                "font-faces/OpenDyslexic/"
            )
        )
    ).flowOn(dispatcher)
    /**
     * Every setter below follows the same shape: it updates one field of the active profile's
     * reader settings (fontScale is the audio speed, fontWeight the font size, boldEnabled the
     * locked zoom / double page, textColor the page margin) on the injected dispatcher; any
     * exception becomes a failed Result and is logged, and nothing is rethrown to the caller.
     */
    suspend fun setFontScale(fontScale: Float) = withContext(dispatcher) {
        // The profile id is looked up again on each call, so a write made during a profile switch
        // goes to whichever profile observeProfiles() yields first. copy changes only audioSpeed.
        // For example, passing 1.5f, one of the getOptions values, leaves the font, size and theme
        // fields as they were.
        ResultWrapper.catching { bookSettingsRepository.updateBookSettings(currentProfileId()) { it.copy(audioSpeed = fontScale) } }
    }.also { it.logFailure(logger) }

    /**
     * A null family selects the default font (the font list's first entry, named "").
     */
    suspend fun setFontFamily(fontFamily: String?) = withContext(dispatcher) {
        // A non-null name is stored as given, with no check against getFontFamilies. So a spelling
        // such as "SourceSansPro" is kept even though the list names that family "Source Sans
        // Pro".
        ResultWrapper.catching { bookSettingsRepository.updateBookSettings(currentProfileId()) { it.copy(fontSelection = fontFamily ?: "") } }
    }.also { it.logFailure(logger) }

    suspend fun setFontWeight(fontWeight: Int) = withContext(dispatcher) {
        // The int goes into fontSize unchanged. No range is enforced here, so zero or a negative
        // value is written as is.
        ResultWrapper.catching { bookSettingsRepository.updateBookSettings(currentProfileId()) { it.copy(fontSize = fontWeight) } }
    }.also { it.logFailure(logger) }

    suspend fun setBoldEnabled(boldEnabled: Boolean) = withContext(dispatcher) {
        // The flag is copied directly, so both true and false overwrite the stored lockZoom.
        // Unlike setTheme, there is no null case that keeps the old value.
        ResultWrapper.catching { bookSettingsRepository.updateBookSettings(currentProfileId()) { it.copy(lockZoom = boldEnabled) } }
    }.also { it.logFailure(logger) }

    suspend fun setTextColor(colorInt: BookmarkCallback) = withContext(dispatcher) {
        // updateBookSettings receives a transform of the current row rather than a finished
        // entity. The row read and the write therefore stay together in that one call, and only
        // padding is replaced.
        ResultWrapper.catching { bookSettingsRepository.updateBookSettings(currentProfileId()) { it.copy(padding = colorInt) } }
    }.also { it.logFailure(logger) }

    /**
     * A null theme keeps the stored one.
     */
    suspend fun setTheme(themeName: ReaderTheme?) = withContext(dispatcher) {
        // If themeName is null, theme falls back to it.theme, so the copied row equals the stored
        // one and the update writes the same values back. setFontFamily differs: there, null
        // becomes "" and selects the default font.
        ResultWrapper.catching { bookSettingsRepository.updateBookSettings(currentProfileId()) { it.copy(theme = themeName ?: it.theme) } }
    }.also { it.logFailure(logger) }
}
