/*
 * Composable content for an AnimatedVisibility block that wraps a swipe-to-delete item. On each
 * composition it remembers a callback built from key and dismissState and installs it as a
 * DisposableEffect keyed on key. It then lays out background, content, color, elevation, maxHeight
 * and dismissOffset through a remembered inner lambda inside BoxWithConstraints, using the given
 * modifier. Trace calls bracket the whole body only when tracing is active.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SwipeToDeleteContainerContent2 implements Function3 {
    /**
     * Serves both as the remember key and as the DisposableEffect key; when it changes, the old
     * effect is disposed and a new one starts with a rebuilt callback.
     */
    public final Function0 key;
    public final Modifier.Companion modifier;
    public final MutableState dismissState;
    public final DraggableStateHolder background;
    public final ComposableLambda content;
    public final long color;
    public final float elevation;
    public final int maxHeight;
    public final long dismissOffset;

    public SwipeToDeleteContainerContent2(final Function0 key, final Modifier.Companion modifier, final MutableState dismissState, final DraggableStateHolder background, final ComposableLambda content, final long color, final float elevation, final int maxHeight, final long dismissOffset) {
        this.key = key;
        this.modifier = modifier;
        this.dismissState = dismissState;
        this.background = background;
        this.content = content;
        this.color = color;
        this.elevation = elevation;
        this.maxHeight = maxHeight;
        this.dismissOffset = dismissOffset;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope)o;
        final Composer composer = (Composer)o2;
        final int n = ((Number)o3).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        // traceEventStart and traceEventEnd are both gated on isTraceInProgress, so they stay
        // paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2134689290, n, -1, "com.mirarel.nextory.common.compose.material3.list.SwipeToDeleteContainer.<anonymous> (SwipeToDeleteContainer.kt:58)");
        }
        // The replace group brackets only the remembered callback; startReplaceGroup and
        // endReplaceGroup must stay balanced.
        composer.startReplaceGroup(-1633490746);
        final Function0 key = this.key;
        final boolean changed = composer.changed(key);
        Object rememberedValue = composer.rememberedValue();
        // The callback is rebuilt only when key changed or when nothing has been remembered yet. A
        // change to dismissState alone does not rebuild it, so the stored callback keeps the
        // dismissState it was first built with.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            final MutableState dismissState = this.dismissState;
            final int n2 = 1;
            rememberedValue = new InputFocusCallback(key, dismissState, n2);
            composer.updateRememberedValue(rememberedValue);
        }
        final Function1 function1 = (Function1)rememberedValue;
        composer.endReplaceGroup();
        EffectsKt.DisposableEffect(key, function1, composer, 0);
        final int maxHeight = this.maxHeight;
        final long dismissOffset = this.dismissOffset;
        final DraggableStateHolder background = this.background;
        final ComposableLambda content = this.content;
        final long color = this.color;
        final float elevation = this.elevation;
        // rememberComposableLambda keeps one lambda instance across recompositions and updates it
        // with the newly captured values, so BoxWithConstraints always receives the same
        // reference.
        final ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-995500428, true, new SwipeToDeleteContainerContent(background, content, color, elevation, maxHeight, dismissOffset), composer, 54);
        final Modifier.Companion modifier = this.modifier;
        BoxWithConstraintsKt.BoxWithConstraints(modifier, null, false, rememberComposableLambda, composer, 3072, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return eS3.a;
    }
}
