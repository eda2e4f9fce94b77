/*
 * Stores the full argument list of one of two audio-player screen composables so that the call can
 * be repeated later with the same values. The chosen constructor fixes kind. The first constructor
 * leads invoke to ContentWrappedWithModal, and the second to AudioPlayerWithHeader. Three Object
 * fields are shared between the kinds and hold callbacks or strings. Both paths take the Composer
 * from invoke's first argument and ignore the Integer second argument. Both rebuild four flag
 * words with updateChangedFlags, adding the lowest bit to the first.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class WindowContentLambda implements Function2 {
    /**
     * Only 0 and 1 are ever assigned. invoke sends every value other than 0 down the kind 1 path,
     * which casts the shared Object slots to String.
     */
    public final int kind;
    public final WindowSizeClass windowSizeClass;
    public final PlayerState playerState;
    /**
     * Passed through unchanged to either screen; this class reads no element.
     */
    public final List items;
    public final ActionsHolder actionsHolder;
    public final AudioEventsBus audioEventsBus;
    /**
     * drawerState and expanded are forwarded as given, but the two screens receive them at
     * different argument positions.
     */
    public final DrawerState drawerState;
    public final boolean expanded;
    public final NavigationAction navigateBack;
    /**
     * navigateToProfile and the click, seek and speed callbacks are forwarded untouched; none is
     * invoked here.
     */
    public final Function1 navigateToProfile;
    public final Function0 onPlayClick;
    public final Function0 onPauseClick;
    public final Function0 onSkipNextClick;
    public final Function0 onSkipPreviousClick;
    public final Function0 onRewindClick;
    public final Function0 onForwardClick;
    public final Function0 onCoverClick;
    /**
     * The content lambdas bodyContent, topContent, trailingContent and overlayContent are
     * forwarded untouched; this class never invokes them.
     */
    public final Function4 bodyContent;
    public final Function0 onDownloadClick;
    public final Function0 onFavoriteClick;
    public final Function1 onSpeedChange;
    public final Function0 onShareClick;
    public final Function1 onSeek;
    public final Function0 onChaptersClick;
    public final Function0 onSleepTimerClick;
    public final Function0 onBookmarkClick;
    public final Function0 onOptionsClick;
    public final Function3 topContent;
    public final Function0 onRefreshClick;
    public final Function0 onCloseClick;
    public final Function0 onExpandClick;
    public final Function0 onCollapseClick;
    // Holds a String for kind 1 and a Function0 for kind 0.
    public final Object subtitleOrAction;
    // Holds a String for kind 1 and a Function0 for kind 0.
    public final Object captionOrAction;
    public final Function3 trailingContent;
    public final Function2 overlayContent;
    public final Function1 updateReviewDialogVisibility;
    public final Function1 onReviewSubmit;
    // Holds a String for kind 1 and a Function1 for kind 0.
    public final Object titleOrAction;
    /**
     * These are the flag words from the original call. They stay fixed, and each invoke passes
     * rewritten copies, so every rerun starts from the same values.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * Sets kind 0. The three Object slots hold callbacks here, so invoke casts them back to
     * Function0 and Function1.
     */
    public WindowContentLambda(WindowSizeClass windowSizeClass, PlayerState playerState, List items,
            ActionsHolder actionsHolder, AudioEventsBus audioEventsBus, DrawerState drawerState, boolean expanded,
            NavigationAction navigateBack, Function1 navigateToProfile, Function0 onPlayClick,
            Function0 onPauseClick, Function0 onSkipNextClick, Function0 onSkipPreviousClick,
            Function0 onRewindClick, Function0 onForwardClick, Function0 onCoverClick,
            Function4 bodyContent, Function0 onDownloadClick, Function0 onFavoriteClick,
            Function1 onSpeedChange, Function0 onShareClick, Function1 onSeek, Function0 onChaptersClick,
            Function0 onSleepTimerClick, Function0 onBookmarkClick, Function0 onOptionsClick,
            Function3 topContent, Function0 onRefreshClick, Function0 onCloseClick,
            Function0 onExpandClick, Function0 onCollapseClick, Function0 subtitleOrAction,
            Function0 captionOrAction, Function3 trailingContent, Function2 overlayContent,
            Function1 updateReviewDialogVisibility, Function1 onReviewSubmit, Function1 titleOrAction, int changed,
            int changed1, int changed2, int changed3) {
        // Hard-wired to 0 so that invoke picks ContentWrappedWithModal; every other field takes
        // the parameter of the same name.
        this.kind = 0;
        this.windowSizeClass = windowSizeClass;
        this.playerState = playerState;
        this.items = items;
        // Handed straight to the screen on each invoke; the object holds no state besides these
        // final fields.
        this.actionsHolder = actionsHolder;
        this.audioEventsBus = audioEventsBus;
        this.drawerState = drawerState;
        this.expanded = expanded;
        this.navigateBack = navigateBack;
        this.navigateToProfile = navigateToProfile;
        this.onPlayClick = onPlayClick;
        this.onPauseClick = onPauseClick;
        this.onSkipNextClick = onSkipNextClick;
        this.onSkipPreviousClick = onSkipPreviousClick;
        this.onRewindClick = onRewindClick;
        this.onForwardClick = onForwardClick;
        this.onCoverClick = onCoverClick;
        this.bodyContent = bodyContent;
        this.onDownloadClick = onDownloadClick;
        this.onFavoriteClick = onFavoriteClick;
        this.onSpeedChange = onSpeedChange;
        this.onShareClick = onShareClick;
        this.onSeek = onSeek;
        this.onChaptersClick = onChaptersClick;
        this.onSleepTimerClick = onSleepTimerClick;
        this.onBookmarkClick = onBookmarkClick;
        this.onOptionsClick = onOptionsClick;
        this.topContent = topContent;
        this.onRefreshClick = onRefreshClick;
        this.onCloseClick = onCloseClick;
        this.onExpandClick = onExpandClick;
        this.onCollapseClick = onCollapseClick;
        // These slots are typed Object so that the same field can hold kind 1's strings. Storing a
        // value needs no cast, but reading one does.
        this.subtitleOrAction = subtitleOrAction;
        this.captionOrAction = captionOrAction;
        this.trailingContent = trailingContent;
        this.overlayContent = overlayContent;
        this.updateReviewDialogVisibility = updateReviewDialogVisibility;
        this.onReviewSubmit = onReviewSubmit;
        this.titleOrAction = titleOrAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Read once, so that one switch decides both the target screen and how the Object slots
        // are cast.
        int kind = this.kind;
        // obj must be the Composer in both branches. obj2 is unboxed only as a check, and a null
        // or non-Integer value throws.
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                {
                    ((Integer) obj2).intValue();
                    // OR-ing 1 sets the lowest bit of the first word only, so a stored 16 becomes
                    // 17 before the rewrite; the other three words get no extra bit.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                    int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
                    int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed3);
                    NavigationAction navigateBack = this.navigateBack;
                    Function1 onReviewSubmit = this.onReviewSubmit;
                    // titleOrAction is cast to Function1 here and to String in the other branch,
                    // so it must match the constructor that set kind.
                    Function1 titleAction = (Function1) this.titleOrAction;
                    // The arguments follow field declaration order, with subtitleOrAction and
                    // captionOrAction cast to Function0 and titleOrAction cast to Function1. The
                    // composer and the four flag words come last.
                    AudioPlayerScreensKt.ContentWrappedWithModal(windowSizeClass, playerState, items, actionsHolder,
                            audioEventsBus, this.drawerState, expanded, navigateBack, navigateToProfile, onPlayClick,
                            onPauseClick, onSkipNextClick, onSkipPreviousClick, onRewindClick, onForwardClick,
                            onCoverClick, bodyContent, onDownloadClick, onFavoriteClick, onSpeedChange, onShareClick,
                            onSeek, onChaptersClick, onSleepTimerClick, onBookmarkClick, onOptionsClick, topContent,
                            onRefreshClick, onCloseClick, onExpandClick, onCollapseClick,
                            (Function0) subtitleOrAction, (Function0) captionOrAction, trailingContent,
                            overlayContent, this.updateReviewDialogVisibility, onReviewSubmit, titleAction, composer,
                            updateChangedFlags, updateChangedFlags1, updateChangedFlags2, updateChangedFlags3);
                    return Unit.INSTANCE;
                }
            // Kind 1 is the only other value the constructors assign, so this branch serves
            // objects built by the second constructor.
            default:
                {
                    ((Integer) obj2).intValue();
                    // Same flag rewrite as kind 0, so both screens get the extra lowest bit on the
                    // first word only.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                    int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
                    int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed3);
                    NavigationAction navigateBack = this.navigateBack;
                    Function1 updateReviewDialogVisibility = this.updateReviewDialogVisibility;
                    Function1 onReviewSubmit = this.onReviewSubmit;
                    // The argument order differs from kind 0. The three strings follow
                    // windowSizeClass, drawerState and expanded come before playerState, and
                    // topContent moves after onCollapseClick. This matches the second
                    // constructor's parameter order.
                    AudioPlayerScreensKt.AudioPlayerWithHeader(windowSizeClass, (String) this.titleOrAction,
                            (String) subtitleOrAction, (String) captionOrAction, this.drawerState, expanded,
                            playerState, items, actionsHolder, audioEventsBus, navigateBack, navigateToProfile,
                            onPlayClick, onPauseClick, onSkipNextClick, onSkipPreviousClick, onRewindClick,
                            onForwardClick, onCoverClick, bodyContent, onDownloadClick, onFavoriteClick,
                            onSpeedChange, onShareClick, onSeek, onChaptersClick, onSleepTimerClick,
                            onBookmarkClick, onOptionsClick, onRefreshClick, onCloseClick, onExpandClick,
                            onCollapseClick, topContent, trailingContent, overlayContent,
                            updateReviewDialogVisibility, onReviewSubmit, composer, updateChangedFlags,
                            updateChangedFlags1, updateChangedFlags2, updateChangedFlags3);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds a kind 1 instance. The Object slots receive title, subtitle and caption as strings,
     * which invoke later casts back to String.
     */
    public WindowContentLambda(WindowSizeClass windowSizeClass, String title, String subtitle, String caption,
            DrawerState drawerState, boolean expanded, PlayerState playerState, List items,
            ActionsHolder actionsHolder, AudioEventsBus audioEventsBus, NavigationAction navigateBack,
            Function1 navigateToProfile, Function0 onPlayClick, Function0 onPauseClick,
            Function0 onSkipNextClick, Function0 onSkipPreviousClick, Function0 onRewindClick,
            Function0 onForwardClick, Function0 onCoverClick, Function4 bodyContent,
            Function0 onDownloadClick, Function0 onFavoriteClick, Function1 onSpeedChange,
            Function0 onShareClick, Function1 onSeek, Function0 onChaptersClick,
            Function0 onSleepTimerClick, Function0 onBookmarkClick, Function0 onOptionsClick,
            Function0 onRefreshClick, Function0 onCloseClick, Function0 onExpandClick,
            Function0 onCollapseClick, Function3 topContent, Function3 trailingContent,
            Function2 overlayContent, Function1 updateReviewDialogVisibility, Function1 onReviewSubmit,
            int changed, int changed1, int changed2, int changed3) {
        // Hard-wired to 1 so that invoke takes the default branch.
        this.kind = 1;
        this.windowSizeClass = windowSizeClass;
        // The three strings are stored as given; this class never reads their content and only
        // casts them.
        this.titleOrAction = title;
        this.subtitleOrAction = subtitle;
        this.captionOrAction = caption;
        this.drawerState = drawerState;
        this.expanded = expanded;
        this.playerState = playerState;
        this.items = items;
        this.actionsHolder = actionsHolder;
        this.audioEventsBus = audioEventsBus;
        this.navigateBack = navigateBack;
        this.navigateToProfile = navigateToProfile;
        this.onPlayClick = onPlayClick;
        this.onPauseClick = onPauseClick;
        this.onSkipNextClick = onSkipNextClick;
        this.onSkipPreviousClick = onSkipPreviousClick;
        this.onRewindClick = onRewindClick;
        this.onForwardClick = onForwardClick;
        this.onCoverClick = onCoverClick;
        this.bodyContent = bodyContent;
        this.onDownloadClick = onDownloadClick;
        this.onFavoriteClick = onFavoriteClick;
        this.onSpeedChange = onSpeedChange;
        this.onShareClick = onShareClick;
        this.onSeek = onSeek;
        this.onChaptersClick = onChaptersClick;
        this.onSleepTimerClick = onSleepTimerClick;
        this.onBookmarkClick = onBookmarkClick;
        this.onOptionsClick = onOptionsClick;
        this.onRefreshClick = onRefreshClick;
        this.onCloseClick = onCloseClick;
        this.onExpandClick = onExpandClick;
        this.onCollapseClick = onCollapseClick;
        this.topContent = topContent;
        this.trailingContent = trailingContent;
        this.overlayContent = overlayContent;
        this.updateReviewDialogVisibility = updateReviewDialogVisibility;
        this.onReviewSubmit = onReviewSubmit;
        // Stored as given, as in kind 0; updateChangedFlags runs only on the copies made in
        // invoke.
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }
}
