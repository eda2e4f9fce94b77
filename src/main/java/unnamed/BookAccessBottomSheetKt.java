/*
 * Shows the book-access sheet for non-members as Compose UI. BookAccessBottomSheet fetches a
 * BookAccessViewModel from the current ViewModelStoreOwner unless an earlier composition's
 * defaults still hold, starts observing the view model's source, and passes the view model's
 * bookId and previewSeconds to NonMemberBookAccessBottomSheet. That function treats both integers
 * as string resource IDs, resolves them with the "got it" label, and renders them through
 * InfoBottomSheet together with onNavigateBack. Both functions follow Compose's restart-group
 * pattern: they build per-parameter changed flags, skip their body when nothing changed, and
 * register a lambda to rerun themselves with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.mirarel.nextory.R;
import com.mirarel.nextory.bookaccess.BookAccessViewModel;
import kotlin.jvm.internal.Intrinsics;

public abstract class BookAccessBottomSheetKt {
    /**
     * Only windowSizeClass is null-checked. The bits of i carry the caller's changed state for
     * each parameter in 3-bit slots, and the checks below add what the composer reports.
     */
    public static final void BookAccessBottomSheet(WindowSizeClass windowSizeClass, NavigateBackAction onNavigateBack, Modifier.Companion modifier, BookAccessViewModel bookAccessViewModel, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        Composer $composer = composer.startRestartGroup(218741235);
        int i2;
        if ((i & 6) == 0) {
            i2 = ($composer.changed(windowSizeClass) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= $composer.changedInstance(onNavigateBack) ? 32 : 16;
        }
        int i4 = i2 | 384;
        if ((i & 3072) == 0) {
            i4 = i2 | 1408;
        }
        Modifier.Companion companion2;
        BookAccessViewModel bookAccessViewModel2;
        // When the tracked parameters are unchanged and the composer allows skipping, the body is
        // bypassed and the incoming modifier and view model are kept for the restart lambda.
        if ((i4 & 1171) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            companion2 = modifier;
            bookAccessViewModel2 = bookAccessViewModel;
        } else {
            $composer.startDefaults();
            int i3;
            // With the low bit of i set and defaults still valid, the defaults from an earlier
            // composition stand, so the passed modifier and view model are reused.
            if ((i & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                companion2 = modifier;
                i3 = i4 & -7169;
                bookAccessViewModel2 = bookAccessViewModel;
            } else {
                // On this path the modifier is always reset to Modifier.Companion, whatever the
                // caller passed, and the view model is fetched again.
                companion2 = Modifier.Companion;
                $composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, LocalViewModelStoreOwner.$stable);
                // A ViewModelStoreOwner must be in scope; without one this throws
                // IllegalStateException.
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactoryHolder providedVmFactory = ViewModelFactoryProvider.provideFactory(current, $composer);
                $composer.startReplaceableGroup(1729797275);
                // Creation extras come from the owner when it supplies defaults, else the empty
                // set is used.
                CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // viewModel returns the BookAccessViewModel already held by the owner and uses the
                // provided factory only when none exists, so repeated compositions share one
                // instance.
                ViewModel viewModel = ViewModelKt.viewModel(BookAccessViewModel.class, current, null, providedVmFactory, extras, $composer, 36936, 0);
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                bookAccessViewModel2 = (BookAccessViewModel) viewModel;
                // Clears the changed bits of the view-model parameter's slot, because the value
                // was defaulted here rather than passed in.
                i3 = i4 & -7169;
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(218741235, i3, -1, "com.mirarel.nextory.bookaccess.BookAccessBottomSheet (BookAccessBottomSheet.kt:24)");
            }
            Modifier_hackKt.observeSource(bookAccessViewModel2.source, null, false, null, $composer, 0, 14);
            // The shifts move the flags of windowSizeClass and onNavigateBack into the callee's
            // first and fourth slots. Navigation-bar insets are added to the modifier as padding.
            NonMemberBookAccessBottomSheet(windowSizeClass, bookAccessViewModel2.bookId, bookAccessViewModel2.previewSeconds, onNavigateBack, WindowInsetsPadding_androidKt.navigationBarsPadding(companion2), $composer, (i3 & 14) | ((i3 << 6) & 7168));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a lambda holding the original i and the resolved modifier and view model,
            // which Compose runs to call this function again when its scope is invalidated.
            endRestartGroup.updateScope(new RecomposeLambda(i, 6, windowSizeClass, onNavigateBack, companion2, bookAccessViewModel2));
        }
    }

    /**
     * i and i2 go straight to stringResource, so callers must pass valid string resource IDs.
     */
    public static final void NonMemberBookAccessBottomSheet(WindowSizeClass windowSizeClass, int i, int i2, NavigateBackAction onNavigateBack, Modifier modifier, Composer composer, int i3) {
        int i4;
        Composer $composer = composer.startRestartGroup(197090978);
        if ((i3 & 6) == 0) {
            i4 = ($composer.changed(windowSizeClass) ? 4 : 2) | i3;
        } else {
            i4 = i3;
        }
        if ((i3 & 48) == 0) {
            i4 |= $composer.changed(i) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            i4 |= $composer.changed(i2) ? 256 : 128;
        }
        if ((i3 & 3072) == 0) {
            i4 |= $composer.changedInstance(onNavigateBack) ? 2048 : 1024;
        }
        if ((i3 & 24576) == 0) {
            i4 |= $composer.changed(modifier) ? 16384 : 8192;
        }
        // The body is skipped only when all five parameters are unchanged and the composer is
        // skipping.
        if ((i4 & 9363) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(197090978, i4, -1, "com.mirarel.nextory.bookaccess.BookAccessBottomSheet (BookAccessBottomSheet.kt:44)");
            }
            Modifier modifierWithName = Modifier_hackKt.withName(modifier, "NonMemberBookAccessBottomSheet");
            // Each shift lines up that ID's changed bits with stringResource's first-parameter
            // slot.
            String strStringResource = StringResources_androidKt.stringResource(i, $composer, (i4 >> 3) & 14);
            String strStringResource2 = StringResources_androidKt.stringResource(i2, $composer, (i4 >> 6) & 14);
            String strStringResource3 = StringResources_androidKt.stringResource(R.string.global_button_got_it, $composer, 0);
            // The flag shifts carry the bits of windowSizeClass and onNavigateBack into their
            // slots in InfoBottomSheet, fourth and fifth.
            InfoBottomSheetKt.InfoBottomSheet(strStringResource, strStringResource2, strStringResource3, windowSizeClass, onNavigateBack, modifierWithName, null, null, null, null, null, null, "NonMemberBookAccessBottomSheetButton", false, false, 0, null, false, $composer, ((i4 << 3) & 57344) | ((i4 << 9) & 7168), 384, 257984);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the original i3 rather than i4, so the rerun derives the composer-reported
            // bits afresh.
            endRestartGroup.updateScope(new NonMemberSheetRecompose(windowSizeClass, i, i2, onNavigateBack, modifier, i3));
        }
    }
}
