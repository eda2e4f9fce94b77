/*
 * Composable content lambda with two variants, chosen by which constructor runs. Variant 0
 * receives padding values. It remembers a banner lambda built from the size class, amount and
 * three strings, then hands that lambda, the scroll behavior and the captured content to
 * AnimationSettler.settle. Variant 1 runs inside a constraints box. It stores the box constraints
 * on the target, then calls the captured content with an image scope built from the source, text,
 * alignment, scale and amount. Both variants skip their work when the flags and composer allow it.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ScreenContentLambda12 implements Function3 {
    /**
     * 0 for the scroll-behavior constructor and 1 for the image constructor; invoke treats any
     * value other than 0 like 1.
     */
    public final int variant;
    /**
     * These shared Object fields hold different types per variant, so invoke casts target, source,
     * alignmentArg and scaleArg back according to variant.
     */
    public final Object target;
    public final ComposableLambda content;
    public final float amount;
    public final Object source;
    public final String text;
    public final Object alignmentArg;
    public final Object scaleArg;

    public ScreenContentLambda12(TopAppBarScrollBehavior topAppBarScrollBehavior, ComposableLambda composableLambda, float f, WindowSizeClass windowSizeClass, String str, String str2, String str3) {
        this.variant = 0;
        this.target = topAppBarScrollBehavior;
        this.content = composableLambda;
        this.amount = f;
        this.source = windowSizeClass;
        this.text = str;
        this.alignmentArg = str2;
        this.scaleArg = str3;
    }

    public ScreenContentLambda12(ConstraintsTarget constraintsTarget, ComposableLambda composableLambda, ImageSource imageSource, String str, Alignment alignment, ContentScale contentScale, float f) {
        this.variant = 1;
        this.target = constraintsTarget;
        this.content = composableLambda;
        this.source = imageSource;
        this.text = str;
        this.alignmentArg = alignment;
        this.scaleArg = contentScale;
        this.amount = f;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "it");
                // The body is skipped only when bit 1 is clear, bit 16 is set and the composer is
                // skipping. Flags of 16 on a skipping composer jump to the group end; flags of 17
                // always run the body.
                if ((iIntValue & 17) != 16 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1559374692, iIntValue, -1, "com.mirarel.nextory.common.compose.HeroScreen.<anonymous> (HeroScreen.kt:91)");
                    }
                    WindowSizeClass windowSizeClass = (WindowSizeClass) this.source;
                    String str = this.text;
                    // rememberComposableLambda keeps one banner lambda under this key across
                    // recompositions instead of rebuilding it each time.
                    ComposableLambda composableLambdaRememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(857042160, true, new HeroBannerContent(this.amount, windowSizeClass, str, (String) this.alignmentArg, (String) this.scaleArg), composer, 54);
                    AnimationSettler.settle((TopAppBarScrollBehavior) this.target, null, 0L, composableLambdaRememberComposableLambda, this.content, composer, 3072, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                // When the caller left the scope bits at 0, they are filled in: 4 if the scope
                // changed since the last composition, 2 if not.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer2.changed(boxWithConstraintsScope) ? 4 : 2;
                }
                // The body is skipped only when the flags read exactly 18 (scope unchanged at 2,
                // bit 16 set, bit 1 clear) and the composer is skipping. A changed scope gives 4
                // plus 16, which is 20, masks to 16 and always runs.
                if ((iIntValue2 & 19) != 18 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-374957172, iIntValue2, -1, "coil3.compose.SubcomposeAsyncImage.<anonymous> (SubcomposeAsyncImage.kt:215)");
                    }
                    ((ConstraintsReceiver) ((ConstraintsTarget) this.target)).setConstraints(boxWithConstraintsScope.getConstraints_msEJaDk());
                    // The constraints were handed to the target just before this, so the target
                    // already holds the current box size when the content runs.
                    SubcomposeAsyncImageScopeImpl subcomposeAsyncImageScopeImpl = new SubcomposeAsyncImageScopeImpl(boxWithConstraintsScope, (ImageSource) this.source, this.text, (Alignment) this.alignmentArg, (ContentScale) this.scaleArg, this.amount);
                    // Passing 0 leaves the content to compare its scope argument itself instead of
                    // relying on flags from here.
                    Integer num = 0;
                    this.content.invoke(subcomposeAsyncImageScopeImpl, composer2, num);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
