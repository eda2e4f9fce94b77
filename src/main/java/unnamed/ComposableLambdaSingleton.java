/*
 * Renders one of several fixed pieces of Jetpack Compose UI, chosen by an integer index. Each
 * static instance carries its own index, and invoke(composer, changed) switches on that index to
 * run a single body. Every body shares one frame: it returns early through skipToGroupEnd when the
 * changed bits and the composer allow skipping, and otherwise wraps its work in optional trace
 * events. Bodies that need callbacks open a replace group and cache them in the composer's
 * remembered slots, so later recompositions get back the same objects in the same order. The
 * bodies build literal plan states, a user profile, window size classes and funnel events, and
 * pass them to the subscription screen, the top navigation bar, a bottom sheet and the young-adult
 * info page.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.mirarel.nextory.R;

import java.time.LocalDate;
import java.time.Month;
import java.time.LocalDate;
import java.time.Month;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Holds 23 stateless composable bodies behind one Function2 type. Each shared instance is
 * picked by caseIndex, and invoke dispatches on that index. The instances keep no state, so one
 * shared instance per index can be reused across every composition.
 */
public final class ComposableLambdaSingleton implements Function2 {
    /**
     * Index 0 shows a single Text whose string comes from the offline-limit dialog title resource.
     * The 23 static fields use the indices 0 through 22 once each. invoke reads nothing from the
     * instance except caseIndex, so one field can serve any number of compositions: all
     * per-composition state lives in the Composer passed in.
     */
    public static final ComposableLambdaSingleton offlineLimitTitleLambda = new ComposableLambdaSingleton(0);
    /**
     * Index 1 shows a StaticSearchBar whose no-argument action is created once and then kept in
     * the composer's remembered slot.
     */
    public static final ComposableLambdaSingleton staticSearchBarLambda = new ComposableLambdaSingleton(1);
    /**
     * Index 2 shows the subscription screen with PlanTier.INSTANCE in the plan slot and nine
     * remembered callbacks.
     */
    public static final ComposableLambdaSingleton subscriptionScreenLambda = new ComposableLambdaSingleton(2);
    /**
     * Index 3 shows the subscription screen with a TimeLimitedSubscription whose final boolean is
     * false.
     */
    public static final ComposableLambdaSingleton silverMonthlyPlanLambda = new ComposableLambdaSingleton(3);
    /**
     * Index 4 only opens and closes trace events and emits no UI.
     */
    public static final ComposableLambdaSingleton subscriptionDummyLambda = new ComposableLambdaSingleton(4);
    /**
     * Index 5 shows the subscription screen with an UnlimitedSubscription plan.
     */
    public static final ComposableLambdaSingleton familyPlanLambda = new ComposableLambdaSingleton(5);
    /**
     * Index 6 shows the subscription screen with CanceledStatus.INSTANCE in the plan slot.
     */
    public static final ComposableLambdaSingleton freePlanLambda = new ComposableLambdaSingleton(6);
    /**
     * Index 7 shows the subscription screen with a TimeLimitedSubscription whose final boolean is
     * true and whose second argument is 0.
     */
    public static final ComposableLambdaSingleton silverCancelledPlanLambda = new ComposableLambdaSingleton(7);
    /**
     * Index 8 matches index 7 except that the TimeLimitedSubscription's second argument is 12
     * instead of 0.
     */
    public static final ComposableLambdaSingleton silverTwelveMonthLambda = new ComposableLambdaSingleton(8);
    /**
     * Index 9 makes the same MockTopListItem call as index 10. The two differ only in their trace
     * key and label.
     */
    public static final ComposableLambdaSingleton topListItemLambda = new ComposableLambdaSingleton(9);
    /**
     * Index 10 calls MockTopListItem again; only its trace identity tells it apart from index 9.
     */
    public static final ComposableLambdaSingleton topListItemSecondLambda = new ComposableLambdaSingleton(10);
    /**
     * Index 11 shows the top navigation bar with a title longer than 50 characters and false as
     * its sixth argument.
     */
    public static final ComposableLambdaSingleton topNavLongTitleLambda = new ComposableLambdaSingleton(11);
    /**
     * Index 12 shows a Text built from a string literal rather than from a resource lookup.
     */
    public static final ComposableLambdaSingleton topNavAdditionalTextLambda = new ComposableLambdaSingleton(12);
    /**
     * Index 13 passes the same arguments to the top navigation bar as index 11, but with a short
     * title.
     */
    public static final ComposableLambdaSingleton topNavSimpleTitleLambda = new ComposableLambdaSingleton(13);
    /**
     * Index 14 uses the long title from index 11, with true as the sixth argument and different
     * trailing integers.
     */
    public static final ComposableLambdaSingleton topNavLongTitleSubtitleLambda = new ComposableLambdaSingleton(14);
    /**
     * Index 15 only opens and closes trace events and draws nothing.
     */
    public static final ComposableLambdaSingleton topNavEmptyLambda = new ComposableLambdaSingleton(15);
    /**
     * Index 16 shows a short title and passes TopBarDefaults.colors in the eighth argument
     * position.
     */
    public static final ComposableLambdaSingleton topNavSimpleTitleIconLambda = new ComposableLambdaSingleton(16);
    /**
     * Index 17 shows the bottom sheet content for FunnelEvent.END_OF_AUDIOBOOK_PREVIEW with false
     * as the third argument.
     */
    public static final ComposableLambdaSingleton audiobookPreviewSheetLambda = new ComposableLambdaSingleton(17);
    /**
     * Index 18 shows the same sheet as index 17, but for FunnelEvent.FULL_BOOK_ACCESS_DENIED.
     */
    public static final ComposableLambdaSingleton fullBookAccessDeniedLambda = new ComposableLambdaSingleton(18);
    /**
     * Index 19 is handled by renderAudiobookPreview, which differs from index 17 only by passing
     * true as the third argument.
     */
    public static final ComposableLambdaSingleton renderAudiobookPreviewLambda = new ComposableLambdaSingleton(19);
    /**
     * Index 20 is handled by renderYoungAdultPreview, which uses the medium window size class.
     */
    public static final ComposableLambdaSingleton renderYoungAdultPreviewLambda = new ComposableLambdaSingleton(20);
    /**
     * Index 21 is handled by renderYoungAdultEmptyPreview, which emits nothing.
     */
    public static final ComposableLambdaSingleton renderYoungAdultEmptyLambda = new ComposableLambdaSingleton(21);
    /**
     * Index 22 has no case label of its own and is served by the default branch of invoke.
     */
    public static final ComposableLambdaSingleton youngAdultInfoDefaultLambda = new ComposableLambdaSingleton(22);
    /**
     * Set once in the constructor and only read by the switch in invoke. Values 19, 20 and 21 go
     * to private helpers. Every value outside 0 to 21, including 22, negative numbers and anything
     * larger, reaches the default branch.
     */
    public final int caseIndex;

