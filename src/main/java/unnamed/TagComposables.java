/*
 * Draws a text tag. renderTag resolves defaults for modifier, painter, size, color and dark mode,
 * then draws TagLabel inside nextoryTheme with the resolved values. The value i carries
 * per-argument change flags in three-bit slots, and i2 marks which arguments the caller omitted;
 * together they decide whether the body can be skipped. On exit it registers a restart that calls
 * renderTag again with the resolved values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public abstract class TagComposables {
    public static final void renderTag(String str, Modifier modifier, Painter painter, ChipSize chipSize, TagColor tagColor, boolean z, Composer composer, int i, int i2) {
        int i3;
        Modifier modifier2;
        Painter painter2;
        ChipSize size;
        TagColor color;
        Intrinsics.checkNotNullParameter(str, "text");
        Composer v = composer.startRestartGroup(1079574947);
        // Each slot keeps the caller's bits when they are set; otherwise the higher bit means
        // changed and the lower bit unchanged, for example 4 or 2 for text and 32 or 16 for
        // modifier.
        if ((i & 6) == 0) {
            i3 = (v.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // An omitted argument gets both bits of its slot, for example 48 for modifier, and is not
        // compared.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= v.changed(modifier) ? 32 : 16;
        }
        painter2 = painter;
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= v.changedInstance(painter) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            // Enums are compared by ordinal, with -1 standing for null.
            i3 |= v.changed(chipSize == null ? -1 : chipSize.ordinal()) ? 2048 : 1024;
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= v.changed(tagColor == null ? -1 : tagColor.ordinal()) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            // An omitted dark flag is recorded as unchanged (65536), even though its value later
            // comes from the system theme.
            if ((i2 & 32) == 0 && v.changed(z)) {
                i3 |= 131072;
            } else {
                i3 |= 65536;
            }
        }
        // Mask 74899 keeps bit 0 plus the unchanged bit of each of the six slots; 74898 means all
        // six slots are unchanged and bit 0 is clear.
        if ((i3 & 74899) == 74898 && v.getSkipping()) {
            v.skipToGroupEnd();
            modifier2 = modifier;
            size = chipSize;
            color = tagColor;
        } else {
            v.startDefaults();
            // When bit 0 of i is set and defaults are still valid, the passed values are reused
            // and no default expression is evaluated again.
            if ((i & 1) != 0 && !v.getDefaultsInvalid()) {
                v.skipToGroupEnd();
                if ((i2 & 32) != 0) {
                    i3 &= -458753;
                }
                modifier2 = modifier;
                size = chipSize;
                color = tagColor;
            } else {
                if ((i2 & 2) != 0) {
                    modifier2 = Modifier.Companion;
                } else {
                    modifier2 = modifier;
                }
                if ((i2 & 4) != 0) {
                    painter2 = null;
                }
                if ((i2 & 8) != 0) {
                    size = ChipSize.Default;
                } else {
                    size = chipSize;
                }
                if ((i2 & 16) != 0) {
                    color = TagColor.Default;
                } else {
                    color = tagColor;
                }
                if ((i2 & 32) != 0) {
                    // The value is read from the system theme here, so the caller's flags for z no
                    // longer describe it and are cleared.
                    z = DarkThemeKt.isSystemInDarkTheme(v, 0);
                    i3 &= -458753;
                }
            }
            v.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1079574947, i3, -1, "com.mirarel.nextory.common.compose.material3.Tag (Tag.kt:47)");
            }
            final TagColor c0 = color; final Modifier m0 = modifier2; final ChipSize s0 = size; final Painter p0 = painter2;
            // The trailing flags shift z's slot down by 15 and mask with 14, making it
            // nextoryTheme's first slot, and 48 is added for the content lambda. For example, z
            // flagged changed (131072) becomes 4 | 48 = 52.
            ComposeJvm.nextoryTheme(z, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-824528754, true, (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (c, ch) -> {
                TagLabelKt.TagLabel(c0, m0, s0, p0, str, c, 0);
                return kotlin.Unit.INSTANCE;
            }, v, 54), v, (i3 >> 15) & 14 | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = v.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier m1 = modifier2; final Painter p1 = painter2; final ChipSize s1 = size; final TagColor c1 = color; final boolean z1 = z;
            endRestartGroup.updateScope((c, ch) -> {
                // The restart sets bit 0 of i and passes the resolved values back in with the
                // original i2.
                renderTag(str, m1, p1, s1, c1, z1, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
