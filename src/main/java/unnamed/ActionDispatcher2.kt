package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.epub.ui.ReaderFragment
import com.mirarel.nextory.epub.ui.ReaderViewModel
import com.mirarel.nextory.epub.ui.chapters.EpubChaptersViewModel
import com.mirarel.nextory.home.HomeViewModel
import com.mirarel.nextory.home.MiniBarViewModel
import com.mirarel.nextory.library.options.OptionsViewModel
import com.mirarel.nextory.onboarding.OnBoardingViewModel
import com.mirarel.nextory.pincode.input.PinCodeInputViewModel
import com.mirarel.nextory.pincode.settings.PinCodeSettingsViewModel
import com.mirarel.nextory.profile.ProfilesViewModel
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.Pair

/**
 * Bound function reference that runs, on its receiver, the action selected by [caseIndex].
 *
 * Each case corresponds to a different ViewModel type and action type,
 * containing the specific logic to handle that action.
 */
class ActionDispatcher2(
    arity: Int,
    instance: Any?,
    ownerClass: Class<*>,
    functionName: String,
    metadataDescriptor: String,
    refFlags: Int,
    val caseIndex: Int
) : FunctionReferenceImpl(
    arity,
    instance,
    ownerClass,
    functionName,
    metadataDescriptor,
    refFlags
), Function0<Any?> {

    /**
     * Routes to the appropriate handler based on caseIndex and executes the corresponding logic.
     * Each case handles a specific action for a particular ViewModel type.
     */
    override fun invoke(): Any {
        // Every branch casts receiver to the type it expects. A caseIndex paired with the wrong
        // receiver fails with ClassCastException.
        when (caseIndex) {
            0 -> {
                val miniBarVM = receiver as MiniBarViewModel
                val isPlaying = miniBarVM.session.isActive.value as Boolean
                // The interaction event is emitted only while the session is active. tryEmit does
                // not suspend, so it can run from this non-suspending invoke.
                if (isPlaying) {
                    miniBarVM.events.tryEmit(AppInteractionEvent)
                }
            }

            // Cases 1 and 3 run the same load, and cases 2 and 4 the same reload; each job runs in
            // the ViewModel's scope and stops when that scope is cleared.
            1 -> {
                val homeVM = receiver as HomeViewModel
                homeVM.viewModelScope.launch {
                    loadHomeJob(homeVM)
                }
            }

            2 -> {
                val homeVM = receiver as HomeViewModel
                homeVM.viewModelScope.launch {
                    reloadHomeJob(homeVM)
                }
            }

            3 -> {
                val homeVM = receiver as HomeViewModel
                homeVM.viewModelScope.launch {
                    loadHomeJob(homeVM)
                }
            }

            4 -> {
                val homeVM = receiver as HomeViewModel
                homeVM.viewModelScope.launch {
                    reloadHomeJob(homeVM)
                }
            }

            5 -> {
                val miniBarVM = receiver as MiniBarViewModel
                miniBarVM.isOverlayVisible.value = false
            }

            6 -> {
                val miniBarVM = receiver as MiniBarViewModel
                miniBarVM.viewModelScope.launch {
                    refreshMiniBarJob(miniBarVM)
                }
            }

            7 -> {
                val context = receiver as Context
                // The per-app notification settings screen needs the package extra; the fallback
                // opens the general app details screen instead.
                val intent = if (Build.VERSION.SDK_INT >= 26) {
                    Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        .putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                } else {
                    Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                }
                intent.addFlags(268435456)
                context.startActivity(intent)
            }

            8 -> {
                val onboardingVM = receiver as OnBoardingViewModel
                onboardingVM.viewModelScope.launch {
                    onBoardingFilterCoroutine(onboardingVM)
                }
            }

            9 -> {
                val onboardingVM = receiver as OnBoardingViewModel
                onboardingVM.viewModelScope.launch {
                    selectedItemsCollector(onboardingVM)
                }
            }

            10 -> {
                val onboardingVM = receiver as OnBoardingViewModel
                val selectedItem = onboardingVM.uiState.value as ReaderItem
                val event = AnalyticsEvent(EventCategory.General, selectedItem.label)
                onboardingVM.analytics.track(event)
            }

            11 -> {
                val optionsVM = receiver as OptionsViewModel
                // The removal is tracked first, even when no list item is selected and nothing
                // else happens.
                optionsVM.trackAction(DownloadActionType.RemoveFromList)

                val profileId = (optionsVM.uiState.value as OptionsViewState).listItem
                // Nothing is removed without a list item. A null listId clears the options;
                // otherwise the item is saved against that list.
                if (profileId != null) {
                    val currentProfile = optionsVM.params.listId
                    if (currentProfile == null) {
                        optionsVM.viewModelScope.launch {
                            clearOptionsJob(optionsVM)
                        }
                    } else {
                        optionsVM.viewModelScope.launch {
                            optionsSaveCoroutine(optionsVM, currentProfile, profileId)
                        }
                    }
                }
            }

            12 -> {
                val libraryVM = receiver as LibraryViewModel2
                libraryVM.refreshState.set(true)
            }

            // Cases 13 and 14 both reset refreshState to false, and case 12 sets it to true.
            13 -> {
                val libraryVM = receiver as LibraryViewModel2
                libraryVM.refreshState.set(false)
            }

            14 -> {
                val libraryVM = receiver as LibraryViewModel2
                libraryVM.refreshState.set(false)
            }

            15 -> {
                val clickHandler = receiver as CategoryClickHandler
                clickHandler.onConfirm()
            }

            16 -> {
                val pinVM = receiver as PinCodeInputViewModel
                pinVM.viewModelScope.launch {
                    pinCodeInputCollectorJob(pinVM)
                }
            }

            17 -> {
                val settingsVM = receiver as PinCodeSettingsViewModel
                settingsVM.screenEvents.tryEmit(PinScreenEvent.None)
            }

            18 -> {
                val settingsVM = receiver as PinCodeSettingsViewModel
                val stateFlow = settingsVM.uiState
                // This retries until compareAndSet wins, so a concurrent update is never
                // overwritten. Only a PinSettingsLoaded state has isChecked flipped; any other
                // state is written back unchanged.
                do {
                    val oldValue = stateFlow.value
                    val newValue = (oldValue as? PinSettingsLoaded)?.let { current ->
                        current.copy(
                            isChecked = !current.isChecked
                        )
                    } ?: oldValue
                } while (!stateFlow.compareAndSet(oldValue, newValue))
            }

            19 -> {
                val settingsVM = receiver as PinCodeSettingsViewModel
                settingsVM.actions.tryEmit(PinAction.ChangePin)
                // The action goes out before the screen event, so the action's handlers see the
                // change request before the screen switches.
                settingsVM.screenEvents.tryEmit(PinScreenEvent.ShowChangePinScreen)
            }

            20 -> {
                val clickHandler = receiver as CategoryClickHandler
                clickHandler.onDismiss()
            }

            21 -> {
                val profilesVM = receiver as ProfilesViewModel
                val stateFlow = profilesVM.uiState
                // Same retry loop as case 18: only isErrorDialogVisible is cleared, and the other
                // fields come from the latest value.
                do {
                    val oldValue = stateFlow.value
                    val newValue = oldValue.copy(
                        isErrorDialogVisible = false
                    )
                } while (!stateFlow.compareAndSet(oldValue, newValue))
            }

            22 -> {
                val profilesVM = receiver as ProfilesViewModel
                profilesVM.viewModelScope.launch {
                    darkModeSettingUpdater(profilesVM)
                }
            }

            23 -> {
                val profilesVM = receiver as ProfilesViewModel
                profilesVM.viewModelScope.launch {
                    autoPlaySettingCoroutine(profilesVM)
                }
            }

            24 -> {
                val profilesVM = receiver as ProfilesViewModel
                profilesVM.viewModelScope.launch {
                    deleteProfileJob(profilesVM)
                }
            }

            25 -> {
                val readerVM = receiver as ReaderViewModel
                val stateFlow = readerVM.menuState
                // The visibility flag is kept from the latest state and the second field is forced
                // to false, retrying if another writer got in first.
                do {
                    val oldValue = stateFlow.value
                    val newValue = ReaderMenuState(
                        oldValue.isVisible,
                        false
                    )
                } while (!stateFlow.compareAndSet(oldValue, newValue))
            }

            26 -> {
                val chaptersVM = receiver as EpubChaptersViewModel
                chaptersVM.isSelectionMode.value = false
                // Selection mode is switched off and the selected list is emptied together, so no
                // stale selection survives.
                chaptersVM.selectedItems = emptyList()
            }

            27 -> {
                val readerFragment = receiver as ReaderFragment
                val pageManager = readerFragment.pageManager
                val pageSource = pageManager.source
                val spineItems = pageManager.pages

                // Check for ChapterPageSource and non-empty spine items
                if (pageSource !is ChapterPageSource || spineItems.isEmpty()) {
                    return Unit
                }

                val chaptersVM = readerFragment.chaptersViewModel
                val pageInfo = pageSource.data as PageInfo
                val firstSpineItem = spineItems[0] as SpineItem

                chaptersVM.viewModelScope.launch {
                    epubBookmarkAddCoroutine(chaptersVM, pageInfo, firstSpineItem)
                }

                // The flag is toggled only after the bookmark job has been launched, and not at
                // all on the early return above.
                readerFragment.readerViewModel.toggleFlag()
            }

            28 -> {
                val readerFragment = receiver as ReaderFragment
                val pageManager = readerFragment.pageManager
                val pageSource = pageManager.source

                // Check for ChapterPageSource
                if (pageSource !is ChapterPageSource) {
                    return Unit
                }

                val chaptersVM = readerFragment.chaptersViewModel
                val pageInfo = pageSource.data as PageInfo
                val isPlaying = readerFragment.readerViewModel.isBusyState.value as Boolean

                chaptersVM.viewModelScope.launch {
                    chapterListLoader(chaptersVM, pageInfo, isPlaying)
                }

                readerFragment.readerViewModel.toggleFlag()
            }

            else -> {
                // Unlike cases 27 and 28, the flag is toggled before any checks, so it always
                // happens in this case.
                val readerFragment = receiver as ReaderFragment
                readerFragment.readerViewModel.toggleFlag()

                val pageSource = readerFragment.pageManager.source
                val chapterInfo = if (pageSource is ChapterPageSource) {
                    val pageInfo = pageSource.data as PageInfo
                    Pair(pageInfo.title, pageInfo.author)
                } else {
                    // A non-chapter source gives empty title and author rather than skipping the
                    // event.
                    Pair("", "")
                }

                val (fontFamily, colors) = chapterInfo
                val args = readerFragment.readerArgs
                val contentId = args.contentId
                val spineId = args.spineId
                val isSample = args.isSample
                val currentCharPos = readerFragment.readerViewModel.isSpeechEnabled.value as Boolean
                val startLocator = args.startLocator
                val title = fontFamily ?: ""
                val author = colors ?: ""

                // Spine ids fall back to an empty list when the source carries no PageInfo, so the
                // event still posts.
                val pageInfo = pageSource.dataOrNull() as PageInfo?
                val spineHrefs = pageInfo?.spineIds ?: emptyList()

                val isPlaying = readerFragment.readerViewModel.isBusyState.value as Boolean

                val event = ReaderSettingsEvent(
                    spineHrefs.toTypedArray(),
                    contentId,
                    spineId,
                    isSample,
                    startLocator,
                    currentCharPos,
                    title,
                    author,
                    isPlaying
                )
                EventBus.post(EventBus.from(readerFragment), event)
            }
        }

        return Unit
    }

    /**
     * Reference to [LibraryViewModel2]'s invalidate().
     */
    constructor(instance: LibraryViewModel2) : this(
        0,
        instance,
        LibraryViewModel2::class.java,
        "invalidate",
        "invalidate()V",
        0,
        14
    )

    /**
     * Reference whose owner and function are chosen by [caseIndex].
     */
    constructor(instance: Any?, caseIndex: Int) : this(
        0,
        instance,
        when (caseIndex) {
            // Only case 7 takes a Context argument, which is why its arity-related flag below is
            // 1.
            7 -> ActivityFinder::class.java
            21 -> ProfilesViewModel::class.java
            else -> MiniBarViewModel::class.java
        },
        when (caseIndex) {
            7 -> "openAppNotificationsSettings"
            21 -> "onCloseProfileErrorDialog"
            else -> "appInteraction"
        },
        when (caseIndex) {
            7 -> "openAppNotificationsSettings(Landroid/content/Context;)V"
            21 -> "onCloseProfileErrorDialog()V"
            else -> "appInteraction()V"
        },
        if (caseIndex == 7) 1 else 0,
        caseIndex
    )
}
