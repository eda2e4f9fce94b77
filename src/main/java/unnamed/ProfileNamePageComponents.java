/*
 * A Compose screen for entering a profile name. It works out which arguments changed, skips work
 * when none did, and otherwise builds a Scaffold with a top bar and a body. The top bar gets the
 * focus manager and the back callback. The body gets the name and its update callback, the button
 * label and action, an optional message and extra content, and a remembered FocusRequester. On
 * exit it registers a restart lambda holding the same arguments, so the runtime can recompose this
 * function alone.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public abstract class ProfileNamePageComponents {

    /**
     * changed and changed1 carry caller-supplied 3-bit slots, one per parameter in order. defaults
     * marks omitted arguments: 256 for content, 512 for message and 1024 for autoFocus.
     */
    public static final void ProfileNamePage(String name, boolean enabled, String buttonLabel, WindowSizeClass windowSizeClass, Function1 updateName, Function0 onAction, Function0 onBack, Modifier.Companion modifier, ComposableLambda content, String message, boolean autoFocus, Composer composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(buttonLabel, "buttonLabel");
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        Intrinsics.checkNotNullParameter(updateName, "updateName");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Composer restartedComposer = composer.startRestartGroup(1291250095);
        int dirty;
        // When the caller left the name slot undecided (mask 6 clear), it is compared now: 4 marks
        // it changed and 2 unchanged; each later slot repeats this, shifted 3 bits.
        if ((changed & 6) == 0) {
            dirty = (restartedComposer.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartedComposer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartedComposer.changed(buttonLabel) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartedComposer.changed(windowSizeClass) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartedComposer.changedInstance(updateName) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= restartedComposer.changedInstance(onAction) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= restartedComposer.changedInstance(onBack) ? 1048576 : 524288;
        }
        // The modifier slot is always marked as static
        int dirtyAll = 12582912 | dirty;
        int contentDefault = defaults & 256;
        // With content defaulted, 113246208 is 12582912 plus 100663296, marking the content slot
        // static alongside the modifier slot.
        if (contentDefault != 0) {
            dirtyAll = 113246208 | dirty;
        } else if ((100663296 & changed) == 0) {
            dirtyAll |= restartedComposer.changedInstance(content) ? 67108864 : 33554432;
        }
        int messageDefault = defaults & 512;
        if (messageDefault != 0) {
            // A defaulted message gets both bits of its slot (805306368), the static mark.
            dirtyAll |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirtyAll |= restartedComposer.changed(message) ? 536870912 : 268435456;
        }
        int autoFocusDefault = defaults & 1024;
        int dirty1;
        if (autoFocusDefault != 0) {
            // autoFocus sits in the low slot of changed1; a default forces its static mark 6.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartedComposer.changed(autoFocus) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Modifier.Companion usedModifier;
        ComposableLambda usedContent;
        String usedMessage;
        // 306783379 selects bit 0 and the lowest bit of each 3-bit slot. Skipping needs bit 0
        // clear and every slot's low bit set, which the unchanged (2) and static (6) marks have
        // but the changed mark (4) lacks. autoFocus in dirty1 must read 2 the same way, and the
        // composer must allow skipping.
        if ((306783379 & dirtyAll) == 306783378 && (dirty1 & 3) == 2 && restartedComposer.getSkipping()) {
            // Nothing changed: keep the previous arguments
            restartedComposer.skipToGroupEnd();
            usedModifier = modifier;
            usedContent = content;
            usedMessage = message;
        } else {
            usedModifier = Modifier.Companion;
            ComposableLambda resolvedContent;
            if (contentDefault != 0) {
                // Omitted content falls back to the shared default lambda held by
                // ProfileNamePageSingletons.
                ProfileNamePageSingletons.INSTANCE.getClass();
                resolvedContent = ProfileNamePageSingletons.defaultContent;
            } else {
                resolvedContent = content;
            }
            // An omitted message becomes null and an omitted autoFocus becomes false before they
            // reach the body.
            String resolvedMessage = messageDefault != 0 ? null : message;
            if (autoFocusDefault != 0) {
                autoFocus = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1291250095, dirtyAll, dirty1, "com.mirarel.nextory.profile.components.ProfileNamePage (ProfileNamePage.kt:64)");
            }
            // The focus manager is read once from the composition local, so the top bar and the
            // body get the same instance.
            FocusManager focusManager = restartedComposer.consume(CompositionLocalsKt.getLocalFocusManager());
            restartedComposer.startReplaceGroup(1849434622);
            // The FocusRequester is created only on first composition and then read back from the
            // slot table, so the same requester persists across recompositions.
            Object value = restartedComposer.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                value = new FocusRequester();
                restartedComposer.updateRememberedValue(value);
            }
            FocusRequester focusRequester = (FocusRequester) value;
            restartedComposer.endReplaceGroup();
            usedMessage = resolvedMessage;
            usedContent = resolvedContent;
            // The Scaffold gets remembered top-bar and body lambdas and the theme's background
            // colour. (dirtyAll >> 21) & 14 moves the modifier slot from bits 22 and 23 into the
            // first slot of the flag word, and 444 is the Scaffold's defaults mask.
            ComposeJvm.Scaffold_TvnljyQ(usedModifier, (Function2) ComposableLambdaKt.rememberComposableLambda(-1192789133, true, new ProfileNameTopBar(windowSizeClass, focusManager, onBack), restartedComposer, 54), null, null, null, 0, ComposeJvm.getBackground_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(restartedComposer, MaterialTheme.$stable)), 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1728773630, true, new ProfileNamePageBody(windowSizeClass, enabled, resolvedMessage, focusRequester, name, updateName, autoFocus, resolvedContent, focusManager, onAction, buttonLabel), restartedComposer, 54), restartedComposer, ((dirtyAll >> 21) & 14) | 805306416, 444);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in this group needs restarting, and then no
        // restart lambda is registered.
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved modifier, content and message along with
            // the original flag words, so a recomposition replays the same inputs.
            scope.updateScope(new CompositeScreenLambda(name, enabled, buttonLabel, windowSizeClass, updateName, onAction, onBack, usedModifier, usedContent, usedMessage, autoFocus, changed, changed1, defaults));
        }
    }
}
