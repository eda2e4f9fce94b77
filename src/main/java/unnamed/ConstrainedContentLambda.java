/*
 * Body of a ConstraintLayout content lambda that lays out a text label, a primary button, an
 * optional image and an optional icon button. The constructor captures every input once, and
 * invoke reads them on each composition. invoke obtains four references from the scope and picks
 * one of four constraint arrangements from whether a painter exists, whether the icon is shown,
 * whether it sits at the end and whether the window is compact. It then emits the Image, Text,
 * button and IconButton in that order, each bound to its reference through a remembered constraint
 * lambda.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConstrainedContentLambda extends Lambda implements Function2 {

    /**
     * Receives Unit at the start of every composition that is not skipped.
     */
    public final MutableState $idsAreSet;
    public final ConstraintLayoutScope $scope;
    /**
     * Passed to SideEffect only when the scope's b value after the content differs from its value
     * before.
     */
    public final Function0 $sideEffectValue;
    public final WindowSizeClass $windowSizeClass;
    public final Painter $painter;
    public final boolean $iconVisible;
    public final boolean $iconAtEnd;
    /**
     * $iconStartMargin applies only when the window is compact and the icon is visible; otherwise
     * $textEndMargin is used, and either is used only in the painter-at-start arrangement.
     */
    public final float $iconStartMargin;
    public final float $textEndMargin;
    public final String $buttonText;
    public final String $contentDescription;
    public final Function0 $onButtonClick;
    public final String $buttonLabel;
    public final Function0 $onIconButtonClick;

    public ConstrainedContentLambda(
            MutableState mutableState,
            ConstraintLayoutScope scope,
            Function0 sideEffect,
            WindowSizeClass windowSizeClass,
            Painter painter,
            boolean iconVisible,
            boolean iconAtEnd,
            float iconStartMargin,
            float textEndMargin,
            String buttonText,
            String contentDescription,
            Function0 onButtonClick,
            String buttonLabel,
            Function0 onIconButtonClick) {
        // Arity 2 matches invoke(composer, changed flags).
        super(2);
        this.$idsAreSet = mutableState;
        this.$scope = scope;
        this.$sideEffectValue = sideEffect;
        this.$windowSizeClass = windowSizeClass;
        this.$painter = painter;
        this.$iconVisible = iconVisible;
        this.$iconAtEnd = iconAtEnd;
        this.$iconStartMargin = iconStartMargin;
        this.$textEndMargin = textEndMargin;
        this.$buttonText = buttonText;
        this.$contentDescription = contentDescription;
        this.$onButtonClick = onButtonClick;
        this.$buttonLabel = buttonLabel;
        this.$onIconButtonClick = onIconButtonClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        // When the low two bits of the changed flags equal 2 and the composer allows skipping, no
        // input changed, so the whole body is skipped and the earlier output is kept.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1200550679,
                        intValue,
                        -1,
                        "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
            }
            this.$idsAreSet.setValue(unit);
            ConstraintLayoutScope scope = this.$scope;
            // Hash before the content runs; a change afterwards triggers the side effect.
            int i = scope.b;
            scope.j();
            // Closed only at the very end, after the icon button, so every nested group opened
            // below must be matched before then, whichever branches run.
            composer.startReplaceGroup(859594550);
            ChainStyle chainStyle = ChainStyle.g;
            ConstraintLayoutScope refsScope =
                    (ConstraintLayoutScope) scope.i().b;
            // The modifiers further down bind constrainedRef to the text, constrainedRef2 to the
            // button, constrainedRef3 to the icon button and constrainedRef4 to the image.
            ConstrainedLayoutReference constrainedRef = refsScope.h();
            ConstrainedLayoutReference constrainedRef2 = refsScope.h();
            ConstrainedLayoutReference constrainedRef3 = refsScope.h();
            ConstrainedLayoutReference constrainedRef4 = refsScope.h();
            float contentSpacing = Dimens.contentSpacing;
            float edgeSpacing = Dimens.edgeSpacing;
            // The text and button are constrained and chained with ChainStyle.g before any
            // optional element is considered; both get edgeSpacing, and only the text also gets
            // contentSpacing.
            ConstraintLayoutBaseScope.f(scope, constrainedRef, contentSpacing, 0.0F, edgeSpacing, 501);
            ConstraintLayoutBaseScope.f(scope, constrainedRef2, 0.0F, 0.0F, edgeSpacing, 503);
            scope.d(new LayoutReference[]{constrainedRef, constrainedRef2}, chainStyle);
            boolean compact = WindowSizeUtils.isCompact(this.$windowSizeClass);
            boolean iconAtEnd = this.$iconAtEnd;
            Painter painter = this.$painter;
            boolean iconVisible = this.$iconVisible;
            // No painter and no icon puts the text alone in a packed chain. No painter with an
            // icon chains the text with the icon button. A painter with the icon not at the end
            // chains the text with the image. A painter with the icon at the end chains the text
            // with the image using all-zero floats.
            if (painter == null && !iconVisible) {
                scope.c(
                        new LayoutReference[]{constrainedRef},
                        new ChainStyle(2, "packed", Float.valueOf(0.0f)));
            } else if (painter == null) {
                ConstraintLayoutBaseScope.f(
                        scope,
                        constrainedRef,
                        0.0F,
                        edgeSpacing,
                        0.0F,
                        507);
                ConstraintLayoutBaseScope.f(
                        scope,
                        constrainedRef3,
                        0.0F,
                        contentSpacing,
                        0.0F,
                        507);
                scope.c(
                        new LayoutReference[] {constrainedRef, constrainedRef3}, chainStyle);
            } else if (!iconAtEnd) {
                ConstraintLayoutBaseScope.f(
                        scope,
                        constrainedRef4,
                        0.0F,
                        ((compact && iconVisible) ? this.$iconStartMargin : this.$textEndMargin),
                        0.0F,
                        507);
                scope.c(
                        new LayoutReference[]{constrainedRef, constrainedRef4}, chainStyle);
            } else {
                ConstraintLayoutBaseScope.f(
                        scope,
                        constrainedRef4,
                        0.0F,
                        0.0F,
                        0.0F,
                        511);
                scope.c(
                        new LayoutReference[]{constrainedRef, constrainedRef4}, chainStyle);
            }
            // Opened even when no painter is given, so the group always exists and the slot
            // structure stays the same across recompositions.
            composer.startReplaceGroup(720528204);
            if (painter != null) {
                ChainStyle chainStyle2 = ChainStyle.f;
                // Equivalent to iconVisible && (!compact || iconAtEnd): a compact window with the
                // icon at the start falls to the else branch, where only the image is chained.
                if ((iconVisible && !compact) || (iconVisible && iconAtEnd)) {
                    ConstraintLayoutBaseScope.f(
                            scope,
                            constrainedRef3,
                            contentSpacing,
                            0.0F,
                            0.0F,
                            509);
                    scope.d(
                            new LayoutReference[] {constrainedRef3, constrainedRef4}, chainStyle2);
                } else {
                    ConstraintLayoutBaseScope.f(
                            scope,
                            constrainedRef4,
                            contentSpacing,
                            0.0F,
                            0.0F,
                            509);
                    scope.d(new LayoutReference[] {constrainedRef4}, chainStyle2);
                }
                // Stores the constant image constraint lambda in the slot on first composition,
                // when rememberedValue returns the empty marker, so later compositions reuse the
                // same Function1 instance.
                composer.startReplaceGroup(1849434622);
                Object imageConstraints = composer.rememberedValue();
                if (imageConstraints == Composer.Companion.getEmpty()) {
                    imageConstraints = ConstraintSetAction.imageConstraints;
                    composer.updateRememberedValue(imageConstraints);
                }
                composer.endReplaceGroup();
                Modifier imageModifier = ConstraintLayoutScope.g(
                        Modifier.Companion,
                        constrainedRef4,
                        (Function1) imageConstraints);
                // The image gets a null content description and is aligned to the bottom centre of
                // its bounds.
                ImageKt.Image(
                        painter,
                        null,
                        imageModifier,
                        Alignment.Companion.getBottomCenter(),
                        null,
                        0.0f,
                        null,
                        composer,
                        3120,
                        112);
            }
            composer.endReplaceGroup();
            AppTypography.applyTheme(MaterialTheme.INSTANCE);
            // Same remember pattern as for the image, here for the text's constraint lambda.
            composer.startReplaceGroup(1849434622);
            Object textConstraints = composer.rememberedValue();
            if (textConstraints == Composer.Companion.getEmpty()) {
                textConstraints = ConstraintSetAction.textConstraints;
                composer.updateRememberedValue(textConstraints);
            }
            composer.endReplaceGroup();
            TextKt.Text__4IGK_g(
                    this.$buttonText,
                    ConstraintLayoutScope.g(
                            Modifier.Companion,
                            constrainedRef,
                            (Function1) textConstraints),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TextStyles2.textStyle,
                    composer,
                    0,
                    0,
                    65532);
            // The description modifier is created first and the constraint modifier is chained
            // onto it, so the button keeps both.
            Modifier descriptionModifier = ResultUtils.withDescription(
                    Modifier.Companion,
                    this.$contentDescription);
            composer.startReplaceGroup(1849434622);
            Object buttonConstraints = composer.rememberedValue();
            if (buttonConstraints == Composer.Companion.getEmpty()) {
                buttonConstraints = ConstraintSetAction.buttonConstraints;
                composer.updateRememberedValue(buttonConstraints);
            }
            composer.endReplaceGroup();
            ButtonPrimarySmallKt.buttonPrimarySmall(
                    this.$onButtonClick,
                    ConstraintLayoutScope.g(
                            descriptionModifier,
                            constrainedRef2,
                            (Function1) buttonConstraints),
                    this.$buttonLabel,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    false,
                    0,
                    composer,
                    0,
                    0,
                    4088);
            composer.startReplaceGroup(720586231);
            // Emitted only when iconVisible is true; constrainedRef3 is likewise constrained only
            // in branches that require iconVisible.
            if (iconVisible) {
                Modifier sizeModifier =
                        SizeKt.size_3ABfNKs(Modifier.Companion, Dimens.iconButtonSize);
                composer.startReplaceGroup(1849434622);
                Object iconButtonConstraints = composer.rememberedValue();
                if (iconButtonConstraints == Composer.Companion.getEmpty()) {
                    iconButtonConstraints = ConstraintSetAction.iconButtonConstraints;
                    composer.updateRememberedValue(iconButtonConstraints);
                }
                composer.endReplaceGroup();
                Modifier iconButtonModifier = ConstraintLayoutScope.g(
                        sizeModifier,
                        constrainedRef3,
                        (Function1) iconButtonConstraints);
                ComposableSingletons3.INSTANCE.getClass();
                IconButtonKt.IconButton(
                        this.$onIconButtonClick,
                        iconButtonModifier,
                        false,
                        null,
                        null,
                        ComposableSingletons3.composable,
                        composer,
                        196608,
                        28);
            }
            // Closes the icon group and then the outer group opened at the start of the body.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            // Compares against the value saved before the content ran; only a change schedules
            // $sideEffectValue through SideEffect.
            if (scope.b != i) {
                EffectsKt.SideEffect(this.$sideEffectValue, composer, 6);
            }
            // Ends the trace only when one is in progress, matching the conditional start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return unit;
        }
    }
}
