/*
 * Composable that watches the saved-state key create_profile_login_link_result on a back-stack
 * entry. The flow starts at null, so nothing happens until a string is stored under that key. Once
 * one is present, the success title and body strings are loaded and a
 * CreateProfileLoginLinkResultHandler runs as a LaunchedEffect with the entry, the callback, the
 * result and both strings. The effect is keyed only on function3. A rebuilt block with the same
 * key does not restart a running effect.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.navigation.NavBackStackEntry;

import com.mirarel.nextory.R;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ProcessCreateProfileResultKt {
    public static final void processCreateProfileResult(final NavBackStackEntry backStackEntry, final Function3 function3, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(backStackEntry, "<this>");
        Composer scopeComposer = composer.startRestartGroup(-68042748);
        // Slot 0 (bits 1-3) records whether the entry instance changed (4) or not (2), and slot 1
        // (bits 4-6) does the same for function3 with 32/16. Both are computed only when the
        // caller left the slot at zero.
        if ((i & 6) == 0) {
            if (scopeComposer.changedInstance(backStackEntry)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            if (scopeComposer.changedInstance(function3)) {
                i2 |= 32;
            } else {
                i2 |= 16;
            }
        }
        // 19 keeps bit 0 and the low bit of both slots, and 18 means both are unchanged with bit 0
        // clear. Only then, and while the composer is skipping, is the body skipped.
        if ((i2 & 19) == 18 && scopeComposer.getSkipping()) {
            scopeComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-68042748, i2, -1, "com.mirarel.nextory.profile.navigation.ProcessCreateProfileResult (BackStackEntryExtension.kt:14)");
            }
            String str = (String) FlowExtKt.collectAsStateWithLifecycle(backStackEntry.getSavedStateHandle().getStateFlow("create_profile_login_link_result", null), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, scopeComposer, 0, 7).getValue();
            if (str != null) {
                String titleText = StringResources_androidKt.stringResource(R.string.profiles_profile_creation_success_title, scopeComposer, 0);
                String bodyText = StringResources_androidKt.stringResource(R.string.profiles_profile_creation_success_body, scopeComposer, 0);
                scopeComposer.startReplaceGroup(-1224400529);
                // (i2 & 112) == 32 means function3 changed. The remembered effect block is rebuilt
                // when that, the entry, the result or either string changes.
                boolean changed = ((i2 & 112) == 32) | scopeComposer.changedInstance(backStackEntry) | scopeComposer.changed(str) | scopeComposer.changed(titleText) | scopeComposer.changed(bodyText);
                Object remembered = scopeComposer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    CreateProfileLoginLinkResultHandler effect = new CreateProfileLoginLinkResultHandler(backStackEntry, function3, str, titleText, bodyText, null);
                    scopeComposer.updateRememberedValue(effect);
                    remembered = effect;
                }
                Function2 effectBlock = (Function2) remembered;
                scopeComposer.endReplaceGroup();
                // (i2 >> 3) & 14 moves function3's flags from bits 4-6 to bits 1-3, the slot of
                // LaunchedEffect's key.
                EffectsKt.LaunchedEffect(function3, effectBlock, scopeComposer, (i2 >> 3) & 14);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = scopeComposer.endRestartGroup();
        if (scope != null) {
            // The restart scope runs the function again with the same entry, callback and flags.
            scope.updateScope(new ScopeUpdater(backStackEntry, function3, i, 4));
        }
    }
}
