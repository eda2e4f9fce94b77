package unnamed

import androidx.compose.ui.text.TextStyle

// Shrunk names of the 15 Material Typography styles, a..o in Typography's own order
// (display, headline, title, body, label; each Large, Medium, Small).
private val t get() = AppTypography.typography
val TextStyles2.b: TextStyle get() = t.displayMedium
val TextStyles2.f: TextStyle get() = t.headlineSmall
val TextStyles2.g: TextStyle get() = t.titleLarge
val TextStyles2.h: TextStyle get() = t.titleMedium
val TextStyles2.k: TextStyle get() = t.bodyMedium
val TextStyles2.l: TextStyle get() = t.bodySmall
val TextStyles2.m: TextStyle get() = t.labelLarge
val TextStyles2.n: TextStyle get() = t.labelMedium
val TextStyles2.o: TextStyle get() = t.labelSmall
val AppTypography.e: TextStyle get() = t.headlineMedium
val AppTypography.k: TextStyle get() = t.bodyMedium
