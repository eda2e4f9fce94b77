/*
 * Compose content lambda with two bodies, chosen by variant. Each body renders
 * ProductMenuSheet.Content from a product's identifier, name, type, share flag and an extra flag,
 * along with four menu callbacks. Variant 0 comes from the first constructor: it reads a player's
 * product item and details and is invoked with an onHide callback. Variant 1 comes from the second
 * constructor: it reads a reader UI state and is invoked in a bottom-sheet column scope. Each body
 * skips when the composer allows it; otherwise it caches its callbacks in replace groups and
 * rebuilds them only when their captured inputs change.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.mirarel.nextory.epub.ui.ReaderFragment;
import com.mirarel.nextory.models.product.ProductType;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ModalSheetContentLambda implements Function3 {
    /**
     * Set to 0 by the player constructor and 1 by the reader constructor; invoke treats any value
     * other than 0 as the reader body.
     */
    public final int variant;
    /**
     * A ProductItem in variant 0, a ReaderUiState in variant 1.
     */
    public final Object productSource;
    /**
     * PlayerDetails in variant 0, which the body allows to be null; a CoroutineScope in variant 1.
     */
    public final Object scopeOrDetails;
    /**
     * In variant 0 it is passed to the sheet as its first action without change; in variant 1 it
     * is captured by both ReaderSheetAction callbacks.
     */
    public final Callback callback;
    /**
     * A Callback that is combined with onHide in variant 0; the ReaderFragment in variant 1.
     */
    public final Object fragmentOrAction;
    /**
     * A Callback that is combined with onHide in variant 0; the SheetState in variant 1.
     */
    public final Object sheetOrAction;
    /**
     * An ActionLauncher in variant 0; a State whose value is the current reader selection, or
     * null, in variant 1.
     */
    public final Object stateOrLauncher;
    /**
     * Captured by the third callback in variant 0, and by the second, third and fourth callbacks
     * in variant 1.
     */
    public final Context context;

    /**
     * Player-menu variant; it makes invoke expect an onHide Callback as its receiver.
     */
    public ModalSheetContentLambda(ProductItem productSource, PlayerDetails scopeOrDetails, Callback callback,
            Callback fragmentOrAction, Callback sheetOrAction, ActionLauncher stateOrLauncher, Context context) {
        variant = 0;
        this.productSource = productSource;
        this.scopeOrDetails = scopeOrDetails;
        this.callback = callback;
        this.fragmentOrAction = fragmentOrAction;
        this.sheetOrAction = sheetOrAction;
        this.stateOrLauncher = stateOrLauncher;
        this.context = context;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        // This value is stored for onHide when the composer reports it as the same instance; 4 is
        // stored when it is a new one.
        int unchangedBits = 2;
        Object stateOrLauncher = this.stateOrLauncher;
        Object productSource = this.productSource;
        Object sheetOrAction = this.sheetOrAction;
        Object fragmentOrAction = this.fragmentOrAction;
        Object scopeOrDetails = this.scopeOrDetails;
        switch (this.variant) {
            case 0:
                {
                    Callback onHide = (Callback) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(onHide, "onHide");
                    // onHide's bits are filled in only when the caller left them empty (mask 6).
                    // For example, changed 0 becomes 4 for a new onHide instance and 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(onHide) ? 4 : unchangedBits;
                    }
                    // Skips only when the composer is skipping and the masked bits equal 18. With
                    // changed at 4 or 2 from the step above, 4&0x13=0 and 2&0x13=2, so a skip also
                    // needs bit 4 set by the caller.
                    if ((changed & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-65834626, changed, -1,
                                    "com.mirarel.nextory.player.player.ContentWrappedWithModal.<anonymous> (AudioPlayer.kt:429)");
                        }
                        ProductItem item = (ProductItem) productSource;
                        String identifier = item.product.getIdentifier();
                        ProductInfo info = item.info;
                        String name = info.name;
                        boolean canBeShared = item.product.getState().canBeShared();
                        PlayerDetails details = (PlayerDetails) scopeOrDetails;
                        // True only when details is present and its extra field is non-null.
                        boolean hasExtra = (details != null ? details.extra : null) != null;
                        composer.startReplaceGroup(-1633490746);
                        Callback firstAction = (Callback) fragmentOrAction;
                        boolean firstChanged = composer.changed(firstAction);
                        // These are onHide's state bits. A value of 4 means onHide was marked as
                        // changed, and that forces both CombinedCallback entries below to be
                        // rebuilt.
                        int onHideBits = changed & 0xe;
                        // The non-short-circuit | makes every composer.changed call run on each
                        // pass, so the composer reads its remembered slots in the same order every
                        // time.
                        boolean invalidFirst = firstChanged | onHideBits == 4;
                        Object firstRemembered = composer.rememberedValue();
                        // The cached callback is reused unless an input changed or the slot is
                        // still empty, as it is on first composition.
                        if (invalidFirst || firstRemembered == Composer.Companion.getEmpty()) {
                            firstRemembered = new CombinedCallback(firstAction, onHide, 0);
                            composer.updateRememberedValue(firstRemembered);
                        }
                        Callback firstCallback = (Callback) firstRemembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1633490746);
                        Callback secondAction = (Callback) sheetOrAction;
                        boolean invalidSecond = composer.changed(secondAction) | onHideBits == 4;
                        Object secondRemembered = composer.rememberedValue();
                        if (invalidSecond || secondRemembered == Composer.Companion.getEmpty()) {
                            secondRemembered = new CombinedCallback(secondAction, onHide, 1);
                            composer.updateRememberedValue(secondRemembered);
                        }
                        Callback secondCallback = (Callback) secondRemembered;
                        composer.endReplaceGroup();
                        // This one is rebuilt when details, the launcher or the context is a
                        // different instance; the onHide bits play no part here.
                        composer.startReplaceGroup(-1746271574);
                        boolean detailsChanged = composer.changedInstance(details);
                        ActionLauncher launcher = (ActionLauncher) stateOrLauncher;
                        boolean invalidThird = detailsChanged | composer.changedInstance(launcher)
                                | composer.changedInstance(context);
                        Object thirdRemembered = composer.rememberedValue();
                        if (invalidThird || thirdRemembered == Composer.Companion.getEmpty()) {
                            thirdRemembered = new PlayerActionCallback(details, launcher, context, 1);
                            composer.updateRememberedValue(thirdRemembered);
                        }
                        Callback thirdCallback = (Callback) thirdRemembered;
                        composer.endReplaceGroup();
                        // Unlike the next two actions, this.callback is passed without being
                        // combined with onHide.
                        ProductMenuSheet.Content(identifier, name, info.type, canBeShared, hasExtra, this.callback,
                                firstCallback, secondCallback, thirdCallback, null, composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return unit;
                }
            default:
                {
                    // Reader-menu body. The receiver is the bottom sheet's column scope and is
                    // only checked for null.
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
                    // There is no fill-in step here, so the skip test depends entirely on the
                    // caller's bits: masked with 0x11, they must equal 16.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1345108930, changed, -1,
                                    "com.mirarel.nextory.epub.ui.ReaderFragment.ThreeDotsMenu.<anonymous>.<anonymous> (ReaderFragment.kt:802)");
                        }
                        // Every derived value has a fallback for when the state is not a
                        // LoadedProduct or a field on the way is null. Identifier and name become
                        // empty, type becomes BOOK and canBeShared becomes false; a state that is
                        // not loaded therefore yields "", "", BOOK, false.
                        ProductLoadState loadState = ((ReaderUiState) productSource).productState;
                        LoadedProduct loaded;
                        if (loadState instanceof LoadedProduct) {
                            loaded = (LoadedProduct) loadState;
                        } else {
                            loaded = null;
                        }
                        ProductItem item;
                        if (loaded != null) {
                            item = loaded.item;
                        } else {
                            item = null;
                        }
                        String name = "";
                        ProductEntry product;
                        String identifier;
                        // The assignments inside the condition run left to right and stop at the
                        // first null, so identifier keeps a value only when the whole chain
                        // resolves.
                        if (item == null || (product = item.product) == null || (identifier = product.getIdentifier()) == null) {
                            identifier = "";
                        }
                        if (item != null) {
                            ProductInfo info = item.info;
                            if (info != null) {
                                String infoName = info.name;
                                if (infoName != null) {
                                    name = infoName;
                                }
                            }
                        }
                        ProductInfo infoForType;
                        ProductType type;
                        if (item == null || (infoForType = item.info) == null || (type = infoForType.type) == null) {
                            type = ProductType.BOOK;
                        }
                        int flags = ReaderFragment.CLASS_FLAGS;
                        State readerState = (State) stateOrLauncher;
                        // True when the reader state currently holds a selection. Reading the
                        // state's value during composition ties this body to later changes of that
                        // value.
                        boolean hasExtra = (ReaderSelection) readerState.getValue() != null;
                        ProductEntry entry;
                        ProductState productState;
                        boolean canBeShared;
                        if (item != null && (entry = item.product) != null && (productState = entry.getState()) != null) {
                            canBeShared = productState.canBeShared();
                        } else {
                            canBeShared = false;
                        }
                        // The scope action is rebuilt only when the coroutine scope or the
                        // fragment is a different instance.
                        composer.startReplaceGroup(-1633490746);
                        CoroutineScope coroutineScope = (CoroutineScope) scopeOrDetails;
                        boolean scopeChanged = composer.changedInstance(coroutineScope);
                        ReaderFragment fragment = (ReaderFragment) fragmentOrAction;
                        boolean invalidFirst = scopeChanged | composer.changedInstance(fragment);
                        Object firstRemembered = composer.rememberedValue();
                        if (invalidFirst || firstRemembered == Composer.Companion.getEmpty()) {
                            firstRemembered = new ReaderScopeAction(2, coroutineScope, fragment);
                            composer.updateRememberedValue(firstRemembered);
                        }
                        Callback firstCallback = (Callback) firstRemembered;
                        composer.endReplaceGroup();
                        // The second and third callbacks depend on the same five inputs and differ
                        // only in the last argument to ReaderSheetAction: 0 here and 1 in the next
                        // group.
                        composer.startReplaceGroup(-1224400529);
                        boolean baseChanged = composer.changedInstance(fragment) | composer.changedInstance(context)
                                | composer.changedInstance(coroutineScope);
                        SheetState sheetState = (SheetState) sheetOrAction;
                        boolean sheetChanged = baseChanged | composer.changed(sheetState);
                        Callback dismiss = this.callback;
                        boolean invalidSecond = sheetChanged | composer.changed(dismiss);
                        Object secondRemembered = composer.rememberedValue();
                        if (invalidSecond || secondRemembered == Composer.Companion.getEmpty()) {
                            Context currentContext = this.context;
                            CoroutineScope currentScope = (CoroutineScope) scopeOrDetails;
                            ReaderFragment currentFragment = (ReaderFragment) fragmentOrAction;
                            SheetState currentSheet = (SheetState) sheetOrAction;
                            Callback currentCallback = this.callback;
                            secondRemembered = new ReaderSheetAction(currentFragment, currentContext, currentScope,
                                    currentSheet, currentCallback, 0);
                            composer.updateRememberedValue(secondRemembered);
                        }
                        Callback secondCallback = (Callback) secondRemembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1224400529);
                        boolean fragmentOrContextChanged = composer.changedInstance(fragment) | composer.changedInstance(context);
                        boolean scopeOrSheetChanged = composer.changedInstance(coroutineScope) | fragmentOrContextChanged
                                | composer.changed(sheetState);
                        boolean invalidThird = composer.changed(dismiss) | scopeOrSheetChanged;
                        Object thirdRemembered = composer.rememberedValue();
                        if (invalidThird || thirdRemembered == Composer.Companion.getEmpty()) {
                            Context currentContext = this.context;
                            CoroutineScope currentScope = (CoroutineScope) scopeOrDetails;
                            ReaderFragment currentFragment = (ReaderFragment) fragmentOrAction;
                            SheetState currentSheet = (SheetState) sheetOrAction;
                            Callback currentCallback = this.callback;
                            thirdRemembered = new ReaderSheetAction(currentFragment, currentContext, currentScope,
                                    currentSheet, currentCallback, 1);
                            composer.updateRememberedValue(thirdRemembered);
                        }
                        Callback thirdCallback = (Callback) thirdRemembered;
                        composer.endReplaceGroup();
                        // Rebuilt when the reader state, the fragment or the context changes; it
                        // captures the State holder itself, not its current value.
                        composer.startReplaceGroup(-1746271574);
                        boolean invalidFourth = composer.changed(readerState) | composer.changedInstance(fragment)
                                | composer.changedInstance(context);
                        Object fourthRemembered = composer.rememberedValue();
                        if (invalidFourth || fourthRemembered == Composer.Companion.getEmpty()) {
                            fourthRemembered = new ReaderStateAction(readerState, fragment, context);
                            composer.updateRememberedValue(fourthRemembered);
                        }
                        Callback fourthCallback = (Callback) fourthRemembered;
                        composer.endReplaceGroup();
                        // Here the remembered scope action is the first entry, and this.callback
                        // is reached only through the two ReaderSheetAction callbacks.
                        ProductMenuSheet.Content(identifier, name, type, canBeShared, hasExtra, firstCallback,
                                secondCallback, thirdCallback, fourthCallback, null, composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * Reader-menu variant; it makes invoke expect a ColumnScope receiver.
     */
    public ModalSheetContentLambda(Callback callback, ReaderUiState productSource, Context context,
            SheetState sheetOrAction, State stateOrLauncher, ReaderFragment fragmentOrAction,
            CoroutineScope scopeOrDetails) {
        variant = 1;
        this.productSource = productSource;
        this.scopeOrDetails = scopeOrDetails;
        this.fragmentOrAction = fragmentOrAction;
        this.context = context;
        this.sheetOrAction = sheetOrAction;
        this.callback = callback;
        this.stateOrLauncher = stateOrLauncher;
    }
}
