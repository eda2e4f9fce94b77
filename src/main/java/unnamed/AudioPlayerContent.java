/*
 * Renders the audio player screen content as a composable lambda that the composer calls with a
 * Composer and a changed-flags int. Each call reads the current playlist, now-playing info,
 * playback state, bookmarks, pause message and a UI flag from the captured State holders. It then
 * builds or reuses remembered callbacks that forward to the view model, the navigator and the
 * context, and hands everything to AudioPlayerScreens.PlayerStateContent. The callbacks are cached
 * in replace groups in a fixed order so the composer's positional slots line up between
 * recompositions. Every cached callback except the pause-message one is rebuilt when the view
 * model instance changes.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.mirarel.nextory.player.player.AudioPlayerViewModel;

import java.util.List;

/**
 * Captures the enclosing values once in final fields. As a Function2, it is invoked with
 * (Composer, Integer) each time this part of the UI composes or recomposes.
 */
public final class AudioPlayerContent implements kotlin.jvm.functions.Function2 {
    /**
     * Receiver of every function reference built in invoke, and a remember key, compared by
     * identity, for every keyed callback group below.
     */
    public final AudioPlayerViewModel $viewModel;
    public final WindowSizeClass $windowSizeClass;
    /**
     * Passed straight to PlayerStateContent and also captured by the two navigator callbacks,
     * whose caches are rebuilt once this value is no longer equal to the previous one.
     */
    public final NavigationAction $this_navigator;
    public final NavigationActionReference $skipBackAction;
    /**
     * Read once per call for the value passed down. The skip-back and skip-forward callbacks
     * receive the holder itself, not a snapshot of its value.
     */
    public final State<PlayerPlaybackState> $playbackState;
    public final IntCallback $sleepTimer;
    /**
     * Passed through unchanged to PlayerStateContent; nothing here invokes it.
     */
    public final kotlin.jvm.functions.Function4 $listState;
    public final NavigationActionReference $skipForwardAction;
    /**
     * Used only as a remember key and capture for the three context actions, so a new Context
     * instance rebuilds all three.
     */
    public final Context $context;
    /**
     * Passed through to PlayerStateContent without being read here.
     */
    public final ContextActionRef $controller;
    /**
     * The $delegate fields are State holders, not values. invoke calls getValue on each, so the
     * current snapshot is read during composition and a later change to any of them recomposes
     * this lambda.
     */
    public final State<? extends List<?>> $playlist$delegate;
    public final State<RatingInfo> $nowPlaying$delegate;
    public final State<BookmarkState> $bookmarks$delegate;
    /**
     * The only mutable holder. Its value is read for display, while the holder itself is handed to
     * the pin-state action and a dispatch lambda, so those callbacks work on the live holder
     * rather than on a value fixed at composition time.
     */
    public final MutableState<DrawerState> $pauseMessage$delegate;
    public final State<Boolean> $playerUiState$delegate;

