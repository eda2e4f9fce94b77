/*
 * Composable functions for a sheet that lists an item's formats, each with one action button. The
 * FormatsViewModel overload resolves its view model through Hilt, collects uiState with lifecycle
 * awareness, and passes sharedEvents with onCloseClick to CoroutineHelpers.collectEvents. It then
 * builds remembered callbacks and shows either KidFormatsBottomSheet or the state-only overload,
 * which places FormatsSheetContent inside BottomSheet. FormatButton picks its click action from
 * Mode, and the plain helpers map mode and download status to icon, label and progress text. Each
 * composable packs per-parameter change flags into three-bit slots of an int, skips when all read
 * unchanged, and registers a restart scope with its arguments.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.mirarel.nextory.R;
import com.mirarel.nextory.bookcard.formats.FormatsViewModel;
import com.mirarel.nextory.bookcard.formats.navigation.Mode;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;

/**
 * Abstract holder of static functions with no instance members.
 */
public abstract class FormatsBottomSheetKt {

	/**
	 * Parameter i owns bits 3i+1 to 3i+3 of changed and $dirty; when the caller left a slot at
	 * zero, the composer compares the value and writes 4 << 3i for changed or 2 << 3i for
	 * unchanged. So label uses 4 and 2, progressText 32 and 16, and modifier, the tenth, 536870912
	 * and 268435456. mode is compared by ordinal, icon, item and the lambdas by instance.
	 */
	public static final void FormatButton(final String label, final String progressText, final Painter icon, final boolean isAudio, final DownloadInfo downloadInfo, final ItemSpec item, final Mode mode, final kotlin.jvm.functions.Function3 onDownload, final kotlin.jvm.functions.Function1 onOpen, final Modifier modifier, final Composer composer, final int changed) {
		int $dirty = changed;
		Composer $composer = composer.startRestartGroup(-453944039);
		if ((changed & 6) == 0) {
			$dirty |= (($composer.changed(label) ? 4 : 2) | changed);
		}
		if ((changed & 48) == 0) {
			$dirty |= ($composer.changed(progressText) ? 32 : 16);
		}
		if ((changed & 384) == 0) {
			$dirty |= ($composer.changedInstance(icon) ? 256 : 128);
		}
		if ((changed & 3072) == 0) {
			$dirty |= ($composer.changed(isAudio) ? 2048 : 1024);
		}
		if ((changed & 24576) == 0) {
			$dirty |= ($composer.changed(downloadInfo) ? 16384 : 8192);
		}
		if ((196608 & changed) == 0) {
			$dirty |= ($composer.changedInstance(item) ? 131072 : 65536);
		}
		if ((1572864 & changed) == 0) {
			$dirty |= ($composer.changed(mode.ordinal()) ? 1048576 : 524288);
		}
		if ((12582912 & changed) == 0) {
			$dirty |= ($composer.changedInstance(onDownload) ? 8388608 : 4194304);
		}
		if ((100663296 & changed) == 0) {
			$dirty |= ($composer.changedInstance(onOpen) ? 67108864 : 33554432);
		}
		if ((805306368 & changed) == 0) {
			$dirty |= ($composer.changed(modifier) ? 536870912 : 268435456);
		}
		// The mask keeps bit 0 and the unchanged bit (2 << 3i) of all ten slots, so the previous
		// output is reused only when every slot reads unchanged, bit 0 is clear and the composer
		// allows skipping.
		if ((306783379 & $dirty) == 306783378 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-453944039, $dirty, -1, "com.mirarel.nextory.bookcard.formats.FormatButton (FormatsBottomSheet.kt:229)");
			}
			// A background color is only supplied for an item already downloaded in DOWNLOAD mode;
			// in every other case actionButton receives null.
			final Color backgroundColor = (mode == Mode.DOWNLOAD && downloadInfo.status == DownloadStatus.DOWNLOADED) ? ComposeJvm.Color_box_impl(ComposeJvm.unspecifiedColor()) : null;
			// The click lambda is remembered so one instance survives recompositions until its
			// inputs change; each branch has its own replace group, so switching mode swaps the
			// remembered slot.
			final Function0 onClick = switch (mode) {
				case OPEN -> {
					$composer.startReplaceGroup(1406067167);
					$composer.startReplaceGroup(-1633490746);
					// Rebuilt when onOpen's slot (bits 25-27, mask 234881024) reads changed
					// (67108864) or item is a different instance.
					boolean changed2 = ($dirty & 234881024) == 67108864 | $composer.changedInstance(item);
					Object remembered = $composer.rememberedValue();
					if ( changed2 || remembered == Composer.Companion.getEmpty()) {
						Object created = new DispatchLambda(24, onOpen, item);
						$composer.updateRememberedValue(created);
						remembered = created;
					}
					$composer.endReplaceGroup();
					$composer.endReplaceGroup();
					yield (Function0) remembered;
				}
				case DOWNLOAD -> {
					$composer.startReplaceGroup(1405796072);
					$composer.startReplaceGroup(-1746271574);
					// Rebuilt when onDownload's slot (mask 29360128) reads changed, item is a
					// different instance, or downloadInfo's slot (mask 57344) reads changed.
					boolean changed2 = ($dirty & 29360128) == 8388608 | $composer.changedInstance(item) | ($dirty & 57344) == 16384;
					Object remembered = $composer.rememberedValue();
					if ( changed2 || remembered == Composer.Companion.getEmpty()) {
						Object created = new UiActionLambda(onDownload, item, downloadInfo, 10);
						$composer.updateRememberedValue(created);
						remembered = created;
					}
					$composer.endReplaceGroup();
					$composer.endReplaceGroup();
					yield (Function0) remembered;
				}
				// Any Mode value other than OPEN and DOWNLOAD throws.
				default -> throw new NoWhenBranchMatchedException();
			};
			int $changed = $dirty << 12;
			// The flags are repacked into actionButton's argument order: label stays in slot 0
			// (14), icon moves from bits 7-9 to 4-6 (112), isAudio from 10-12 to 7-9 (896),
			// modifier from 28-30 to 13-15 (57344), and progressText from 4-6 to 16-18 through the
			// shift by 12 (458752). The fourth slot, for onClick, carries no flags.
			ComposeJvm.actionButton(label, icon, isAudio, onClick, modifier, progressText, backgroundColor, $composer, (($dirty >> 3) & 112) | ($dirty & 14) | (($dirty >> 3) & 896) | (($dirty >> 15) & 57344) | ($changed & 458752), 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}

