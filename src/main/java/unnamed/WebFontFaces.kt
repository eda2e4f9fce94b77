/*
 * Builds CSS @font-face rules, one for each of three bundled font files, and keeps them in the
 * fontFaces list.
 */
package unnamed

// CSS @font-face rules for the bundled app fonts
val fontFaces =
    listOf(
        buildFontFace("NextorySansRegular", "nextory_sans_regular.otf"),
        buildFontFace("NextorySansMedium", "nextory_sans_medium.otf"),
        buildFontFace("NextorySansDemiBold", "nextory_sans_demi_bold.otf"),
    )

/**
 * Both names are inserted as given, so the file must sit in the assets' fonts folder.
 */
fun buildFontFace(fontName: String, fontFilename: String) =
    "@font-face {font-family: $fontName;src: url(file:///android_asset/fonts/$fontFilename);}"
