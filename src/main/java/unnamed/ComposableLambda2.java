/*
 * Holds thirty shared Function2 instances, each fixed to one index. When invoked with a Compose
 * Composer and an integer of changed flags, an instance draws one fixed piece of UI, chosen by a
 * switch on that index. Most branches build canned sample data (window size classes, sample
 * profiles, copied UI states) and callbacks kept in the composition, then pass them to a profile
 * list, a profile-selection screen or a sign-in screen. The other branches draw a single icon,
 * call-out, label or title, or wrap stored content in a theme. Every branch runs in the same
 * order: check whether it may skip, open a trace event if tracing is on, emit its UI, close the
 * trace event, and return Unit.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.mirarel.nextory.R;
import com.mirarel.nextory.models.login.SoftLogoutReason;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Implements the plain two-argument function type, so one instance can be passed anywhere a
 * composable content lambda taking a Composer and changed flags is expected. An instance holds no
 * state except its index, so a single constant can be shared by any number of compositions at the
 * same time.
 */
public final class ComposableLambda2 implements Function2 {
    /**
     * Each constant fixes the index that invoke switches on, and invoke reads nothing else. The
     * number given here, not the constant's name, decides what is drawn. The thirty constants
     * cover indices 0 to 29. Index 29 has no case of its own and is served by the default branch.
     */
    public static final ComposableLambda2 CALL_OUT_INFO = new ComposableLambda2(0);
    public static final ComposableLambda2 PROFILES_LIST_INFO_ICON = new ComposableLambda2(1);
    public static final ComposableLambda2 PROFILES_LIST_COMPACT = new ComposableLambda2(2);
    public static final ComposableLambda2 PROFILES_LIST_LONG_NAME = new ComposableLambda2(3);
    public static final ComposableLambda2 PROFILES_LIST_TWO_PROFILES = new ComposableLambda2(4);
    public static final ComposableLambda2 PROFILES_LIST_MEDIUM_FOUR = new ComposableLambda2(5);
    public static final ComposableLambda2 PROFILES_LIST_COMPACT_ENABLED = new ComposableLambda2(6);
    public static final ComposableLambda2 PROFILES_LIST_MEDIUM = new ComposableLambda2(7);
    /**
     * Indices 8, 9 and 12 make the same ListItemArrow call with the same arguments. They differ
     * only in the trace key and label passed to the tracer, so their output is the same.
     */
    public static final ComposableLambda2 PROFILES_DOWNLOADS_ARROW = new ComposableLambda2(8);
    public static final ComposableLambda2 PROFILES_ITEM_ARROW = new ComposableLambda2(9);
    /**
     * Indices 10 and 11 both call ListItemIcon with the same trailing arguments. The only
     * difference is the drawable: an account outline for 10 and a download icon for 11.
     */
    public static final ComposableLambda2 PROFILES_ACCOUNT_ICON = new ComposableLambda2(10);
    public static final ComposableLambda2 PROFILES_DOWNLOADS_ICON = new ComposableLambda2(11);
    public static final ComposableLambda2 PROFILES_ACCOUNT_ARROW = new ComposableLambda2(12);
    /**
     * Indices 13 to 16 and 22 each call SelectProfilesScreen directly, with different size classes
     * or copied states. Indices 17 to 21 instead wrap a content value read from ProfileStrings in
     * StringText.PreviewTheme.
     */
    public static final ComposableLambda2 SELECT_PROFILE_COMPACT = new ComposableLambda2(13);
    public static final ComposableLambda2 SELECT_PROFILE_TWO_PROFILES = new ComposableLambda2(14);
    public static final ComposableLambda2 SELECT_PROFILE_EMPTY = new ComposableLambda2(15);
    public static final ComposableLambda2 SELECT_PROFILE_SAME_PROFILE = new ComposableLambda2(16);
    public static final ComposableLambda2 SELECT_PROFILE_COMPACT_PREVIEW = new ComposableLambda2(17);
    public static final ComposableLambda2 SELECT_PROFILE_MEDIUM_PREVIEW = new ComposableLambda2(18);
    public static final ComposableLambda2 SELECT_PROFILE_EMPTY_PREVIEW = new ComposableLambda2(19);
    public static final ComposableLambda2 SELECT_PROFILE_SAME_PROFILE_PREVIEW = new ComposableLambda2(20);
    public static final ComposableLambda2 SELECT_PROFILE_TWO_PROFILES_PREVIEW = new ComposableLambda2(21);
    public static final ComposableLambda2 SELECT_PROFILE_MEDIUM = new ComposableLambda2(22);
    /**
     * Indices 23 to 28 are not handled inline in invoke. They go to private methods further down,
     * each of which repeats the same skip and trace structure around its own UI.
     */
    public static final ComposableLambda2 SIGN_IN_SCREEN_CONTENT = new ComposableLambda2(23);
    public static final ComposableLambda2 SIGN_IN_BUTTON_LABEL = new ComposableLambda2(24);
    /**
     * Index 25 is routed to signInSnackbarHost. That method does not draw a snackbar itself: it
     * passes ComposableSingletonsDefaults.contentLambda5 to a theme composable.
     */
    public static final ComposableLambda2 SIGN_IN_PREVIEW = new ComposableLambda2(25);
    /**
     * Indices 26, 27 and 29 all end in a Text call with the same literal "Small Top App Bar" and
     * the same arguments. Only their trace keys differ.
     */
    public static final ComposableLambda2 TOP_APP_BAR_SMALL_TITLE = new ComposableLambda2(26);
    public static final ComposableLambda2 TOP_APP_BAR_SMALL_TITLE_ALT = new ComposableLambda2(27);
    /**
     * Index 28 maps to topAppBarPlainContent, which opens and closes a trace event but emits no UI
     * at all.
     */
    public static final ComposableLambda2 TOP_APP_BAR_EMPTY_CONTENT = new ComposableLambda2(28);
    public static final ComposableLambda2 TOP_APP_BAR_TITLE = new ComposableLambda2(29);