		// When endRestartGroup returns a scope, it gets every argument and the caller's original
		// changed flags through FormatButtonUpdateScope.
		ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
		if (scopeUpdateScope != null) {
			scopeUpdateScope.updateScope(new FormatButtonUpdateScope(label, progressText, icon, isAudio, downloadInfo, item, mode, onDownload, onOpen, modifier, changed));
		}

	}

	/**
	 * Three slots; the skip test 147 == 146 checks bit 0 and the unchanged bit of each slot.
	 */
	public static final void FormatsBottomSheet(final FormatsViewState state, final kotlin.jvm.functions.Function3 onFormatClick, final kotlin.jvm.functions.Function1 onOpen, final Composer composer, final int changed) {
		int $dirty;
		final Composer $composer = composer.startRestartGroup(-1844063010);
		if ((changed & 6) == 0) {
			$dirty = ($composer.changedInstance(state) ? 4 : 2) | changed;
		} else {
			$dirty = changed;
		}
		if ((changed & 48) == 0) {
			$dirty |= $composer.changedInstance(onFormatClick) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			$dirty |= $composer.changedInstance(onOpen) ? 256 : 128;
		}
		if (($dirty & 147) == 146 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1844063010, $dirty, -1, "com.mirarel.nextory.bookcard.formats.FormatsBottomSheet (FormatsBottomSheet.kt:92)");
			}
			// The sheet body is a remembered composable lambda under a fixed key, built from
			// FormatsSheetContent with the state and both callbacks.
			BottomSheetKt.BottomSheet(null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.rememberComposableLambda(1946678466, true, new FormatsSheetContent(state, onFormatClick, onOpen), $composer, 54), $composer, 48, 1);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}

		ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
		if (scopeUpdateScope != null) {
			scopeUpdateScope.updateScope(new FormatsSheetUpdateScope(state, onFormatClick, onOpen, changed));
		}

	}

	/**
	 * The viewModel argument only counts when bit 0 of changed is set and the composer's defaults
	 * are still valid; otherwise one is resolved from the composition. Its slot (bits 13-15) is
	 * never compared and is marked unchanged with 8192, and 9363 == 9362 checks the unchanged bit
	 * of all five slots plus bit 0.
	 */
	public static final void FormatsBottomSheet(final WindowSizeClass windowSizeClass, final kotlin.jvm.functions.Function3 onOpenProductClick, final NavHostFunctionReference onBackClick, final NavHostFunctionReference onCloseClick, final FormatsViewModel viewModel, final Composer composer, final int changed) {
		int $dirty = changed;
		Composer $composer = composer.startRestartGroup(1631821155);
		if ((changed & 6) == 0) {
			$dirty |= ($composer.changed(windowSizeClass) ? 4 : 2);
		}
		if ((changed & 48) == 0) {
			$dirty |= $composer.changedInstance(onOpenProductClick) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			$dirty |= $composer.changedInstance(onBackClick) ? 256 : 128;
		}
		if ((changed & 3072) == 0) {
			$dirty |= $composer.changedInstance(onCloseClick) ? 2048 : 1024;
		}
		if ((24576 & changed) == 0) {
			$dirty |= 8192;
		}

		FormatsViewModel formatsViewModel;
		// The skipping path keeps the passed view model so the restart scope below still receives
		// one.
		if ((9363 & $dirty) == 9362 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
			formatsViewModel = viewModel;
		} else {
			$composer.startDefaults();
			int $dirty2;
			if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
				$composer.skipToGroupEnd();
				// -57345 is the complement of 57344 and clears the view-model slot, whose value
				// now comes from this defaults block rather than from the caller.
				$dirty2 = $dirty & -57345;
				formatsViewModel = viewModel;
			} else {
				// Resolve the view model from the current ViewModelStoreOwner
				$composer.startReplaceableGroup(1890788296);
				// Throws when the composition provides no ViewModelStoreOwner.
				ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, LocalViewModelStoreOwner.$stable);
				if (owner == null) {
					throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
				}

				// Hilt factory for the owner; creation extras come from the owner when it supplies
				// defaults, else they are empty. ViewModelKt.viewModel returns the owner's
				// existing FormatsViewModel or creates one, so the instance outlives
				// recomposition.
				androidx.lifecycle.ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, $composer, 0);
				$composer.startReplaceableGroup(1729797275);
				CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
				ViewModel createdViewModel = ViewModelKt.viewModel(FormatsViewModel.class, owner, null, factory, extras, $composer, 36936, 0);
				$composer.endReplaceableGroup();
				$composer.endReplaceableGroup();
				formatsViewModel = (FormatsViewModel) createdViewModel;
				$dirty2 = $dirty & -57345;
			}

			$composer.endDefaults();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1631821155, $dirty2, -1, "com.mirarel.nextory.bookcard.formats.FormatsBottomSheet (FormatsBottomSheet.kt:50)");
			}

			// uiState is exposed as Compose State, collected by default only while the lifecycle
			// is at least STARTED; reading getValue below makes this function recompose on each
			// new state.
			final State state = FlowExtKt.collectAsStateWithLifecycle((StateFlow) formatsViewModel.uiState, (LifecycleOwner) null, (Lifecycle.State) null, null, $composer, 0, 7);
			// ($dirty2 >> 6) & 112 moves onCloseClick's slot from bits 10-12 to bits 4-6, its
			// second-argument position.
			CoroutineHelpers.collectEvents(formatsViewModel.sharedEvents, onCloseClick, $composer, ($dirty2 >> 6) & 112);
			$composer.startReplaceGroup(-1746271574);
			// onOpenProduct is rebuilt when the view model instance changes or the
			// onOpenProductClick slot (mask 112, changed 32) or onCloseClick slot (mask 7168,
			// changed 2048) reads changed.
			boolean changed2 = $composer.changedInstance(formatsViewModel);
			int closeDirty = $dirty2 & 7168;
			boolean changed4 = (($dirty2 & 112) == 32) | (changed2 | closeDirty == 2048);
			Object remembered = $composer.rememberedValue();
			if ( changed4 || remembered == Composer.Companion.getEmpty()) {
				Object created = new ListStateLambda(formatsViewModel, onCloseClick, onOpenProductClick, 1);
				$composer.updateRememberedValue(created);
				remembered = created;
			}
			kotlin.jvm.functions.Function2 onOpenProduct = (kotlin.jvm.functions.Function2) remembered;
			$composer.endReplaceGroup();
			// Kids branch: windowSizeClass's flags shift from slot 0 to slot 1 (<< 3, mask 112) to
			// match its second position, and closeDirty keeps bits 10-12, the fourth slot, for the
			// back action, a lambda that calls onCloseClick and returns Unit.
			if (((FormatsViewState) state.getValue()).isKidsOpen) {
				$composer.startReplaceGroup(-1150045795);
				KidFormatsBottomSheetKt.KidFormatsBottomSheet((FormatsViewState) state.getValue(), windowSizeClass, onOpenProduct, (NavigateBackAction) () -> { onCloseClick.invoke(); return kotlin.Unit.INSTANCE; }, $composer, (($dirty2 << 3) & 112) | closeDirty);
				$composer.endReplaceGroup();
			} else {
				// Distinct replace-group keys for the two branches keep their remembered values
				// apart when isKidsOpen flips.
				$composer.startReplaceGroup(-1149807095);
				FormatsViewState formatsViewState = (FormatsViewState) state.getValue();
				$composer.startReplaceGroup(-1746271574);
				// onFormatClick is rebuilt on a changed onCloseClick slot, a new view model
				// instance, or a changed onBackClick slot (mask 896, changed 256).
				boolean changed5 = closeDirty == 2048 | $composer.changedInstance(formatsViewModel) | ($dirty2 & 896) == 256;
				Object remembered2 = $composer.rememberedValue();
				if ( changed5 || remembered2 == Composer.Companion.getEmpty()) {
					Object created2 = new CallbackAdapter(formatsViewModel, onCloseClick, onBackClick, 2);
					$composer.updateRememberedValue(created2);
					remembered2 = created2;
				}
				kotlin.jvm.functions.Function3 onFormatClick = (kotlin.jvm.functions.Function3) remembered2;
				$composer.endReplaceGroup();
				$composer.startReplaceGroup(5004770);
				// Keyed with changed, which uses equals, rather than with instance identity.
				boolean changed6 = $composer.changed(onOpenProduct);
				Object remembered3 = $composer.rememberedValue();
				if ( changed6 || remembered3 == Composer.Companion.getEmpty()) {
					Object created3 = new SingleArgLambda(onOpenProduct, 3);
					$composer.updateRememberedValue(created3);
					remembered3 = created3;
				}
				kotlin.jvm.functions.Function1 onOpen = (kotlin.jvm.functions.Function1) remembered3;
				$composer.endReplaceGroup();
				// Passing 0 leaves every slot unset, so the state-only overload compares all three
				// arguments itself.
				FormatsBottomSheet(formatsViewState, onFormatClick, onOpen, $composer, 0);
				$composer.endReplaceGroup();
			}

			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}

		// The restart scope receives the resolved view model rather than the original argument.
		ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
		if (scopeUpdateScope != null) {
			scopeUpdateScope.updateScope(new FontVariantsUpdateScope((Object) windowSizeClass, (Object) onOpenProductClick, (Object) onBackClick, (Object) onCloseClick, (Object) formatsViewModel, changed, 8));
		}
	}

	/**
	 * Order sets precedence: in DOWNLOAD mode a non-downloadable item shows the lock whatever its
	 * status, an ongoing download shows the delete icon, and then the filled or outline icon marks
	 * downloaded or not. In OPEN mode a locked item shows the lock, else listen or read by
	 * isAudio; any other mode throws.
	 */
	public static final int getButtonIcon(Mode mode, ItemSpec itemSpec, DownloadInfo downloadInfo, boolean isAudio) {
		switch (mode) {
			case DOWNLOAD: {
				if (!FormatAccessRules.canDownload(itemSpec)) {
					return R.drawable.ic_lock_24;
				}
				if (downloadInfo.status.isOnGoing()) {
					return R.drawable.ic_delete_circle_24;
				}
				return downloadInfo.status == DownloadStatus.DOWNLOADED ? R.drawable.ic_download_circle_filled : R.drawable.ic_download_circle_outline;
			}
			case OPEN: {
				if (FormatAccessRules.isLocked(itemSpec)) {
					return R.drawable.ic_lock_24;
				}
				return isAudio ? R.drawable.ic_listen_24 : R.drawable.ic_read_24;
			}
			default: {
				throw new NoWhenBranchMatchedException();
			}

		}
	}

	/**
	 * Text is produced only in DOWNLOAD mode for an ongoing download with non-null progress;
	 * otherwise null. "%.0f%%" needs a Float or Double, rounds to a whole percent in the default
	 * locale and appends a literal percent sign, e.g. 42.6 becomes "43%".
	 */
	public static final String getProgressText(Mode mode, DownloadInfo downloadInfo) {
		String progressText;
		if (mode == Mode.DOWNLOAD && downloadInfo.status.isOnGoing() && downloadInfo.progress != null) {
			// Arrays.copyOf hands String.format a copy of the one-element argument array.
			Object[] formatArgs = new Object[]{downloadInfo.progress};
			progressText = String.format("%.0f%%", Arrays.copyOf(formatArgs, formatArgs.length));
		} else {
			progressText = null;
		}

		return progressText;
	}

	/**
	 * An ongoing download always gets the cancel label. Otherwise a downloaded item gets a remove
	 * label and any other item a download label, with isMagazine taking precedence over isAudio in
	 * both. OPEN mode ignores downloadInfo and isMagazine.
	 */
	public static final int getButtonLabel(Mode mode, DownloadInfo downloadInfo, boolean isAudio, boolean isMagazine) {
		switch (mode) {
			case DOWNLOAD: {
				if (downloadInfo.status.isOnGoing()) {
					return R.string.bookcard_downloading_cancel_download_action;
				}
				return downloadInfo.status == DownloadStatus.DOWNLOADED ? (isMagazine ? R.string.global_action_remove_download : (isAudio ? R.string.library_system_list_downloaded_action_sheet_remove_dl_audio_action : R.string.library_system_list_downloaded_action_sheet_remove_dl_ebook_action)) : (isMagazine ? R.string.global_action_download_magazine : (isAudio ? R.string.global_action_download_audiobook_action : R.string.global_action_download_ebook_action));
			}
			case OPEN: {
				return isAudio ? R.string.global_action_listen : R.string.global_action_read;
			}
			default: {
				throw new NoWhenBranchMatchedException();
			}

		}
	}
}
