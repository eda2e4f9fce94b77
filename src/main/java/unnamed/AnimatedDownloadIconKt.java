/*
 * Draws a download status indicator in Compose for one of two display modes. AnimatedDownloadIcon
 * picks an icon size and a box size from the mode, then branches on the status type. A Downloading
 * status gets a box holding two stacked circular progress indicators and a centered square. A
 * Downloaded status gets an icon for that state, and NotDownloaded gets an outline icon whose tint
 * also depends on z. The sizes come from static fields set once in the static initializer from
 * Dimens2, and each branch is wrapped in replace groups whose start and end calls must stay paired
 * to keep the composer's slot table consistent.
 */
package unnamed;

import androidx.compose.ui.platform.TestTagKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ProgressIndicatorDefaults;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.mirarel.nextory.R;

import kotlin.NoWhenBranchMatchedException;
import androidx.compose.material3.DisplayMode;
import kotlin.jvm.functions.Function0;

public abstract class AnimatedDownloadIconKt {
    public static final float strokeWidth;
    /**
     * startSize and endSize are the icon sizes for BOOK_CARD and BOOK_LIST. startInnerSize and
     * endInnerSize are the Downloading box sizes for the same modes, and each equals the other
     * mode's icon size.
     */
    public static final float startSize;
    public static final float endSize;
    public static final float startInnerSize;
    public static final float endInnerSize;

    static {
        float f = Dimens2.sizeSmall;
        // The order matters because startInnerSize and endInnerSize copy endSize and startSize, so
        // those two must be assigned first. A BOOK_CARD icon is sizeLarge while its progress box
        // is sizeMedium, and BOOK_LIST swaps the two.
        startSize = Dimens2.sizeLarge;
        endSize = Dimens2.sizeMedium;
        startInnerSize = endSize;
        endInnerSize = startSize;
        // strokeWidth is 1.5 dp and is shared by both progress indicators in the Downloading
        // branch.
        strokeWidth = Dp.constructor_impl(1.5f);
    }

