/*
 * Holds the arguments of one of four composable calls and calls that composable again with them
 * when invoked with a Composer and an Integer. Each constructor fixes kind and fills the same
 * fields, whose types differ per kind, and invoke casts each field back to what its constructor
 * stored. Kind 0 calls InactiveSearch, kind 1 StrictlyNoResults, kind 2 subscriptionScreen, and
 * kind 3 subscription. Both changed masks are re-derived through updateChangedFlags on every call.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

/**
 * Recomposition lambda shared by several window-size-aware screens; {@link #kind} selects
 * which composable is called again with the captured arguments.
 */
public final class WindowSizeContentLambda4 implements Function2 {

    /**
     * Set only by the constructor that ran (0, 1, 2 or 3); invoke sends every value other than 0,
     * 1 and 2 down the kind 3 path.
     */
    public final int kind;
    /**
     * Passed first to the composable of every kind except kind 1, which passes it fifth, after its
     * four lists.
     */
    public final WindowSizeClass sizeClass;
    /**
     * Holds a List in kinds 0 and 1 and a SubscriptionPlanState in kinds 2 and 3; it is typed as
     * Object so one field can serve all four kinds.
     */
    public final Object primaryItems;
    public final Object secondaryItems;
    /**
     * Holds the third List in kinds 0 and 1, a NavHostFunctionReference in kind 2 and a Function0
     * in kind 3.
     */
    public final Object tertiaryItems;
    /**
     * Holds PaddingValues in kind 0, the fourth List in kind 1, a NavigationActions2 in kind 2 and
     * a Function0 in kind 3.
     */
    public final Object additionalCats;
    /**
     * Holds a Function0 in kinds 0, 2 and 3 but a Callback1 in kind 1, so its cast in invoke
     * depends on kind.
     */
    public final AnyFunction titleBlock;
    public final AnyFunction contentBlock;
    /**
     * The only callback field with one fixed type in all kinds, so invoke passes it without a
     * cast.
     */
    public final Callback1 headerBlock;
    public final AnyFunction snackbarBlock;
    public final AnyFunction actionsBlock;
    public final AnyFunction fabBlock;
    public final AnyFunction bottomBlock;
    /**
     * Changed mask saved at construction; invoke sets its bit 0 before calling updateChangedFlags,
     * so a stored 6 is passed on as 7.
     */
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Builds kind 2 by position. The WindowSizeClass goes to sizeClass, and the
     * SubscriptionPlanState and FormViewState go to primaryItems and secondaryItems. The
     * NavHostFunctionReference and NavigationActions2 go to tertiaryItems and additionalCats. The
     * six Function0 values fill titleBlock, contentBlock, snackbarBlock, actionsBlock, fabBlock
     * and bottomBlock in order.
     */
    public WindowSizeContentLambda4(final WindowSizeClass kind, final SubscriptionPlanState changed, final FormViewState changedFlags, final NavHostFunctionReference changedFlags2, final NavigationActions2 titleBlock, Callback1 headerBlock, final Function0 titleFlags, final Function0 segment, final Function0 result, final Function0 logHelper, final Function0 symbol, final Function0 document, final int segment2, final int result2) {
        this.kind = 2;
        this.sizeClass = kind;
        this.primaryItems = changed;
        this.secondaryItems = changedFlags;
        this.tertiaryItems = changedFlags2;
        this.additionalCats = titleBlock;
        this.headerBlock = headerBlock;
        this.titleBlock = titleFlags;
        this.contentBlock = segment;
        this.snackbarBlock = result;
        this.actionsBlock = logHelper;
        this.fabBlock = symbol;
        this.bottomBlock = document;
        this.changedFlags = segment2;
        this.changedFlags2 = result2;
    }

