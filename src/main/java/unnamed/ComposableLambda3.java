/*
 * Implements a two-argument Compose content function whose body is chosen by an integer variant,
 * and exposes thirty shared instances as static fields for variants 0 through 29. Each call
 * receives a Composer and a changed-flags number. It skips the whole body when the flags and the
 * composer allow it, and otherwise wraps the rendering in optional trace events. Many variants
 * build fixed sample inputs, such as size classes, state objects, lists and literal strings, and
 * pass them with remembered callback objects into screen-level composables. The callbacks are
 * created once per slot inside a replace group and reused on recomposition, so the order in which
 * they are created must stay fixed. Every path returns Unit.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.ArraysKt;

import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.time.Duration;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content and preview lambdas shared as singletons; the variant selects which one runs.
 */
public final class ComposableLambda3 implements Function2 {
    /**
     * Variant 0 draws the default error image with no other inputs. Variant 1 on the next line has
     * the same body, so the two instances render identical content and differ only in their trace
     * key and label.
     */
    public static final ComposableLambda3 errorViewDefault = new ComposableLambda3(0);
    public static final ComposableLambda3 errorViewSecondary = new ComposableLambda3(1);
    /**
     * Variant 2 renders the formats page with the expanded size class, a list built from the full
     * format collection, and a callback of kind 22 created once per slot.
     */
    public static final ComposableLambda3 formatsPageWideLayout = new ComposableLambda3(2);
    /**
     * Variant 3 renders the same page with the medium size class. It is the only one of the three
     * formats-page instances that passes a size class other than the expanded one.
     */
    public static final ComposableLambda3 formatsPageCompactLayout = new ComposableLambda3(3);
    /**
     * Variant 4 is built like variant 2 and also uses the expanded size class. Only its callback
     * kind (24) and its trace key differ.
     */
    public static final ComposableLambda3 formatsPageMediumLayout = new ComposableLambda3(4);
    /**
     * Variants 5 through 9 render the feedback screen. They differ in the state object and in the
     * literal text passed as its second argument: an empty string for 5 and 7, and a fixed
     * sentence for 6, 8 and 9.
     */
    public static final ComposableLambda3 giveFeedbackFirst = new ComposableLambda3(5);
    public static final ComposableLambda3 giveFeedbackWithText = new ComposableLambda3(6);
    public static final ComposableLambda3 giveFeedbackEmpty = new ComposableLambda3(7);
    public static final ComposableLambda3 giveFeedbackPreview = new ComposableLambda3(8);
    public static final ComposableLambda3 giveFeedbackAlternate = new ComposableLambda3(9);
    /**
     * Variant 10 draws a close image whose content description comes from a string resource.
     */
    public static final ComposableLambda3 inactiveSearchCloseIcon = new ComposableLambda3(10);
    /**
     * Variant 11 draws a section title read from a string resource, with the shared top and bottom
     * title paddings.
     */
    public static final ComposableLambda3 inboxNotificationsTitle = new ComposableLambda3(11);
    /**
     * Variants 12 and 13 both render the inbox content with the expanded size class. Variant 12
     * passes an empty message list, and variant 13 passes three sample banner messages.
     */
    public static final ComposableLambda3 inboxBannerListFirst = new ComposableLambda3(12);
    public static final ComposableLambda3 inboxBannerListSecond = new ComposableLambda3(13);
    /**
     * Variant 14 runs only the skip check and the trace markers, so it emits no content of its
     * own.
     */
    public static final ComposableLambda3 itemRowEmpty = new ComposableLambda3(14);
    /**
     * Variant 15 renders the language filter screen with three sample entries for "en", "es" and
     * "fi".
     */
    public static final ComposableLambda3 languageFilterChips = new ComposableLambda3(15);
    /**
     * Variants 16 to 18 render the languages page from the same shared list. Variants 16 and 18
     * use the expanded size class and 17 uses the medium one.
     */
    public static final ComposableLambda3 languagesPageListFirst = new ComposableLambda3(16);
    public static final ComposableLambda3 languagesPageListSecond = new ComposableLambda3(17);
    public static final ComposableLambda3 languagesPageListThird = new ComposableLambda3(18);
    /**
     * Variant 19 draws a plus-icon thumbnail. Its two colours come from the app's additional
     * colours and from the Material colour scheme.
     */
    public static final ComposableLambda3 libraryAddIcon = new ComposableLambda3(19);
    /**
     * Variants 20 and 21 both draw player icon buttons. Only variant 20 passes a content
     * description; variant 21 passes null.
     */
    public static final ComposableLambda3 miniPlayerSkipBackwardIcon = new ComposableLambda3(20);
    public static final ComposableLambda3 miniReaderReadIcon = new ComposableLambda3(21);
    /**
     * Variants 22, 23 and 26 draw literal text. Variants 24, 25 and 27 render the network settings
     * screen, each with its own sample state.
     */
    public static final ComposableLambda3 networkSettingsDeleteHeaderText = new ComposableLambda3(22);
    public static final ComposableLambda3 networkSettingsDeleteConfirmText = new ComposableLambda3(23);
    public static final ComposableLambda3 networkSettingsCustomEnvironmentField = new ComposableLambda3(24);
    public static final ComposableLambda3 networkSettingsAcceptanceField = new ComposableLambda3(25);
    public static final ComposableLambda3 networkSettingsTitleBar = new ComposableLambda3(26);
    public static final ComposableLambda3 networkSettingsStagingField = new ComposableLambda3(27);
    /**
     * Variant 28 draws a full-page loader with null, zero and default arguments.
     */
    public static final ComposableLambda3 homeNxAppComponent = new ComposableLambda3(28);
    /**
     * Variant 29 has no case of its own. It is served by the default branch, which, like variant
     * 14, runs only the skip check and the trace markers.
     */
    public static final ComposableLambda3 pinCodeInputAppBar = new ComposableLambda3(29);
    /**
     * Selects the switch branch in invoke. It is final and set only in the constructor. Values 0
     * to 28 each have their own case, and every other value, including 29, negatives and anything
     * above 29, falls to the default branch.
     */
    public final int variant;

    /**
     * Accepts any int without checking it. A value outside 0 to 28 silently gets the default
     * branch's behaviour rather than an error.
     */
    public ComposableLambda3(int i) {
        this.variant = i;
    }

