/*
 * Composes the home card's top header. It picks a title from the profile state, lays out a column,
 * shows a warning banner unless the header state is a HiddenBanner, and passes the title, a
 * trailing-content lambda, an optional tab bar and a height to ComposeJvm.topHeader. All inputs
 * come through the constructor into final fields, and invoke reads them on each composition.
 * Callbacks for the banner and tab bar are cached in the composition and rebuilt only when their
 * inputs change. Every group or node that is started is ended in matching order, which Compose
 * needs to line up recompositions.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.LifecycleEffectKt;

import com.mirarel.nextory.R;

public final class HomeCardTopHeader implements Function2 {
    public final ProfileViewState $userState;
    public final boolean $showWelcome;
    public final StateHolder $header;
    public final Function2 $content;
    public final WindowSizeClass $windowSizeClass;
    public final StateHolder $tabSelection;
    /**
     * These three are held as kotlin.Function and cast back at use: onTabSelect to Function3, the
     * other two to Function0.
     */
    public final kotlin.Function $onTabSelect;
    public final kotlin.Function $onCardClick;
    public final kotlin.Function $onClose;

        /**
         * composableFunction3 becomes $onTabSelect, and the two suppliers become $onCardClick and
         * $onClose, in that order.
         */
        public HomeCardTopHeader(ProfileViewState profileViewState, boolean shouldShowWelcome, StateHolder $header2, Function2 $content, WindowSizeClass windowSizeClass, StateHolder tabSelectionState, Function3 composableFunction3, Function0 resultSupplier, Function0 resultSupplier2) {
            this.$userState = profileViewState;
            this.$showWelcome = shouldShowWelcome;
            this.$header = $header2;
            this.$content = $content;
            this.$windowSizeClass = windowSizeClass;
            this.$tabSelection = tabSelectionState;
            this.$onTabSelect = (kotlin.Function) composableFunction3;
            this.$onCardClick = (kotlin.Function) resultSupplier;
            this.$onClose = (kotlin.Function) resultSupplier2;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            // When the changed flags report no change and the composer allows skipping, the whole
            // body is skipped and the previous output stays.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1978823117, changed, -1, "com.mirarel.nextory.homecard.HomeCardScreen.<anonymous>.<anonymous>.<anonymous> (HomeCardScreen.kt:481)");
                }
                ProfileViewState userState = this.$userState;
                boolean showWelcome = this.$showWelcome;
                String profileName;
                String title;
                // The title is chosen by first match. A newly onboarded profile with a non-empty
                // name gets the welcome line with the name filled in, and one without a name gets
                // the plain welcome. showWelcome gives a time-of-day title, and anything else gets
                // the last-opened title. Each branch runs in its own replace group.
                if (userState.shouldShowNewlyOnBoardedMessage && (profileName = userState.profileName) != null && profileName.length() != 0) {
                    composer.startReplaceGroup(1021504955);
                    title = StringResources_androidKt.stringResource(R.string.onboarding_discover_tab_title_welcome_name, new Object[]{profileName}, composer, 0);
                    composer.endReplaceGroup();
                } else if (userState.shouldShowNewlyOnBoardedMessage) {
                    title = MiscUtils.stringResourceInGroup(composer, 1021514644, R.string.onboarding_discover_tab_title_welcome, composer, 0);
                } else if (showWelcome) {
                    composer.startReplaceGroup(1602300043);
                    composer.startReplaceGroup(1849434622);
                    // The title resource id lives in a MutableIntState that survives
                    // recomposition, seeded once from HomeCardScreenKt.timeOfDayHeaderTitle().
                    Object objRememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (objRememberedValue == companion.getEmpty()) {
                        objRememberedValue = SnapshotIntStateKt.mutableIntStateOf(HomeCardScreenKt.timeOfDayHeaderTitle());
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    IntState timeOfDayTitle$delegate = (MutableIntState) objRememberedValue;
                    composer.endReplaceGroup();
                    Lifecycle.Event event = Lifecycle.Event.ON_RESUME;
                    composer.startReplaceGroup(5004770);
                    // A callback built from that state is remembered once and given to
                    // LifecycleEventEffect to run on each ON_RESUME.
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (objRememberedValue2 == companion.getEmpty()) {
                        objRememberedValue2 = new DispatchTask(timeOfDayTitle$delegate, 4);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    Function0 onResume = (Function0) objRememberedValue2;
                    composer.endReplaceGroup();
                    LifecycleEffectKt.LifecycleEventEffect(event, null, onResume, composer, 390, 2);
                    // Reading the state during composition makes a change to it recompose this
                    // header.
                    title = StringResources_androidKt.stringResource(timeOfDayTitle$delegate.getIntValue(), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    title = MiscUtils.stringResourceInGroup(composer, 1021531752, R.string.library_last_opened_title, composer, 0);
                }
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // Emits a column node with top arrangement and start alignment. The node is
                // created on first composition and reused afterwards, then given its measure
                // policy, locals, key hash and modifier.
                MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                Function0 resultSupplierConstructor = companion2.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(resultSupplierConstructor);
                } else {
                    composer.useNode();
                }
                Composer nodeComposer = composer;
                Function2 setCompositeKeyHash = NodeSetup.applyMeasurePolicy(companion2, nodeComposer, measurePolicyColumnMeasurePolicy, nodeComposer, localMap);
                // The key hash is only rewritten when inserting or when the remembered value
                // differs.
                if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compoundKeyHash)) {
                    ComposeHelpers.updateAndApply(compoundKeyHash, nodeComposer, compoundKeyHash, setCompositeKeyHash);
                }
                ComposeJvm.set_impl_2(nodeComposer, modifierMaterializeModifier, companion2.getSetModifier());
                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                composer.startReplaceGroup(-859994881);
                StateHolder header = this.$header;
                // This group is opened even when a HiddenBanner hides the banner, so the
                // composition keeps the same shape either way.
                boolean hidesBanner = header instanceof HiddenBanner;
                Function0 tabBarContent = null;
                if (!hidesBanner) {
                    composer.startReplaceGroup(-1633490746);
                    Function2 content = this.$content;
                    // The banner action is rebuilt when content or the header instance changes;
                    // otherwise the cached one is reused.
                    boolean changedInstance2 = composer.changed(content) | composer.changedInstance(header);
                    Object objRememberedValue3 = composer.rememberedValue();
                    if (changedInstance2 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                        objRememberedValue3 = new HomeHeaderAction(5, content, header);
                        composer.updateRememberedValue(objRememberedValue3);
                    }
                    Function0 onBannerAction = (Function0) objRememberedValue3;
                    composer.endReplaceGroup();
                    WarningBannerKt.showWarningBanner(header, onBannerAction, null, composer, 0, 4);
                }
                composer.endReplaceGroup();
                float topBarHeight = ComposeJvm.topBarHeightForJava(this.$windowSizeClass);
                // The test tag lets UI tests find the header.
                Modifier testTaggedModifier = TestTagKt.testTag(modifierCompanion, "HomeCardScreen.TopHeader");
                composer.startReplaceGroup(-859885131);
                // A tab bar is only offered when the welcome title is off and the selection state
                // is a LibraryState; otherwise tabBarContent stays null.
                if (!showWelcome) {
                    StateHolder tabSelection = this.$tabSelection;
                    LibraryState libraryState;
                    if (tabSelection instanceof LibraryState) {
                        libraryState = (LibraryState) tabSelection;
                    } else {
                        libraryState = null;
                    }
                    if (libraryState != null) {
                        composer.startReplaceGroup(-1633490746);
                        kotlin.Function onTabSelect = this.$onTabSelect;
                        boolean changedInstance3 = composer.changed(onTabSelect) | composer.changedInstance(libraryState);
                        Object objRememberedValue4 = composer.rememberedValue();
                        if (changedInstance3 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                            objRememberedValue4 = new HomeHeaderAction((Function3) onTabSelect, libraryState);
                            composer.updateRememberedValue(objRememberedValue4);
                        }
                        tabBarContent = (Function0) objRememberedValue4;
                        composer.endReplaceGroup();
                    }
                }
                composer.endReplaceGroup();
                // The trailing content is a remembered composable lambda built from the user state
                // and the card-click and close callbacks. endNode then closes the column started
                // above.
                ComposeJvm.topHeader(title, (Function3) ComposableLambdaKt.rememberComposableLambda(550816523, true, new TopHeaderTrailingContent(userState, (Function0) this.$onCardClick, (Function0) this.$onClose), composer, 54), testTaggedModifier, tabBarContent, topBarHeight, composer, 48, 0);
                composer.endNode();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return Unit.INSTANCE;
        }
    }