    /**
     * Builds kind 3. The Function2 goes to contentBlock, and the two ResultSuppliers that
     * follow headerBlock go to tertiaryItems and additionalCats.
     */
    public WindowSizeContentLambda4(final WindowSizeClass kind, final SubscriptionPlanState changed, final FormViewState changedFlags, final Function0 titleFlags, final Function2 segment, Callback1 headerBlock, final Function0 changedFlags2, final Function0 titleBlock, final Function0 result, final Function0 logHelper, final Function0 symbol, final Function0 document, final int segment2, final int result2) {
        this.kind = 3;
        this.sizeClass = kind;
        this.primaryItems = changed;
        this.secondaryItems = changedFlags;
        this.titleBlock = titleFlags;
        this.contentBlock = segment;
        this.headerBlock = headerBlock;
        this.tertiaryItems = changedFlags2;
        this.additionalCats = titleBlock;
        this.snackbarBlock = result;
        this.actionsBlock = logHelper;
        this.fabBlock = symbol;
        this.bottomBlock = document;
        this.changedFlags = segment2;
        this.changedFlags2 = result2;
    }

    /**
     * Builds kind 0. The Function3 goes to actionsBlock, the two Function4
     * values go to fabBlock and bottomBlock, and the last Callback1 goes to snackbarBlock,
     * matching the casts in invoke.
     */
    public WindowSizeContentLambda4(final WindowSizeClass kind, final List changed, final List changedFlags, final List changedFlags2, final PaddingValues additionalCategories, final Function2 changedFlags3, Callback1 headerBlock, final Function0 subheader, final Function3 header, final Function4 subheader2, final Function4 footer, final Callback1 changed2, final int f, final int unchanged0) {
        this.kind = 0;
        this.primaryItems = changed;
        this.secondaryItems = changedFlags;
        this.tertiaryItems = changedFlags2;
        this.additionalCats = additionalCategories;
        this.sizeClass = kind;
        this.titleBlock = subheader;
        this.contentBlock = changedFlags3;
        this.headerBlock = headerBlock;
        this.snackbarBlock = changed2;
        this.actionsBlock = header;
        this.fabBlock = subheader2;
        this.bottomBlock = footer;
        this.changedFlags = f;
        this.changedFlags2 = unchanged0;
    }

    /**
     * Builds kind 1. The four Lists fill primaryItems through additionalCats, the Function3 goes
     * to actionsBlock, and the two Function4 values go to fabBlock and bottomBlock. The Function2
     * goes to contentBlock, and the three Callback1 values go to headerBlock, snackbarBlock and
     * titleBlock in that order.
     */
    public WindowSizeContentLambda4(final List changed, final List changedFlags, final List changedFlags2, final List titleFlags, final WindowSizeClass kind, final Function3 formWizardState, Function4 onBackPressed, final Function4 onShowBasePlanPicker, final Function2 onNavigateBack, final Callback1 birthdayDateState, final Callback1 formViewState, final Callback1 isLoading, final int planCreateEntitlement, final int unchanged0) {
        this.kind = 1;
        this.primaryItems = changed;
        this.secondaryItems = changedFlags;
        this.tertiaryItems = changedFlags2;
        this.additionalCats = titleFlags;
        this.sizeClass = kind;
        this.actionsBlock = formWizardState;
        this.fabBlock = onBackPressed;
        this.bottomBlock = onShowBasePlanPicker;
        this.contentBlock = onNavigateBack;
        this.headerBlock = birthdayDateState;
        this.snackbarBlock = formViewState;
        this.titleBlock = isLoading;
        this.changedFlags = planCreateEntitlement;
        this.changedFlags2 = unchanged0;
    }