    /**
     * The constructor does not check the range. For example, new ComposableLambdaSingleton(99)
     * accepts 99, and invoke then renders exactly what index 22 renders.
     */
    public ComposableLambdaSingleton(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * The arguments arrive as Object to satisfy the Function2 contract. The first must be a
     * Composer and the second a Number, or the casts inside throw ClassCastException. A null
     * second argument fails at intValue with NullPointerException. Every branch returns
     * Unit.INSTANCE, whether it skipped or drew.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each index is one compiled composable lambda; indices 19-21 delegate to helper methods.
        switch (caseIndex) {
            // Writes the offline-limit title as plain text, with no other layout around it.
            case 0: {
                // Each branch repeats these two casts, so a wrong argument type fails before any
                // composer call is made.
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                // Only the low two bits of changed are tested. For changed=2, 2&3 is 2, so the
                // body is skipped if the composer is skipping. For changed=6, 6&3 is also 2, so
                // the same applies. For changed=0 or changed=3, the test fails and the body runs.
                // skipToGroupEnd keeps what the previous pass emitted.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Tracing is checked on each call, so the trace start and end cost nothing
                    // when no trace is running. The integer key and the label passed here identify
                    // this body in trace output.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1788448390, changed, -1, "com.mirarel.nextory.app.ComposableSingletons$SplashFragmentKt.lambda$1788448390.<anonymous> (SplashFragment.kt:64)");
                    }

                    // stringResource looks up the title through the composer, so the shown text
                    // follows the current resource configuration. All other Text parameters are
                    // given as null or zero placeholders.
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.offline_mode_limit_exceeded_dialogue_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // This check matches the one before traceEventStart, so the end event is only
                    // recorded while tracing is active.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                // Returned on both the skip path and the draw path, as Function2 requires a value.
                return Unit.INSTANCE;
            }

            // Shows the search bar with a single remembered action.
            case 1: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1434198687, changed, -1, "com.mirarel.nextory.search.common.ComposableSingletons$StaticSearchBarKt.lambda$1434198687.<anonymous> (StaticSearchBar.kt:41)");
                    }

                    // Opens a replace group whose key must be matched by the endReplaceGroup
                    // below. Unbalanced start and end calls corrupt the composer's group
                    // structure.
                    composer.startReplaceGroup(1849434622);
                    // Returns the Composer.Companion.getEmpty() sentinel on the first composition
                    // at this position. On later passes it returns whatever updateRememberedValue
                    // stored there.
                    Object remembered = composer.rememberedValue();
                    Object created;
                    if (remembered == Composer.Companion.getEmpty()) {
                        // A new LazyProvider built with argument 12 is created only when the slot
                        // is empty. It is stored immediately, so recompositions reuse this one
                        // instance instead of creating a new one each time.
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    // The cast depends on this slot always holding the object stored above.
                    // Remembered slots are positional, so moving or inserting a remembered read
                    // ahead of this one would put a different type here.
                    Function0 action = (Function0)remembered;
                    // The group is closed before the search bar is called, so the bar's own groups
                    // are not nested inside the group that holds the remembered action.
                    composer.endReplaceGroup();
                    // Hands the cached action to StaticSearchBar. The trailing integers are passed
                    // through without change.
                    StaticSearchBarComposable.StaticSearchBar(action, null, composer, 6, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }

            // Builds a full subscription screen with literal inputs and nine remembered callbacks,
            // all kept in a single replace group.
            case 2: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1295401624, changed, -1, "com.mirarel.nextory.profile.subscription.ComposableSingletons$SubscriptionScreenKt.lambda$-1295401624.<anonymous> (SubscriptionScreen.kt:741)");
                    }

                    // The plan slot gets the PlanTier.INSTANCE singleton and the status slot gets
                    // ActivePlanStatus.INSTANCE. Cases 3 to 8 change only the plan slot.
                    SubscriptionPlanState planState = new SubscriptionPlanState(PlanTier.INSTANCE, ActivePlanStatus.INSTANCE);
                    // A UserProfile made from fixed literals, with UserKind.DEFAULT and false for
                    // its final flag. The same profile is built in every subscription case.
                    UserProfile user = new UserProfile("John", "Smith", null, "test@example.com", UserKind.DEFAULT, false);
                    // A new compact window size class is requested on each pass. It is not
                    // remembered, because only the callbacks are cached here.
                    WindowSizeClass windowSizeClass = WindowSizeClasses.compactSizeClass();
                    // One replace group holds nine slots in a fixed order. The first is a
                    // Function0. Next come a Function2 from ComposableLambdaFactory and a
                    // Function1 from ComposeCallback1. The last six are Function0 values from
                    // LazyProvider(12).
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    Object created;
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 firstAction = (Function0)remembered;
                    // Every slot after the first is read through CommonUtils2.rememberValueInGroup
                    // with the same key. Its result is compared against the Empty sentinel in the
                    // same way as the first slot.
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        // Each subscription case builds its Function2 with a different factory
                        // argument: 19 here, then 20, 21, 22, 23 and 24 in cases 3, 5, 6, 7 and 8.
                        created = new ComposableLambdaFactory(19);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    // The plan action is the only Function2 in this group. If its position changed
                    // relative to the other slots, this cast would receive a Function0 or
                    // Function1 instead.
                    Function2 planAction = (Function2)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        // ComposeCallback1 arguments also step by one across the subscription
                        // cases, running from 7 here to 12 in case 8.
                        created = new ComposeCallback1(7);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function1 planCallback = (Function1)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    // The remaining six slots all hold LazyProvider(12) instances. They are still
                    // separate slots, so each callback parameter gets its own cached instance
                    // rather than a shared one.
                    Function0 secondAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 thirdAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 fourthAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 fifthAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 sixthAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 seventhAction = (Function0)remembered;
                    // Closing the group here, after all nine reads, keeps the subscription
                    // screen's own groups outside the group that holds the callbacks.
                    composer.endReplaceGroup();
                    // The argument order must follow subscription's parameter list: window size
                    // class, plan state, user, then the callbacks in slot order. Swapping two
                    // Function0 values would still compile but would route each action to the
                    // wrong parameter.
                    SubscriptionScreenKt.subscription(windowSizeClass, planState, user, firstAction, planAction, planCallback, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, composer, 920349696, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }

            // Shows the subscription screen for a time-limited Silver plan. The plan is built from
            // the integers 0, 30 and 12, a LocalDate, and false.
            case 3: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1428788359, changed, -1, "com.mirarel.nextory.profile.subscription.ComposableSingletons$SubscriptionScreenKt.lambda$-1428788359.<anonymous> (SubscriptionScreen.kt:624)");
                    }

                    // Month.APRIL is used here and in case 5. Cases 7 and 8 pass the integer 3
                    // instead, and since LocalDate.of counts months from 1, that means March, not
                    // April.
                    SubscriptionPlanState planState = new SubscriptionPlanState(new TimeLimitedSubscription("Silver", 0, 30, 12, LocalDate.of(2023, Month.APRIL, 30), false), ActivePlanStatus.INSTANCE);
                    UserProfile user = new UserProfile("John", "Smith", null, "test@example.com", UserKind.DEFAULT, false);
                    WindowSizeClass windowSizeClass = WindowSizeClasses.compactSizeClass();
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    Object created;
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 firstAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        // Factory argument 20 gives this case a Function2 that differs from case
                        // 2's argument 19.
                        created = new ComposableLambdaFactory(20);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function2 planAction = (Function2)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        // ComposeCallback1 is built with argument 8, one step on from case 2.
                        created = new ComposeCallback1(8);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function1 planCallback = (Function1)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 secondAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 thirdAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 fourthAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 fifthAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 sixthAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 seventhAction = (Function0)remembered;
                    // The group is closed before the screen call, just as in case 2.
                    composer.endReplaceGroup();
                    // Same call shape as case 2. Only planState and the two remembered factory
                    // objects differ.
                    SubscriptionScreenKt.subscription(windowSizeClass, planState, user, firstAction, planAction, planCallback, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, composer, 920349696, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }

            // The skip check and the trace bracket run, but nothing is emitted in between.
            case 4: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-505756453, changed, -1, "com.mirarel.nextory.profile.subscription.ComposableSingletons$SubscriptionScreenKt.lambda$-505756453.<anonymous> (SubscriptionScreen.kt:202)");
                    }

                    // Even with an empty body, the end event is guarded by the same check as the
                    // start event.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }

            // Shows the subscription screen for an unlimited plan, built from a name and a
            // LocalDate.
            case 5: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1094522837, changed, -1, "com.mirarel.nextory.profile.subscription.ComposableSingletons$SubscriptionScreenKt.lambda$1094522837.<anonymous> (SubscriptionScreen.kt:669)");
                    }

                    // UnlimitedSubscription takes only a name and a date, unlike
                    // TimeLimitedSubscription, which takes six arguments.
                    SubscriptionPlanState planState = new SubscriptionPlanState(new UnlimitedSubscription("Family 3", LocalDate.of(2023, Month.APRIL, 30)), ActivePlanStatus.INSTANCE);
                    UserProfile user = new UserProfile("John", "Smith", null, "test@example.com", UserKind.DEFAULT, false);
                    WindowSizeClass windowSizeClass = WindowSizeClasses.compactSizeClass();
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    Object created;
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 firstAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        // Factory argument 21 is paired with ComposeCallback1 argument 9 just
                        // below.
                        created = new ComposableLambdaFactory(21);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function2 planAction = (Function2)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new ComposeCallback1(9);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function1 planCallback = (Function1)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 secondAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 thirdAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 fourthAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 fifthAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 sixthAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 seventhAction = (Function0)remembered;
                    composer.endReplaceGroup();
                    // Receives the nine cached callbacks in the same order as every other
                    // subscription case.
                    SubscriptionScreenKt.subscription(windowSizeClass, planState, user, firstAction, planAction, planCallback, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, composer, 920349696, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }

            // Shows the subscription screen with the plan slot holding the CanceledStatus.INSTANCE
            // singleton.
            case 6: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1374166479, changed, -1, "com.mirarel.nextory.profile.subscription.ComposableSingletons$SubscriptionScreenKt.lambda$1374166479.<anonymous> (SubscriptionScreen.kt:709)");
                    }

                    // The cancelled status goes into the first constructor slot, while the second
                    // slot stays ActivePlanStatus.INSTANCE, as in the other cases.
                    SubscriptionPlanState planState = new SubscriptionPlanState(CanceledStatus.INSTANCE, ActivePlanStatus.INSTANCE);
                    UserProfile user = new UserProfile("John", "Smith", null, "test@example.com", UserKind.DEFAULT, false);
                    WindowSizeClass windowSizeClass = WindowSizeClasses.compactSizeClass();
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    Object created;
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 firstAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        // Factory argument 22 is paired with ComposeCallback1 argument 10.
                        created = new ComposableLambdaFactory(22);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function2 planAction = (Function2)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new ComposeCallback1(10);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function1 planCallback = (Function1)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 secondAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 thirdAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 fourthAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 fifthAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 sixthAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 seventhAction = (Function0)remembered;
                    composer.endReplaceGroup();
                    SubscriptionScreenKt.subscription(windowSizeClass, planState, user, firstAction, planAction, planCallback, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, composer, 920349696, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }

            // Shows the time-limited Silver plan again, this time with true as the final
            // constructor argument.
            case 7: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1683603076, changed, -1, "com.mirarel.nextory.profile.subscription.ComposableSingletons$SubscriptionScreenKt.lambda$1683603076.<anonymous> (SubscriptionScreen.kt:583)");
                    }

                    // Matches case 3 apart from the LocalDate, which uses the integer month 3, and
                    // the final flag, which is true.
                    SubscriptionPlanState planState = new SubscriptionPlanState(new TimeLimitedSubscription("Silver", 0, 30, 12, LocalDate.of(2023, 3, 30), true), ActivePlanStatus.INSTANCE);
                    UserProfile user = new UserProfile("John", "Smith", null, "test@example.com", UserKind.DEFAULT, false);
                    WindowSizeClass windowSizeClass = WindowSizeClasses.compactSizeClass();
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    Object created;
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 firstAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        // Factory argument 23 is paired with ComposeCallback1 argument 11.
                        created = new ComposableLambdaFactory(23);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function2 planAction = (Function2)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new ComposeCallback1(11);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function1 planCallback = (Function1)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 secondAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 thirdAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 fourthAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 fifthAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 sixthAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 seventhAction = (Function0)remembered;
                    composer.endReplaceGroup();
                    SubscriptionScreenKt.subscription(windowSizeClass, planState, user, firstAction, planAction, planCallback, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, composer, 920349696, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }

            // Same as case 7, except that the second TimeLimitedSubscription argument is 12.
            case 8: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(382069198, changed, -1, "com.mirarel.nextory.profile.subscription.ComposableSingletons$SubscriptionScreenKt.lambda$382069198.<anonymous> (SubscriptionScreen.kt:538)");
                    }

                    // The only literal that changes from case 7 is the second argument, 12 here
                    // instead of 0.
                    SubscriptionPlanState planState = new SubscriptionPlanState(new TimeLimitedSubscription("Silver", 12, 30, 12, LocalDate.of(2023, 3, 30), true), ActivePlanStatus.INSTANCE);
                    UserProfile user = new UserProfile("John", "Smith", null, "test@example.com", UserKind.DEFAULT, false);
                    WindowSizeClass windowSizeClass = WindowSizeClasses.compactSizeClass();
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    Object created;
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 firstAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        // Factory argument 24 is paired with ComposeCallback1 argument 12, the
                        // last pair used by the subscription cases.
                        created = new ComposableLambdaFactory(24);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function2 planAction = (Function2)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new ComposeCallback1(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function1 planCallback = (Function1)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 secondAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 thirdAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 fourthAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 fifthAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 sixthAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 seventhAction = (Function0)remembered;
                    composer.endReplaceGroup();
                    SubscriptionScreenKt.subscription(windowSizeClass, planState, user, firstAction, planAction, planCallback, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, composer, 920349696, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }

            // Renders MockTopListItem with no other content around it.
            case 9: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1566475677, changed, -1, "com.mirarel.nextory.common.compose.material3.list.ComposableSingletons$TopListItemKt.lambda$1566475677.<anonymous> (TopListItem.kt:235)");
                    }

                    // Passes 0 instead of the incoming changed value, so MockTopListItem receives
                    // no change information from this caller.
                    TopListItemComposables.MockTopListItem(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }

            // Its body matches case 9; only the trace key and the label differ.
            case 10: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(160984443, changed, -1, "com.mirarel.nextory.common.compose.material3.list.ComposableSingletons$TopListItemKt.lambda$160984443.<anonymous> (TopListItem.kt:227)");
                    }

                    TopListItemComposables.MockTopListItem(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }

            // Shows the navigation bar with a long title and a short subtitle. The sixth argument
            // is false, as in case 13.
            case 11: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1701606450, changed, -1, "com.mirarel.nextory.common.compose.material3.ComposableSingletons$TopNavigationBarKt.lambda$-1701606450.<anonymous> (TopNavigationBar.kt:104)");
                    }

                    // Dimens2.dimen is read on every pass and passed as the second argument. The
                    // null and zero arguments leave the other parameters unset.
                    TextComposables.TopNavigationBar("A very very long name that is more than 50 characters", Dimens2.dimen, null, "short subtitle", 0.0F, false, null, null, composer, 3126, 244);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }

            // Shows a plain Text built from a literal string rather than from a resource.
            case 12: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-950290175, changed, -1, "com.mirarel.nextory.common.compose.material3.ComposableSingletons$TopNavigationBarKt.lambda$-950290175.<anonymous> (TopNavigationBar.kt:133)");
                    }

                    // Passes 6 as the first changed value, where case 0 passes 0. The Text
                    // parameters are otherwise the same placeholders.
                    TextKt.Text__4IGK_g("Additional text", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }

            // Shows a short title with the same subtitle and flags as case 11.
            case 13: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1130736741, changed, -1, "com.mirarel.nextory.common.compose.material3.ComposableSingletons$TopNavigationBarKt.lambda$1130736741.<anonymous> (TopNavigationBar.kt:92)");
                    }

                    TextComposables.TopNavigationBar("Simple title", Dimens2.dimen, null, "short subtitle", 0.0F, false, null, null, composer, 3126, 244);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }

            // Shows the long title from case 11, but flips the sixth argument to true.
            case 14: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1164970489, changed, -1, "com.mirarel.nextory.common.compose.material3.ComposableSingletons$TopNavigationBarKt.lambda$1164970489.<anonymous> (TopNavigationBar.kt:116)");
                    }

                    // Because one argument changes, the trailing integers here differ from those
                    // in cases 11 and 13.
                    TextComposables.TopNavigationBar("A very very long name that is more than 50 characters", Dimens2.dimen, null, "short subtitle", 0.0F, true, null, null, composer, 199734, 212);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }

            // Like case 4, this branch only brackets an empty body with trace events.
            case 15: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1596251297, changed, -1, "com.mirarel.nextory.common.compose.material3.ComposableSingletons$TopNavigationBarKt.lambda$1596251297.<anonymous> (TopNavigationBar.kt:34)");
                    }

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }

            // Shows a short title and supplies explicit colors.
            case 16: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1952778783, changed, -1, "com.mirarel.nextory.common.compose.material3.ComposableSingletons$TopNavigationBarKt.lambda$1952778783.<anonymous> (TopNavigationBar.kt:129)");
                    }

                    // The dimension is first copied into a local and then passed on; the value is
                    // the same Dimens2.dimen that the other navigation cases use.
                    float dimen = Dimens2.dimen;
                    // TopBarDefaults.colors fills the eighth argument, which the other navigation
                    // cases leave null, and the trailing integers change to match.
                    TextComposables.TopNavigationBar("Simple title", dimen, null, "short subtitle", 0.0F, false, null, TopBarDefaults.colors, composer, 12586038, 116);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }

            // Shows the visitor book-access sheet content for the end of an audiobook preview,
            // with three remembered actions.
            case 17: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1537822145, changed, -1, "com.mirarel.nextory.bookaccess.ComposableSingletons$VisitorBookAccessBottomSheetKt.lambda$-1537822145.<anonymous> (VisitorBookAccessBottomSheet.kt:285)");
                    }

                    WindowSizeClass windowSizeClass = WindowSizeClasses.compactSizeClass();
                    // The funnel event is the only input that distinguishes this case from case
                    // 18.
                    FunnelEvent event = FunnelEvent.END_OF_AUDIOBOOK_PREVIEW;
                    // This replace group holds three LazyProvider(12) slots, read in order as the
                    // first, second and third actions.
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    Object created;
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 firstAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 secondAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 thirdAction = (Function0)remembered;
                    // The group is closed before SheetContent, so the sheet's groups sit outside
                    // the one holding the actions.
                    composer.endReplaceGroup();
                    // The three booleans are false, false and true. renderAudiobookPreview makes
                    // the same call with the first boolean set to true. The two trailing nulls
                    // leave the last parameters unset.
                    VisitorBookAccessBottomSheetKt.SheetContent(windowSizeClass, event, false, false, true, firstAction, secondAction, thirdAction, null, null, composer, 115043760, 512);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }

            // Shows the same sheet as case 17, but for the full-book-access-denied event.
            case 18: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-76812669, changed, -1, "com.mirarel.nextory.bookaccess.ComposableSingletons$VisitorBookAccessBottomSheetKt.lambda$-76812669.<anonymous> (VisitorBookAccessBottomSheet.kt:303)");
                    }

                    WindowSizeClass windowSizeClass = WindowSizeClasses.compactSizeClass();
                    FunnelEvent event = FunnelEvent.FULL_BOOK_ACCESS_DENIED;
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    Object created;
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 firstAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 secondAction = (Function0)remembered;
                    remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered == Composer.Companion.getEmpty()) {
                        created = new LazyProvider(12);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    Function0 thirdAction = (Function0)remembered;
                    composer.endReplaceGroup();
                    // The call is identical to case 17; only the event argument differs.
                    VisitorBookAccessBottomSheetKt.SheetContent(windowSizeClass, event, false, false, true, firstAction, secondAction, thirdAction, null, null, composer, 115043760, 512);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }

            // Cases 19 to 21 hand the untouched arguments to helpers, which perform their own
            // casts and skip checks.
            case 19:
                return this.renderAudiobookPreview(composerObject, changedObject);
            case 20:
                return this.renderYoungAdultPreview(composerObject, changedObject);
            case 21:
                return this.renderYoungAdultEmptyPreview(composerObject, changedObject);
            // Serves index 22 and any other value not listed above. It shows the young-adult info
            // page in the compact window size class.
            default: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-905665664, changed, -1, "com.mirarel.nextory.features.common.youngadult.ComposableSingletons$YoungAdultInfoPageKt.lambda$-905665664.<anonymous> (YoungAdultInfoPage.kt:185)");
                    }

                    WindowSizeClass windowSizeClass = WindowSizeClasses.compactSizeClass();
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    Object created;
                    if (remembered == Composer.Companion.getEmpty()) {
                        // ComposeCallback1 with argument 14 is cached here.
                        // renderYoungAdultPreview caches argument 13 instead.
                        created = new ComposeCallback1(14);
                        composer.updateRememberedValue(created);
                        remembered = created;
                    }

                    // The single Function1 is the only remembered slot in this group.
                    Function1 callback = (Function1)remembered;
                    composer.endReplaceGroup();
                    // Passes the compact size class and the cached callback. The two nulls leave
                    // the remaining parameters unset.
                    YoungAdultInfoComposable.YoungAdultInfo(windowSizeClass, callback, null, null, composer, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shows the audiobook-preview sheet in the same way as case 17. The only difference is that
     * the third SheetContent argument is true instead of false.
     */
    private final Object renderAudiobookPreview(Object composerObject, Object changedObject) {
        Composer composer = (Composer)composerObject;
        int changed = ((Number)changedObject).intValue();
        // Uses the same skip test as invoke's branches. For example, changed=2 skips when the
        // composer is skipping, and changed=0 always runs the body.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(147546460, changed, -1, "com.mirarel.nextory.bookaccess.ComposableSingletons$VisitorBookAccessBottomSheetKt.lambda$147546460.<anonymous> (VisitorBookAccessBottomSheet.kt:321)");
            }

            WindowSizeClass windowSizeClass = WindowSizeClasses.compactSizeClass();
            FunnelEvent event = FunnelEvent.END_OF_AUDIOBOOK_PREVIEW;
            // Three LazyProvider(12) slots are read in order, the same layout as cases 17 and 18.
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            Object created;
            if (remembered == Composer.Companion.getEmpty()) {
                created = new LazyProvider(12);
                composer.updateRememberedValue(created);
                remembered = created;
            }

            Function0 firstAction = (Function0)remembered;
            remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
            if (remembered == Composer.Companion.getEmpty()) {
                created = new LazyProvider(12);
                composer.updateRememberedValue(created);
                remembered = created;
            }

            Function0 secondAction = (Function0)remembered;
            remembered = CommonUtils2.rememberValueInGroup(composer, 1849434622);
            if (remembered == Composer.Companion.getEmpty()) {
                created = new LazyProvider(12);
                composer.updateRememberedValue(created);
                remembered = created;
            }

            Function0 thirdAction = (Function0)remembered;
            composer.endReplaceGroup();
            // The first boolean is true here. Every other argument matches cases 17 and 18.
            VisitorBookAccessBottomSheetKt.SheetContent(windowSizeClass, event, true, false, true, firstAction, secondAction, thirdAction, null, null, composer, 115043760, 512);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Runs only the skip test and the trace bracket, so this index shows nothing.
     */
    private final Object renderYoungAdultEmptyPreview(Object composerObject, Object changedObject) {
        Composer composer = (Composer)composerObject;
        int changed = ((Number)changedObject).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1495910738, changed, -1, "com.mirarel.nextory.features.common.youngadult.ComposableSingletons$YoungAdultInfoPageKt.lambda$-1495910738.<anonymous> (YoungAdultInfoPage.kt:101)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Shows the young-adult info page in the medium window size class, with its own remembered
     * callback.
     */
    private final Object renderYoungAdultPreview(Object composerObject, Object changedObject) {
        Composer composer = (Composer)composerObject;
        int changed = ((Number)changedObject).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1248451526, changed, -1, "com.mirarel.nextory.features.common.youngadult.ComposableSingletons$YoungAdultInfoPageKt.lambda$-1248451526.<anonymous> (YoungAdultInfoPage.kt:196)");
            }

            // Here the medium size class is requested, while the default branch uses the compact
            // one. Otherwise the two bodies call YoungAdultInfo in the same way.
            WindowSizeClass windowSizeClass = WindowSizeClasses.mediumSizeClass();
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            Object created;
            if (remembered == Composer.Companion.getEmpty()) {
                // ComposeCallback1 argument 13 is cached once per composition position and then
                // reused on every recomposition.
                created = new ComposeCallback1(13);
                composer.updateRememberedValue(created);
                remembered = created;
            }

            Function1 callback = (Function1)remembered;
            composer.endReplaceGroup();
            // Receives the medium size class and the cached callback. The trailing 48 matches the
            // value passed by the default branch.
            YoungAdultInfoComposable.YoungAdultInfo(windowSizeClass, callback, null, null, composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