    // Each instance renders one composable lambda, selected by its index.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the index-14 branch uses this counter, to build its two-profile list. It is a
        // local, so every call starts it at 0 and repeated invocations never carry a count over.
        int i = 0;
        // Every inline branch returns this same Unit value, as the Function2 contract requires an
        // Object result even when a call exists only for its side effects.
        Unit none = Unit.INSTANCE;
        // Indices 0 to 21 are handled inline and 22 to 28 are delegated to private methods. Index
        // 29, and any other value a caller passes to the public constructor, falls through to the
        // default branch.
        switch (this.index) {
            case 0:
                // The Composer is the receiver for every remember, group and emit call in this
                // branch. Casting it first means a wrong argument fails before any group is
                // opened.
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The body is skipped only when the low two bits of the changed flags equal 2 and
                // the composer itself reports that skipping is allowed. For example, flags 6 give
                // 6 & 3 = 2, so the body is skipped if the composer agrees. Flags 1 give 1 & 3 =
                // 1, so the body always runs. Flags 2 with a composer that is not skipping also
                // run the body.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    // skipToGroupEnd lets the composer keep whatever this lambda emitted last time
                    // instead of running it again. That is why the skip path must not emit or
                    // remember anything itself.
                    composer.skipToGroupEnd();
                } else {
                    // Tracing is checked before starting a trace event, so the key, flags and
                    // label are only handed over when a trace is being recorded. The matching end
                    // call below is guarded by the same check, so starts and ends stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(514590183, intValue, -1, "com.mirarel.nextory.common.compose.material3.messaging.ComposableSingletons$CallOutKt.lambda$514590183.<anonymous> (CallOut.kt:207)");
                    }
                    // CallOut receives a localized string from the kids onboarding formats
                    // resource and a painter for the info drawable. Both are resolved through the
                    // composer, so they follow the current configuration. The nulls, the false and
                    // the two trailing integers are passed through unchanged for CallOut to
                    // interpret.
                    CallOutComposables.CallOut(null, StringResources_androidKt.stringResource(R.string.kids_onboarding_formats_read_and_listen_info, composer, 0), null, false, null, null, PainterResources_androidKt.painterResource(R.drawable.ic_info, composer, 0), null, null, composer, 6, 956);
                    // This check must also run after the UI is emitted. Without the end call, a
                    // trace started above would stay open across the rest of the composition.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return none;
            case 1:
                // Same skip and trace structure as index 0; only the content differs.
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1727573617, intValue2, -1, "com.mirarel.nextory.profile.components.ComposableSingletons$ProfilesListKt.lambda$-1727573617.<anonymous> (ProfilesList.kt:339)");
                    }
                    // Draws a single Icon from the info drawable. Its content description is the
                    // localized global send-login-link string, and its tint is read at composition
                    // time from the current MaterialTheme colour scheme's onSurface value. A theme
                    // change therefore recolours it on recomposition.
                    IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.ic_info, composer2, 0), StringResources_androidKt.stringResource(R.string.global_action_send_login_link, composer2, 0), null, MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable).getOnSurface_0d7_KjU(), composer2, 0, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return none;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-606015365, intValue3, -1, "com.mirarel.nextory.profile.components.ComposableSingletons$ProfilesListKt.lambda$-606015365.<anonymous> (ProfilesList.kt:394)");
                    }
                    // A one-item list holding a preview profile built from a display name and a
                    // hex colour string. The list is rebuilt every time the body runs, because it
                    // is not remembered.
                    List list = CollectionsKt.listOf(ProfilesListKt.previewProfile("John", "#BA3C3C"));
                    // Indices 2, 3, 4 and 6 use the compact size class. Indices 5 and 7 use the
                    // medium one.
                    WindowSizeClass compact = WindowSizeClasses.compactSizeClass();
                    // The spacing value is read fresh on each run, so a change to Dimens2.spacing
                    // reaches the profile list on the next composition.
                    float f = Dimens2.spacing;
                    // Opens a replace group so that every callback for this call is kept under one
                    // key. The group is closed again before profilesList runs, so the list's own
                    // groups are not nested inside it.
                    composer3.startReplaceGroup(1849434622);
                    // The first slot is read with rememberedValue. Composer.Empty comes back only
                    // when nothing has been stored there yet, which in practice means the first
                    // composition of this group.
                    Object rememberedValue = composer3.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedValue == companion.getEmpty()) {
                        // Created only on that first pass and then stored. Later recompositions
                        // return the same instance, so profilesList receives an identical callback
                        // and is not made to recompose just because a new lambda was built.
                        rememberedValue = new ComposeCallback3(13);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    // Every slot after the first is read through CommonUtils2.rememberValueInGroup
                    // with the same group key. Its result is tested against Empty exactly as
                    // rememberedValue's is. Slots are matched by position, so swapping two of
                    // these blocks would hand each callback the other's stored object on the next
                    // recomposition.
                    Object rememberValueInGroup = CommonUtils2.rememberValueInGroup(composer3, 1849434622);
                    if (rememberValueInGroup == companion.getEmpty()) {
                        rememberValueInGroup = new ComposeCallback(13);
                        composer3.updateRememberedValue(rememberValueInGroup);
                    }
                    // This Function0 and the three that follow are all built as
                    // ComposeCallback(13), but each sits in its own slot, so profilesList gets
                    // four separate instances. A stored value of a different type in a slot would
                    // make this cast throw ClassCastException.
                    Function0 resultSupplier = (Function0) rememberValueInGroup;
                    Object rememberValueInGroup2 = CommonUtils2.rememberValueInGroup(composer3, 1849434622);
                    if (rememberValueInGroup2 == companion.getEmpty()) {
                        rememberValueInGroup2 = new ComposeCallback(13);
                        composer3.updateRememberedValue(rememberValueInGroup2);
                    }
                    Function0 resultSupplier2 = (Function0) rememberValueInGroup2;
                    Object rememberValueInGroup3 = CommonUtils2.rememberValueInGroup(composer3, 1849434622);
                    if (rememberValueInGroup3 == companion.getEmpty()) {
                        rememberValueInGroup3 = new ComposeCallback(13);
                        composer3.updateRememberedValue(rememberValueInGroup3);
                    }
                    Function0 resultSupplier3 = (Function0) rememberValueInGroup3;
                    Object rememberValueInGroup4 = CommonUtils2.rememberValueInGroup(composer3, 1849434622);
                    if (rememberValueInGroup4 == companion.getEmpty()) {
                        rememberValueInGroup4 = new ComposeCallback(13);
                        composer3.updateRememberedValue(rememberValueInGroup4);
                    }
                    // Must pair with the startReplaceGroup above before any other group is opened.
                    // Leaving the group open would misalign every slot read for the rest of this
                    // composition.
                    composer3.endReplaceGroup();
                    // Argument order is the size class, the spacing, a boolean, the profile list,
                    // an integer and a second boolean, then the Function1, four Function0 values
                    // and a null. Index 2 passes compact, false, one profile, 2, true. The
                    // trailing three integers are passed as they are.
                    ProfilesListKt.profilesList(compact, f, false, list, 2, true, function1, resultSupplier, resultSupplier2, resultSupplier3, (Function0) rememberValueInGroup4, null, composer3, 920347008, 6, 2048);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return none;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1469346927, intValue4, -1, "com.mirarel.nextory.profile.components.ComposableSingletons$ProfilesListKt.lambda$1469346927.<anonymous> (ProfilesList.kt:352)");
                    }
                    // Uses the same single-profile setup as index 2, but with a much longer
                    // display name, so this branch renders the list with one wide entry.
                    List list2 = CollectionsKt.listOf(ProfilesListKt.previewProfile("John.Very.long.name@test.example", "#BA3C3C"));
                    WindowSizeClass compact2 = WindowSizeClasses.compactSizeClass();
                    float f2 = Dimens2.spacing;
                    composer4.startReplaceGroup(1849434622);
                    Object rememberedValue2 = composer4.rememberedValue();
                    Composer.Companion companion2 = Composer.Companion;
                    if (rememberedValue2 == companion2.getEmpty()) {
                        // Each profile-list branch stores a different ComposeCallback3 argument:
                        // 13 for index 2, then 14 to 18 for indices 3 to 7. The four Function0
                        // slots keep 13 throughout.
                        rememberedValue2 = new ComposeCallback3(14);
                        composer4.updateRememberedValue(rememberedValue2);
                    }
                    Function1 function12 = (Function1) rememberedValue2;
                    Object rememberValueInGroup5 = CommonUtils2.rememberValueInGroup(composer4, 1849434622);
                    if (rememberValueInGroup5 == companion2.getEmpty()) {
                        rememberValueInGroup5 = new ComposeCallback(13);
                        composer4.updateRememberedValue(rememberValueInGroup5);
                    }
                    Function0 resultSupplier4 = (Function0) rememberValueInGroup5;
                    Object rememberValueInGroup6 = CommonUtils2.rememberValueInGroup(composer4, 1849434622);
                    if (rememberValueInGroup6 == companion2.getEmpty()) {
                        rememberValueInGroup6 = new ComposeCallback(13);
                        composer4.updateRememberedValue(rememberValueInGroup6);
                    }
                    Function0 resultSupplier5 = (Function0) rememberValueInGroup6;
                    Object rememberValueInGroup7 = CommonUtils2.rememberValueInGroup(composer4, 1849434622);
                    if (rememberValueInGroup7 == companion2.getEmpty()) {
                        rememberValueInGroup7 = new ComposeCallback(13);
                        composer4.updateRememberedValue(rememberValueInGroup7);
                    }
                    Function0 resultSupplier6 = (Function0) rememberValueInGroup7;
                    Object rememberValueInGroup8 = CommonUtils2.rememberValueInGroup(composer4, 1849434622);
                    if (rememberValueInGroup8 == companion2.getEmpty()) {
                        rememberValueInGroup8 = new ComposeCallback(13);
                        composer4.updateRememberedValue(rememberValueInGroup8);
                    }
                    composer4.endReplaceGroup();
                    // Index 3 passes compact, false, the long-name list, 4 and true. So besides
                    // the name, it differs from index 2 only in the integer argument, 4 instead of
                    // 2.
                    ProfilesListKt.profilesList(compact2, f2, false, list2, 4, true, function12, resultSupplier4, resultSupplier5, resultSupplier6, (Function0) rememberValueInGroup8, null, composer4, 920347008, 6, 2048);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return none;
            case 4:
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                if ((intValue5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2052066643, intValue5, -1, "com.mirarel.nextory.profile.components.ComposableSingletons$ProfilesListKt.lambda$2052066643.<anonymous> (ProfilesList.kt:457)");
                    }
                    // The array form of listOf keeps the order given, so the first profile comes
                    // before the second in the list that profilesList receives.
                    List profiles = CollectionsKt.listOf(new ListItem[]{ProfilesListKt.previewProfile("John", "#BA3C3C"), ProfilesListKt.previewProfile("Amanda", "#11203C")});
                    WindowSizeClass compact3 = WindowSizeClasses.compactSizeClass();
                    float f3 = Dimens2.spacing;
                    composer5.startReplaceGroup(1849434622);
                    Object rememberedValue3 = composer5.rememberedValue();
                    Composer.Companion companion3 = Composer.Companion;
                    if (rememberedValue3 == companion3.getEmpty()) {
                        rememberedValue3 = new ComposeCallback3(15);
                        composer5.updateRememberedValue(rememberedValue3);
                    }
                    Function1 function13 = (Function1) rememberedValue3;
                    Object rememberValueInGroup9 = CommonUtils2.rememberValueInGroup(composer5, 1849434622);
                    if (rememberValueInGroup9 == companion3.getEmpty()) {
                        rememberValueInGroup9 = new ComposeCallback(13);
                        composer5.updateRememberedValue(rememberValueInGroup9);
                    }
                    Function0 resultSupplier7 = (Function0) rememberValueInGroup9;
                    Object rememberValueInGroup10 = CommonUtils2.rememberValueInGroup(composer5, 1849434622);
                    if (rememberValueInGroup10 == companion3.getEmpty()) {
                        rememberValueInGroup10 = new ComposeCallback(13);
                        composer5.updateRememberedValue(rememberValueInGroup10);
                    }
                    Function0 resultSupplier8 = (Function0) rememberValueInGroup10;
                    Object rememberValueInGroup11 = CommonUtils2.rememberValueInGroup(composer5, 1849434622);
                    if (rememberValueInGroup11 == companion3.getEmpty()) {
                        rememberValueInGroup11 = new ComposeCallback(13);
                        composer5.updateRememberedValue(rememberValueInGroup11);
                    }
                    Function0 resultSupplier9 = (Function0) rememberValueInGroup11;
                    Object rememberValueInGroup12 = CommonUtils2.rememberValueInGroup(composer5, 1849434622);
                    if (rememberValueInGroup12 == companion3.getEmpty()) {
                        rememberValueInGroup12 = new ComposeCallback(13);
                        composer5.updateRememberedValue(rememberValueInGroup12);
                    }
                    composer5.endReplaceGroup();
                    // Index 4 is the only profile-list branch with two profiles. It passes
                    // compact, true, the two-profile list, 4 and true.
                    ProfilesListKt.profilesList(compact3, f3, true, profiles, 4, true, function13, resultSupplier7, resultSupplier8, resultSupplier9, (Function0) rememberValueInGroup12, null, composer5, 920347008, 6, 2048);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return none;
            case 5:
                Composer composer6 = (Composer) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                if ((intValue6 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(368490345, intValue6, -1, "com.mirarel.nextory.profile.components.ComposableSingletons$ProfilesListKt.lambda$368490345.<anonymous> (ProfilesList.kt:373)");
                    }
                    List list3 = CollectionsKt.listOf(ProfilesListKt.previewProfile("John", "#BA3C3C"));
                    // The medium size class lets this branch show the list at a wider layout than
                    // the compact ones.
                    WindowSizeClass medium = WindowSizeClasses.mediumSizeClass();
                    float f4 = Dimens2.spacing;
                    composer6.startReplaceGroup(1849434622);
                    Object rememberedValue4 = composer6.rememberedValue();
                    Composer.Companion companion4 = Composer.Companion;
                    if (rememberedValue4 == companion4.getEmpty()) {
                        rememberedValue4 = new ComposeCallback3(16);
                        composer6.updateRememberedValue(rememberedValue4);
                    }
                    Function1 function14 = (Function1) rememberedValue4;
                    Object rememberValueInGroup13 = CommonUtils2.rememberValueInGroup(composer6, 1849434622);
                    if (rememberValueInGroup13 == companion4.getEmpty()) {
                        rememberValueInGroup13 = new ComposeCallback(13);
                        composer6.updateRememberedValue(rememberValueInGroup13);
                    }
                    Function0 resultSupplier10 = (Function0) rememberValueInGroup13;
                    Object rememberValueInGroup14 = CommonUtils2.rememberValueInGroup(composer6, 1849434622);
                    if (rememberValueInGroup14 == companion4.getEmpty()) {
                        rememberValueInGroup14 = new ComposeCallback(13);
                        composer6.updateRememberedValue(rememberValueInGroup14);
                    }
                    Function0 resultSupplier11 = (Function0) rememberValueInGroup14;
                    Object rememberValueInGroup15 = CommonUtils2.rememberValueInGroup(composer6, 1849434622);
                    if (rememberValueInGroup15 == companion4.getEmpty()) {
                        rememberValueInGroup15 = new ComposeCallback(13);
                        composer6.updateRememberedValue(rememberValueInGroup15);
                    }
                    Function0 resultSupplier12 = (Function0) rememberValueInGroup15;
                    Object rememberValueInGroup16 = CommonUtils2.rememberValueInGroup(composer6, 1849434622);
                    if (rememberValueInGroup16 == companion4.getEmpty()) {
                        rememberValueInGroup16 = new ComposeCallback(13);
                        composer6.updateRememberedValue(rememberValueInGroup16);
                    }
                    composer6.endReplaceGroup();
                    // Index 5 passes medium, false, one profile, 4 and false. It is the only
                    // profile-list branch whose second boolean is false.
                    ProfilesListKt.profilesList(medium, f4, false, list3, 4, false, function14, resultSupplier10, resultSupplier11, resultSupplier12, (Function0) rememberValueInGroup16, null, composer6, 920347008, 6, 2048);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return none;
            case 6:
                Composer composer7 = (Composer) composerArg;
                int intValue7 = ((Number) changedArg).intValue();
                if ((intValue7 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(55172253, intValue7, -1, "com.mirarel.nextory.profile.components.ComposableSingletons$ProfilesListKt.lambda$55172253.<anonymous> (ProfilesList.kt:436)");
                    }
                    List list4 = CollectionsKt.listOf(ProfilesListKt.previewProfile("John", "#BA3C3C"));
                    // Index 6 pairs the compact size class with the one-profile list. Its
                    // differences from index 2 show up only in the booleans and integer passed
                    // below.
                    WindowSizeClass compact4 = WindowSizeClasses.compactSizeClass();
                    float f5 = Dimens2.spacing;
                    composer7.startReplaceGroup(1849434622);
                    Object rememberedValue5 = composer7.rememberedValue();
                    Composer.Companion companion5 = Composer.Companion;
                    if (rememberedValue5 == companion5.getEmpty()) {
                        rememberedValue5 = new ComposeCallback3(17);
                        composer7.updateRememberedValue(rememberedValue5);
                    }
                    Function1 function15 = (Function1) rememberedValue5;
                    Object rememberValueInGroup17 = CommonUtils2.rememberValueInGroup(composer7, 1849434622);
                    if (rememberValueInGroup17 == companion5.getEmpty()) {
                        rememberValueInGroup17 = new ComposeCallback(13);
                        composer7.updateRememberedValue(rememberValueInGroup17);
                    }
                    Function0 resultSupplier13 = (Function0) rememberValueInGroup17;
                    Object rememberValueInGroup18 = CommonUtils2.rememberValueInGroup(composer7, 1849434622);
                    if (rememberValueInGroup18 == companion5.getEmpty()) {
                        rememberValueInGroup18 = new ComposeCallback(13);
                        composer7.updateRememberedValue(rememberValueInGroup18);
                    }
                    Function0 resultSupplier14 = (Function0) rememberValueInGroup18;
                    Object rememberValueInGroup19 = CommonUtils2.rememberValueInGroup(composer7, 1849434622);
                    if (rememberValueInGroup19 == companion5.getEmpty()) {
                        rememberValueInGroup19 = new ComposeCallback(13);
                        composer7.updateRememberedValue(rememberValueInGroup19);
                    }
                    Function0 resultSupplier15 = (Function0) rememberValueInGroup19;
                    Object rememberValueInGroup20 = CommonUtils2.rememberValueInGroup(composer7, 1849434622);
                    if (rememberValueInGroup20 == companion5.getEmpty()) {
                        rememberValueInGroup20 = new ComposeCallback(13);
                        composer7.updateRememberedValue(rememberValueInGroup20);
                    }
                    composer7.endReplaceGroup();
                    // Index 6 passes compact, true, one profile, 2 and true. It matches index 2
                    // except that its first boolean is true.
                    ProfilesListKt.profilesList(compact4, f5, true, list4, 2, true, function15, resultSupplier13, resultSupplier14, resultSupplier15, (Function0) rememberValueInGroup20, null, composer7, 920347008, 6, 2048);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return none;
            case 7:
                Composer composer8 = (Composer) composerArg;
                int intValue8 = ((Number) changedArg).intValue();
                if ((intValue8 & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(817953397, intValue8, -1, "com.mirarel.nextory.profile.components.ComposableSingletons$ProfilesListKt.lambda$817953397.<anonymous> (ProfilesList.kt:415)");
                    }
                    List list5 = CollectionsKt.listOf(ProfilesListKt.previewProfile("John", "#BA3C3C"));
                    // Index 7 uses the medium size class with the same one-profile list as index
                    // 5.
                    WindowSizeClass medium2 = WindowSizeClasses.mediumSizeClass();
                    float f6 = Dimens2.spacing;
                    composer8.startReplaceGroup(1849434622);
                    Object rememberedValue6 = composer8.rememberedValue();
                    Composer.Companion companion6 = Composer.Companion;
                    if (rememberedValue6 == companion6.getEmpty()) {
                        rememberedValue6 = new ComposeCallback3(18);
                        composer8.updateRememberedValue(rememberedValue6);
                    }
                    Function1 function16 = (Function1) rememberedValue6;
                    Object rememberValueInGroup21 = CommonUtils2.rememberValueInGroup(composer8, 1849434622);
                    if (rememberValueInGroup21 == companion6.getEmpty()) {
                        rememberValueInGroup21 = new ComposeCallback(13);
                        composer8.updateRememberedValue(rememberValueInGroup21);
                    }
                    Function0 resultSupplier16 = (Function0) rememberValueInGroup21;
                    Object rememberValueInGroup22 = CommonUtils2.rememberValueInGroup(composer8, 1849434622);
                    if (rememberValueInGroup22 == companion6.getEmpty()) {
                        rememberValueInGroup22 = new ComposeCallback(13);
                        composer8.updateRememberedValue(rememberValueInGroup22);
                    }
                    Function0 resultSupplier17 = (Function0) rememberValueInGroup22;
                    Object rememberValueInGroup23 = CommonUtils2.rememberValueInGroup(composer8, 1849434622);
                    if (rememberValueInGroup23 == companion6.getEmpty()) {
                        rememberValueInGroup23 = new ComposeCallback(13);
                        composer8.updateRememberedValue(rememberValueInGroup23);
                    }
                    Function0 resultSupplier18 = (Function0) rememberValueInGroup23;
                    Object rememberValueInGroup24 = CommonUtils2.rememberValueInGroup(composer8, 1849434622);
                    if (rememberValueInGroup24 == companion6.getEmpty()) {
                        rememberValueInGroup24 = new ComposeCallback(13);
                        composer8.updateRememberedValue(rememberValueInGroup24);
                    }
                    composer8.endReplaceGroup();
                    // Index 7 passes medium, false, one profile, 2 and true. It differs from index
                    // 5 in the integer (2 instead of 4) and in the second boolean.
                    ProfilesListKt.profilesList(medium2, f6, false, list5, 2, true, function16, resultSupplier16, resultSupplier17, resultSupplier18, (Function0) rememberValueInGroup24, null, composer8, 920347008, 6, 2048);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return none;
            case 8:
                Composer composer9 = (Composer) composerArg;
                int intValue9 = ((Number) changedArg).intValue();
                if ((intValue9 & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1799401351, intValue9, -1, "com.mirarel.nextory.profile.ComposableSingletons$ProfilesScreenKt.lambda$-1799401351.<anonymous> (ProfilesScreen.kt:925)");
                    }
                    // The two nulls and the final 3 are handed to ListItemArrow unchanged, so the
                    // arrow's own defaults decide its look. The same call appears for indices 9
                    // and 12.
                    ListItemKt.ListItemArrow(null, null, composer9, 0, 3);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return none;
            case 9:
                Composer composer10 = (Composer) composerArg;
                int intValue10 = ((Number) changedArg).intValue();
                if ((intValue10 & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-428628465, intValue10, -1, "com.mirarel.nextory.profile.ComposableSingletons$ProfilesScreenKt.lambda$-428628465.<anonymous> (ProfilesScreen.kt:831)");
                    }
                    // Identical to the index-8 call; only the trace event around it tells the two
                    // branches apart.
                    ListItemKt.ListItemArrow(null, null, composer10, 0, 3);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return none;
            case 10:
                Composer composer11 = (Composer) composerArg;
                int intValue11 = ((Number) changedArg).intValue();
                if ((intValue11 & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1955977391, intValue11, -1, "com.mirarel.nextory.profile.ComposableSingletons$ProfilesScreenKt.lambda$1955977391.<anonymous> (ProfilesScreen.kt:899)");
                    }
                    // The painter is resolved through this composer, so the account drawable
                    // follows the current configuration. The null, false and null arguments and
                    // the trailing 14 are left for ListItemIcon to interpret.
                    ListItemKt.ListItemIcon(PainterResources_androidKt.painterResource(R.drawable.ic_account_outline, composer11, 0), null, false, null, composer11, 0, 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return none;
            case 11:
                Composer composer12 = (Composer) composerArg;
                int intValue12 = ((Number) changedArg).intValue();
                if ((intValue12 & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2061602264, intValue12, -1, "com.mirarel.nextory.profile.ComposableSingletons$ProfilesScreenKt.lambda$2061602264.<anonymous> (ProfilesScreen.kt:926)");
                    }
                    // Same ListItemIcon call as index 10, but with the download drawable.
                    ListItemKt.ListItemIcon(PainterResources_androidKt.painterResource(R.drawable.ic_download_24, composer12, 0), null, false, null, composer12, 0, 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return none;
            case 12:
                Composer composer13 = (Composer) composerArg;
                int intValue13 = ((Number) changedArg).intValue();
                if ((intValue13 & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(244699024, intValue13, -1, "com.mirarel.nextory.profile.ComposableSingletons$ProfilesScreenKt.lambda$244699024.<anonymous> (ProfilesScreen.kt:900)");
                    }
                    // A third copy of the plain arrow call, matching indices 8 and 9.
                    ListItemKt.ListItemArrow(null, null, composer13, 0, 3);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return none;
            case 13:
                Composer composer14 = (Composer) composerArg;
                int intValue14 = ((Number) changedArg).intValue();
                if ((intValue14 & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1035301898, intValue14, -1, "com.mirarel.nextory.profile.select.ComposableSingletons$SelectProfileScreenKt.lambda$-1035301898.<anonymous> (SelectProfileScreen.kt:728)");
                    }
                    // Index 13 renders the profile-selection screen in the compact class with the
                    // shared default state exactly as stored, with no copy.
                    WindowSizeClass compact5 = WindowSizeClasses.compactSizeClass();
                    // DefaultUiState is shared with indices 14, 15, 16 and 22. Those branches copy
                    // it before changing anything and never change the shared value itself.
                    SoftLogoutState softLogoutState = SelectProfileScreenKt.DefaultUiState;
                    composer14.startReplaceGroup(1849434622);
                    Object rememberedValue7 = composer14.rememberedValue();
                    Composer.Companion companion7 = Composer.Companion;
                    if (rememberedValue7 == companion7.getEmpty()) {
                        // For SelectProfilesScreen the callback slots are ordered Function0,
                        // Function0, Function1, Function0, Function0, Function0. This differs from
                        // the profile-list branches, where the Function1 comes first.
                        rememberedValue7 = new ComposeCallback(13);
                        composer14.updateRememberedValue(rememberedValue7);
                    }
                    Function0 resultSupplier19 = (Function0) rememberedValue7;
                    Object rememberValueInGroup25 = CommonUtils2.rememberValueInGroup(composer14, 1849434622);
                    if (rememberValueInGroup25 == companion7.getEmpty()) {
                        rememberValueInGroup25 = new ComposeCallback(13);
                        composer14.updateRememberedValue(rememberValueInGroup25);
                    }
                    Function0 resultSupplier20 = (Function0) rememberValueInGroup25;
                    Object rememberValueInGroup26 = CommonUtils2.rememberValueInGroup(composer14, 1849434622);
                    if (rememberValueInGroup26 == companion7.getEmpty()) {
                        // The single Function1 slot stores a ComposeCallback3 with argument 28
                        // here and 29 in the two-profile branch. The other selection branches use
                        // ComposeCallback1 for this slot instead.
                        rememberValueInGroup26 = new ComposeCallback3(28);
                        composer14.updateRememberedValue(rememberValueInGroup26);
                    }
                    Function1 function17 = (Function1) rememberValueInGroup26;
                    Object rememberValueInGroup27 = CommonUtils2.rememberValueInGroup(composer14, 1849434622);
                    if (rememberValueInGroup27 == companion7.getEmpty()) {
                        rememberValueInGroup27 = new ComposeCallback(13);
                        composer14.updateRememberedValue(rememberValueInGroup27);
                    }
                    Function0 resultSupplier21 = (Function0) rememberValueInGroup27;
                    Object rememberValueInGroup28 = CommonUtils2.rememberValueInGroup(composer14, 1849434622);
                    if (rememberValueInGroup28 == companion7.getEmpty()) {
                        rememberValueInGroup28 = new ComposeCallback(13);
                        composer14.updateRememberedValue(rememberValueInGroup28);
                    }
                    Function0 resultSupplier22 = (Function0) rememberValueInGroup28;
                    Object rememberValueInGroup29 = CommonUtils2.rememberValueInGroup(composer14, 1849434622);
                    if (rememberValueInGroup29 == companion7.getEmpty()) {
                        rememberValueInGroup29 = new ComposeCallback(13);
                        composer14.updateRememberedValue(rememberValueInGroup29);
                    }
                    composer14.endReplaceGroup();
                    // Arguments are the size class, the state and the six remembered callbacks in
                    // slot order. The final integer is passed unchanged as the changed flags for
                    // the screen.
                    SelectProfileScreenKt.SelectProfilesScreen(compact5, softLogoutState, resultSupplier19, resultSupplier20, function17, resultSupplier21, resultSupplier22, (Function0) rememberValueInGroup29, composer14, 14380416);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return none;
            case 14:
                Composer composer15 = (Composer) composerArg;
                int intValue15 = ((Number) changedArg).intValue();
                if ((intValue15 & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1481749145, intValue15, -1, "com.mirarel.nextory.profile.select.ComposableSingletons$SelectProfileScreenKt.lambda$-1481749145.<anonymous> (SelectProfileScreen.kt:785)");
                    }
                    WindowSizeClass compact6 = WindowSizeClasses.compactSizeClass();
                    SoftLogoutState softLogoutState2 = SelectProfileScreenKt.DefaultUiState;
                    // Capacity 2 matches the loop bound below, so the list never grows while it is
                    // filled.
                    ArrayList arrayList = new ArrayList(2);
                    // Runs for i = 0 and i = 1, which gives [createSampleProfile(0),
                    // createSampleProfile(1)]. The counter ends at 2, but nothing reads it
                    // afterwards.
                    while (i < 2) {
                        arrayList.add(SelectProfileScreenKt.createSampleProfile(i));
                        i++;
                    }
                    // Builds a new state from the default, with the two-profile list in its fifth
                    // value argument and 1983 as its last argument. Index 15 makes the same call
                    // with an empty list, so those two screens differ only in their profiles.
                    SoftLogoutState uiState = SoftLogoutState.copy(softLogoutState2, null, null, 0, 0, arrayList, false, null, false, 1983);
                    composer15.startReplaceGroup(1849434622);
                    Object rememberedValue8 = composer15.rememberedValue();
                    Composer.Companion companion8 = Composer.Companion;
                    if (rememberedValue8 == companion8.getEmpty()) {
                        rememberedValue8 = new ComposeCallback(13);
                        composer15.updateRememberedValue(rememberedValue8);
                    }
                    Function0 resultSupplier23 = (Function0) rememberedValue8;
                    Object rememberValueInGroup30 = CommonUtils2.rememberValueInGroup(composer15, 1849434622);
                    if (rememberValueInGroup30 == companion8.getEmpty()) {
                        rememberValueInGroup30 = new ComposeCallback(13);
                        composer15.updateRememberedValue(rememberValueInGroup30);
                    }
                    Function0 resultSupplier24 = (Function0) rememberValueInGroup30;
                    Object rememberValueInGroup31 = CommonUtils2.rememberValueInGroup(composer15, 1849434622);
                    if (rememberValueInGroup31 == companion8.getEmpty()) {
                        // Apart from this Function1 (ComposeCallback3(29)) and the state passed
                        // in, the slots match index 13.
                        rememberValueInGroup31 = new ComposeCallback3(29);
                        composer15.updateRememberedValue(rememberValueInGroup31);
                    }
                    Function1 function18 = (Function1) rememberValueInGroup31;
                    Object rememberValueInGroup32 = CommonUtils2.rememberValueInGroup(composer15, 1849434622);
                    if (rememberValueInGroup32 == companion8.getEmpty()) {
                        rememberValueInGroup32 = new ComposeCallback(13);
                        composer15.updateRememberedValue(rememberValueInGroup32);
                    }
                    Function0 resultSupplier25 = (Function0) rememberValueInGroup32;
                    Object rememberValueInGroup33 = CommonUtils2.rememberValueInGroup(composer15, 1849434622);
                    if (rememberValueInGroup33 == companion8.getEmpty()) {
                        rememberValueInGroup33 = new ComposeCallback(13);
                        composer15.updateRememberedValue(rememberValueInGroup33);
                    }
                    Function0 resultSupplier26 = (Function0) rememberValueInGroup33;
                    Object rememberValueInGroup34 = CommonUtils2.rememberValueInGroup(composer15, 1849434622);
                    if (rememberValueInGroup34 == companion8.getEmpty()) {
                        rememberValueInGroup34 = new ComposeCallback(13);
                        composer15.updateRememberedValue(rememberValueInGroup34);
                    }
                    composer15.endReplaceGroup();
                    SelectProfileScreenKt.SelectProfilesScreen(compact6, uiState, resultSupplier23, resultSupplier24, function18, resultSupplier25, resultSupplier26, (Function0) rememberValueInGroup34, composer15, 14380416);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return none;
            case 15:
                Composer composer16 = (Composer) composerArg;
                int intValue16 = ((Number) changedArg).intValue();
                if ((intValue16 & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1945442084, intValue16, -1, "com.mirarel.nextory.profile.select.ComposableSingletons$SelectProfileScreenKt.lambda$-1945442084.<anonymous> (SelectProfileScreen.kt:810)");
                    }
                    WindowSizeClass compact7 = WindowSizeClasses.compactSizeClass();
                    // Same copy call as index 14, but with EmptyLists.EMPTY in the list position,
                    // so the screen is drawn with no profiles at all.
                    SoftLogoutState uiState2 = SoftLogoutState.copy(SelectProfileScreenKt.DefaultUiState, null, null, 0, 0, EmptyLists.EMPTY, false, null, false, 1983);
                    composer16.startReplaceGroup(1849434622);
                    Object rememberedValue9 = composer16.rememberedValue();
                    Composer.Companion companion9 = Composer.Companion;
                    if (rememberedValue9 == companion9.getEmpty()) {
                        rememberedValue9 = new ComposeCallback(13);
                        composer16.updateRememberedValue(rememberedValue9);
                    }
                    Function0 resultSupplier27 = (Function0) rememberedValue9;
                    Object rememberValueInGroup35 = CommonUtils2.rememberValueInGroup(composer16, 1849434622);
                    if (rememberValueInGroup35 == companion9.getEmpty()) {
                        rememberValueInGroup35 = new ComposeCallback(13);
                        composer16.updateRememberedValue(rememberValueInGroup35);
                    }
                    Function0 resultSupplier28 = (Function0) rememberValueInGroup35;
                    Object rememberValueInGroup36 = CommonUtils2.rememberValueInGroup(composer16, 1849434622);
                    if (rememberValueInGroup36 == companion9.getEmpty()) {
                        // The empty-list branch stores ComposeCallback1(0) in its Function1 slot.
                        rememberValueInGroup36 = new ComposeCallback1(0);
                        composer16.updateRememberedValue(rememberValueInGroup36);
                    }
                    Function1 function19 = (Function1) rememberValueInGroup36;
                    Object rememberValueInGroup37 = CommonUtils2.rememberValueInGroup(composer16, 1849434622);
                    if (rememberValueInGroup37 == companion9.getEmpty()) {
                        rememberValueInGroup37 = new ComposeCallback(13);
                        composer16.updateRememberedValue(rememberValueInGroup37);
                    }
                    Function0 resultSupplier29 = (Function0) rememberValueInGroup37;
                    Object rememberValueInGroup38 = CommonUtils2.rememberValueInGroup(composer16, 1849434622);
                    if (rememberValueInGroup38 == companion9.getEmpty()) {
                        rememberValueInGroup38 = new ComposeCallback(13);
                        composer16.updateRememberedValue(rememberValueInGroup38);
                    }
                    Function0 resultSupplier30 = (Function0) rememberValueInGroup38;
                    Object rememberValueInGroup39 = CommonUtils2.rememberValueInGroup(composer16, 1849434622);
                    if (rememberValueInGroup39 == companion9.getEmpty()) {
                        rememberValueInGroup39 = new ComposeCallback(13);
                        composer16.updateRememberedValue(rememberValueInGroup39);
                    }
                    composer16.endReplaceGroup();
                    SelectProfileScreenKt.SelectProfilesScreen(compact7, uiState2, resultSupplier27, resultSupplier28, function19, resultSupplier29, resultSupplier30, (Function0) rememberValueInGroup39, composer16, 14380416);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return none;
            case 16:
                Composer composer17 = (Composer) composerArg;
                int intValue17 = ((Number) changedArg).intValue();
                if ((intValue17 & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2141288216, intValue17, -1, "com.mirarel.nextory.profile.select.ComposableSingletons$SelectProfileScreenKt.lambda$-2141288216.<anonymous> (SelectProfileScreen.kt:747)");
                    }
                    WindowSizeClass compact8 = WindowSizeClasses.compactSizeClass();
                    // Here the second argument carries a SoftLogoutReasonHolder wrapping
                    // SAME_PROFILE, the list position is null, and the last argument is 2043
                    // rather than the 1983 used with the list copies.
                    SoftLogoutState uiState3 = SoftLogoutState.copy(SelectProfileScreenKt.DefaultUiState, new SoftLogoutReasonHolder(SoftLogoutReason.SAME_PROFILE), null, 0, 0, null, false, null, false, 2043);
                    composer17.startReplaceGroup(1849434622);
                    Object rememberedValue10 = composer17.rememberedValue();
                    Composer.Companion companion10 = Composer.Companion;
                    if (rememberedValue10 == companion10.getEmpty()) {
                        rememberedValue10 = new ComposeCallback(13);
                        composer17.updateRememberedValue(rememberedValue10);
                    }
                    Function0 resultSupplier31 = (Function0) rememberedValue10;
                    Object rememberValueInGroup40 = CommonUtils2.rememberValueInGroup(composer17, 1849434622);
                    if (rememberValueInGroup40 == companion10.getEmpty()) {
                        rememberValueInGroup40 = new ComposeCallback(13);
                        composer17.updateRememberedValue(rememberValueInGroup40);
                    }
                    Function0 resultSupplier32 = (Function0) rememberValueInGroup40;
                    Object rememberValueInGroup41 = CommonUtils2.rememberValueInGroup(composer17, 1849434622);
                    if (rememberValueInGroup41 == companion10.getEmpty()) {
                        // The same-profile branch stores ComposeCallback1(1) in its Function1
                        // slot.
                        rememberValueInGroup41 = new ComposeCallback1(1);
                        composer17.updateRememberedValue(rememberValueInGroup41);
                    }
                    Function1 function110 = (Function1) rememberValueInGroup41;
                    Object rememberValueInGroup42 = CommonUtils2.rememberValueInGroup(composer17, 1849434622);
                    if (rememberValueInGroup42 == companion10.getEmpty()) {
                        rememberValueInGroup42 = new ComposeCallback(13);
                        composer17.updateRememberedValue(rememberValueInGroup42);
                    }
                    Function0 resultSupplier33 = (Function0) rememberValueInGroup42;
                    Object rememberValueInGroup43 = CommonUtils2.rememberValueInGroup(composer17, 1849434622);
                    if (rememberValueInGroup43 == companion10.getEmpty()) {
                        rememberValueInGroup43 = new ComposeCallback(13);
                        composer17.updateRememberedValue(rememberValueInGroup43);
                    }
                    Function0 resultSupplier34 = (Function0) rememberValueInGroup43;
                    Object rememberValueInGroup44 = CommonUtils2.rememberValueInGroup(composer17, 1849434622);
                    if (rememberValueInGroup44 == companion10.getEmpty()) {
                        rememberValueInGroup44 = new ComposeCallback(13);
                        composer17.updateRememberedValue(rememberValueInGroup44);
                    }
                    composer17.endReplaceGroup();
                    SelectProfileScreenKt.SelectProfilesScreen(compact8, uiState3, resultSupplier31, resultSupplier32, function110, resultSupplier33, resultSupplier34, (Function0) rememberValueInGroup44, composer17, 14380416);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return none;
            case 17:
                Composer composer18 = (Composer) composerArg;
                int intValue18 = ((Number) changedArg).intValue();
                if ((intValue18 & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-481579169, intValue18, -1, "com.mirarel.nextory.profile.select.ComposableSingletons$SelectProfileScreenKt.lambda$-481579169.<anonymous> (SelectProfileScreen.kt:727)");
                    }
                    // The Class object returned here is discarded. What feeds the preview is the
                    // static field read on the next line.
                    ProfileStrings.INSTANCE.getClass();
                    // PreviewTheme is given the compact preview content and the fixed flag value
                    // 6. No callbacks or groups are set up here, because the content value brings
                    // its own.
                    StringText.PreviewTheme(ProfileStrings.compactPreviewContent, composer18, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return none;
            case 18:
                Composer composer19 = (Composer) composerArg;
                int intValue19 = ((Number) changedArg).intValue();
                if ((intValue19 & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-563428891, intValue19, -1, "com.mirarel.nextory.profile.select.ComposableSingletons$SelectProfileScreenKt.lambda$-563428891.<anonymous> (SelectProfileScreen.kt:765)");
                    }
                    ProfileStrings.INSTANCE.getClass();
                    // Same wrapper as index 17, but with the medium preview content.
                    StringText.PreviewTheme(ProfileStrings.mediumPreviewContent, composer19, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return none;
            case 19:
                Composer composer20 = (Composer) composerArg;
                int intValue20 = ((Number) changedArg).intValue();
                if ((intValue20 & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-597177005, intValue20, -1, "com.mirarel.nextory.profile.select.ComposableSingletons$SelectProfileScreenKt.lambda$-597177005.<anonymous> (SelectProfileScreen.kt:809)");
                    }
                    ProfileStrings.INSTANCE.getClass();
                    // Same wrapper, with the empty-profiles preview content.
                    StringText.PreviewTheme(ProfileStrings.emptyPreviewContent, composer20, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return none;
            case 20:
                Composer composer21 = (Composer) composerArg;
                int intValue21 = ((Number) changedArg).intValue();
                if ((intValue21 & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1153965855, intValue21, -1, "com.mirarel.nextory.profile.select.ComposableSingletons$SelectProfileScreenKt.lambda$1153965855.<anonymous> (SelectProfileScreen.kt:746)");
                    }
                    ProfileStrings.INSTANCE.getClass();
                    // Same wrapper, with the same-profile preview content.
                    StringText.PreviewTheme(ProfileStrings.sameProfilePreviewContent, composer21, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return none;
            case 21:
                Composer composer22 = (Composer) composerArg;
                int intValue22 = ((Number) changedArg).intValue();
                if ((intValue22 & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1813504926, intValue22, -1, "com.mirarel.nextory.profile.select.ComposableSingletons$SelectProfileScreenKt.lambda$1813504926.<anonymous> (SelectProfileScreen.kt:784)");
                    }
                    ProfileStrings.INSTANCE.getClass();
                    // Same wrapper, with the two-profiles preview content.
                    StringText.PreviewTheme(ProfileStrings.twoProfilesPreviewContent, composer22, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return none;
            case 22:
                // The delegated branches return their method's result directly. Each of those
                // methods returns Unit.INSTANCE, so the result type is the same as for the inline
                // cases.
                return selectProfileScreenContent(composerArg, changedArg);
            case 23:
                return signInScreenContent(composerArg, changedArg);
            case 24:
                return signInButtonLabel(composerArg, changedArg);
            case 25:
                return signInSnackbarHost(composerArg, changedArg);
            case 26:
                return topAppBarSmallTitle(composerArg, changedArg);
            case 27:
                return topAppBarSmallTitleAlt(composerArg, changedArg);
            case 28:
                return topAppBarPlainContent(composerArg, changedArg);
            // Catches index 29 and any other value not listed above, including negatives or
            // numbers above 29 that callers pass to the public constructor. All of them render the
            // same title text.
            default:
                Composer composer23 = (Composer) composerArg;
                int intValue23 = ((Number) changedArg).intValue();
                if ((intValue23 & 3) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-213572843, intValue23, -1, "com.mirarel.nextory.common.compose.material3.ComposableSingletons$TopAppBarKt.lambda$-213572843.<anonymous> (TopAppBar.kt:476)");
                    }
                    // The fixed literal is passed with all styling arguments left at their empty
                    // values. The final mask is passed through unchanged, so Text's own defaults
                    // decide the appearance.
                    TextKt.Text__4IGK_g("Small Top App Bar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return none;
        }
    }

    /**
     * Set once in the constructor and read by every call of invoke; it is the only thing that
     * separates one instance's output from another's.
     */
    public final int index;

    /**
     * Accepts any int without checking it. Any value outside 0 to 28 ends up in the default title
     * branch.
     */
    public ComposableLambda2(int i) {
        this.index = i;
    }

    /**
     * The medium-size counterpart of index 13: it uses the same default state and the same slot
     * order, but stores ComposeCallback1(2) in its Function1 slot.
     */
    private final Object selectProfileScreenContent(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(362910012, intValue, -1, "com.mirarel.nextory.profile.select.ComposableSingletons$SelectProfileScreenKt.lambda$362910012.<anonymous> (SelectProfileScreen.kt:766)");
            }
            WindowSizeClass medium = WindowSizeClasses.mediumSizeClass();
            // The shared default state is passed as is, just as in index 13, so the two branches
            // differ only in size class and in one callback.
            SoftLogoutState softLogoutState = SelectProfileScreenKt.DefaultUiState;
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new ComposeCallback(13);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 resultSupplier = (Function0) rememberedValue;
            Object rememberValueInGroup = CommonUtils2.rememberValueInGroup(composer, 1849434622);
            if (rememberValueInGroup == companion.getEmpty()) {
                rememberValueInGroup = new ComposeCallback(13);
                composer.updateRememberedValue(rememberValueInGroup);
            }
            Function0 resultSupplier2 = (Function0) rememberValueInGroup;
            Object rememberValueInGroup2 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
            if (rememberValueInGroup2 == companion.getEmpty()) {
                rememberValueInGroup2 = new ComposeCallback1(2);
                composer.updateRememberedValue(rememberValueInGroup2);
            }
            Function1 function1 = (Function1) rememberValueInGroup2;
            Object rememberValueInGroup3 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
            if (rememberValueInGroup3 == companion.getEmpty()) {
                rememberValueInGroup3 = new ComposeCallback(13);
                composer.updateRememberedValue(rememberValueInGroup3);
            }
            Function0 resultSupplier3 = (Function0) rememberValueInGroup3;
            Object rememberValueInGroup4 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
            if (rememberValueInGroup4 == companion.getEmpty()) {
                rememberValueInGroup4 = new ComposeCallback(13);
                composer.updateRememberedValue(rememberValueInGroup4);
            }
            Function0 resultSupplier4 = (Function0) rememberValueInGroup4;
            Object rememberValueInGroup5 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
            if (rememberValueInGroup5 == companion.getEmpty()) {
                rememberValueInGroup5 = new ComposeCallback(13);
                composer.updateRememberedValue(rememberValueInGroup5);
            }
            composer.endReplaceGroup();
            // The argument layout is the same as in the compact selection branches, so a change to
            // SelectProfilesScreen's parameters must be made in all five call sites.
            SelectProfileScreenKt.SelectProfilesScreen(medium, softLogoutState, resultSupplier, resultSupplier2, function1, resultSupplier3, resultSupplier4, (Function0) rememberValueInGroup5, composer, 14380416);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a sign-in screen in the compact class with a pre-filled email value and eleven
     * callbacks, all kept in one replace group.
     */
    private final Object signInScreenContent(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1213712730, intValue, -1, "com.mirarel.nextory.login.signin.ComposableSingletons$SignInScreenKt.lambda$-1213712730.<anonymous> (SignInScreen.kt:498)");
            }
            WindowSizeClass compact = WindowSizeClasses.compactSizeClass();
            // A new EmailValue is built on every run from a fixed preview string. It is not
            // remembered, unlike the callbacks.
            EmailValue emailValue = new EmailValue("initial@email.example");
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                // The sign-in branch needs three Function1 slots, filled with ComposeCallback1
                // arguments 3, 4 and 5 in order. These sit at the first, second and seventh slot
                // positions, and those positions must stay the same across recompositions.
                rememberedValue = new ComposeCallback1(3);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            Object rememberValueInGroup = CommonUtils2.rememberValueInGroup(composer, 1849434622);
            if (rememberValueInGroup == companion.getEmpty()) {
                rememberValueInGroup = new ComposeCallback1(4);
                composer.updateRememberedValue(rememberValueInGroup);
            }
            Function1 function12 = (Function1) rememberValueInGroup;
            Object rememberValueInGroup2 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
            if (rememberValueInGroup2 == companion.getEmpty()) {
                // The third slot holds a ComposableLambdaFactory(16), cast to Function2. It is the
                // only two-argument callback among the values passed to SignInScreen.
                rememberValueInGroup2 = new ComposableLambdaFactory(16);
                composer.updateRememberedValue(rememberValueInGroup2);
            }
            Function2 suspendFunction2 = (Function2) rememberValueInGroup2;
            Object rememberValueInGroup3 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
            if (rememberValueInGroup3 == companion.getEmpty()) {
                rememberValueInGroup3 = new ComposeCallback(13);
                composer.updateRememberedValue(rememberValueInGroup3);
            }
            // Four Function0 slots follow in a row, all ComposeCallback(13) but each stored
            // separately, so SignInScreen gets four separate instances.
            Function0 resultSupplier = (Function0) rememberValueInGroup3;
            Object rememberValueInGroup4 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
            if (rememberValueInGroup4 == companion.getEmpty()) {
                rememberValueInGroup4 = new ComposeCallback(13);
                composer.updateRememberedValue(rememberValueInGroup4);
            }
            Function0 resultSupplier2 = (Function0) rememberValueInGroup4;
            Object rememberValueInGroup5 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
            if (rememberValueInGroup5 == companion.getEmpty()) {
                rememberValueInGroup5 = new ComposeCallback(13);
                composer.updateRememberedValue(rememberValueInGroup5);
            }
            Function0 resultSupplier3 = (Function0) rememberValueInGroup5;
            Object rememberValueInGroup6 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
            if (rememberValueInGroup6 == companion.getEmpty()) {
                rememberValueInGroup6 = new ComposeCallback(13);
                composer.updateRememberedValue(rememberValueInGroup6);
            }
            Function0 resultSupplier4 = (Function0) rememberValueInGroup6;
            Object rememberValueInGroup7 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
            if (rememberValueInGroup7 == companion.getEmpty()) {
                rememberValueInGroup7 = new ComposeCallback1(5);
                composer.updateRememberedValue(rememberValueInGroup7);
            }
            Function1 function13 = (Function1) rememberValueInGroup7;
            Object rememberValueInGroup8 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
            if (rememberValueInGroup8 == companion.getEmpty()) {
                rememberValueInGroup8 = new ComposeCallback(13);
                composer.updateRememberedValue(rememberValueInGroup8);
            }
            Function0 resultSupplier5 = (Function0) rememberValueInGroup8;
            // Closed after the eighth slot read, the last one in this group, so SignInScreen
            // itself composes outside the replace group.
            composer.endReplaceGroup();
            // Arguments go in slot order: size class, email, two Function1, the Function2, four
            // Function0, a Function1, then a Function0. The two trailing integers are passed
            // through unchanged.
            SignInScreenKt.SignInScreen(compact, emailValue, function1, function12, suspendFunction2, resultSupplier, resultSupplier2, resultSupplier3, resultSupplier4, function13, resultSupplier5, composer, 920350080, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the localized login button label in a fixed text style, with no remembered state.
     */
    private final Object signInButtonLabel(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1947060691, intValue, -1, "com.mirarel.nextory.login.signin.ComposableSingletons$SignInScreenKt.lambda$1947060691.<anonymous> (SignInScreen.kt:260)");
            }
            // Resolved through the composer, so the label follows the current locale on
            // recomposition.
            String label = StringResources_androidKt.stringResource(R.string.welcome_screen_button_login, composer, 0);
            MaterialThemeExt.typography(MaterialTheme.INSTANCE);
            // Only the style slot is set, to TextStyles2.buttonLabel, so colour, size and the
            // other typography values come from that style or from Text's defaults. The final
            // 65534 is passed through unchanged.
            TextKt.Text__4IGK_g(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles2.buttonLabel, composer, 0, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the other delegated methods, this one emits no UI of its own. Everything drawn comes
     * from the content lambda handed to the theme.
     */
    private final Object signInSnackbarHost(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(973788977, intValue, -1, "com.mirarel.nextory.login.signin.ComposableSingletons$SignInScreenKt.lambda$973788977.<anonymous> (SignInScreen.kt:497)");
            }
            // The Class object returned is discarded. The next line reads contentLambda5 from the
            // same holder.
            ComposableSingletonsDefaults.instance.getClass();
            // The false and null arguments and the integers 384 and 3 are left for the theme
            // function to interpret. The content lambda is its third argument.
            NextoryThemes.NextoryTheme(false, null, ComposableSingletonsDefaults.contentLambda5, composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits only the fixed title text, just as index 27 and the default branch do, so changing one
     * of them does not change the others.
     */
    private final Object topAppBarSmallTitle(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1186537228, intValue, -1, "com.mirarel.nextory.common.compose.material3.ComposableSingletons$TopAppBarKt.lambda$-1186537228.<anonymous> (TopAppBar.kt:426)");
            }
            // Same Text call, literal and mask as the default branch.
            TextKt.Text__4IGK_g("Small Top App Bar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * A second copy of the fixed title branch, told apart from index 26 only by its trace key and
     * label.
     */
    private final Object topAppBarSmallTitleAlt(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1313498278, intValue, -1, "com.mirarel.nextory.common.compose.material3.ComposableSingletons$TopAppBarKt.lambda$-1313498278.<anonymous> (TopAppBar.kt:443)");
            }
            // Identical to the call in topAppBarSmallTitle, with the same literal and arguments.
            TextKt.Text__4IGK_g("Small Top App Bar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The body between the two trace checks is empty. The slot it fills still goes through the
     * skip test, but an invocation that is not skipped emits nothing.
     */
    private final Object topAppBarPlainContent(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1702729626, intValue, -1, "com.mirarel.nextory.common.compose.material3.ComposableSingletons$TopAppBarKt.lambda$-1702729626.<anonymous> (TopAppBar.kt:375)");
            }
            // With no UI in between, a recorded trace shows an empty span for this lambda.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