    /**
     * The first argument must be the Composer and the second an Integer. The Integer is only cast
     * and dereferenced, never used, so a null or non-Integer second argument throws before the
     * composable runs.
     */
    @Override
    public final Object invoke(final Object snackbarHostState, final Object snackbarMessage) {
        switch (this.kind) {
            case 0: {
                final Composer snackbarMessage2 = (Composer) snackbarHostState;
                ((Integer) snackbarMessage).intValue();
                // Bit 0 of the stored mask is forced on for every call (for example, 4 becomes 5)
                // before updateChangedFlags derives the mask the composable receives.
                final int n = this.changedFlags | 0x1;
                final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(n);
                final int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                InactiveSearchKt.InactiveSearch(this.sizeClass, (List) this.primaryItems, (List) this.secondaryItems, (List) this.tertiaryItems, (PaddingValues) this.additionalCats, (Function2) this.contentBlock, this.headerBlock, (Function0) this.titleBlock, (Function3) this.actionsBlock, (Function4) this.fabBlock, (Function4) this.bottomBlock, (Callback1) this.snackbarBlock, snackbarMessage2, changedFlags, changedFlags2);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer snackbarMessage3 = (Composer) snackbarHostState;
                ((Integer) snackbarMessage).intValue();
                final int n2 = this.changedFlags | 0x1;
                final int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(n2);
                final int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                // Here sizeClass goes fifth, and titleBlock, which is a Callback1 in this kind, is
                // cast to Callback1 rather than Function0.
                StrictlyNoResultsKt.StrictlyNoResults((List) this.primaryItems, (List) this.secondaryItems, (List) this.tertiaryItems, (List) this.additionalCats, this.sizeClass, (Function3) this.actionsBlock, (Function4) this.fabBlock, (Function4) this.bottomBlock, (Function2) this.contentBlock, this.headerBlock, (Callback1) this.snackbarBlock, (Callback1) this.titleBlock, snackbarMessage3, changedFlags3, changedFlags4);
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer snackbarMessage4 = (Composer) snackbarHostState;
                ((Integer) snackbarMessage).getClass();
                final int n3 = this.changedFlags | 0x1;
                final int changedFlags5 = RecomposeScopeImplKt.updateChangedFlags(n3);
                final int changedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                // Four fields are cast into locals first while the others are cast inline in the
                // call; the result is the same.
                final NavHostFunctionReference onShowSubscriptionOptions = (NavHostFunctionReference) this.tertiaryItems;
                final NavigationActions2 titleBlock = (NavigationActions2) this.additionalCats;
                final Function0 onShowBasePlanPicker = (Function0) this.fabBlock;
                final Function0 formViewState = (Function0) this.bottomBlock;
                SubscriptionScreenKt.subscriptionScreen(this.sizeClass, (SubscriptionPlanState) this.primaryItems, (FormViewState) this.secondaryItems, onShowSubscriptionOptions, titleBlock, this.headerBlock, (Function0) this.titleBlock, (Function0) this.contentBlock, (Function0) this.snackbarBlock, (Function0) this.actionsBlock, onShowBasePlanPicker, formViewState, snackbarMessage4, changedFlags5, changedFlags6);
                return Unit.INSTANCE;
            }
            // Reached by kind 3 and by any kind not matched above; tertiaryItems and
            // additionalCats hold Function0 values here.
            default: {
                final Composer snackbarMessage5 = (Composer) snackbarHostState;
                ((Integer) snackbarMessage).intValue();
                final int n4 = this.changedFlags | 0x1;
                final int changedFlags7 = RecomposeScopeImplKt.updateChangedFlags(n4);
                final int changedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                // Every callback field except headerBlock is cast to Function0 here, apart from
                // contentBlock, which is cast to Function2.
                SubscriptionScreenKt.subscription(this.sizeClass, (SubscriptionPlanState) this.primaryItems, (FormViewState) this.secondaryItems, (Function0) this.titleBlock, (Function2) this.contentBlock, this.headerBlock, (Function0) this.tertiaryItems, (Function0) this.additionalCats, (Function0) this.snackbarBlock, (Function0) this.actionsBlock, (Function0) this.fabBlock, (Function0) this.bottomBlock, snackbarMessage5, changedFlags7, changedFlags8);
                return Unit.INSTANCE;
            }
        }
    }
}