    /**
     * Dispatches on variant and follows the same pattern in every branch. It casts the two
     * arguments, returns early through skipToGroupEnd when recomposition can be skipped,
     * optionally starts a trace event, builds inputs and calls one composable, then ends the trace
     * if one was started. The result is always Unit.INSTANCE, because no branch returns anything
     * else.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Captured once so that the single return at the end serves every branch. The switch only
        // uses break, never return.
        Unit unit = Unit.INSTANCE;
        // Each case re-declares its own composer and flags locals. This is needed because Java
        // switch cases share one scope, so reusing a name across cases would not compile.
        switch (this.variant) {
            case 0:
                // The first argument must be a Composer and the second a Number. Any other type
                // throws ClassCastException before anything is drawn, and the same holds in every
                // branch below.
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Skips only when the low two bits of the flags equal 2 and the composer reports
                // it may skip. For example, flags 6 gives 6 & 3 = 2 and can skip, while flags 1
                // gives 1 & 3 = 1, so the body always runs.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    // Jumps the composer to the end of the current group, keeping the group's
                    // stored content. Without this call, skipping would leave the composer's
                    // position inconsistent with the slot table.
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Tracing is started only while a trace is in progress. The matching end call
                    // below checks the same condition, so start and end stay paired as long as
                    // that state does not change mid-call.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-960669001, intValue, -1, "com.mirarel.nextory.common.compose.ComposableSingletons$ErrorViewKt.lambda$-960669001.<anonymous> (ErrorView.kt:49)");
                    }
                    // Passes the composer and a zero flags value; the error image needs no other
                    // input here.
                    ComponentsKt.DefaultErrorImage(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        // This break and the one after the if both leave the switch, so the method
                        // returns Unit whether or not a trace was open. The same shape repeats in
                        // every case.
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Same body as variant 0. Only the trace key and the label text differ.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(512832161, intValue2, -1, "com.mirarel.nextory.common.compose.ComposableSingletons$ErrorViewKt.lambda$512832161.<anonymous> (ErrorView.kt:33)");
                    }
                    ComponentsKt.DefaultErrorImage(composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // The first of three formats-page variants. All three share one shape: a size class, a
            // fresh format list, one remember group holding three slots, and the page call.
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-160329509, intValue3, -1, "com.mirarel.nextory.onboarding.components.ComposableSingletons$FormatsPageKt.lambda$-160329509.<anonymous> (FormatsPage.kt:239)");
                    }
                    // The size class is fixed to expanded for this variant. It is not remembered
                    // because it is produced again on every run of the branch.
                    WindowSizeClass windowSizeClass = WindowSizeClasses.expandedSizeClass();
                    // Builds a List from the format collection on every run of this branch,
                    // outside the remember group, so the list is never stored in a slot.
                    List list = CollectionsKt.toList((Iterable) BookFormats.ALL_FORMATS);
                    // Opens a replace group with a fixed key. Every remembered read below belongs
                    // to it, and endReplaceGroup must run before the page is called so that the
                    // group is balanced.
                    composer3.startReplaceGroup(1849434622);
                    // Returns the object stored in this slot, or the Composer.Companion empty
                    // sentinel on the first composition. The sentinel case is the only time a new
                    // object is created and stored.
                    Object obj3 = composer3.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // The check is an identity comparison with the sentinel, so any stored object,
                    // including one whose contents changed, is reused as is.
                    if (obj3 == companion.getEmpty()) {
                        // Created only on the first composition and then written back with
                        // updateRememberedValue. Later recompositions return this same instance,
                        // which keeps the argument's identity stable for the page.
                        obj3 = new LazyProvider(12);
                        composer3.updateRememberedValue(obj3);
                    }
                    Function0 resultSupplier = (Function0) obj3;
                    // The helper is called with the composer and the same key as the open group,
                    // and its result is tested against the same empty sentinel, just as the first
                    // slot read is.
                    Object rememberValueInGroup = CommonUtils2.rememberValueInGroup(composer3, 1849434622);
                    if (rememberValueInGroup == companion.getEmpty()) {
                        // Slots are matched by position. Adding, removing or reordering these
                        // reads would hand a previously stored object to a different argument on
                        // the next recomposition and fail the casts that follow.
                        rememberValueInGroup = new LazyProvider(12);
                        composer3.updateRememberedValue(rememberValueInGroup);
                    }
                    Function0 resultSupplier2 = (Function0) rememberValueInGroup;
                    Object rememberValueInGroup2 = CommonUtils2.rememberValueInGroup(composer3, 1849434622);
                    if (rememberValueInGroup2 == companion.getEmpty()) {
                        // The third slot holds a one-argument callback of kind 22. It is cast to
                        // Function1 only at the call site.
                        rememberValueInGroup2 = new DefaultCallback(22);
                        composer3.updateRememberedValue(rememberValueInGroup2);
                    }
                    // Closes the group opened above. All three slot reads must finish before this
                    // line and none may come after it.
                    composer3.endReplaceGroup();
                    // Arguments in order: the size class, the format list, true, the two
                    // suppliers, the callback, null, the composer and a fixed flags value. The
                    // flags value is passed unchanged.
                    FormatsPageKt.FormatsPage(windowSizeClass, list, true, resultSupplier, resultSupplier2, (Function1) rememberValueInGroup2, null, composer3, 224640);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Same construction as variant 2. Only the size class and the callback kind (23)
            // differ.
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(179995681, intValue4, -1, "com.mirarel.nextory.onboarding.components.ComposableSingletons$FormatsPageKt.lambda$179995681.<anonymous> (FormatsPage.kt:254)");
                    }
                    // Uses the medium size class instead of expanded, which is the only input that
                    // changes the layout compared with variant 2.
                    WindowSizeClass windowSizeClass2 = WindowSizeClasses.mediumSizeClass();
                    List list2 = CollectionsKt.toList((Iterable) BookFormats.ALL_FORMATS);
                    composer4.startReplaceGroup(1849434622);
                    Object obj4 = composer4.rememberedValue();
                    Composer.Companion companion2 = Composer.Companion;
                    if (obj4 == companion2.getEmpty()) {
                        obj4 = new LazyProvider(12);
                        composer4.updateRememberedValue(obj4);
                    }
                    Function0 resultSupplier3 = (Function0) obj4;
                    Object rememberValueInGroup3 = CommonUtils2.rememberValueInGroup(composer4, 1849434622);
                    if (rememberValueInGroup3 == companion2.getEmpty()) {
                        rememberValueInGroup3 = new LazyProvider(12);
                        composer4.updateRememberedValue(rememberValueInGroup3);
                    }
                    Function0 resultSupplier4 = (Function0) rememberValueInGroup3;
                    Object rememberValueInGroup4 = CommonUtils2.rememberValueInGroup(composer4, 1849434622);
                    if (rememberValueInGroup4 == companion2.getEmpty()) {
                        rememberValueInGroup4 = new DefaultCallback(23);
                        composer4.updateRememberedValue(rememberValueInGroup4);
                    }
                    composer4.endReplaceGroup();
                    FormatsPageKt.FormatsPage(windowSizeClass2, list2, true, resultSupplier3, resultSupplier4, (Function1) rememberValueInGroup4, null, composer4, 224640);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Same construction as variant 2, including the expanded size class. The differences
            // are the callback kind (24) and the trace key.
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(536356727, intValue5, -1, "com.mirarel.nextory.onboarding.components.ComposableSingletons$FormatsPageKt.lambda$536356727.<anonymous> (FormatsPage.kt:224)");
                    }
                    // Expanded again, so this variant and variant 2 pass equal size-class inputs
                    // to the page.
                    WindowSizeClass windowSizeClass3 = WindowSizeClasses.expandedSizeClass();
                    List list3 = CollectionsKt.toList((Iterable) BookFormats.ALL_FORMATS);
                    composer5.startReplaceGroup(1849434622);
                    Object obj5 = composer5.rememberedValue();
                    Composer.Companion companion3 = Composer.Companion;
                    if (obj5 == companion3.getEmpty()) {
                        obj5 = new LazyProvider(12);
                        composer5.updateRememberedValue(obj5);
                    }
                    Function0 resultSupplier5 = (Function0) obj5;
                    Object rememberValueInGroup5 = CommonUtils2.rememberValueInGroup(composer5, 1849434622);
                    if (rememberValueInGroup5 == companion3.getEmpty()) {
                        rememberValueInGroup5 = new LazyProvider(12);
                        composer5.updateRememberedValue(rememberValueInGroup5);
                    }
                    Function0 resultSupplier6 = (Function0) rememberValueInGroup5;
                    Object rememberValueInGroup6 = CommonUtils2.rememberValueInGroup(composer5, 1849434622);
                    if (rememberValueInGroup6 == companion3.getEmpty()) {
                        rememberValueInGroup6 = new DefaultCallback(24);
                        composer5.updateRememberedValue(rememberValueInGroup6);
                    }
                    composer5.endReplaceGroup();
                    FormatsPageKt.FormatsPage(windowSizeClass3, list3, true, resultSupplier5, resultSupplier6, (Function1) rememberValueInGroup6, null, composer5, 224640);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // The first of five feedback-screen variants. Each builds a state object and then
            // remembers a callback, a supplier and a second callback, in that fixed order, within
            // one group.
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-244986459, intValue6, -1, "com.mirarel.nextory.feedback.ComposableSingletons$GiveFeedbackScreenKt.lambda$-244986459.<anonymous> (GiveFeedbackScreen.kt:324)");
                    }
                    // The status object is a singleton instance that is passed into the state
                    // rather than created here.
                    FeedbackStatus feedbackStatus = FeedbackStatus.INSTANCE;
                    // Built on every run and never remembered, so a new state object reaches the
                    // screen on each recomposition of this branch.
                    GiveFeedbackState giveFeedbackState = new GiveFeedbackState(1, feedbackStatus, 12);
                    composer6.startReplaceGroup(1849434622);
                    Object obj6 = composer6.rememberedValue();
                    Composer.Companion companion4 = Composer.Companion;
                    if (obj6 == companion4.getEmpty()) {
                        // The first slot holds a callback of kind 25. Each feedback variant uses a
                        // different kind here (25 to 29), while the third slot always uses kind 6.
                        obj6 = new DefaultCallback(25);
                        composer6.updateRememberedValue(obj6);
                    }
                    Function1 function1 = (Function1) obj6;
                    Object rememberValueInGroup7 = CommonUtils2.rememberValueInGroup(composer6, 1849434622);
                    if (rememberValueInGroup7 == companion4.getEmpty()) {
                        rememberValueInGroup7 = new LazyProvider(12);
                        composer6.updateRememberedValue(rememberValueInGroup7);
                    }
                    Function0 resultSupplier7 = (Function0) rememberValueInGroup7;
                    Object rememberValueInGroup8 = CommonUtils2.rememberValueInGroup(composer6, 1849434622);
                    if (rememberValueInGroup8 == companion4.getEmpty()) {
                        // Kind 6 is shared by all five feedback variants for this last callback
                        // argument.
                        rememberValueInGroup8 = new DefaultCallback(6);
                        composer6.updateRememberedValue(rememberValueInGroup8);
                    }
                    composer6.endReplaceGroup();
                    // The second argument is the empty string here. The trailing 28080 and 32 are
                    // passed unchanged as the flags words, and false is the sixth argument.
                    GiveFeedbackScreenKt.GiveFeedbackScreen(giveFeedbackState, "", function1, resultSupplier7, (Function1) rememberValueInGroup8, false, composer6, 28080, 32);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Uses a state with the loading-status singleton and the literal feedback sentence,
            // giving a filled-text sample alongside the empty one from variant 5.
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-27129348, intValue7, -1, "com.mirarel.nextory.feedback.ComposableSingletons$GiveFeedbackScreenKt.lambda$-27129348.<anonymous> (GiveFeedbackScreen.kt:342)");
                    }
                    LoadingStatus loadingStatus = LoadingStatus.INSTANCE;
                    // The first constructor argument is 3 here, against 1 in variant 5; the status
                    // and the third argument are the only other inputs.
                    GiveFeedbackState giveFeedbackState2 = new GiveFeedbackState(3, loadingStatus, 12);
                    composer7.startReplaceGroup(1849434622);
                    Object obj7 = composer7.rememberedValue();
                    Composer.Companion companion5 = Composer.Companion;
                    if (obj7 == companion5.getEmpty()) {
                        obj7 = new DefaultCallback(26);
                        composer7.updateRememberedValue(obj7);
                    }
                    Function1 function12 = (Function1) obj7;
                    Object rememberValueInGroup9 = CommonUtils2.rememberValueInGroup(composer7, 1849434622);
                    if (rememberValueInGroup9 == companion5.getEmpty()) {
                        rememberValueInGroup9 = new LazyProvider(12);
                        composer7.updateRememberedValue(rememberValueInGroup9);
                    }
                    Function0 resultSupplier8 = (Function0) rememberValueInGroup9;
                    Object rememberValueInGroup10 = CommonUtils2.rememberValueInGroup(composer7, 1849434622);
                    if (rememberValueInGroup10 == companion5.getEmpty()) {
                        rememberValueInGroup10 = new DefaultCallback(6);
                        composer7.updateRememberedValue(rememberValueInGroup10);
                    }
                    composer7.endReplaceGroup();
                    // Same call shape as variant 5, with the sentence in place of the empty
                    // string.
                    GiveFeedbackScreenKt.GiveFeedbackScreen(giveFeedbackState2, "This is my feedback", function12, resultSupplier8, (Function1) rememberValueInGroup10, false, composer7, 28080, 32);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Uses the feedback-status singleton with first argument 0 and empty text.
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(307904418, intValue8, -1, "com.mirarel.nextory.feedback.ComposableSingletons$GiveFeedbackScreenKt.lambda$307904418.<anonymous> (GiveFeedbackScreen.kt:306)");
                    }
                    FeedbackStatus feedbackStatus2 = FeedbackStatus.INSTANCE;
                    // Differs from variant 5 only in the first constructor argument, 0 instead of
                    // 1.
                    GiveFeedbackState giveFeedbackState3 = new GiveFeedbackState(0, feedbackStatus2, 12);
                    composer8.startReplaceGroup(1849434622);
                    Object obj8 = composer8.rememberedValue();
                    Composer.Companion companion6 = Composer.Companion;
                    if (obj8 == companion6.getEmpty()) {
                        obj8 = new DefaultCallback(27);
                        composer8.updateRememberedValue(obj8);
                    }
                    Function1 function13 = (Function1) obj8;
                    Object rememberValueInGroup11 = CommonUtils2.rememberValueInGroup(composer8, 1849434622);
                    if (rememberValueInGroup11 == companion6.getEmpty()) {
                        rememberValueInGroup11 = new LazyProvider(12);
                        composer8.updateRememberedValue(rememberValueInGroup11);
                    }
                    Function0 resultSupplier9 = (Function0) rememberValueInGroup11;
                    Object rememberValueInGroup12 = CommonUtils2.rememberValueInGroup(composer8, 1849434622);
                    if (rememberValueInGroup12 == companion6.getEmpty()) {
                        rememberValueInGroup12 = new DefaultCallback(6);
                        composer8.updateRememberedValue(rememberValueInGroup12);
                    }
                    composer8.endReplaceGroup();
                    GiveFeedbackScreenKt.GiveFeedbackScreen(giveFeedbackState3, "", function13, resultSupplier9, (Function1) rememberValueInGroup12, false, composer8, 28080, 32);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // The only feedback variant whose state passes null for the status.
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(69813869, intValue9, -1, "com.mirarel.nextory.feedback.ComposableSingletons$GiveFeedbackScreenKt.lambda$69813869.<anonymous> (GiveFeedbackScreen.kt:289)");
                    }
                    // Passes null for the status and 14 instead of 12 as the third argument. Any
                    // defaulting of the omitted status is left to the state's constructor.
                    GiveFeedbackState giveFeedbackState4 = new GiveFeedbackState(3, null, 14);
                    composer9.startReplaceGroup(1849434622);
                    Object obj9 = composer9.rememberedValue();
                    Composer.Companion companion7 = Composer.Companion;
                    if (obj9 == companion7.getEmpty()) {
                        obj9 = new DefaultCallback(28);
                        composer9.updateRememberedValue(obj9);
                    }
                    Function1 function14 = (Function1) obj9;
                    Object rememberValueInGroup13 = CommonUtils2.rememberValueInGroup(composer9, 1849434622);
                    if (rememberValueInGroup13 == companion7.getEmpty()) {
                        rememberValueInGroup13 = new LazyProvider(12);
                        composer9.updateRememberedValue(rememberValueInGroup13);
                    }
                    Function0 resultSupplier10 = (Function0) rememberValueInGroup13;
                    Object rememberValueInGroup14 = CommonUtils2.rememberValueInGroup(composer9, 1849434622);
                    if (rememberValueInGroup14 == companion7.getEmpty()) {
                        rememberValueInGroup14 = new DefaultCallback(6);
                        composer9.updateRememberedValue(rememberValueInGroup14);
                    }
                    composer9.endReplaceGroup();
                    GiveFeedbackScreenKt.GiveFeedbackScreen(giveFeedbackState4, "This is my feedback", function14, resultSupplier10, (Function1) rememberValueInGroup14, false, composer9, 28080, 32);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Uses the UI-status singleton with the sentence text and first argument 3.
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(992327299, intValue10, -1, "com.mirarel.nextory.feedback.ComposableSingletons$GiveFeedbackScreenKt.lambda$992327299.<anonymous> (GiveFeedbackScreen.kt:361)");
                    }
                    UiStatus uiStatus = UiStatus.INSTANCE;
                    // Same first argument as variants 6 and 8, so the status object is what
                    // separates these three samples.
                    GiveFeedbackState giveFeedbackState5 = new GiveFeedbackState(3, uiStatus, 12);
                    composer10.startReplaceGroup(1849434622);
                    Object obj10 = composer10.rememberedValue();
                    Composer.Companion companion8 = Composer.Companion;
                    if (obj10 == companion8.getEmpty()) {
                        obj10 = new DefaultCallback(29);
                        composer10.updateRememberedValue(obj10);
                    }
                    Function1 function15 = (Function1) obj10;
                    Object rememberValueInGroup15 = CommonUtils2.rememberValueInGroup(composer10, 1849434622);
                    if (rememberValueInGroup15 == companion8.getEmpty()) {
                        rememberValueInGroup15 = new LazyProvider(12);
                        composer10.updateRememberedValue(rememberValueInGroup15);
                    }
                    Function0 resultSupplier11 = (Function0) rememberValueInGroup15;
                    Object rememberValueInGroup16 = CommonUtils2.rememberValueInGroup(composer10, 1849434622);
                    if (rememberValueInGroup16 == companion8.getEmpty()) {
                        rememberValueInGroup16 = new DefaultCallback(6);
                        composer10.updateRememberedValue(rememberValueInGroup16);
                    }
                    composer10.endReplaceGroup();
                    GiveFeedbackScreenKt.GiveFeedbackScreen(giveFeedbackState5, "This is my feedback", function15, resultSupplier11, (Function1) rememberValueInGroup16, false, composer10, 28080, 32);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Draws an image with no remembered slots, so there is no replace group in this
            // branch.
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-391307247, intValue11, -1, "com.mirarel.nextory.search.inactive.ComposableSingletons$InactiveSearchKt.lambda$-391307247.<anonymous> (InactiveSearch.kt:293)");
                    }
                    // Both resource reads go through the composer and must run during composition,
                    // as they do here. The remaining image parameters are null or zero, and the
                    // trailing 124 is passed unchanged.
                    ImageKt.Image(PainterResources_androidKt.painterResource(com.mirarel.nextory.R.drawable.ic_close_16, composer11, 0), StringResources_androidKt.stringResource(com.mirarel.nextory.R.string.search_search_history_button, composer11, 0), null, null, null, 0.0f, null, composer11, 0, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Draws one section title and has no state or callbacks.
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if ((intValue12 & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-622727275, intValue12, -1, "com.mirarel.nextory.profile.inbox.ComposableSingletons$InboxScreenKt.lambda$-622727275.<anonymous> (InboxScreen.kt:163)");
                    }
                    // The title text is read from a string resource. The top and bottom paddings
                    // come from shared dimension constants, and the other optional parameters are
                    // null or false.
                    TextComposables.SectionTitle(StringResources_androidKt.stringResource(com.mirarel.nextory.R.string.notifications_settings_title, composer12, 0), Dimens.titleTopPadding, null, null, Dimens.titleBottomPadding, false, null, null, composer12, 0, 236);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // The first of two inbox variants. Each builds a view state and remembers four slots:
            // a supplier, two callbacks and a final supplier.
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                if ((intValue13 & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1120257025, intValue13, -1, "com.mirarel.nextory.profile.inbox.ComposableSingletons$InboxScreenKt.lambda$1120257025.<anonymous> (InboxScreen.kt:305)");
                    }
                    // The shared empty-list singleton becomes the messages of the view state, so
                    // this variant shows the inbox with no items.
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // Wraps the list with a fixed second argument of 4. Variant 13 uses the same
                    // value with a non-empty list.
                    ViewState2 viewState2 = new ViewState2(emptyList, 4);
                    WindowSizeClass windowSizeClass4 = WindowSizeClasses.expandedSizeClass();
                    composer13.startReplaceGroup(1849434622);
                    Object obj11 = composer13.rememberedValue();
                    Composer.Companion companion9 = Composer.Companion;
                    if (obj11 == companion9.getEmpty()) {
                        obj11 = new LazyProvider(12);
                        composer13.updateRememberedValue(obj11);
                    }
                    Function0 resultSupplier12 = (Function0) obj11;
                    Object rememberValueInGroup17 = CommonUtils2.rememberValueInGroup(composer13, 1849434622);
                    if (rememberValueInGroup17 == companion9.getEmpty()) {
                        // The two one-argument callbacks are of kinds 0 and 1 here, and of kinds 2
                        // and 3 in variant 13.
                        rememberValueInGroup17 = new ComposeCallback3(0);
                        composer13.updateRememberedValue(rememberValueInGroup17);
                    }
                    Function1 function16 = (Function1) rememberValueInGroup17;
                    Object rememberValueInGroup18 = CommonUtils2.rememberValueInGroup(composer13, 1849434622);
                    if (rememberValueInGroup18 == companion9.getEmpty()) {
                        rememberValueInGroup18 = new ComposeCallback3(1);
                        composer13.updateRememberedValue(rememberValueInGroup18);
                    }
                    Function1 function17 = (Function1) rememberValueInGroup18;
                    Object rememberValueInGroup19 = CommonUtils2.rememberValueInGroup(composer13, 1849434622);
                    if (rememberValueInGroup19 == companion9.getEmpty()) {
                        rememberValueInGroup19 = new LazyProvider(12);
                        composer13.updateRememberedValue(rememberValueInGroup19);
                    }
                    // The group ends before the content call so that the call's own groups are not
                    // nested inside this replace group.
                    composer13.endReplaceGroup();
                    // Arguments in order: the size class, the view state, a supplier, two
                    // callbacks, a second supplier, the composer and a fixed flags value.
                    InboxScreenKt.InboxContent(windowSizeClass4, viewState2, resultSupplier12, function16, function17, (Function0) rememberValueInGroup19, composer13, 224640);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Same structure as variant 12, but with three sample messages in place of the empty
            // list.
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Number) obj2).intValue();
                if ((intValue14 & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(670086289, intValue14, -1, "com.mirarel.nextory.profile.inbox.ComposableSingletons$InboxScreenKt.lambda$670086289.<anonymous> (InboxScreen.kt:248)");
                    }
                    // The timestamps are read from the clock on every run of this branch. Message
                    // "1" gets now, "2" gets now minus 5 hours (5 × 3,600,000 = 18,000,000 ms),
                    // and "3" gets now minus 2 days (172,800,000 ms). All three use the Banner
                    // type, and only "3" passes true for the boolean argument.
                    List asList = ArraysKt.asList(new InboxMessage[]{new InboxMessage("1", "Hey! Check this out!", "This is a book that you might like", null, null, false, System.currentTimeMillis(), MessageType.Banner), new InboxMessage("2", "Hey! This is a very long title that will wrap too two lines, at least on phones. But it will then get ellipsized.", "This description is also very long and will be allowed to wrap into two lines but absolutely not more than that.", null, null, false, System.currentTimeMillis() - Duration.ofHours(5L).toMillis(), MessageType.Banner), new InboxMessage("3", "Hello!", "Your last payment was not successful. Please check your payment details.", null, null, true, System.currentTimeMillis() - Duration.ofDays(2L).toMillis(), MessageType.Banner)});
                    // The list is not remembered, so each recomposition of this branch builds new
                    // message objects with fresh timestamps.
                    ViewState2 viewState22 = new ViewState2(asList, 4);
                    WindowSizeClass windowSizeClass5 = WindowSizeClasses.expandedSizeClass();
                    composer14.startReplaceGroup(1849434622);
                    Object obj12 = composer14.rememberedValue();
                    Composer.Companion companion10 = Composer.Companion;
                    if (obj12 == companion10.getEmpty()) {
                        obj12 = new LazyProvider(12);
                        composer14.updateRememberedValue(obj12);
                    }
                    Function0 resultSupplier13 = (Function0) obj12;
                    Object rememberValueInGroup20 = CommonUtils2.rememberValueInGroup(composer14, 1849434622);
                    if (rememberValueInGroup20 == companion10.getEmpty()) {
                        rememberValueInGroup20 = new ComposeCallback3(2);
                        composer14.updateRememberedValue(rememberValueInGroup20);
                    }
                    Function1 function18 = (Function1) rememberValueInGroup20;
                    Object rememberValueInGroup21 = CommonUtils2.rememberValueInGroup(composer14, 1849434622);
                    if (rememberValueInGroup21 == companion10.getEmpty()) {
                        rememberValueInGroup21 = new ComposeCallback3(3);
                        composer14.updateRememberedValue(rememberValueInGroup21);
                    }
                    Function1 function19 = (Function1) rememberValueInGroup21;
                    Object rememberValueInGroup22 = CommonUtils2.rememberValueInGroup(composer14, 1849434622);
                    if (rememberValueInGroup22 == companion10.getEmpty()) {
                        rememberValueInGroup22 = new LazyProvider(12);
                        composer14.updateRememberedValue(rememberValueInGroup22);
                    }
                    composer14.endReplaceGroup();
                    InboxScreenKt.InboxContent(windowSizeClass5, viewState22, resultSupplier13, function18, function19, (Function0) rememberValueInGroup22, composer14, 224640);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // No inputs are built in this branch.
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Number) obj2).intValue();
                if ((intValue15 & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(404603306, intValue15, -1, "com.mirarel.nextory.common.compose.material3.list.ComposableSingletons$ItemRowKt.lambda$404603306.<anonymous> (ItemRow.kt:41)");
                    }
                    // Nothing is emitted between the trace start and end. The branch only takes
                    // part in skipping and tracing.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Builds a filter state and remembers two slots, a supplier and a callback, in one
            // group.
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Number) obj2).intValue();
                if ((intValue16 & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1968656870, intValue16, -1, "com.mirarel.nextory.profile.filters.ComposableSingletons$LanguageFilterScreenKt.lambda$1968656870.<anonymous> (LanguageFilterScreen.kt:206)");
                    }
                    WindowSizeClass windowSizeClass6 = WindowSizeClasses.expandedSizeClass();
                    // Three entries with fixed codes. Only "en" has all three flags true, while
                    // "es" and "fi" have false, false, true. The state is built on every run and
                    // not remembered.
                    LanguageFilterState languageFilterState = new LanguageFilterState(ArraysKt.asList(new FlaggedEntry[]{new FlaggedEntry(true, true, true, "en"), new FlaggedEntry(false, false, true, "es"), new FlaggedEntry(false, false, true, "fi")}));
                    composer16.startReplaceGroup(1849434622);
                    Object obj13 = composer16.rememberedValue();
                    Composer.Companion companion11 = Composer.Companion;
                    if (obj13 == companion11.getEmpty()) {
                        obj13 = new LazyProvider(12);
                        composer16.updateRememberedValue(obj13);
                    }
                    Function0 resultSupplier14 = (Function0) obj13;
                    Object rememberValueInGroup23 = CommonUtils2.rememberValueInGroup(composer16, 1849434622);
                    if (rememberValueInGroup23 == companion11.getEmpty()) {
                        // A callback of kind 4 occupies the second slot.
                        rememberValueInGroup23 = new ComposeCallback3(4);
                        composer16.updateRememberedValue(rememberValueInGroup23);
                    }
                    composer16.endReplaceGroup();
                    // Passes the size class, the filter state, the supplier, the callback, the
                    // composer and a fixed flags value.
                    LanguageFilterScreenKt.LanguageFilterScreen(windowSizeClass6, languageFilterState, resultSupplier14, (Function1) rememberValueInGroup23, composer16, 3456);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // The first of three languages-page variants. All three read the same shared list and
            // remember two suppliers and a callback.
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Number) obj2).intValue();
                if ((intValue17 & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-688013755, intValue17, -1, "com.mirarel.nextory.onboarding.components.ComposableSingletons$LanguagesPageKt.lambda$-688013755.<anonymous> (LanguagesPage.kt:203)");
                    }
                    // The list is read from a shared static field rather than built here, so all
                    // three variants pass the same list instance.
                    List list4 = LanguagesPageKt.languages;
                    WindowSizeClass windowSizeClass7 = WindowSizeClasses.expandedSizeClass();
                    composer17.startReplaceGroup(1849434622);
                    Object obj14 = composer17.rememberedValue();
                    Composer.Companion companion12 = Composer.Companion;
                    if (obj14 == companion12.getEmpty()) {
                        obj14 = new LazyProvider(12);
                        composer17.updateRememberedValue(obj14);
                    }
                    Function0 resultSupplier15 = (Function0) obj14;
                    Object rememberValueInGroup24 = CommonUtils2.rememberValueInGroup(composer17, 1849434622);
                    if (rememberValueInGroup24 == companion12.getEmpty()) {
                        rememberValueInGroup24 = new LazyProvider(12);
                        composer17.updateRememberedValue(rememberValueInGroup24);
                    }
                    Function0 resultSupplier16 = (Function0) rememberValueInGroup24;
                    Object rememberValueInGroup25 = CommonUtils2.rememberValueInGroup(composer17, 1849434622);
                    if (rememberValueInGroup25 == companion12.getEmpty()) {
                        // Callback kinds 5, 6 and 7 are used by variants 16, 17 and 18
                        // respectively.
                        rememberValueInGroup25 = new ComposeCallback3(5);
                        composer17.updateRememberedValue(rememberValueInGroup25);
                    }
                    composer17.endReplaceGroup();
                    // false is passed as the sixth argument, followed by the composer and the two
                    // flags words 28032 and 32.
                    LanguagesPageKt.LanguagesPage(windowSizeClass7, list4, resultSupplier15, resultSupplier16, (Function1) rememberValueInGroup25, false, composer17, 28032, 32);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // The only languages-page variant that uses the medium size class.
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Number) obj2).intValue();
                if ((intValue18 & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1009034747, intValue18, -1, "com.mirarel.nextory.onboarding.components.ComposableSingletons$LanguagesPageKt.lambda$1009034747.<anonymous> (LanguagesPage.kt:231)");
                    }
                    List list5 = LanguagesPageKt.languages;
                    // The medium size class is the one input that differs from variants 16 and 18
                    // apart from the callback kind.
                    WindowSizeClass windowSizeClass8 = WindowSizeClasses.mediumSizeClass();
                    composer18.startReplaceGroup(1849434622);
                    Object obj15 = composer18.rememberedValue();
                    Composer.Companion companion13 = Composer.Companion;
                    if (obj15 == companion13.getEmpty()) {
                        obj15 = new LazyProvider(12);
                        composer18.updateRememberedValue(obj15);
                    }
                    Function0 resultSupplier17 = (Function0) obj15;
                    Object rememberValueInGroup26 = CommonUtils2.rememberValueInGroup(composer18, 1849434622);
                    if (rememberValueInGroup26 == companion13.getEmpty()) {
                        rememberValueInGroup26 = new LazyProvider(12);
                        composer18.updateRememberedValue(rememberValueInGroup26);
                    }
                    Function0 resultSupplier18 = (Function0) rememberValueInGroup26;
                    Object rememberValueInGroup27 = CommonUtils2.rememberValueInGroup(composer18, 1849434622);
                    if (rememberValueInGroup27 == companion13.getEmpty()) {
                        rememberValueInGroup27 = new ComposeCallback3(6);
                        composer18.updateRememberedValue(rememberValueInGroup27);
                    }
                    composer18.endReplaceGroup();
                    LanguagesPageKt.LanguagesPage(windowSizeClass8, list5, resultSupplier17, resultSupplier18, (Function1) rememberValueInGroup27, false, composer18, 28032, 32);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Built like variant 16, including the expanded size class. Only the callback kind and
            // the trace key differ.
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Number) obj2).intValue();
                if ((intValue19 & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2131338579, intValue19, -1, "com.mirarel.nextory.onboarding.components.ComposableSingletons$LanguagesPageKt.lambda$2131338579.<anonymous> (LanguagesPage.kt:217)");
                    }
                    List list6 = LanguagesPageKt.languages;
                    // Expanded here as well, so variants 16 and 18 give the page equal size-class
                    // inputs.
                    WindowSizeClass windowSizeClass9 = WindowSizeClasses.expandedSizeClass();
                    composer19.startReplaceGroup(1849434622);
                    Object obj16 = composer19.rememberedValue();
                    Composer.Companion companion14 = Composer.Companion;
                    if (obj16 == companion14.getEmpty()) {
                        obj16 = new LazyProvider(12);
                        composer19.updateRememberedValue(obj16);
                    }
                    Function0 resultSupplier19 = (Function0) obj16;
                    Object rememberValueInGroup28 = CommonUtils2.rememberValueInGroup(composer19, 1849434622);
                    if (rememberValueInGroup28 == companion14.getEmpty()) {
                        rememberValueInGroup28 = new LazyProvider(12);
                        composer19.updateRememberedValue(rememberValueInGroup28);
                    }
                    Function0 resultSupplier20 = (Function0) rememberValueInGroup28;
                    Object rememberValueInGroup29 = CommonUtils2.rememberValueInGroup(composer19, 1849434622);
                    if (rememberValueInGroup29 == companion14.getEmpty()) {
                        rememberValueInGroup29 = new ComposeCallback3(7);
                        composer19.updateRememberedValue(rememberValueInGroup29);
                    }
                    composer19.endReplaceGroup();
                    LanguagesPageKt.LanguagesPage(windowSizeClass9, list6, resultSupplier19, resultSupplier20, (Function1) rememberValueInGroup29, false, composer19, 28032, 32);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Draws a thumbnail from a drawable and two colours. There is no remembered state.
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Number) obj2).intValue();
                if ((intValue20 & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-138321357, intValue20, -1, "com.mirarel.nextory.library.ComposableSingletons$LibraryScreenKt.lambda$-138321357.<anonymous> (LibraryScreen.kt:358)");
                    }
                    // The first colour is the iconColor field read from the app's additional
                    // colours, which is cast to AppColors. The second is the onBackground colour
                    // of the current Material colour scheme. Both reads depend on the surrounding
                    // theme.
                    LibraryListItemComponents.SystemIconThumbnail(PainterResources_androidKt.painterResource(com.mirarel.nextory.R.drawable.ic_plus_24, composer20, 0), ((AppColors) AppThemeDefaults.additionalColors(composer20, 0)).iconColor, MaterialTheme.INSTANCE.getColorScheme(composer20, MaterialTheme.$stable).getOnBackground_0d7_KjU(), composer20, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Draws a single icon button with an accessibility label.
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Number) obj2).intValue();
                if ((intValue21 & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-897811884, intValue21, -1, "com.mirarel.nextory.player.miniplayer.ComposableSingletons$MiniPlayerKt.lambda$-897811884.<anonymous> (MiniPlayer.kt:139)");
                    }
                    // The painter and the label are both read from resources through the composer.
                    // The third argument is null.
                    PlayerIconComponents.PlayerIconButton(PainterResources_androidKt.painterResource(com.mirarel.nextory.R.drawable.ic_mini_bar_15_sec, composer21, 0), StringResources_androidKt.stringResource(com.mirarel.nextory.R.string.accessibility_audio_control_skip_backward_15sec_button, composer21, 0), null, composer21, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Draws a single icon button without a label.
            case 21:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Number) obj2).intValue();
                if ((intValue22 & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-6010438, intValue22, -1, "com.mirarel.nextory.epub.ui.minireader.ComposableSingletons$MiniReaderContentKt.lambda$-6010438.<anonymous> (MiniReaderContent.kt:30)");
                    }
                    // The content description is null here. The flags value 48 differs from
                    // variant 20's 0 and is passed unchanged.
                    PlayerIconComponents.PlayerIconButton(PainterResources_androidKt.painterResource(com.mirarel.nextory.R.drawable.ic_read_24, composer22, 0), null, null, composer22, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Draws one line of literal text with all style parameters left at their defaults.
            case 22:
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Number) obj2).intValue();
                if ((intValue23 & 3) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-126510029, intValue23, -1, "com.mirarel.nextory.login.networksettings.ComposableSingletons$NetworkSettingsScreenKt.lambda$-126510029.<anonymous> (NetworkSettingsScreen.kt:235)");
                    }
                    // Every optional Text parameter is null, zero or false. The final 131070 is
                    // passed unchanged as the defaults mask.
                    TextKt.Text__4IGK_g("Delete Header", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Same shape as variant 22, with the confirmation sentence as its text.
            case 23:
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Number) obj2).intValue();
                if ((intValue24 & 3) == 2 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-560202828, intValue24, -1, "com.mirarel.nextory.login.networksettings.ComposableSingletons$NetworkSettingsScreenKt.lambda$-560202828.<anonymous> (NetworkSettingsScreen.kt:236)");
                    }
                    // Uses the same default arguments and masks as variant 22.
                    TextKt.Text__4IGK_g("Are you sure you want to delete this header?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // The first of three network-settings variants. Each builds a state and remembers one
            // callback in its own group.
            case 24:
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Number) obj2).intValue();
                if ((intValue25 & 3) == 2 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-780244331, intValue25, -1, "com.mirarel.nextory.login.networksettings.ComposableSingletons$NetworkSettingsScreenKt.lambda$-780244331.<anonymous> (NetworkSettingsScreen.kt:349)");
                    }
                    // Uses the CUSTOM environment with a sample URL and a third argument of 8. The
                    // state is rebuilt on every run.
                    NetworkSettingsState networkSettingsState = new NetworkSettingsState(BuildEnvironment.CUSTOM, "http://customurl.com", 8);
                    // This group holds only one slot, so the composer's rememberedValue is read
                    // directly instead of through the helper.
                    composer25.startReplaceGroup(1849434622);
                    Object obj17 = composer25.rememberedValue();
                    // The same empty-sentinel check as elsewhere: callback kind 8 is created once
                    // and reused on recomposition.
                    if (obj17 == Composer.Companion.getEmpty()) {
                        obj17 = new ComposeCallback3(8);
                        composer25.updateRememberedValue(obj17);
                    }
                    composer25.endReplaceGroup();
                    // Passes the state, the remembered callback, the composer and the flags value
                    // 54.
                    NetworkSettingsComposables.networkSettingsScreen(networkSettingsState, (Function1) obj17, composer25, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Uses the ACCEPTANCE environment through the four-argument constructor.
            case 25:
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Number) obj2).intValue();
                if ((intValue26 & 3) == 2 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1009525570, intValue26, -1, "com.mirarel.nextory.login.networksettings.ComposableSingletons$NetworkSettingsScreenKt.lambda$1009525570.<anonymous> (NetworkSettingsScreen.kt:360)");
                    }
                    // An empty URL with false and true as the two boolean arguments, unlike the
                    // three-argument form used by variants 24 and 27.
                    NetworkSettingsState networkSettingsState2 = new NetworkSettingsState(BuildEnvironment.ACCEPTANCE, "", false, true);
                    composer26.startReplaceGroup(1849434622);
                    Object obj18 = composer26.rememberedValue();
                    if (obj18 == Composer.Companion.getEmpty()) {
                        obj18 = new ComposeCallback3(9);
                        composer26.updateRememberedValue(obj18);
                    }
                    composer26.endReplaceGroup();
                    NetworkSettingsComposables.networkSettingsScreen(networkSettingsState2, (Function1) obj18, composer26, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Draws a title string with a specific text style.
            case 26:
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Number) obj2).intValue();
                if ((intValue27 & 3) == 2 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(789751745, intValue27, -1, "com.mirarel.nextory.login.networksettings.ComposableSingletons$NetworkSettingsScreenKt.lambda$789751745.<anonymous> (NetworkSettingsScreen.kt:111)");
                    }
                    AppTypography.from(MaterialTheme.INSTANCE);
                    // Unlike variants 22 and 23, this call passes a text style and uses 65534 as
                    // its final mask. The literal text is passed as is, not read from a resource.
                    TextKt.Text__4IGK_g("Network Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles2.defaultTextStyle, composer27, 6, 0, 65534);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Uses the STAGING environment with the same sample URL as variant 24.
            case 27:
                Composer composer28 = (Composer) obj;
                int intValue28 = ((Number) obj2).intValue();
                if ((intValue28 & 3) == 2 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(823002948, intValue28, -1, "com.mirarel.nextory.login.networksettings.ComposableSingletons$NetworkSettingsScreenKt.lambda$823002948.<anonymous> (NetworkSettingsScreen.kt:338)");
                    }
                    // The third argument is 12 here, against 8 in variant 24. The environment and
                    // that number are the only differences between the two states.
                    NetworkSettingsState networkSettingsState3 = new NetworkSettingsState(BuildEnvironment.STAGING, "http://customurl.com", 12);
                    composer28.startReplaceGroup(1849434622);
                    Object obj19 = composer28.rememberedValue();
                    if (obj19 == Composer.Companion.getEmpty()) {
                        obj19 = new ComposeCallback3(10);
                        composer28.updateRememberedValue(obj19);
                    }
                    composer28.endReplaceGroup();
                    NetworkSettingsComposables.networkSettingsScreen(networkSettingsState3, (Function1) obj19, composer28, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Draws a full-page loader with no state and no remembered slots.
            case 28:
                Composer composer29 = (Composer) obj;
                int intValue29 = ((Number) obj2).intValue();
                if ((intValue29 & 3) == 2 && composer29.getSkipping()) {
                    composer29.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1739365651, intValue29, -1, "com.mirarel.nextory.home.ComposableSingletons$NxAppKt.lambda$1739365651.<anonymous> (NxApp.kt:757)");
                    }
                    // Passes null, 0L and 0.0f for the visible parameters, with a flags value of 0
                    // and a defaults mask of 7.
                    LoaderComponents.FullPageLoader(null, 0L, 0.0f, composer29, 0, 7);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            // Handles every variant without its own case: 29 through the shared field, and any
            // other value given to the public constructor.
            default:
                Composer composer30 = (Composer) obj;
                int intValue30 = ((Number) obj2).intValue();
                if ((intValue30 & 3) == 2 && composer30.getSkipping()) {
                    composer30.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-122061841, intValue30, -1, "com.mirarel.nextory.pincode.input.components.ComposableSingletons$PinCodeInputAppBarKt.lambda$-122061841.<anonymous> (PinCodeInputAppBar.kt:18)");
                    }
                    // As in variant 14, only the trace markers run here, so nothing is emitted.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
        }
        // Every branch, including the skip path, ends here and returns the Unit captured at the
        // start.
        return unit;
    }
}
