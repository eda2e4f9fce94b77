/*
 * Builds the body of a product's bottom-sheet menu as a Compose column padded by the sheet's
 * content padding. invoke receives the sheet's BoxScope, padding, composer and flags. It emits a
 * header with title and description and an info action labeled for productType. Share and referral
 * actions appear only when showShare is true, and a report action only when showReport is true.
 * Each action is given its stored Function0.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.mirarel.nextory.R;
import com.mirarel.nextory.models.product.ProductType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ThreeDotsMenuContent implements Function4 {
    public final Context context;
    public final String description;
    public final Function0 onInfoClick;
    public final Function0 onReferralClick;
    public final Function0 onReportClick;
    public final Function0 onShareClick;
    public final ProductType productType;
    public final boolean showReport;
    public final boolean showShare;
    public final String title;

    /**
     * str becomes the title and str2 the description; z gates both the share and referral actions,
     * z2 gates the report action.
     */
    public ThreeDotsMenuContent(String str, String str2, ProductType productType, Context context, Function0 onInfoClick, boolean z, Function0 onShareClick, Function0 onReferralClick, boolean z2, Function0 onReportClick) {
        this.title = str;
        this.description = str2;
        this.productType = productType;
        this.context = context;
        this.onInfoClick = onInfoClick;
        this.showShare = z;
        this.onShareClick = onShareClick;
        this.onReferralClick = onReferralClick;
        this.showReport = z2;
        this.onReportClick = onReportClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        BoxScope BottomSheet = (BoxScope) obj;
        PaddingValues paddingValues = (PaddingValues) obj2;
        Composer $composer = (Composer) obj3;
        int iIntValue = ParamChecks.checkedFlags((Number) obj4, BottomSheet, "$this$BottomSheet", paddingValues, "contentPadding");
        // Only the padding's changed bits are added here.
        if ((iIntValue & 48) == 0) {
            iIntValue |= $composer.changed(paddingValues) ? 32 : 16;
        }
        // When the padding is unchanged and the composer may skip, the previously emitted column
        // is left as it is.
        if ((iIntValue & 145) == 144 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-96516801, iIntValue, -1, "com.mirarel.nextory.common.compose.material3.ThreeDotsMenuContent.<anonymous> (ThreeDotsMenu.kt:35)");
            }
            Modifier modifierPadding = PaddingKt.padding(Modifier.Companion, paddingValues);
            // Children stack from the top and align to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifierPadding);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // Emitting a node needs an applier; invalidApplier is called when there is none.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // A new layout node is created on first insertion; on recomposition the existing node
            // is reused.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer nodeUpdater = $composer;
            Function2 setCompositeKeyHash = NodeSetup.applyMeasurePolicy(companion, nodeUpdater, measurePolicy, nodeUpdater, currentCompositionLocalMap);
            // The composite key hash is written only when inserting or when the remembered value
            // differs from the current hash.
            if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), currentCompositeKeyHash)) {
                ComposeHelpers.updateAndApply(currentCompositeKeyHash, nodeUpdater, currentCompositeKeyHash, setCompositeKeyHash);
            }
            ComposeJvm.set_impl_2(nodeUpdater, materializedModifier, companion.getSetModifier());
            MenuHeaderKt.MenuHeader(ColumnScopeInstance.INSTANCE, this.title, this.description, null, $composer, 6);
            ProductType productType = this.productType;
            Context context = this.context;
            // The info action is always shown; its label comes from ProductLabels for the product
            // type and context.
            ComposeJvm.actionButton(ProductLabels.getProductLabel(productType, context), PainterResources_androidKt.painterResource(R.drawable.ic_info, $composer, 0), true, this.onInfoClick, null, null, null, $composer, 384, 112);
            // Conditional actions sit inside replace groups, so toggling showShare or showReport
            // replaces only that group and leaves the slots of later children where they were.
            $composer.startReplaceGroup(797172433);
            if (this.showShare) {
                // Magazines get their own share label; every other product type uses the book
                // share label.
                String string = context.getString(productType == ProductType.MAGAZINE ? R.string.global_share_the_magazine : R.string.review_book_flow_share_book_button);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ComposeJvm.actionButton(string, PainterResources_androidKt.painterResource(R.drawable.ic_share_android_24, $composer, 0), true, this.onShareClick, null, null, null, $composer, 384, 112);
                // The referral action shares the showShare condition, so it never appears without
                // the share action.
                ComposeJvm.actionButton(StringResources_androidKt.stringResource(R.string.settings_more_referral, $composer, 0), PainterResources_androidKt.painterResource(R.drawable.ic_gift, $composer, 0), true, this.onReferralClick, null, null, null, $composer, 384, 112);
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(797191280);
            // This group stays open here and is closed by the call below together with the column
            // node.
            if (this.showReport) {
                ComposeJvm.actionButton(StringResources_androidKt.stringResource(R.string.book_report_error_button, $composer, 0), PainterResources_androidKt.painterResource(R.drawable.ic_error_24, $composer, 0), true, this.onReportClick, null, null, null, $composer, 384, 112);
            }
            // Closes the open groups and the column node, then reports whether tracing is active
            if (ComposeHelpers.endReplaceGroupAndNode($composer)) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
