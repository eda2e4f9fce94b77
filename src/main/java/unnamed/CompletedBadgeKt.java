/*
 * Draws a Compose badge: a circle filled with the theme's primary-container colour and sized to
 * Dimens2.badgeSize, with a centred completed icon tinted on-primary-container and sized to
 * Dimens2.iconSize. CompletedBadge runs as a restartable group. It uses the change and default
 * bitmasks to decide whether it can skip. If not, it emits one box layout node that holds the
 * icon. It then registers CompletedBadgeRestartScope so the runtime can recompose it later with
 * the same arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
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
import androidx.compose.ui.res.PainterResources_androidKt;

import com.mirarel.nextory.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class CompletedBadgeKt {
    public static final void CompletedBadge(Modifier modifier, Composer composer, int i, int i2) {
        Composer restartComposer = composer.startRestartGroup(-1789754079);
        int i3;
        // Bit 0 of i2 means the caller left out modifier, so its state is marked static (6) and
        // Modifier.Companion is used below. Otherwise, unless the caller already reported it, bits
        // 1-2 get 4 if modifier changed since the last composition or 2 if it did not.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (restartComposer.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Skipping needs the low two bits to equal 2 (modifier unchanged or defaulted) and a
        // composer that allows skipping. Example: i=0, i2=0 with an unchanged modifier gives i3=2,
        // so the body is skipped; a changed modifier gives i3=4 and the body runs again.
        if ((i3 & 3) != 2 || !restartComposer.getSkipping()) {
            if ((i2 & 1) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1789754079, i3, -1, "com.mirarel.nextory.common.compose.material3.list.CompletedBadge (CompletedBadge.kt:17)");
            }
            // The caller's modifier comes first in the chain, then the circular primary-container
            // background, then the fixed badge size.
            Modifier badgeModifier = SizeKt.size_3ABfNKs(BackgroundKt.background_bw27NRU(modifier, MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).getPrimaryContainer_0d7_KjU(), RoundedCornerShapeKt.getCircleShape()), Dimens2.badgeSize);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, badgeModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            // The applier is checked before any node is started, so a composer without one goes to
            // invalidApplier instead of building a node.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a new layout node is created with the ComposeUiNode
            // constructor; on later passes the existing node is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(restartComposer);
            Function2 hashSetter = ComposeNodeHelper.applyPolicyAndLocals(companion, updater, measurePolicy, updater, localMap);
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered value, which avoids repeated updates on recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposeHelpers.updateAndApply(compositeKeyHash, updater, compositeKeyHash, hashSetter);
            }
            Updater.set_impl_2(updater, materialized, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            Modifier iconModifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dimens2.iconSize);
            // A null content description marks the icon as decorative, with no text for
            // accessibility services.
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.ic_completed_16, restartComposer, 0), null, iconModifier, MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).getOnPrimaryContainer_0d7_KjU(), restartComposer, 432, 0);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When a scope comes back, the lambda lets the runtime call CompletedBadge again with the
        // same modifier and flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CompletedBadgeRestartScope(modifier, i, i2));
        }
    }
}
