/*
 * Emits one layout node that draws an image. The caller's modifier is extended with a
 * ContentPainterElement that carries the resolved request, the loader and equality delegate from
 * ImageState, the callbacks and every drawing option, and the shared ImageMeasurePolicy measures
 * the node. Change flags for each parameter are first folded into a bitmask that decides whether
 * the body may be skipped. On exit a restart lambda is registered so the same call can be replayed
 * when its inputs are invalidated.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;

import coil3.compose.internal.ContentPainterElement;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class AsyncImageHost {
    /**
     * Each parameter owns a three-bit slot in changed, with slot i at bits 3i+1 to 3i+2, and
     * changed1 holds one more slot. A zero slot means the caller passed no information, so that
     * value is compared here instead.
     */
    public static final void AsyncImage(ImageState state, String contentDescription, Modifier modifier, Function1 transform, ActionHolder onState, Alignment alignment, ContentScale contentScale, float alpha, int filterQuality, Composer composer, int changed, int changed1) {
        Composer restartComposer = composer.startRestartGroup(1236588022);
        // For a slot the caller left empty, 4 marks a value that differs from the last composition
        // and 2 marks the same value, shifted into the slot. state uses slot 0, so it gets 4 or 2
        // as is; contentDescription uses slot 1, so it gets 32 or 16, and so on.
        int dirty = (changed & 6) == 0 ? (restartComposer.changed(state) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(contentDescription) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(transform) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changedInstance(onState) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= restartComposer.changed(alignment) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= restartComposer.changed(contentScale) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= restartComposer.changed(alpha) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            // this slot is always compared against null
            dirty |= restartComposer.changed(null) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= restartComposer.changed(filterQuality) ? 536870912 : 268435456;
        }
        // The constant true fills slot 0 of changed1, and the rest of changed1 is kept as given.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (restartComposer.changed(true) ? 4 : 2) : changed1;
        // The mask picks the unchanged bit of every slot plus bit 0, so a result of 306783378
        // means every slot reported 2 and bit 0 is clear. The body is skipped only when that
        // holds, changed1's slot is also 2 and the composer is skipping.
        if ((306783379 & dirty) != 306783378 || (dirty1 & 3) != 2 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1236588022, dirty, dirty1, "coil3.compose.AsyncImage (AsyncImage.kt:152)");
            }
            // Shifting by 15 moves contentScale's slot from bits 19 to 21 down to bits 4 to 6, and
            // masking with 112 keeps only that slot, which requestOf receives as the slot of its
            // second parameter.
            int shifted = dirty >> 15;
            ImageRequest request = AsyncImageSupport.requestOf(state.model, contentScale, restartComposer, shifted & 112);
            AsyncImageSupport.validateRequest(request);
            // The caller's modifier comes first, so its modifiers wrap the painter element that
            // holds every drawing input.
            Modifier elementModifier = modifier.then(new ContentPainterElement(request, state.imageLoader, state.equalityDelegate, transform, onState, filterQuality, alignment, contentScale, alpha, AsyncImageSupport.previewHandler(restartComposer), contentDescription));
            ImageMeasurePolicy measurePolicy = ImageMeasurePolicy.INSTANCE;
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            // Composed modifiers in the chain are resolved against this composer before the chain
            // is stored on the node.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, elementModifier);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // A node can only be emitted through an applier, so invalidApplier is called when none
            // is attached.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a new node is built with the ComposeUiNode constructor; on
            // recomposition the node already at this position is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(restartComposer);
            Updater.set_impl_2(nodeComposer, measurePolicy, companion.getSetMeasurePolicy());
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Updater.set_impl_2(nodeComposer, materializedModifier, companion.getSetModifier());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The composite key hash is written only when the node is new or its remembered hash
            // differs, so an unchanged node is not reset on every recomposition.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKeyHash);
            }
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the groups recorded for the body are kept as they are.
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope means this call can be recomposed; AsyncImageRecompose replays it with
        // the same arguments and the original change flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AsyncImageRecompose(state, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, filterQuality, changed, changed1));
        }
    }
}