    /**
     * Stores references only and checks nothing for null, so a null holder shows up later as a
     * NullPointerException when invoke reads it.
     */
    public AudioPlayerContent(
        AudioPlayerViewModel audioPlayerViewModel,

        WindowSizeClass windowSizeClass,

        NavigationAction navigationAction,

        NavigationActionReference navigationActionReference,

        State<PlayerPlaybackState> state,

        IntCallback intCallback,

        kotlin.jvm.functions.Function4 listState,

        NavigationActionReference navigationActionReference2,

        Context context,

        ContextActionRef controller,

        State<? extends List<?>> state2,

        State<RatingInfo> state3,

        State<BookmarkState> state4,

        MutableState<DrawerState> mutableState,

        State<Boolean> state5) {
        this.$viewModel = audioPlayerViewModel;
        this.$windowSizeClass = windowSizeClass;
        this.$this_navigator = navigationAction;
        this.$skipBackAction = navigationActionReference;
        this.$playbackState = state;
        this.$sleepTimer = intCallback;
        this.$listState = listState;
        this.$skipForwardAction = navigationActionReference2;
        this.$context = context;
        this.$controller = controller;
        this.$playlist$delegate = state2;
        this.$nowPlaying$delegate = state3;
        this.$bookmarks$delegate = state4;
        this.$pauseMessage$delegate = mutableState;
        this.$playerUiState$delegate = state5;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument is the active composer and the second the changed-flags mask; either
        // cast throws ClassCastException if the caller passes another type.
        Composer composer = (Composer) o;
        int num = ((Number) o1).intValue();
        // When the mask reports no changed input and the composer permits skipping, the whole body
        // is bypassed and the previous pass's UI is kept. For example, low bits equal to 2 with
        // getSkipping() true jump to the group end without touching any remembered slot.
        if ((num & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Start and end are both guarded by isTraceInProgress, so trace events are emitted in
            // matched pairs only while a trace is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1874401736, num, -1, "com.mirarel.nextory.player.player.AudioPlayer.<anonymous> (AudioPlayer.kt:189)");
            }
            // The holder is typed as a wildcard list, so this raw cast adds no check on element
            // types, and a null value is passed on as is.
            List list = (List) this.$playlist$delegate.getValue();
            RatingInfo nowPlaying = this.$nowPlaying$delegate.getValue();
            PlayerPlaybackState playbackState = this.$playbackState.getValue();
            BookmarkState bookmarks = this.$bookmarks$delegate.getValue();
            // Each remember sits in its own replace group so its slot is addressed the same way on
            // every recomposition; every startReplaceGroup must be closed by endReplaceGroup
            // before the next group starts.
            composer.startReplaceGroup(5004770);
            // changedInstance compares by identity, so a distinct but equal view model still
            // rebuilds the reference. Together with the Empty check, this creates the reference on
            // the first pass and reuses it afterwards.
            boolean zChangedInstance = composer.changedInstance(this.$viewModel);
            Object objRememberedValue = composer.rememberedValue();
            // Example: on the first composition rememberedValue returns the Empty marker, so a new
            // reference is stored. A later pass with the same view model instance gets the stored
            // object back, so PlayerStateContent receives a stable callback.
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                // Bound reference to a no-argument view model method; the leading 0 matches the
                // ()V descriptor, while the one-argument references below use 1.
                ViewModelActionFunction2 viewModelActionFunction2 = new ViewModelActionFunction2(0, this.$viewModel, AudioPlayerViewModel.class, "consumeSideEffect", "consumeSideEffect()V", 0, 0);
                composer.updateRememberedValue(viewModelActionFunction2);
                objRememberedValue = viewModelActionFunction2;
            }
            // Kept as KFunction until the casts further down narrow it to the function shape the
            // screen expects.
            kotlin.reflect.KFunction consumeSideEffectFunction = (kotlin.reflect.KFunction) objRememberedValue;
            composer.endReplaceGroup();
            DrawerState pauseMessage = this.$pauseMessage$delegate.getValue();
            // Unboxing throws NullPointerException if the holder ever yields null.
            boolean zBooleanValue = this.$playerUiState$delegate.getValue().booleanValue();
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance2 = composer.changedInstance(this.$viewModel);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChangedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                ViewModelActionFunction2 viewModelActionFunction22 = new ViewModelActionFunction2(0, this.$viewModel, AudioPlayerViewModel.class, "refresh", "refresh()V", 0, 5);
                composer.updateRememberedValue(viewModelActionFunction22);
                objRememberedValue2 = viewModelActionFunction22;
            }
            kotlin.reflect.KFunction refreshFunction = (kotlin.reflect.KFunction) objRememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance3 = composer.changedInstance(this.$viewModel);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChangedInstance3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                // seekTo takes a long (descriptor (J)V), so it is built as a one-argument adapter
                // and later cast to Function1.
                ViewModelCallbackAdapter viewModelCallbackAdapter = new ViewModelCallbackAdapter(1, this.$viewModel, AudioPlayerViewModel.class, "seekTo", "seekTo(J)V", 0, 8);
                composer.updateRememberedValue(viewModelCallbackAdapter);
                objRememberedValue3 = viewModelCallbackAdapter;
            }
            kotlin.reflect.KFunction seekToFunction = (kotlin.reflect.KFunction) objRememberedValue3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance4 = composer.changedInstance(this.$viewModel);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChangedInstance4 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                ViewModelActionFunction2 viewModelActionFunction23 = new ViewModelActionFunction2(0, this.$viewModel, AudioPlayerViewModel.class, "togglePlayingState", "togglePlayingState()V", 0, 6);
                composer.updateRememberedValue(viewModelActionFunction23);
                objRememberedValue4 = viewModelActionFunction23;
            }
            kotlin.reflect.KFunction togglePlayingStateFunction = (kotlin.reflect.KFunction) objRememberedValue4;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance5 = composer.changedInstance(this.$viewModel);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChangedInstance5 || objRememberedValue5 == Composer.Companion.getEmpty()) {
                ViewModelActionFunction2 viewModelActionFunction24 = new ViewModelActionFunction2(0, this.$viewModel, AudioPlayerViewModel.class, "skipToPrevious", "skipToPrevious()V", 0, 7);
                composer.updateRememberedValue(viewModelActionFunction24);
                objRememberedValue5 = viewModelActionFunction24;
            }
            kotlin.reflect.KFunction skipToPreviousFunction = (kotlin.reflect.KFunction) objRememberedValue5;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance6 = composer.changedInstance(this.$viewModel);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChangedInstance6 || objRememberedValue6 == Composer.Companion.getEmpty()) {
                ViewModelActionFunction2 viewModelActionFunction25 = new ViewModelActionFunction2(0, this.$viewModel, AudioPlayerViewModel.class, "skipToNext", "skipToNext()V", 0, 8);
                composer.updateRememberedValue(viewModelActionFunction25);
                objRememberedValue6 = viewModelActionFunction25;
            }
            kotlin.reflect.KFunction skipToNextFunction = (kotlin.reflect.KFunction) objRememberedValue6;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance7 = composer.changedInstance(this.$viewModel);
            Object objRememberedValue7 = composer.rememberedValue();
            if (zChangedInstance7 || objRememberedValue7 == Composer.Companion.getEmpty()) {
                ViewModelActionFunction2 viewModelActionFunction26 = new ViewModelActionFunction2(0, this.$viewModel, AudioPlayerViewModel.class, "rewind", "rewind()V", 0, 9);
                composer.updateRememberedValue(viewModelActionFunction26);
                objRememberedValue7 = viewModelActionFunction26;
            }
            kotlin.reflect.KFunction rewindFunction = (kotlin.reflect.KFunction) objRememberedValue7;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance8 = composer.changedInstance(this.$viewModel);
            Object objRememberedValue8 = composer.rememberedValue();
            if (zChangedInstance8 || objRememberedValue8 == Composer.Companion.getEmpty()) {
                ViewModelActionFunction2 viewModelActionFunction27 = new ViewModelActionFunction2(0, this.$viewModel, AudioPlayerViewModel.class, "fastForward", "fastForward()V", 0, 10);
                composer.updateRememberedValue(viewModelActionFunction27);
                objRememberedValue8 = viewModelActionFunction27;
            }
            kotlin.reflect.KFunction fastForwardFunction = (kotlin.reflect.KFunction) objRememberedValue8;
            composer.endReplaceGroup();

            composer.startReplaceGroup(5004770);
            boolean zChangedInstance9 = composer.changedInstance(this.$viewModel);
            Object objRememberedValue9 = composer.rememberedValue();
            if (zChangedInstance9 || objRememberedValue9 == Composer.Companion.getEmpty()) {
                ViewModelActionFunction2 viewModelActionFunction28 = new ViewModelActionFunction2(0, this.$viewModel, AudioPlayerViewModel.class, "stopSleepTimer", "stopSleepTimer()V", 0, 11);
                composer.updateRememberedValue(viewModelActionFunction28);
                objRememberedValue9 = viewModelActionFunction28;
            }
            kotlin.reflect.KFunction stopSleepTimerFunction = (kotlin.reflect.KFunction) objRememberedValue9;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance10 = composer.changedInstance(this.$viewModel);
            Object objRememberedValue10 = composer.rememberedValue();
            if (zChangedInstance10 || objRememberedValue10 == Composer.Companion.getEmpty()) {
                // addSleepTimerTime also takes a long and ends up as a Function1, like seekTo.
                ViewModelCallbackAdapter viewModelCallbackAdapter2 = new ViewModelCallbackAdapter(1, this.$viewModel, AudioPlayerViewModel.class, "addSleepTimerTime", "addSleepTimerTime(J)V", 0, 3);
                composer.updateRememberedValue(viewModelCallbackAdapter2);
                objRememberedValue10 = viewModelCallbackAdapter2;
            }
            kotlin.reflect.KFunction addSleepTimerTimeFunction = (kotlin.reflect.KFunction) objRememberedValue10;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance11 = composer.changedInstance(this.$viewModel);
            Object objRememberedValue11 = composer.rememberedValue();
            if (zChangedInstance11 || objRememberedValue11 == Composer.Companion.getEmpty()) {
                ViewModelActionFunction2 viewModelActionFunction29 = new ViewModelActionFunction2(0, this.$viewModel, AudioPlayerViewModel.class, "toggleBookmark", "toggleBookmark()V", 0, 1);
                composer.updateRememberedValue(viewModelActionFunction29);
                objRememberedValue11 = viewModelActionFunction29;
            }
            kotlin.reflect.KFunction toggleBookmarkFunction = (kotlin.reflect.KFunction) objRememberedValue11;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance12 = composer.changedInstance(this.$viewModel);
            Object objRememberedValue12 = composer.rememberedValue();
            if (zChangedInstance12 || objRememberedValue12 == Composer.Companion.getEmpty()) {
                // positionChangeStarted takes a long while onPositionChangeFinished takes nothing;
                // they stay separate references and reach the screen as adjacent parameters.
                ViewModelCallbackAdapter viewModelCallbackAdapter3 = new ViewModelCallbackAdapter(1, this.$viewModel, AudioPlayerViewModel.class, "positionChangeStarted", "positionChangeStarted(J)V", 0, 4);
                composer.updateRememberedValue(viewModelCallbackAdapter3);
                objRememberedValue12 = viewModelCallbackAdapter3;
            }
            kotlin.reflect.KFunction positionChangeStartedFunction = (kotlin.reflect.KFunction) objRememberedValue12;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance13 = composer.changedInstance(this.$viewModel);
            Object objRememberedValue13 = composer.rememberedValue();
            if (zChangedInstance13 || objRememberedValue13 == Composer.Companion.getEmpty()) {
                ViewModelActionFunction2 viewModelActionFunction210 = new ViewModelActionFunction2(0, this.$viewModel, AudioPlayerViewModel.class, "onPositionChangeFinished", "onPositionChangeFinished()V", 0, 2);
                composer.updateRememberedValue(viewModelActionFunction210);
                objRememberedValue13 = viewModelActionFunction210;
            }
            kotlin.reflect.KFunction onPositionChangeFinishedFunction = (kotlin.reflect.KFunction) objRememberedValue13;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance14 = composer.changedInstance(this.$viewModel);
            Object objRememberedValue14 = composer.rememberedValue();
            if (zChangedInstance14 || objRememberedValue14 == Composer.Companion.getEmpty()) {
                ViewModelActionFunction2 viewModelActionFunction211 = new ViewModelActionFunction2(0, this.$viewModel, AudioPlayerViewModel.class, "onUndo", "onUndo()V", 0, 3);
                composer.updateRememberedValue(viewModelActionFunction211);
                objRememberedValue14 = viewModelActionFunction211;
            }
            kotlin.reflect.KFunction onUndoFunction = (kotlin.reflect.KFunction) objRememberedValue14;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance15 = composer.changedInstance(this.$viewModel);
            Object objRememberedValue15 = composer.rememberedValue();
            if (zChangedInstance15 || objRememberedValue15 == Composer.Companion.getEmpty()) {
                ViewModelActionFunction2 viewModelActionFunction212 = new ViewModelActionFunction2(0, this.$viewModel, AudioPlayerViewModel.class, "closeAutoPauseMessage", "closeAutoPauseMessage()V", 0, 4);
                composer.updateRememberedValue(viewModelActionFunction212);
                objRememberedValue15 = viewModelActionFunction212;
            }
            kotlin.reflect.KFunction closeAutoPauseMessageFunction = (kotlin.reflect.KFunction) objRememberedValue15;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance16 = composer.changedInstance(this.$viewModel);
            Object objRememberedValue16 = composer.rememberedValue();
            if (zChangedInstance16 || objRememberedValue16 == Composer.Companion.getEmpty()) {
                // Arity 2; saveReview takes an int and a String, so it is typed kotlin.jvm.functions.Function2 rather than
                // kotlin.jvm.functions.Function0 or kotlin.jvm.functions.Function1.
                ViewModelTwoArgReference viewModelTwoArgReference = new ViewModelTwoArgReference(2, this.$viewModel, AudioPlayerViewModel.class, "saveReview", "saveReview(ILjava/lang/String;)V", 0, 0);
                composer.updateRememberedValue(viewModelTwoArgReference);
                objRememberedValue16 = viewModelTwoArgReference;
            }
            kotlin.reflect.KFunction saveReviewFunction = (kotlin.reflect.KFunction) objRememberedValue16;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance17 = composer.changedInstance(this.$viewModel);
            Object objRememberedValue17 = composer.rememberedValue();
            if (zChangedInstance17 || objRememberedValue17 == Composer.Companion.getEmpty()) {
                // restartBook and trackProductImpression take an object argument and
                // trackSheetVisibilityChange takes a boolean; all three are later narrowed to
                // Function1.
                ViewModelCallbackAdapter viewModelCallbackAdapter4 = new ViewModelCallbackAdapter(1, this.$viewModel, AudioPlayerViewModel.class, "restartBook", "restartBook(Lcom/mirarel/nextory/analytics/ControlType;)V", 0, 5);
                composer.updateRememberedValue(viewModelCallbackAdapter4);
                objRememberedValue17 = viewModelCallbackAdapter4;
            }
            kotlin.reflect.KFunction restartBookFunction = (kotlin.reflect.KFunction) objRememberedValue17;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance18 = composer.changedInstance(this.$viewModel);
            Object objRememberedValue18 = composer.rememberedValue();
            if (zChangedInstance18 || objRememberedValue18 == Composer.Companion.getEmpty()) {
                ViewModelCallbackAdapter viewModelCallbackAdapter5 = new ViewModelCallbackAdapter(1, this.$viewModel, AudioPlayerViewModel.class, "trackProductImpression", "trackProductImpression(Lcom/mirarel/nextory/player/player/model/ProductImpressionData;)V", 0, 6);
                composer.updateRememberedValue(viewModelCallbackAdapter5);
                objRememberedValue18 = viewModelCallbackAdapter5;
            }
            kotlin.reflect.KFunction trackProductImpressionFunction = (kotlin.reflect.KFunction) objRememberedValue18;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance19 = composer.changedInstance(this.$viewModel);
            Object objRememberedValue19 = composer.rememberedValue();
            if (zChangedInstance19 || objRememberedValue19 == Composer.Companion.getEmpty()) {
                ViewModelCallbackAdapter viewModelCallbackAdapter6 = new ViewModelCallbackAdapter(1, this.$viewModel, AudioPlayerViewModel.class, "trackSheetVisibilityChange", "trackSheetVisibilityChange(Z)V", 0, 7);
                composer.updateRememberedValue(viewModelCallbackAdapter6);
                objRememberedValue19 = viewModelCallbackAdapter6;
            }
            kotlin.reflect.KFunction trackSheetVisibilityChangeFunction = (kotlin.reflect.KFunction) objRememberedValue19;
            composer.endReplaceGroup();
            // Casts narrow each remembered reference to the function shape PlayerStateContent
            // expects: kotlin.jvm.functions.Function0 for no-argument actions, kotlin.jvm.functions.Function1 for one-argument actions.
            kotlin.jvm.functions.Function0 refresh = (kotlin.jvm.functions.Function0) refreshFunction;
            kotlin.jvm.functions.Function1 seekTo = (kotlin.jvm.functions.Function1) seekToFunction;
            kotlin.jvm.functions.Function0 togglePlayingState = (kotlin.jvm.functions.Function0) togglePlayingStateFunction;
            kotlin.jvm.functions.Function0 skipToPrevious = (kotlin.jvm.functions.Function0) skipToPreviousFunction;
            kotlin.jvm.functions.Function0 skipToNext = (kotlin.jvm.functions.Function0) skipToNextFunction;
            kotlin.jvm.functions.Function0 rewind = (kotlin.jvm.functions.Function0) rewindFunction;
            kotlin.jvm.functions.Function0 fastForward = (kotlin.jvm.functions.Function0) fastForwardFunction;
            // From here the callbacks are lambdas capturing several values rather than plain
            // references, so most groups key on every value their lambda captures; the pin-state
            // group and the last dispatch group are the exceptions.
            composer.startReplaceGroup(-1746271574);
            // Bitwise | is used instead of || so that every changed call runs, because each one
            // records its argument in a slot. Short-circuiting would skip slots on some passes and
            // misalign everything after them: if skipBackAction changed, || would skip the
            // viewModel and playbackState checks that the next pass still expects.
            boolean zChanged = composer.changed(this.$skipBackAction) | composer.changedInstance(this.$viewModel) | composer.changed(this.$playbackState);
            Object objRememberedValue20 = composer.rememberedValue();
            if (zChanged || objRememberedValue20 == Composer.Companion.getEmpty()) {
                // Differs from the skip-forward instance below only in its action reference and in
                // the trailing 0 versus 1; both share the same view model and playback-state
                // holder.
                objRememberedValue20 = new UiActionLambda(this.$skipBackAction, this.$viewModel, this.$playbackState, 0);
                composer.updateRememberedValue(objRememberedValue20);
            }
            kotlin.jvm.functions.Function0 skipBackCallback = (kotlin.jvm.functions.Function0) objRememberedValue20;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            // Keyed on the sleep-timer callback by equality and on the view model by identity,
            // matching the two values the lambda captures.
            boolean zChanged2 = composer.changed(this.$sleepTimer) | composer.changedInstance(this.$viewModel);
            Object objRememberedValue21 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue21 == Composer.Companion.getEmpty()) {
                // The DispatchLambda instances differ by their leading number and captured values,
                // and each has its own group, so they never share a slot.
                objRememberedValue21 = new DispatchLambda(3, this.$sleepTimer, this.$viewModel);
                composer.updateRememberedValue(objRememberedValue21);
            }
            kotlin.jvm.functions.Function0 sleepTimerCallback = (kotlin.jvm.functions.Function0) objRememberedValue21;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-1746271574);
            boolean zChanged3 = composer.changed(this.$skipForwardAction) | composer.changedInstance(this.$viewModel) | composer.changed(this.$playbackState);
            Object objRememberedValue22 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue22 == Composer.Companion.getEmpty()) {
                objRememberedValue22 = new UiActionLambda(this.$skipForwardAction, this.$viewModel, this.$playbackState, 1);
                composer.updateRememberedValue(objRememberedValue22);
            }
            kotlin.jvm.functions.Function0 skipForwardCallback = (kotlin.jvm.functions.Function0) objRememberedValue22;
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function0 stopSleepTimer = (kotlin.jvm.functions.Function0) stopSleepTimerFunction;
            kotlin.jvm.functions.Function1 addSleepTimerTime = (kotlin.jvm.functions.Function1) addSleepTimerTimeFunction;
            kotlin.jvm.functions.Function0 toggleBookmark = (kotlin.jvm.functions.Function0) toggleBookmarkFunction;
            kotlin.jvm.functions.Function1 positionChangeStarted = (kotlin.jvm.functions.Function1) positionChangeStartedFunction;
            kotlin.jvm.functions.Function0 onPositionChangeFinished = (kotlin.jvm.functions.Function0) onPositionChangeFinishedFunction;
            kotlin.jvm.functions.Function0 onUndo = (kotlin.jvm.functions.Function0) onUndoFunction;
            // No key is checked here. The pin-state action is created on the first pass only and
            // kept for as long as this slot lives, whatever pauseMessage holder later instances
            // capture.
            composer.startReplaceGroup(5004770);
            Object pinStateRemembered9 = composer.rememberedValue();
            if (pinStateRemembered9 == Composer.Companion.getEmpty()) {
                pinStateRemembered9 = new PinStateAction(this.$pauseMessage$delegate, 1);
                composer.updateRememberedValue(pinStateRemembered9);
            }
            kotlin.jvm.functions.Function0 pauseMessageCallback = (kotlin.jvm.functions.Function0) pinStateRemembered9;
            composer.endReplaceGroup();
            // consumeSideEffect was remembered first but is cast here to fill its parameter
            // position; the remember order above and the argument order below are independent.
            kotlin.jvm.functions.Function0 consumeSideEffect = (kotlin.jvm.functions.Function0) consumeSideEffectFunction;
            composer.startReplaceGroup(-1633490746);
            // Both navigator callbacks key on the same pair but live in separate groups; one is
            // used as a Function3 and the other as a Function0.
            boolean zChanged4 = composer.changedInstance(this.$viewModel) | composer.changed(this.$this_navigator);
            Object objRememberedValue23 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue23 == Composer.Companion.getEmpty()) {
                objRememberedValue23 = new ActionLambda4(1, this.$viewModel, this.$this_navigator);
                composer.updateRememberedValue(objRememberedValue23);
            }
            kotlin.jvm.functions.Function3 navigatorCallback = (kotlin.jvm.functions.Function3) objRememberedValue23;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean zChangedInstance20 = composer.changedInstance(this.$viewModel) | composer.changed(this.$this_navigator);
            Object objRememberedValue24 = composer.rememberedValue();
            if (zChangedInstance20 || objRememberedValue24 == Composer.Companion.getEmpty()) {
                objRememberedValue24 = new DispatchLambda(4, this.$viewModel, this.$this_navigator);
                composer.updateRememberedValue(objRememberedValue24);
            }
            kotlin.jvm.functions.Function0 navigatorActionCallback = (kotlin.jvm.functions.Function0) objRememberedValue24;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            // The three context actions share keys and differ only in the trailing 0, 1 or 2. Each
            // has its own group, so a change of Context or view model rebuilds all three on the
            // same pass.
            boolean zChangedInstance21 = composer.changedInstance(this.$viewModel) | composer.changedInstance(this.$context);
            Object objRememberedValue25 = composer.rememberedValue();
            if (zChangedInstance21 || objRememberedValue25 == Composer.Companion.getEmpty()) {
                objRememberedValue25 = new ContextActionLambda(this.$viewModel, this.$context, 0);
                composer.updateRememberedValue(objRememberedValue25);
            }
            kotlin.jvm.functions.Function0 firstContextAction = (kotlin.jvm.functions.Function0) objRememberedValue25;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean zChangedInstance22 = composer.changedInstance(this.$viewModel) | composer.changedInstance(this.$context);
            Object objRememberedValue26 = composer.rememberedValue();
            if (zChangedInstance22 || objRememberedValue26 == Composer.Companion.getEmpty()) {
                objRememberedValue26 = new ContextActionLambda(this.$viewModel, this.$context, 1);
                composer.updateRememberedValue(objRememberedValue26);
            }
            kotlin.jvm.functions.Function0 secondContextAction = (kotlin.jvm.functions.Function0) objRememberedValue26;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean zChangedInstance23 = composer.changedInstance(this.$viewModel) | composer.changedInstance(this.$context);
            Object objRememberedValue27 = composer.rememberedValue();
            if (zChangedInstance23 || objRememberedValue27 == Composer.Companion.getEmpty()) {
                objRememberedValue27 = new ContextActionLambda(this.$viewModel, this.$context, 2);
                composer.updateRememberedValue(objRememberedValue27);
            }
            kotlin.jvm.functions.Function0 thirdContextAction = (kotlin.jvm.functions.Function0) objRememberedValue27;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            // Keyed on the view model only. The captured pauseMessage holder is not a key, so the
            // cached lambda keeps the holder it was first built with until the view model instance
            // changes.
            boolean zChangedInstance24 = composer.changedInstance(this.$viewModel);
            Object objRememberedValue28 = composer.rememberedValue();
            if (zChangedInstance24 || objRememberedValue28 == Composer.Companion.getEmpty()) {
                objRememberedValue28 = new DispatchLambda(5, this.$viewModel, this.$pauseMessage$delegate);
                composer.updateRememberedValue(objRememberedValue28);
            }
            kotlin.jvm.functions.Function0 pauseMessageAction = (kotlin.jvm.functions.Function0) objRememberedValue28;
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function0 closeAutoPauseMessage = (kotlin.jvm.functions.Function0) closeAutoPauseMessageFunction;
            // saveReview is the only two-argument callback, so it is narrowed to Function2.
            kotlin.jvm.functions.Function2 saveReview = (kotlin.jvm.functions.Function2) saveReviewFunction;
            kotlin.jvm.functions.Function1 restartBook = (kotlin.jvm.functions.Function1) restartBookFunction;
            kotlin.jvm.functions.Function1 trackProductImpression = (kotlin.jvm.functions.Function1) trackProductImpressionFunction;
            kotlin.jvm.functions.Function1 trackSheetVisibilityChange = (kotlin.jvm.functions.Function1) trackSheetVisibilityChangeFunction;
            // Arguments are positional and must follow PlayerStateContent's parameter order
            // exactly. Many neighbours share a type, such as the run of Function0 values, so a
            // swap would still compile but wire the wrong action; the trailing ints after the
            // composer are passed as fixed values.
            AudioPlayerScreens.PlayerStateContent(
                    this.$windowSizeClass,
                    playbackState,
                    list,
                    nowPlaying,
                    bookmarks,
                    pauseMessage,
                    zBooleanValue,
                    this.$this_navigator,
                    refresh,
                    seekTo,
                    togglePlayingState,
                    skipToPrevious,
                    skipToNext,
                    rewind,
                    fastForward,
                    skipBackCallback,
                    sleepTimerCallback,
                    this.$listState,
                    skipForwardCallback,
                    stopSleepTimer,
                    addSleepTimerTime,
                    toggleBookmark,
                    positionChangeStarted,
                    onPositionChangeFinished,
                    onUndo,
                    pauseMessageCallback,
                    consumeSideEffect,
                    navigatorCallback,
                    navigatorActionCallback,
                    firstContextAction,
                    secondContextAction,
                    thirdContextAction,
                    pauseMessageAction,
                    closeAutoPauseMessage,
                    this.$controller,
                    saveReview,
                    restartBook,
                    trackProductImpression,
                    trackSheetVisibilityChange, composer, 0, 0, 196608, 0);
            // Closes the trace section opened at the start of this branch; a skipped pass opens
            // none and closes none.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Unit is returned for both the skipped and the composed path, because Function2 must
        // return an object.
        return kotlin.Unit.INSTANCE;
    }
}
