/*
 * Compose entry point that loads an image model with the singleton image loader and shows slot
 * content for its states. It resolves omitted arguments from the defaults bitmask and fixes the
 * transform, center alignment and default filter quality. It then builds the image state, an
 * optional state callback and the content lambda, remaps the change flags, and delegates to
 * SubcomposeAsyncImageCore.subcomposeAsyncImage. Two trace events are opened and both are closed
 * at the end.
 */
package unnamed;

import android.content.Context;

import coil3.SingletonImageLoader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public abstract class SubcomposeAsyncImageKt {
    public static final void SubcomposeAsyncImage(Object model, String contentDescription, Modifier modifier, Function4 loading, Function4 success, Function1 onLoading, Function1 onSuccess, ContentScale contentScale, float alpha, Composer composer, int changed, int changed1, int defaults) {
        PainterTransform transform = AsyncImagePainterDefaults.DEFAULT_TRANSFORM;
        Function4 loadingContent;
        // A set bit in defaults means the caller omitted that argument: 0x10 is loading, 0x40
        // success, 0x100 onLoading, 0x200 onSuccess and 0x1000 alpha. An omitted alpha becomes
        // 1.0.
        if ((defaults & 0x10) != 0) {
            loadingContent = null;
        } else {
            loadingContent = loading;
        }
        Function4 successContent;
        if ((defaults & 0x40) != 0) {
            successContent = null;
        } else {
            successContent = success;
        }
        Function1 loadingCallback;
        if ((defaults & 0x100) != 0) {
            loadingCallback = null;
        } else {
            loadingCallback = onLoading;
        }
        Function1 successCallback;
        if ((defaults & 0x200) != 0) {
            successCallback = null;
        } else {
            successCallback = onSuccess;
        }
        Alignment center = Alignment.Companion.getCenter();
        float alphaValue = (defaults & 0x1000) != 0 ? 1.0F : alpha;
        int defaultFilterQuality_f_v9h1I = DrawScope.Companion.getDefaultFilterQuality_f_v9h1I();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-982876954, changed, changed1,
                    "coil3.compose.SubcomposeAsyncImage (SingletonSubcomposeAsyncImage.kt:65)");
        }
        // The loader is taken from the composition's local Context, so this must run inside a
        // composition that provides one.
        ImageLoader imageLoader = SingletonImageLoader.get((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        // Shifting left by 3 moves each flag group up one three-bit slot. For example, a bit at
        // 0x400 lands at 0x2000, inside the kept 0xe000 mask. Bits under 0x7e are taken from
        // changed unshifted.
        int shiftedChanged = changed << 3;
        // Remaps the caller's change flags onto the parameter layout of the inner composable
        int childChanged = shiftedChanged & 0x1c00 | changed & 0x7e | 0xe000 & shiftedChanged | 0x70000 & shiftedChanged | shiftedChanged & 0x380000 | shiftedChanged & 0x1c00000 | shiftedChanged & 0xe000000
                | shiftedChanged & 0x70000000;
        // Bits 28 to 30 of changed move down to bits 1 to 3 of the second word, and changed1 moves
        // up one three-bit slot.
        int childChanged1 = changed >> 27 & 0xe | changed1 << 3 & 0x380;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(831032125, childChanged, childChanged1,
                    "coil3.compose.SubcomposeAsyncImage (SubcomposeAsyncImage.kt:82)");
        }
        int childShifted = childChanged >> 3;
        AsyncImageState state = new AsyncImageState(model, (ModelEqualityDelegate) composer.consume(ModelEqualityLocals.LOCAL_DELEGATE), imageLoader);
        int defaultFlags = ImageConstants.defaultFlags;
        // An ActionHolder is created only when at least one of the two callbacks was supplied.
        ActionHolder onState = loadingCallback == null && successCallback == null ? null : new ActionHolder(loadingCallback, successCallback, 1);
        ComposableLambda content;
        // When neither slot is given, the shared default content is used instead of allocating a
        // new lambda.
        if (loadingContent == null && successContent == null) {
            SubcomposeSingletons.INSTANCE.getClass();
            content = SubcomposeSingletons.getDefaultContent();
        } else {
            content = ComposableLambdaKt.composableLambdaInstance(-1106738291, true, new StateContentLambda(loadingContent, successContent, 1));
        }
        // The final flags shift childChanged back down one slot and move bits 0x380 of
        // childChanged1 to 0x380000 for the core call.
        SubcomposeAsyncImageCore.subcomposeAsyncImage(state, contentDescription, modifier, transform, onState, center, contentScale, alphaValue, defaultFilterQuality_f_v9h1I, content, composer,
                childShifted & 0x1c00 | (childChanged & 0x70 | childShifted & 0x380) | childChanged1 << 12 & 0x380000, 0);
        // Closes the inner trace event first, then the outer one opened at entry.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