    /**
     * Must be called during composition with the current composer. status and mode must be
     * non-null, and status must be Downloading, Downloaded or NotDownloaded.INSTANCE, or the call
     * throws.
     */
    public static final void AnimatedDownloadIcon(MediaUrls status, DisplayMode mode, boolean z, Modifier.Companion modifier, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Composer composerImpl = composer.startRestartGroup(865808756);
        int i1;
        // When the caller left status's bits (mask 6) clear, the composer is asked whether it
        // changed: 4 means changed and 2 unchanged. mode (48, giving 32 or 16) and z (384, giving
        // 256 or 128) follow the same rule, and 3072 is always ORed in.
        if ((i & 6) == 0) {
            i1 = (composerImpl.changedInstance(status) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= composerImpl.changed(mode.ordinal()) ? 32 : 16;
        }
        int i2 = ((i & 384) == 0 ? i1 | (composerImpl.changed(z) ? 256 : 128) : i1) | 3072;
        Modifier.Companion modifier2 = modifier;
        // The body is skipped only when the mask shows all three arguments unchanged (2, 16 and
        // 128 set; 4, 32 and 256 clear) and the composer permits skipping. Matching 1170 also
        // needs the 1024 bit, which the 3072 above always supplies.
        if ((i2 & 1171) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // From here the body builds its size, tag and background modifiers on
            // Modifier.Companion rather than on the modifier argument.
            modifier2 = Modifier.Companion;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(865808756, i2, -1, "com.mirarel.nextory.common.compose.material3.AnimatedDownloadIcon (AnimatedDownloadIcon.kt:55)");
            }
            // Icon size and progress box size for the display mode
            ValuePair pair = switch (mode) {
                case BOOK_CARD -> {
                    yield new ValuePair(Dp.box_impl(startSize), Dp.box_impl(startInnerSize));
                }
                case BOOK_LIST -> {
                    yield new ValuePair(Dp.box_impl(endSize), Dp.box_impl(endInnerSize));
                }
                default -> throw new NoWhenBranchMatchedException();
            };
            // unboxFloatImpl is the icon size and unboxFloatImpl2 the Downloading box size, both
            // in dp.
            float unboxFloatImpl = ((Dp) pair.first).unbox_impl();
            float unboxFloatImpl2 = ((Dp) pair.second).unbox_impl();
            if (status instanceof Downloading) {
                composerImpl.startReplaceGroup(2030542260);
                // Progress is divided by 100 to give a fraction, and anything below 0.05 is raised
                // to 0.05. Progress 3 therefore still shows a small arc, and progress 100 gives 1.
                // The returned State animates toward each new target using the progress animation
                // spec.
                float f = ((Downloading) status).progress / 100;
                State<Float> state = AnimateAsStateKt.animateFloatAsState(f < 0.05f ? 0.05f : f, ProgressIndicatorDefaults.INSTANCE.getProgressAnimationSpec(), 0.0f, "progress", null, composerImpl, 3072, 20);
                Modifier modifier3 = TestTagKt.testTag(SizeKt.size_3ABfNKs(modifier2, unboxFloatImpl2), "downloading_box");
                // The Box is emitted by hand with a top-start measure policy. Every child composed
                // between startReusableNode and endNode belongs to this node.
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
                CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier4 = ComposedModifierKt.materializeModifier(composerImpl, modifier3);
                ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                Function0 constructor = companion.getConstructor();
                if (composerImpl.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                // On first composition a new layout node is created; on recomposition the existing
                // node is reused instead.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Composer updater = Updater.constructor_impl(composerImpl);
                NodeSetter setCompositeKeyHash = CommonUtils2.setNodeParams(companion, updater, measurePolicy, updater, currentCompositionLocalMap);
                // The composite key hash is written only on insert or when it differs from the
                // remembered value, which avoids redundant node updates.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    ComposeHelpers.updateAndApply(compositeKeyHash, updater, compositeKeyHash, setCompositeKeyHash);
                }
                Updater.set_impl_2(updater, modifier4, companion.getSetModifier());
                BoxScope boxScopeInstance = BoxScopeInstance.INSTANCE;
                composerImpl.startReplaceGroup(1849434622);
                // The first indicator's progress lambda is created once, because the Empty
                // sentinel appears only on first composition.
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ProvidedValueSupplier(2);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                composerImpl.endReplaceGroup();
                long outline = MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable).getOutline_0d7_KjU();
                float f2 = strokeWidth;
                // This indicator is drawn first, in the outline color, so the animated indicator
                // composed next is painted over it.
                ProgressIndicatorKt.CircularProgressIndicator_IyT6zlY((Function0) rememberedValue, null, outline, f2, 0L, 0, 0.0f, composerImpl, 3078, 114);
                composerImpl.startReplaceGroup(5004770);
                // The lambda that reads the animated state is recreated only when the State object
                // itself changes, not on every animation frame.
                boolean changed = composerImpl.changed(state);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new ProgressSupplier(state, 0);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                composerImpl.endReplaceGroup();
                // Its track color is transparent, so only its arc is painted over the outline
                // indicator beneath it.
                ProgressIndicatorKt.CircularProgressIndicator_IyT6zlY((Function0) rememberedValue2, null, 0L, f2, Color.Companion.getTransparent_0d7_KjU(), 0, Dimens2.sizeSmall, composerImpl, 1600512, 38);
                int i3 = MaterialTheme.$stable;
                // This adds a centered square filling 35% of the box, in the primary color with 1
                // dp rounded corners. In BOOK_CARD mode each side is 0.35 × sizeMedium.
                BoxKt.Box(boxScopeInstance.align(SizeKt.fillMaxSize(BackgroundKt.background_bw27NRU(modifier2, MaterialTheme.INSTANCE.getColorScheme(composerImpl, i3).getPrimary_0d7_KjU(), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(1))), 0.35f), Alignment.Companion.getCenter()), composerImpl, 0);
                // endNode closes the Box node. It must come after all three children and before
                // endReplaceGroup.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (status instanceof Downloaded) {
                composerImpl.startReplaceGroup(2031971608);
                // Each mode gets its own nested group key, so a mode change swaps the painter
                // group. Any other mode throws.
                Painter iconPainter = switch (mode) {
                    case BOOK_CARD -> {
                        composerImpl.startReplaceGroup(-1181376447);
                        Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_download_16, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        yield painter;
                    }
                    case BOOK_LIST -> {
                        composerImpl.startReplaceGroup(-1181373913);
                        Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_download_circle_filled, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        yield painter;
                    }
                    default -> throw ComposeHelpers.noWhenBranchMatchedException(composerImpl, -1181377801);
                };
                composerImpl.startReplaceGroup(-1181370316);
                long unspecified;
                // BOOK_CARD tints the icon with onPrimaryContainer. BOOK_LIST uses
                // Color.Unspecified, which tells Icon to apply no tint.
                if (mode == DisplayMode.BOOK_CARD) {
                    unspecified = MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable).getOnPrimaryContainer_0d7_KjU();
                } else {
                    if (mode != DisplayMode.BOOK_LIST) {
                        throw new NoWhenBranchMatchedException();
                    }
                    unspecified = Color.Companion.getUnspecified_0d7_KjU();
                }
                composerImpl.endReplaceGroup();
                // The content description is the remove-download string and the test tag is
                // DownloadedIcon. The icon is sized to the mode's icon size.
                IconKt.Icon_ww6aTOc_3(iconPainter, StringResources_androidKt.stringResource(R.string.global_action_remove_download, composerImpl, 0), TestTagKt.testTag(SizeKt.size_3ABfNKs(modifier2, unboxFloatImpl), "DownloadedIcon"), unspecified, composerImpl, 0, 0);
                composerImpl.endReplaceGroup();
            } else {
                // Any status that is not Downloading, not Downloaded and not equal to
                // NotDownloaded.INSTANCE throws here.
                if (!status.equals(NotDownloaded.INSTANCE)) {
                    throw ComposeHelpers.noWhenBranchMatchedException(composerImpl, -1181424413);
                }
                composerImpl.startReplaceGroup(2032769548);
                Painter iconPainter2 = switch (mode) {
                    case BOOK_CARD -> {
                        composerImpl.startReplaceGroup(-1181350591);
                        Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_download_16, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        yield painter;
                    }
                    case BOOK_LIST -> {
                        composerImpl.startReplaceGroup(-1181348056);
                        Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_download_circle_outline, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        yield painter;
                    }
                    default -> throw ComposeHelpers.noWhenBranchMatchedException(composerImpl, -1181351944);
                };
                // The tint depends on z as well as on onSurfaceVariant. The expression i2 >> 3 &
                // 112 moves z's change bits from 128/256 down to 16/32, the slot of tintColor's
                // second parameter.
                long color = PreferenceKeys.tintColor(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable).getOnSurfaceVariant_0d7_KjU(), z, composerImpl, i2 >> 3 & 112);
                IconKt.Icon_ww6aTOc_3(iconPainter2, StringResources_androidKt.stringResource(R.string.global_action_download, composerImpl, 0), TestTagKt.testTag(SizeKt.size_3ABfNKs(modifier2, unboxFloatImpl), "download_icon"), color, composerImpl, 0, 0);
                composerImpl.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a restart scope is returned, it receives an object holding the original flags i and
        // the arguments, so the composer can run this function again when the scope is
        // invalidated.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SaveActionButtonUpdate(i, 0, status, mode, modifier2, z));
        }
    }
}
