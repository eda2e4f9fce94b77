/*
 * Packs many small Compose content bodies and one bookmark handler into a single two-argument
 * function object, so one class can serve as each of them. A constructor stores an integer
 * selector plus up to three captured values. invoke later switches on the selector, casts the
 * captures and its two arguments to the types that branch expects, and calls the matching UI
 * building block. Composable branches treat the arguments as a Composer and change flags, may skip
 * their whole body, wrap their work in optional trace events, and cache callback objects in the
 * composer's remembered slots so recompositions reuse them. All four fields are read-only, so an
 * instance always runs the same branch with the same captures.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.R
import com.mirarel.nextory.audio.common.MediaId
import com.mirarel.nextory.epub.ui.ReaderFragment
import com.mirarel.nextory.player.bookmarks.AudioBookmarksPerChapterViewModel
import com.mirarel.nextory.player.sleep.SleepTimerViewModel
import com.mirarel.nextory.player.speed.PlaybackSpeedViewModel
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2
import kotlinx.coroutines.launch

/**
 * Several content lambdas sharing one class; [mode] selects which one runs and
 * [first], [second] and [third] hold its captured values.
 */
class EditHeaderDialogContent : (Any?, Any?) -> Any? {
    /**
     * Selects the branch of invoke. Values 0 through 18 each have their own case, and any other
     * value runs the final else case, which builds the subscription info sheet. A constructor sets
     * it once; for example, the three-argument constructor sets 9.
     */
    val mode: Int
    /**
     * Capture whose type depends on mode. In most composable branches it is the WindowSizeClass
     * used for layout. Mode 2 stores a bookmarks view model, mode 6 a callback, modes 7, 12 and 15
     * a MutableState, modes 10 and 18 a view model, mode 13 a Context and mode 14 a State.
     */
    val second: Any?
    val first: Any?
    val third: Any?

    constructor(windowSizeClass: WindowSizeClass, focusManager: FocusManager, onDone: () -> Unit) {
        // Fixes the selector to 9, the branch that builds the PIN code bottom bar, so this
        // constructor only fits that branch's capture layout.
        mode = 9
        this.second = windowSizeClass
        this.first = focusManager
        // The callback is stored as PinCodeCallback because branch 9 reads third back as that type
        // and hands it to ClearFocusAction.
        third = onDone as PinCodeCallback
    }

