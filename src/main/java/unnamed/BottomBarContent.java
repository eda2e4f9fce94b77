/*
 * Draws one navigation bar item for each destination in the bottom bar row, marks the item equal
 * to the selected destination and sends clicks through a shared callback. The generic invoke
 * unboxes its arguments and hands them to the typed Compose body. That body either skips, or loops
 * over the items and builds a label, a test tag, a cached click handler and an icon lambda for
 * each one.
 */
package unnamed;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.List;
import java.util.Locale;

public final class BottomBarContent implements Callback3 {
    public final List $items;
    public final Callback2 $onItemClick;
    public final NavDestination $selectedItem;
    public final boolean $showLabels;
    public final WindowSizeClass $windowSizeClass;

    public BottomBarContent(List list, NavDestination navDestination, boolean z, WindowSizeClass windowSizeClass, Callback2 function2) {
        this.$items = list;
        this.$selectedItem = navDestination;
        this.$showLabels = z;
        this.$windowSizeClass = windowSizeClass;
        this.$onItemClick = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return UnitResult.INSTANCE;
    }

    public final void invoke(RowScope NxNavigationBar, Composer composer, int i) {
        int i2;
        CommonKt.checkNotNullParameter(NxNavigationBar, "$this$NxNavigationBar");
        // When the caller left the scope's change slot (mask 6) empty, it is filled here: 4 if the
        // row scope changed, 2 if it did not.
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(NxNavigationBar) ? 4 : 2);
        } else {
            i2 = i;
        }
        // A result of 18 under mask 19 means bit 0, the force bit, is clear and the scope is
        // flagged unchanged, so the whole body is skipped when the composer allows skipping.
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1273549896, i2, -1, "com.mirarel.nextory.navigation.BottomBar.<anonymous> (BottomBar.kt:47)");
        }
        for (NavDestination navDestination : (List<NavDestination>) this.$items) {
            // Selection is decided by equality with the captured selected destination, so if it
            // equals none of the items, no item is drawn selected.
            boolean zAreEqual = CommonKt.areEqual(this.$selectedItem, navDestination);
            String strStringResource = StringResources_androidKt.stringResource(navDestination.getLabelRes(), composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            // Lowercasing with Locale.ROOT keeps the tag the same on every device; for example, a
            // name HOME gives the tag "TabBar.home".
            String lowerCase = navDestination.getName().toString().toLowerCase(Locale.ROOT);
            CommonKt.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            Modifier modifierTestTag = TestTagKt.testTag(companion, "TabBar." + lowerCase);
            composer.startReplaceGroup(-1746271574);
            boolean zChanged = composer.changed(this.$onItemClick) | composer.changedInstance(navDestination) | composer.changed(zAreEqual);
            Callback2 function2 = this.$onItemClick;
            Object objRememberedValue = composer.rememberedValue();
            // The click handler is stored in the composition and rebuilt only when the callback,
            // the destination instance or its selected flag changes, or when nothing has been
            // stored yet.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new BottomBarItemClick(0, function2, zAreEqual, navDestination);
                composer.updateRememberedValue(objRememberedValue);
            }
            composer.endReplaceGroup();
            // (i2 & 14) passes the row scope's change bits through to the item, combined with a
            // fixed flag constant for the other arguments.
            NxNavigationBarKt.navigationBarItem(NxNavigationBar, strStringResource, this.$showLabels, zAreEqual, this.$windowSizeClass, (Callback0) objRememberedValue, ComposableLambdaKt.rememberComposableLambda(-239886827, true, new BottomBarItemIcon(navDestination, zAreEqual, this.$showLabels), composer, 54), modifierTestTag, composer, (i2 & 14) | 1572864);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
