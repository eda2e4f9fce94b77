/*
 * Compose function that shows an animation loaded from the raw resource R.raw.loader, centered
 * within the given modifier. The parsed resource is remembered, so it is loaded on first
 * composition only. Its value goes to AnimationComposables.animation together with the modifier,
 * true and Integer.MAX_VALUE. When the modifier is unchanged and the composer allows skipping, the
 * body is skipped.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.mirarel.nextory.R;

public abstract class MorphLoaderKt {
    public static final void morphLoader(Modifier modifier, Composer composer, final int i) {
        int i2;
        Composer composerO = composer.startRestartGroup(-271485625);
        // The low three bits of i describe the modifier argument; when the caller left them 0,
        // changed() supplies 4 if the modifier differs from last time and 2 if it is the same.
        if ((i & 6) == 0) {
            i2 = (composerO.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Low bits equal to 2 mean the modifier is unchanged; if the composer also allows
        // skipping, the body is skipped and the last output is kept.
        if ((i2 & 3) != 2 || !composerO.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-271485625, i2, -1, "com.mirarel.nextory.common.compose.material3.MorphLoader (MorphLoader.kt:16)");
            }
            Context context = composerO.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composerO.startReplaceGroup(1849434622);
            Object objE = composerO.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The empty sentinel means nothing is remembered yet, so the resource is parsed once
            // and cached under a key built from the context and resource id.
            if (objE == companion.getEmpty()) {
                objE = AnimationParser.loadRawResource(R.raw.loader, context, AnimationParser.rawResourceCacheKey(context, R.raw.loader));
                composerO.updateRememberedValue(objE);
            }
            FetchResult fetchResult = (FetchResult) objE;
            composerO.endReplaceGroup();
            // Shifting i2 left by 3 and masking 0x70 moves the modifier's change bits into the
            // flag slot of the callee's second parameter, which is the modifier.
            AnimationComposables.animation(fetchResult.value, modifier, true, Integer.MAX_VALUE, Alignment.Companion.getCenter(), null, composerO, i2 << 3 & 0x70 | 0x180180, 196608, 0, 4161464);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerO.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeS = composerO.endRestartGroup();
        if (scopeUpdateScopeS != null) {
            // Registers how to recompose this scope later: a MorphLoaderUpdater holding the same
            // modifier and flags.
            scopeUpdateScopeS.updateScope(new MorphLoaderUpdater(modifier, i, 5));
        }
    }
}