    /**
     * Captures are stored as Any? and cast back to generic function and state types in the
     * branches. Casts like these cannot check their type arguments at runtime, which is what this
     * suppression silences.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Reads the three fields into locals once, so each branch works from the same captured
        // values.
        val third = this.third
        val second = this.second
        val first = this.first
        // Dispatches on mode. Each branch expects p1 and p2 of particular types, and a mismatched
        // argument throws ClassCastException at that branch's first cast. Every branch falls
        // through to the shared Unit return.
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Compose change flags: when the low two bits equal 2 and the composer allows
                // skipping, the caller reports nothing changed, so the whole group is skipped. For
                // example, changed = 6 gives 6 and 3 = 2, which skips when skipping is true.
                // changed = 1 gives 1, so the body runs.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Trace start and end are each guarded by the same in-progress check, so they
                    // come in matching pairs, and without a trace the only cost is the check.
                    if (isTraceInProgress()) {
                        traceEventStart(722198444, changed, -1,
                                "com.mirarel.nextory.categories.CategoriesScreen.<anonymous> (CategoriesScreen.kt:112)")
                    }
                    // Counts as collapsed once the app bar's scroll state is more than half
                    // collapsed. A fraction of 0.6 gives true, while exactly 0.5 gives false. The
                    // flag is captured into the title content, so scrolling past the midpoint
                    // changes what the title receives.
                    val collapsed = (first as TopAppBarScrollBehavior).state.collapsedFraction > 0.5f
                    // The title content is kept through rememberComposableLambda, so the composer
                    // keeps one lambda instance across recompositions instead of creating a new
                    // one on every pass.
                    val title = rememberComposableLambda(73603552, true,
                            CategoriesTitleContent(collapsed), composer, 54)
                    val onBack = third as NavigateBackAction
                    // The top bar takes the window size class from second, the remembered title,
                    // and the back action from third. The remaining slots are passed as null or
                    // false.
                    TopBars.topBar(second as WindowSizeClass, title, onBack, null, null, null, false, composer, 48, 248)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1316321103, changed, -1,
                                "com.mirarel.nextory.onboarding.components.categoryselection.CategoryPageScaffold.<anonymous>.<anonymous> (CategoryPageScaffold.kt:65)")
                    }
                    // Horizontal padding is computed from the window size class in second, so the
                    // header's side padding follows the window's size class.
                    val horizontalPadding = WindowPadding.horizontal(second as WindowSizeClass)
                    val spacing = Dimens.pageSpacing
                    // first and third are the two strings the header takes. The fixed key string
                    // and the spacing from Dimens are passed as given.
                    PageHeaders.header(first as String, horizontalPadding, null, third as String, spacing, true,
                            "onboarding.category.title", null, composer, 1769472, 132)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // This branch is not composable. It is invoked with a MediaId and a position number.
            // It calls first with origin BOOKMARK, seeks, launches an event, and then navigates
            // back, in that order.
            2 -> {
                val mediaId = p1 as MediaId
                // The position may arrive as any Number and is widened to Long. For example, an
                // Int 1500 becomes 1500L.
                val position = (p2 as Number).toLong()
                (first as KFunction2<PlaybackOrigin, MediaId, Unit>).invoke(PlaybackOrigin.BOOKMARK, mediaId)
                val model = second as AudioBookmarksPerChapterViewModel
                val chapterIndex = mediaId.chapterIndex
                // Only a media id carrying a chapter index triggers a seek. Without one, the call
                // through first, the event and the back navigation still happen, but the player is
                // not moved.
                if (chapterIndex != null) {
                    // The chapter index is narrowed to Int for seekToChapter. The position is
                    // passed on unchanged.
                    model.playerController.seekToChapter(chapterIndex.toInt(), position)
                }
                val event = BookmarkEvent.GotoBookmark
                // The event task runs in the view model's scope rather than the caller's, so it
                // keeps running after the back navigation below until that scope is cancelled.
                model.viewModelScope.launch(block = BookmarkEventTask(model, event, null))
                (third as NavigateBackAction).invoke()
            }
            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1349593257, changed, -1,
                                "com.mirarel.nextory.profile.downloadsettings.DownloadSettings.<anonymous> (DownloadSettingsScreen.kt:122)")
                    }
                    // Uses the same collapse rule as branch 0: a fraction strictly above 0.5
                    // counts as collapsed.
                    val collapsed = (first as TopAppBarScrollBehavior).state.collapsedFraction > 0.5f
                    val title = rememberComposableLambda(1215486709, true,
                            DownloadSettingsTitleContent(collapsed), composer, 54)
                    // Unlike branch 0, the back action here is read as NavigationAction rather
                    // than NavigateBackAction.
                    val onBack = third as NavigationAction
                    TopBars.topBar(second as WindowSizeClass, title, onBack, null, null, null, false, composer, 48, 248)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            4 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1004330700, changed, -1,
                                "com.mirarel.nextory.search.inactive.editorialEntries.<anonymous>.<anonymous> (InactiveSearch.kt:235)")
                    }
                    // Only the entry's content goes into the carousel. second is used to compute
                    // the padding and is also passed to the carousel as-is.
                    val content = (first as EditorialEntry).content
                    val horizontalPadding = WindowPadding.horizontal(second as WindowSizeClass)
                    EditorialCarousel.content(content, second, third as () -> Unit, null, 0L, horizontalPadding, 2,
                            composer, 12583304, 56)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            5 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1234619541, changed, -1,
                                "com.mirarel.nextory.profile.filters.LanguageFilterScreen.<anonymous>.<anonymous> (LanguageFilterScreen.kt:112)")
                    }
                    // Languages come from the filter state captured at construction. Because the
                    // fields never change, this instance always lists the languages of that one
                    // state object.
                    val languages = (first as LanguageFilterState).languages
                    val onLanguageClick = third as (Any?) -> Unit
                    LanguageFilterList.content(second as WindowSizeClass, languages, onLanguageClick, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            6 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(365126876, changed, -1,
                                "com.mirarel.nextory.player.miniplayer.MiniPlayerContent.<anonymous>.<anonymous>.<anonymous> (MiniPlayer.kt:113)")
                    }
                    val onPause = third as () -> Unit
                    // first is a Boolean flag, and second and third are the two button callbacks.
                    // Nothing is remembered here, so the callbacks reach the buttons exactly as
                    // captured.
                    MiniPlayerButtons.content(first as Boolean, second as () -> Unit, onPause, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            7 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1608261167, changed, -1,
                                "com.mirarel.nextory.login.networksettings.CustomHeadersPopUp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NetworkSettingsScreen.kt:238)")
                    }
                    // The replace group brackets the remembered slot, so the slot keeps a stable
                    // position in the composer's slot table across recompositions.
                    composer.startReplaceGroup(-1746271574)
                    val header = first as String
                    val changedHeader = composer.changed(header)
                    var deleteAction = composer.rememberedValue()
                    // The delete action is rebuilt only when the header string differs from the
                    // last composition or no value has been stored yet. Changing the two
                    // MutableStates alone keeps the old action, which still refers to the same
                    // state objects.
                    if (changedHeader || deleteAction === Composer.Empty) {
                        val headers = second as MutableState<*>
                        val editedHeader = third as MutableState<*>
                        // The action captures the header list state, the header itself and the
                        // edited-header state. The number 13 is passed to it as given.
                        deleteAction = HeaderStateAction(headers, header, editedHeader, 13)
                        composer.updateRememberedValue(deleteAction)
                    }
                    val onDelete = deleteAction as () -> Unit
                    composer.endReplaceGroup()
                    // The button label is the fixed text "Delete", not a string resource, so it
                    // does not follow the device locale.
                    TextButtons.button(onDelete, null, "Delete", null, false, null, null, null, null, 0, null,
                            composer, 384, 0, 8186)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            8 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1953134519, changed, -1,
                                "com.mirarel.nextory.features.common.notifications.rationale.notificationPermissionRationaleSheet.<anonymous>.<anonymous> (NotificationPermissionRationaleNavigation.kt:60)")
                    }
                    composer.startReplaceGroup(5004770)
                    val navigator = first as SheetNavigator
                    // composer.changed compares by equality, so a different but equal
                    // SheetNavigator keeps the cached dismiss action, while an unequal one
                    // replaces it.
                    val changedNavigator = composer.changed(navigator)
                    var dismissAction = composer.rememberedValue()
                    if (changedNavigator || dismissAction === Composer.Empty) {
                        dismissAction = NavigatorAction(navigator, 10)
                        composer.updateRememberedValue(dismissAction)
                    }
                    val onDismiss = dismissAction as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1633490746)
                    val changedDismiss = composer.changed(onDismiss)
                    val requestPermission = third as KFunction<*>
                    // The decision callback depends on the dismiss action and the permission
                    // function. The dismiss action is itself remembered, so it only counts as
                    // changed after the navigator changed. A stable navigator and function
                    // therefore keep this callback across recompositions.
                    val invalid = changedDismiss or composer.changed(requestPermission)
                    var decisionAction = composer.rememberedValue()
                    if (invalid || decisionAction === Composer.Empty) {
                        decisionAction = PermissionDecisionAction(5, onDismiss, requestPermission)
                        composer.updateRememberedValue(decisionAction)
                    }
                    val onDecision = decisionAction as (Any?) -> Unit
                    composer.endReplaceGroup()
                    // The sheet gets the window size class from second and the remembered decision
                    // callback. The raw dismiss action is only reached through that callback.
                    NotificationRationaleSheet.content(second as WindowSizeClass, onDecision, null, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            9 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1693759144, changed, -1,
                                "com.mirarel.nextory.pincode.input.PinCodeInputScreen.<anonymous> (PinCodeInputScreen.kt:160)")
                    }
                    composer.startReplaceGroup(-1633490746)
                    val focusManager = first as FocusManager
                    // changedInstance compares by identity, so even an equal but distinct
                    // FocusManager object rebuilds the action. onDone is checked with changed,
                    // which compares by equality.
                    val changedFocusManager = composer.changedInstance(focusManager)
                    val onDone = third as PinCodeCallback
                    val invalid = changedFocusManager or composer.changed(onDone)
                    var submitAction = composer.rememberedValue()
                    if (invalid || submitAction === Composer.Empty) {
                        // The submit action holds both the focus manager and onDone. The number 1
                        // is passed to it as given.
                        submitAction = ClearFocusAction(focusManager, onDone, 1)
                        composer.updateRememberedValue(submitAction)
                    }
                    val onSubmit = submitAction as () -> Unit
                    composer.endReplaceGroup()
                    PinCodeBottomBar.content(second as WindowSizeClass, null, onSubmit, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            10 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-882823137, changed, -1,
                                "com.mirarel.nextory.player.speed.PlaybackSpeed.<anonymous> (PlaybackSpeed.kt:66)")
                    }
                    // The speed state is read during composition, so this group recomposes
                    // whenever that State's value changes. The value is cast to
                    // PlaybackSpeedUiState.
                    val speedState = (third as State<*>).value as PlaybackSpeedUiState
                    composer.startReplaceGroup(-1633490746)
                    val onDismiss = first as NavigateBackAction
                    val changedDismiss = composer.changed(onDismiss)
                    val model = second as PlaybackSpeedViewModel
                    // The selection callback is rebuilt when the dismiss action changes by
                    // equality or when the view model changes by identity.
                    val invalid = changedDismiss or composer.changedInstance(model)
                    var selectAction = composer.rememberedValue()
                    if (invalid || selectAction === Composer.Empty) {
                        selectAction = SpeedSelectedAction(29, onDismiss, model)
                        composer.updateRememberedValue(selectAction)
                    }
                    val onSpeedSelected = selectAction as (Any?) -> Unit
                    composer.endReplaceGroup()
                    // The list receives the current speed state and the remembered selection
                    // callback. The callback captures both the dismiss action and the view model.
                    PlaybackSpeedList.content(speedState, onSpeedSelected, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            11 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1192789133, changed, -1,
                                "com.mirarel.nextory.profile.components.ProfileNamePage.<anonymous> (ProfileNamePage.kt:71)")
                    }
                    // The title is a shared singleton lambda, so it needs no remembering and is
                    // the same object on every pass.
                    val title = ProfileNameSingletons.titleLambda
                    composer.startReplaceGroup(-1633490746)
                    val focusManager = first as FocusManager
                    val changedFocusManager = composer.changedInstance(focusManager)
                    val onBack = third as () -> Unit
                    // The back action is rebuilt when the focus manager changes by identity or the
                    // back callback changes by equality. Otherwise the remembered one is reused.
                    val invalid = changedFocusManager or composer.changed(onBack)
                    var backAction = composer.rememberedValue()
                    if (invalid || backAction === Composer.Empty) {
                        // The action pairs the focus manager with the back callback. The number 4
                        // is passed to it as given.
                        backAction = FocusClearingAction(focusManager, onBack, 4)
                        composer.updateRememberedValue(backAction)
                    }
                    val onNavigateBack = backAction as () -> Unit
                    composer.endReplaceGroup()
                    TopBars.topBar(second as WindowSizeClass, title, onNavigateBack, null, null, null, false,
                            composer, 48, 248)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            12 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1682905634, changed, -1,
                                "com.mirarel.nextory.epub.ui.ReaderFragment.createBinding.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ReaderFragment.kt:594)")
                    }
                    val fragment = first as ReaderFragment
                    val readerModel = fragment.readerViewModel
                    val listenModel = fragment.listenViewModel
                    val activity = fragment.requireActivity()
                    // The window size class is computed here from the fragment's activity rather
                    // than taken from second, which in this branch holds the menu MutableState.
                    val windowSizeClass = calculateWindowSizeClass(activity, composer, 0)
                    val position = third as State<*>
                    // The position State is read twice, once for each field. A null ReaderPosition
                    // yields currentPage 0 and pageCount 0, so the controls always receive
                    // numbers.
                    val positionValue = position.value as ReaderPosition?
                    val currentPage = positionValue?.currentPage ?: 0
                    val positionValue1 = position.value as ReaderPosition?
                    val pageCount = positionValue1?.pageCount ?: 0
                    val playbackState = fragment.playbackState
                    val hasAudio = fragment.readerArgs.hasAudio
                    composer.startReplaceGroup(5004770)
                    // Each bound method reference below sits in its own group keyed by the
                    // fragment's identity. A new fragment instance gets fresh references bound to
                    // it, while recompositions with the same fragment reuse the old ones.
                    val changedFragment = composer.changedInstance(fragment)
                    var addBookmarkRef = composer.rememberedValue()
                    if (changedFragment || addBookmarkRef === Composer.Empty) {
                        addBookmarkRef = fragment::addBookmark
                        composer.updateRememberedValue(addBookmarkRef)
                    }
                    val onAddBookmark = addBookmarkRef as KFunction0<Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val changedFragment1 = composer.changedInstance(fragment)
                    var deleteBookmarkRef = composer.rememberedValue()
                    if (changedFragment1 || deleteBookmarkRef === Composer.Empty) {
                        deleteBookmarkRef = fragment::confirmAndDeleteBookmark
                        composer.updateRememberedValue(deleteBookmarkRef)
                    }
                    val onDeleteBookmark = deleteBookmarkRef as KFunction0<Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val changedFragment2 = composer.changedInstance(fragment)
                    var openTocRef = composer.rememberedValue()
                    if (changedFragment2 || openTocRef === Composer.Empty) {
                        openTocRef = fragment::openEpubToc
                        composer.updateRememberedValue(openTocRef)
                    }
                    val onOpenToc = openTocRef as KFunction0<Unit>
                    composer.endReplaceGroup()
                    val settingsModel = fragment.readerViewModel
                    composer.startReplaceGroup(5004770)
                    // The settings-menu reference is keyed on the reader view model instance
                    // rather than the fragment, because it is bound to that model.
                    val changedSettingsModel = composer.changedInstance(settingsModel)
                    var settingsMenuRef = composer.rememberedValue()
                    if (changedSettingsModel || settingsMenuRef === Composer.Empty) {
                        settingsMenuRef = settingsModel::updateSettingsMenuVisibility
                        composer.updateRememberedValue(settingsMenuRef)
                    }
                    val onToggleSettingsMenu = settingsMenuRef as KFunction0<Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val changedFragment3 = composer.changedInstance(fragment)
                    var seekRef = composer.rememberedValue()
                    if (changedFragment3 || seekRef === Composer.Empty) {
                        seekRef = fragment::seekTo
                        composer.updateRememberedValue(seekRef)
                    }
                    val onSeek = seekRef as KFunction1<Int, Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val menuState = second as MutableState<*>
                    // The menu toggle action is keyed on the MutableState by equality. The number
                    // 14 is passed to it as given.
                    val changedMenuState = composer.changed(menuState)
                    var toggleAction = composer.rememberedValue()
                    if (changedMenuState || toggleAction === Composer.Empty) {
                        toggleAction = ToggleStateAction(menuState, 14)
                        composer.updateRememberedValue(toggleAction)
                    }
                    val onToggleMenu = toggleAction as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val changedFragment4 = composer.changedInstance(fragment)
                    var playRef = composer.rememberedValue()
                    if (changedFragment4 || playRef === Composer.Empty) {
                        playRef = fragment::playAudio
                        composer.updateRememberedValue(playRef)
                    }
                    val onPlay = playRef as KFunction0<Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val changedFragment5 = composer.changedInstance(fragment)
                    var pauseRef = composer.rememberedValue()
                    if (changedFragment5 || pauseRef === Composer.Empty) {
                        pauseRef = fragment::pauseAudio
                        composer.updateRememberedValue(pauseRef)
                    }
                    val onPause = pauseRef as KFunction0<Unit>
                    composer.endReplaceGroup()
                    // All values and callbacks go to the reader controls in one positional call.
                    // Several are KFunction0<Unit> of the same type, so swapping two of them would
                    // still compile but wire the wrong action.
                    ReaderControls.content(readerModel, listenModel, windowSizeClass, currentPage, pageCount,
                            playbackState, hasAudio, onAddBookmark, onDeleteBookmark, onOpenToc, onToggleSettingsMenu,
                            onSeek, onToggleMenu, onPlay, onPause, composer, 0, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            13 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1049984920, changed, -1,
                                "com.mirarel.nextory.epub.ui.ReaderFragment.createBinding.<anonymous>.<anonymous>.<anonymous> (ReaderFragment.kt:629)")
                    }
                    val fragment = first as ReaderFragment
                    val readerModel = fragment.readerViewModel
                    // Progress falls back to 0 when the position State holds null.
                    val positionValue = (third as State<*>).value as ReaderPosition?
                    val progress = positionValue?.progress ?: 0
                    composer.startReplaceGroup(5004770)
                    val changedFragment = composer.changedInstance(fragment)
                    var fragmentAction = composer.rememberedValue()
                    if (changedFragment || fragmentAction === Composer.Empty) {
                        // The fragment action is keyed on the fragment's identity only. The number
                        // 2 is passed to it as given.
                        fragmentAction = ReaderFragmentAction(fragment, 2)
                        composer.updateRememberedValue(fragmentAction)
                    }
                    val onFragmentAction = fragmentAction as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1633490746)
                    val changedFragment1 = composer.changedInstance(fragment)
                    val context = second as Context
                    // The context action depends on both the fragment and the Context by identity,
                    // so replacing either one rebuilds it.
                    val invalid = changedFragment1 or composer.changedInstance(context)
                    var contextAction = composer.rememberedValue()
                    if (invalid || contextAction === Composer.Empty) {
                        contextAction = ReaderContextAction(3, fragment, context)
                        composer.updateRememberedValue(contextAction)
                    }
                    val onContextAction = contextAction as () -> Unit
                    composer.endReplaceGroup()
                    ReaderProgressBar.content(progress, onFragmentAction, onContextAction, readerModel, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            14 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1392564828, changed, -1,
                                "com.mirarel.nextory.epub.ui.components.ReaderTheme.<anonymous> (ReaderTheme.kt:20)")
                    }
                    // The system bar color is read from the current theme colors, so a theme
                    // change recomposes this group with the new color.
                    val barColor = (ThemeColorsProvider.current(composer, 0) as ThemeColors).systemBarColor
                    composer.startReplaceGroup(-1746271574)
                    val styler = first as SystemBarStyler
                    val invalid = composer.changed(styler) or composer.changed(barColor)
                    val themeState = second as State<*>
                    // The effect is rebuilt when the styler, the bar color or the theme State
                    // object changes. Otherwise the same effect object is handed to SideEffect.
                    val invalid1 = invalid or composer.changed(themeState)
                    var effect = composer.rememberedValue()
                    if (invalid1 || effect === Composer.Empty) {
                        effect = SystemBarColorEffect(styler, barColor, themeState)
                        composer.updateRememberedValue(effect)
                    }
                    val applyBarColor = effect as () -> Unit
                    composer.endReplaceGroup()
                    // SideEffect runs the effect after each successful composition of this group,
                    // so the bar color is applied only once composition commits. The wrapped
                    // content in third is composed right after.
                    SideEffect(applyBarColor, composer, 0)
                    (third as ComposableLambda).invoke(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            15 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(330019106, changed, -1,
                                "com.mirarel.nextory.search.common.SearchBar.<anonymous>.<anonymous> (SearchBar.kt:99)")
                    }
                    // The clear button shows only for a non-empty query. "" gives false and "a"
                    // gives true, and changes in visibility fade in and out.
                    val hasQuery = (first as String).length > 0
                    val enter = fadeIn()
                    val exit = fadeOut()
                    val query = second as MutableState<*>
                    val onClear = third as () -> Unit
                    // The button content is kept through rememberComposableLambda and captures
                    // both the clear callback and the query state.
                    AnimatedVisibility(hasQuery, null, enter, exit, null,
                            rememberComposableLambda(187970042, true, ClearQueryButtonContent(onClear, query),
                                    composer, 54), composer, 200064, 18)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            16 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1549422291, changed, -1,
                                "com.mirarel.nextory.login.market.SelectMarketScreen.<anonymous> (SelectMarketScreen.kt:98)")
                    }
                    // The title is read from a string resource, so it follows the current locale.
                    val title = stringResource(R.string.onboarding_select_market_title, composer, 0)
                    // Uses the same collapse rule as branches 0 and 3: the bar counts as collapsed
                    // only above a fraction of 0.5.
                    val collapsed = (first as TopAppBarScrollBehavior).state.collapsedFraction > 0.5f
                    val actions = third as MarketScreenActions
                    TopBars.titleTopBar(second as WindowSizeClass, title, collapsed, actions, null, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            17 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1561063601, changed, -1,
                                "com.mirarel.nextory.serieslist.SeriesListScreen.<anonymous> (SeriesListScreen.kt:83)")
                    }
                    val seriesTitle = third as String
                    val title = rememberComposableLambda(529046501, true,
                            SeriesTitleContent(seriesTitle), composer, 54)
                    // Here the back action is in first and the title string in third, unlike
                    // branches 0 and 3, where first holds the scroll behavior.
                    val onBack = first as NavigationAction
                    TopBars.topBar(second as WindowSizeClass, title, onBack, null, null, null, false, composer, 48, 248)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            18 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1188487361, changed, -1,
                                "com.mirarel.nextory.player.sleep.SleepTimerPicker.<anonymous> (SleepTimerPicker.kt:111)")
                    }
                    // The timer state is read during composition, so changes to it recompose this
                    // group.
                    val timerState = (third as State<*>).value as SleepTimerUiState
                    composer.startReplaceGroup(5004770)
                    val onDismiss = first as NavigateBackAction
                    val changedDismiss = composer.changed(onDismiss)
                    var dismissAction = composer.rememberedValue()
                    if (changedDismiss || dismissAction === Composer.Empty) {
                        // The dismiss click action is keyed only on onDismiss by equality. The
                        // number 1 is passed to it as given.
                        dismissAction = SleepTimerDismissAction(onDismiss, 1)
                        composer.updateRememberedValue(dismissAction)
                    }
                    val onDismissClick = dismissAction as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1633490746)
                    val model = second as SleepTimerViewModel
                    // The selection callback is rebuilt when the view model changes by identity or
                    // onDismiss changes by equality. It takes three arguments and is passed on
                    // untyped.
                    val invalid = composer.changedInstance(model) or composer.changed(onDismiss)
                    var selectAction = composer.rememberedValue()
                    if (invalid || selectAction === Composer.Empty) {
                        selectAction = SleepTimerSelection(10, model, onDismiss)
                        composer.updateRememberedValue(selectAction)
                    }
                    val onTimerSelected = selectAction as (Any?, Any?, Any?) -> Unit
                    composer.endReplaceGroup()
                    SleepTimerOptions.content(timerState, onDismissClick, onTimerSelected, composer, 0, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                // Any mode not matched above, for example 19 or a negative value, lands here and
                // builds the subscription info sheet.
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1085949428, changed, -1,
                                "com.mirarel.nextory.profile.subscription.change.navigation.subscriptionChangeSheet.<anonymous>.<anonymous> (SubscriptionChangeNavigation.kt:45)")
                    }
                    val info = first as SubscriptionChangeInfo
                    val title = info.title
                    val buttonText = stringResource(R.string.global_button_got_it, composer, 0)
                    val onClose = third as NavigationAction
                    // The sheet's title and message both come from the captured info, and the
                    // button label is the localized text read from resources. The remaining slots
                    // are passed as null, false or 0.
                    InfoSheet.content(title, info.message, buttonText, second as WindowSizeClass, onClose, null, null,
                            null, null, null, null, null, null, false, false, 0, null, false, composer, 0, 0, 262112)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
        // Every branch, composable or not, ends here and returns Unit as the function type's
        // result.
        return Unit
    }

    /**
     * Builds an instance whose second capture is always a WindowSizeClass. The selector and the
     * other two captures are stored as given.
     */
    constructor(windowSizeClass: WindowSizeClass, first: Any?, third: Any?, mode: Int) {
        this.mode = mode
        second = windowSizeClass
        this.first = first
        this.third = third
    }

    /**
     * General form that stores the three captures and the selector as given. The caller must match
     * them to the types the chosen branch casts to, or invoke throws when that branch runs.
     */
    constructor(first: Any?, second: Any?, third: Any?, mode: Int) {
        this.mode = mode
        this.first = first
        this.second = second
        this.third = third
    }
}
