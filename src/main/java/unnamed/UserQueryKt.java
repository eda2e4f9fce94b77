/*
 * Draws a user's query text inside a rounded, padded box filled with the theme's additional
 * container color; the text sits at the center-end, in the matching content color and the body
 * text style. UserQuery follows Compose's restartable pattern. It works out which parameters
 * changed and skips the body when nothing changed and the composer allows skipping. On exit it
 * registers a ComposableUpdater so the runtime can run it again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class UserQueryKt {

    public static final void UserQuery(String query, Modifier modifier, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(query, "query");
        Composer restartComposer = composer.startRestartGroup(1593280275);
        // Mask 6 holds query's change state; when it is zero the state is unknown, so query is
        // compared: 4 means changed, 2 means the same.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same for modifier in the next slot: 32 means changed, 16 the same.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        // Skips only when dirty masked with 19 is 18 and the composer allows skipping; e.g. 18 can
        // skip, while 20 (query changed) or 19 (bit 1 set) always runs the body.
        if ((dirty & 19) != 18 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1593280275, dirty, -1, "com.example.app.ailibrarian.components.UserQuery (UserQuery.kt:19)");
            }
            // Background comes before padding, so the fill covers the padded area and the text is
            // inset within it.
            Modifier boxModifier = PaddingKt.padding_3ABfNKs(BackgroundKt.background_bw27NRU(modifier, ((AdditionalColorScheme) ThemeDefaults.getAdditionalColorScheme(restartComposer, 0)).containerColor, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dimens2.cornerRadius)), Dimens2.padding);
            // Box layout aligning its child to the center-end, with min constraints not passed on.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterEnd(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // Nodes must be emitted through an applier; without one, invalidApplier is called.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(restartComposer);
            Function2 setCompositeKeyHash = CommonUtils2.setNodeParams(companion, updater, boxMeasurePolicy, updater, localMap);
            // The composite key hash is written only when inserting or when the remembered value
            // differs, which avoids repeated updates.
            if (updater.getInserting() || !Intrinsics.areEqual((Object) updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposeHelpers.updateAndApply(compositeKeyHash, updater, compositeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(updater, materialized, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            TextStyle textStyle = TextStyles2.body;
            // dirty & 0xe passes on only query's change bits, which sit in the same slot as Text's
            // first parameter.
            TextKt.Text__4IGK_g(query, null, ((AdditionalColorScheme) ThemeDefaults.getAdditionalColorScheme(restartComposer, 0)).contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer, dirty & 0xe, 0, 65530);
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup may return null, in which case no updater is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The updater captures the caller's original changed value, not dirty.
            scope.updateScope(new ComposableUpdater(query, modifier, changed, 4));
        }
    }
}
