/*
 * Renders one of thirty fixed composable bodies, chosen by an integer index, through a single
 * two-argument callback type. Each shared static instance carries a distinct index from 0 to 29,
 * and invoke casts its two arguments to a Composer and a changed mask, then switches on that
 * index. Every body keeps the same order of steps: skip when the mask and composer allow it, open
 * a trace event if tracing is recording, emit icons, a divider, text or a whole screen built from
 * hard-coded state and remembered callbacks, close the trace event, and return Unit. Three of the
 * longer bodies sit in private helpers that invoke calls directly.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.mirarel.nextory.R;
import com.mirarel.nextory.models.product.ProductType;
import com.mirarel.nextory.models.profile.ProfileFilter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Holds no state apart from its final index, so one instance can be handed to many call sites and
 * invoked again and again; each call builds its composables afresh from the Composer it is given,
 * and nothing is cached on the instance. As a BiCallback its invoke takes two plain Object
 * arguments, so callers must pass a Composer first and a Number second, or the casts inside invoke
 * throw ClassCastException.
 */
public final class ComposableLambdaSingletons2 implements BiCallback {

    /**
     * Shared instances, one per body; across these thirty constants every index from 0 to 29 is
     * used exactly once, so a body is reached by picking its constant rather than constructing a
     * new object. The constants are not listed in index order: this one holds 4, which draws
     * ComposeIcons.firstActionIcon through DurationUtils.renderIcon.
     */
    public static final ComposableLambdaSingletons2 actionsBarLambdaC = new ComposableLambdaSingletons2(4);
    /**
     * Index 5 runs the same renderIcon call and mask as index 4, with
     * ComposeIcons.secondActionIcon instead.
     */
    public static final ComposableLambdaSingletons2 actionsBarLambdaE = new ComposableLambdaSingletons2(5);
    /**
     * Index 3 draws the ic_airplay drawable as a Material3 Icon with a null content description.
     */
    public static final ComposableLambdaSingletons2 airplayIconLambda = new ComposableLambdaSingletons2(3);
    /**
     * Index 9 draws ic_arrow_right_24 with the same Icon call and masks as indices 1, 2 and 3.
     */
    public static final ComposableLambdaSingletons2 arrowRightIconLambda = new ComposableLambdaSingletons2(9);
    public static final ComposableLambdaSingletons2 bookmarksMenuLambda = new ComposableLambdaSingletons2(6);
    public static final ComposableLambdaSingletons2 completedIconLambda = new ComposableLambdaSingletons2(1);
    /**
     * Index 7 builds a CreateReviewScreen from a fixed ReviewUiState and three remembered
     * handlers.
     */
    public static final ComposableLambdaSingletons2 createReviewLambda = new ComposableLambdaSingletons2(7);
    /**
     * Index 8 shows DownloadedProductsScreen over a two-item list built through SampleProductData.
     */
    public static final ComposableLambdaSingletons2 downloadedProductsLambda = new ComposableLambdaSingletons2(8);
    /**
     * Index 24 is handled by editProfileNameContent$lambda$505474643 instead of inline in the
     * switch.
     */
    public static final ComposableLambdaSingletons2 editProfileNameLambda = new ComposableLambdaSingletons2(24);
    /**
     * Index 27 emits one HorizontalDivider whose thickness and colour come from shared dimension
     * and theme values.
     */
    public static final ComposableLambdaSingletons2 epubTocDividerLambda = new ComposableLambdaSingletons2(27);
    /**
     * Index 26 is handled by epubTocContent$lambda$n2140874470, which draws a whole EpubToc
     * composable from fixed state.
     */
    public static final ComposableLambdaSingletons2 epubTocSpacerLambda = new ComposableLambdaSingletons2(26);
    /**
     * Index 29 has no case label of its own; it reaches the default branch, which shows ErrorView
     * with two string resources.
     */
    public static final ComposableLambdaSingletons2 errorViewTitleLambda = new ComposableLambdaSingletons2(29);
    /**
     * Index 10 renders EditKidProfileScreen at the medium size class.
     */
    public static final ComposableLambdaSingletons2 kidProfileLambdaA = new ComposableLambdaSingletons2(10);
    /**
     * Index 11 renders the same kid profile state as index 10, but at the compact size class.
     */
    public static final ComposableLambdaSingletons2 kidProfileLambdaB = new ComposableLambdaSingletons2(11);
    /**
     * Index 28 is handled by errorViewContent$lambda$n1246196204, which places
     * ComposableLambdaHolder.surfaceContentLambda inside a Surface.
     */
    public static final ComposableLambdaSingletons2 profileErrorLambda = new ComposableLambdaSingletons2(28);
    /**
     * Index 12 shows ComposableLambdaHolder3.errorExpandedPreview through StringText.show.
     */
    public static final ComposableLambdaSingletons2 profileErrorTitleLambda = new ComposableLambdaSingletons2(12);
    /**
     * Index 21 renders EditProfileScreenContent with the "Name" state, flag true, at compact
     * width.
     */
    public static final ComposableLambdaSingletons2 profileNameFieldLambdaB = new ComposableLambdaSingletons2(21);
    /**
     * Index 17 renders the same state as index 21 but at expanded width.
     */
    public static final ComposableLambdaSingletons2 profileNameLambdaA = new ComposableLambdaSingletons2(17);
    /**
     * Index 18 renders the full EditProfileScreen with a content state that wraps an exception.
     */
    public static final ComposableLambdaSingletons2 profileNameLambdaB = new ComposableLambdaSingletons2(18);
    /**
     * Index 23 shows ComposableLambdaHolder3.namePreview through StringText.show.
     */
    public static final ComposableLambdaSingletons2 profileNameLambdaC = new ComposableLambdaSingletons2(23);
    /**
     * Index 20 renders EditProfileScreenContent with the "Nickname" state and ProfileFilter.KIDS.
     */
    public static final ComposableLambdaSingletons2 profileNicknameFieldLambda = new ComposableLambdaSingletons2(20);
    public static final ComposableLambdaSingletons2 profileNicknameLambda = new ComposableLambdaSingletons2(15);
    /**
     * Index 13 shows ComposableLambdaHolder3.nicknamePreview through StringText.show.
     */
    public static final ComposableLambdaSingletons2 profileSectionLambdaC = new ComposableLambdaSingletons2(13);
    /**
     * Index 14 shows ComposableLambdaHolder3.nameExpandedPreview through StringText.show.
     */
    public static final ComposableLambdaSingletons2 profileSectionLambdaE = new ComposableLambdaSingletons2(14);
    /**
     * Index 16 shows ComposableLambdaHolder3.nameEditingPreview through StringText.show.
     */
    public static final ComposableLambdaSingletons2 profileSectionLambdaF = new ComposableLambdaSingletons2(16);
    /**
     * Index 19 shows ComposableLambdaHolder3.nameEditingExpandedPreview through StringText.show.
     */
    public static final ComposableLambdaSingletons2 profileSectionLambdaG = new ComposableLambdaSingletons2(19);
    /**
     * Index 22 renders the "Name" state with flag false at expanded width.
     */
    public static final ComposableLambdaSingletons2 profileSectionLambdaH = new ComposableLambdaSingletons2(22);
    public static final ComposableLambdaSingletons2 profileSectionLambdaJ = new ComposableLambdaSingletons2(25);
    /**
     * Index 0 draws ic_series through ListItemIcon, not through Icon like the other drawable-based
     * bodies.
     */
    public static final ComposableLambdaSingletons2 seriesIconLambda = new ComposableLambdaSingletons2(0);
    /**
     * Index 2 draws ic_share_android_16 with the same Icon call as index 1.
     */
    public static final ComposableLambdaSingletons2 shareIconLambda = new ComposableLambdaSingletons2(2);
    // Selects which composable body invoke() runs.
    public final int index;

    /**
     * Stores the index without checking it. Any value that matches no case label, which means 29,
     * negatives or anything above 29, selects the default branch of invoke, so an index outside
     * the range still renders the ErrorView body and does not throw.
     */
    public ComposableLambdaSingletons2(int i) {
        this.index = i;
    }

    /**
     * Body for index 24: EditProfileScreenContent at compact width with the "Name" state, flag
     * false and a loading content state. Five handlers are remembered inside one replace group, so
     * they are created on the first composition and reused afterwards. Index 22 passes the same
     * name, filter, null and flag at expanded width, so the two together show one state at both
     * widths.
     */
    private final Object editProfileNameContent$lambda$505474643(Composer composer, int i) {
        // Skips only when the low two bits of the changed mask equal 2 and the composer reports
        // that skipping is allowed; for example a mask of 6 gives 6 & 3 = 2 and may skip, while 7
        // gives 3 and always runs the body. skipToGroupEnd moves the composer past this body's
        // group without re-running it.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace calls are gated on isTraceInProgress, so when no trace is recording no event
            // is started or ended. This start must be matched by the traceEventEnd further down,
            // which is gated by the same check so the pair stays balanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(505474643, i, -1, "com.mirarel.nextory.profile.edit.ComposableSingletons$EditProfileScreenKt.lambda$505474643.<anonymous> (EditProfileScreen.kt:539)");
            }
            // A new state object is built on every run: display name "Name", ProfileFilter.ALL, a
            // null third argument, flag false and LoadingState.INSTANCE as the content state. The
            // trailing int is handed to EditProfileState as given.
            EditProfileState editProfileState = new EditProfileState("Name", ProfileFilter.ALL, null, false, LoadingState.INSTANCE, 26);
            WindowSizeClass windowSizeClass = WindowSizeClasses.compactSizeClass();
            Composer.Companion companion = Composer.Companion;
            // Opens the single replace group that holds all five remembered slots. endReplaceGroup
            // must close it before the screen is called, because groups in a Composer have to be
            // strictly nested, and an unbalanced start would leave the group structure out of step
            // for everything composed afterwards.
            composer.startReplaceGroup(1849434622);
            // On the first composition rememberedValue returns Composer.Empty, so a new
            // DefaultSupplier is created and stored with updateRememberedValue. On later
            // compositions the stored instance comes back, which keeps the same handler object
            // across recompositions.
            Object remembered = composer.rememberedValue();
            if (remembered == companion.getEmpty()) {
                remembered = new DefaultSupplier(12);
                composer.updateRememberedValue(remembered);
            }
            Function0 resultSupplier = (Function0) remembered;
            // The remaining slots are read through CommonUtils2.rememberValueInGroup with the same
            // group key, and each result is tested against Empty in the same way, so a new object
            // is built only when that slot has nothing stored.
            Object remembered2 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
            if (remembered2 == companion.getEmpty()) {
                remembered2 = new DefaultCallback(19);
                composer.updateRememberedValue(remembered2);
            }
            Callback callback = (Callback) remembered2;
            Object remembered3 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
            if (remembered3 == companion.getEmpty()) {
                remembered3 = new DefaultSupplier(12);
                composer.updateRememberedValue(remembered3);
            }
            Function0 resultSupplier2 = (Function0) remembered3;
            Object remembered4 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
            if (remembered4 == companion.getEmpty()) {
                remembered4 = new DefaultSupplier(12);
                composer.updateRememberedValue(remembered4);
            }
            Function0 resultSupplier3 = (Function0) remembered4;
            Object remembered5 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
            if (remembered5 == companion.getEmpty()) {
                remembered5 = new DefaultCallback(20);
                composer.updateRememberedValue(remembered5);
            }
            Callback callback2 = (Callback) remembered5;
            // Closes the group opened above; every remembered read for this body must happen
            // before this call.
            composer.endReplaceGroup();
            // The state, the size class and the five remembered objects are passed by position in
            // the order supplier, callback, supplier, supplier, callback, so this sequence has to
            // follow EditProfileScreenContent's parameter list. The final int is the changed mask
            // handed to the callee.
            EditProfileScreens.EditProfileScreenContent(editProfileState, windowSizeClass, resultSupplier, callback, resultSupplier2, resultSupplier3, callback2, composer, 1797504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Unit is returned on both the skipped path and the rendered path, and invoke forwards it
        // unchanged.
        return Unit.INSTANCE;
    }

    /**
     * Body for index 26: draws EpubToc with a LoadedState and a TocState each built from 0, the
     * compact size class and eight remembered objects: three BiCallbacks, three suppliers, one
     * Function3 content lambda and one Callback. The two state objects are not remembered, so
     * every run of this body passes new instances to EpubToc, while the eight handlers keep their
     * identity.
     */
    private final Object epubTocContent$lambda$n2140874470(Composer composer, int i) {
        // The same skip rule as every other body: low two mask bits equal to 2 together with a
        // composer that allows skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2140874470, i, -1, "com.mirarel.nextory.epub.ui.toc.ComposableSingletons$EpubTocKt.lambda$-2140874470.<anonymous> (EpubToc.kt:322)");
            }
            LoadedState loadedState = new LoadedState(0);
            TocState tocState = new TocState(0);
            WindowSizeClass windowSizeClass = WindowSizeClasses.compactSizeClass();
            Composer.Companion companion = Composer.Companion;
            // One group covers all eight slots below, in a fixed order. Inserting or reordering a
            // slot changes which stored object each position reads back on recomposition.
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            if (remembered == companion.getEmpty()) {
                // The first slot is read with rememberedValue directly and the later ones through
                // the helper. Each is created only when the stored value is Empty.
                remembered = new DefaultBiCallback(13);
                composer.updateRememberedValue(remembered);
            }
            BiCallback biCallback = (BiCallback) remembered;
            Object remembered2 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
            if (remembered2 == companion.getEmpty()) {
                remembered2 = new DefaultSupplier(12);
                composer.updateRememberedValue(remembered2);
            }
            Function0 resultSupplier = (Function0) remembered2;
            Object remembered3 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
            if (remembered3 == companion.getEmpty()) {
                remembered3 = new DefaultBiCallback(14);
                composer.updateRememberedValue(remembered3);
            }
            BiCallback biCallback2 = (BiCallback) remembered3;
            Object remembered4 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
            if (remembered4 == companion.getEmpty()) {
                remembered4 = new DefaultSupplier(12);
                composer.updateRememberedValue(remembered4);
            }
            Function0 resultSupplier2 = (Function0) remembered4;
            Object remembered5 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
            if (remembered5 == companion.getEmpty()) {
                remembered5 = new DefaultBiCallback(15);
                composer.updateRememberedValue(remembered5);
            }
            BiCallback biCallback3 = (BiCallback) remembered5;
            Object remembered6 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
            if (remembered6 == companion.getEmpty()) {
                // This slot stores a ContentLambda3 built from 0 and casts it to Function3, so
                // EpubToc receives a three-argument function object that survives recomposition
                // the same way the handlers do.
                remembered6 = new ContentLambda3(0);
                composer.updateRememberedValue(remembered6);
            }
            Function3 composableFunction3 = (Function3) remembered6;
            Object remembered7 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
            if (remembered7 == companion.getEmpty()) {
                remembered7 = new DefaultCallback(21);
                composer.updateRememberedValue(remembered7);
            }
            Callback callback = (Callback) remembered7;
            Object remembered8 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
            if (remembered8 == companion.getEmpty()) {
                remembered8 = new DefaultSupplier(12);
                composer.updateRememberedValue(remembered8);
            }
            Function0 resultSupplier3 = (Function0) remembered8;
            // The group must close here, before EpubToc composes its own content.
            composer.endReplaceGroup();
            // Passes null and false literally between the TocState and the size class, then the
            // eight handlers in slot order. EpubToc takes two int masks after the composer, and
            // both are fixed values here.
            EpubTocKt.EpubToc(loadedState, tocState, null, false, windowSizeClass, biCallback, resultSupplier, biCallback2, resultSupplier2, biCallback3, composableFunction3, callback, resultSupplier3, composer, 920325504, 438);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 28: a Material3 Surface with every optional argument left null or zero, so
     * the Surface falls back to its own defaults, and ComposableLambdaHolder.surfaceContentLambda
     * as its content. No remembered state is needed, so no replace group is opened.
     */
    private final Object errorViewContent$lambda$n1246196204(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1246196204, i, -1, "com.mirarel.nextory.common.compose.ComposableSingletons$ErrorViewKt.lambda$-1246196204.<anonymous> (ErrorView.kt:105)");
            }
            // The two trailing ints are passed to Surface_T9BRK9s as fixed values.
            SurfaceKt.Surface_T9BRK9s(null, null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaHolder.surfaceContentLambda, composer, 12582912, 127);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on index. composerArg must be a Composer and changedArg a Number, otherwise the
     * casts throw ClassCastException, and a null changedArg throws NullPointerException at
     * intValue. Cases 24, 26 and 28 forward to private helpers and return their Unit, and every
     * other case runs inline.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Read once, so each inline branch returns the same Unit singleton whether its body ran or
        // was skipped.
        Unit kotlinUnit = Unit.INSTANCE;
        // No case falls through: each inline branch ends in its own return, and the three
        // delegating cases return the helper's result directly.
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Each branch unboxes the mask itself. Of the possible low-bit values 0, 1, 2 and
                // 3, only 2 allows a skip, and only when composer.getSkipping() is also true.
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1986673566, changed, -1, "com.mirarel.nextory.bookcard.components.ComposableSingletons$BookInfoSectionKt.lambda$1986673566.<anonymous> (BookInfoSection.kt:98)");
                    }
                    // painterResource loads the drawable inside the current composition, so the
                    // painter is obtained each time the body runs rather than kept on this
                    // instance.
                    ListItemKt.ListItemIcon(PainterResources_androidKt.painterResource(R.drawable.ic_series, composer, 0), null, false, null, composer, 0, 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlinUnit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2094991827, changed, -1, "com.mirarel.nextory.bookcard.components.ComposableSingletons$BookSecondLevelGroupButtonsKt.lambda$-2094991827.<anonymous> (BookSecondLevelGroupButtons.kt:146)");
                    }
                    // Icon receives a null content description, 48 as its changed mask and 12 as
                    // the trailing int; indices 2, 3 and 9 use the same pair with a different
                    // drawable.
                    IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.ic_completed_16, composer, 0), null, null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlinUnit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2057695628, changed, -1, "com.mirarel.nextory.bookcard.components.ComposableSingletons$BookSecondLevelGroupButtonsKt.lambda$2057695628.<anonymous> (BookSecondLevelGroupButtons.kt:161)");
                    }
                    // Identical to index 1 apart from the drawable resource.
                    IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.ic_share_android_16, composer, 0), null, null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlinUnit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-832625993, changed, -1, "com.mirarel.nextory.player.player.components.ComposableSingletons$BottomActionsBarKt.lambda$-832625993.<anonymous> (BottomActionsBar.kt:156)");
                    }
                    // Identical to indices 1 and 2 apart from the drawable resource.
                    IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.ic_airplay, composer, 0), null, null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlinUnit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1220926844, changed, -1, "com.mirarel.nextory.player.player.components.ComposableSingletons$BottomActionsBarKt.lambda$1220926844.<anonymous> (BottomActionsBar.kt:173)");
                    }
                    // Unlike the painter-based bodies, this hands a prebuilt icon field to
                    // DurationUtils.renderIcon with mask 6; index 5 differs only in using
                    // ComposeIcons.secondActionIcon.
                    DurationUtils.renderIcon(ComposeIcons.firstActionIcon, composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlinUnit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1460350427, changed, -1, "com.mirarel.nextory.player.player.components.ComposableSingletons$BottomActionsBarKt.lambda$1460350427.<anonymous> (BottomActionsBar.kt:201)");
                    }
                    // The same call as index 4, so any change to how these icons render should be
                    // made in both branches.
                    DurationUtils.renderIcon(ComposeIcons.secondActionIcon, composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlinUnit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1589094775, changed, -1, "com.mirarel.nextory.player.menu.ComposableSingletons$ChapterBookmarksMenuKt.lambda$1589094775.<anonymous> (ChapterBookmarksMenu.kt:178)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlinUnit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1216808332, changed, -1, "com.mirarel.nextory.bookcard.reviews.create.ComposableSingletons$CreateReviewScreenKt.lambda$-1216808332.<anonymous> (CreateReviewScreen.kt:223)");
                    }
                    // Fixed state with 2, the review text "This is my review", false, an empty
                    // string, false and the trailing int 3780, created anew on each run.
                    ReviewUiState reviewUiState = new ReviewUiState(2, "This is my review", false, "", false, 3780);
                    // Here startReplaceGroup comes before Composer.Companion is read, unlike the
                    // other bodies. The order does not matter, because Companion is a static
                    // reference and does not touch the composer.
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (remembered == companion.getEmpty()) {
                        remembered = new DefaultBiCallback(8);
                        composer.updateRememberedValue(remembered);
                    }
                    BiCallback biCallback = (BiCallback) remembered;
                    Object remembered2 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered2 == companion.getEmpty()) {
                        remembered2 = new DefaultCallback(5);
                        composer.updateRememberedValue(remembered2);
                    }
                    Callback callback = (Callback) remembered2;
                    Object remembered3 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered3 == companion.getEmpty()) {
                        remembered3 = new DefaultCallback(6);
                        composer.updateRememberedValue(remembered3);
                    }
                    Callback callback2 = (Callback) remembered3;
                    composer.endReplaceGroup();
                    // Handlers are passed in slot order, one BiCallback then two Callbacks,
                    // matching CreateReviewScreen's positional parameters.
                    CreateReviewScreenKt.CreateReviewScreen(reviewUiState, biCallback, callback, callback2, composer, 3512);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlinUnit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(877825400, changed, -1, "com.mirarel.nextory.library.downloaded.ComposableSingletons$DownloadedProductsScreenKt.lambda$877825400.<anonymous> (DownloadedProductsScreen.kt:258)");
                    }
                    SampleScope sampleScope = SampleProductData.sampleScope;
                    // The list is rebuilt each time the body runs. Product 1 is a MAGAZINE with a
                    // long description and product 2 is a BOOK with a short one, and both get
                    // attributes from a single HLS format. listOf keeps that order, so the screen
                    // sees the magazine first.
                    LoadedProductsState loadedProductsState = new LoadedProductsState(CollectionsKt.listOf(new LibraryProduct[]{SampleProductData.product(1, "Magazine with progress and is read", "This is a very long description to show multiline text withthe new and improved BlueEndedText component", ProductType.MAGAZINE, AttributeNames.toAttributes(SampleProductData.formatsOf(FormatType.HLS))), SampleProductData.product(2, "Book with latest audio format and is read", "Short description", ProductType.BOOK, AttributeNames.toAttributes(SampleProductData.formatsOf(FormatType.HLS)))}));
                    WindowSizeClass windowSizeClass = WindowSizeClasses.compactSizeClass();
                    Composer.Companion companion = Composer.Companion;
                    // Five slots in one group: the first is a supplier, and the other four are
                    // BiCallbacks built from 9, 10, 11 and 12.
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    if (remembered == companion.getEmpty()) {
                        remembered = new DefaultSupplier(12);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 resultSupplier = (Function0) remembered;
                    Object remembered2 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered2 == companion.getEmpty()) {
                        remembered2 = new DefaultBiCallback(9);
                        composer.updateRememberedValue(remembered2);
                    }
                    BiCallback biCallback = (BiCallback) remembered2;
                    Object remembered3 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered3 == companion.getEmpty()) {
                        remembered3 = new DefaultBiCallback(10);
                        composer.updateRememberedValue(remembered3);
                    }
                    BiCallback biCallback2 = (BiCallback) remembered3;
                    Object remembered4 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered4 == companion.getEmpty()) {
                        remembered4 = new DefaultBiCallback(11);
                        composer.updateRememberedValue(remembered4);
                    }
                    BiCallback biCallback3 = (BiCallback) remembered4;
                    Object remembered5 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered5 == companion.getEmpty()) {
                        remembered5 = new DefaultBiCallback(12);
                        composer.updateRememberedValue(remembered5);
                    }
                    BiCallback biCallback4 = (BiCallback) remembered5;
                    composer.endReplaceGroup();
                    // The arguments follow the slot order, one supplier and then four BiCallbacks,
                    // after the state and the compact size class.
                    DownloadedProductsScreenKt.DownloadedProductsScreen(loadedProductsState, windowSizeClass, resultSupplier, biCallback, biCallback2, biCallback3, biCallback4, composer, 1797504);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlinUnit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-753703686, changed, -1, "com.mirarel.nextory.profile.edit.kid.ComposableSingletons$EditKidProfileScreenKt.lambda$-753703686.<anonymous> (EditKidProfileScreen.kt:203)");
                    }
                    IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_right_24, composer, 0), null, null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlinUnit;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1868652356, changed, -1, "com.mirarel.nextory.profile.edit.kid.ComposableSingletons$EditKidProfileScreenKt.lambda$1868652356.<anonymous> (EditKidProfileScreen.kt:242)");
                    }
                    // Same kid state as index 11, built from 1L and 72. Only the size class on the
                    // next line tells the two bodies apart.
                    KidProfileState kidProfileState = new KidProfileState(1L, 72);
                    WindowSizeClass windowSizeClass = WindowSizeClasses.mediumSizeClass();
                    Composer.Companion companion = Composer.Companion;
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    // All four Callback slots below are built with DefaultCallback(7), but each
                    // slot stores its own instance, so four distinct objects reach the screen.
                    if (remembered == companion.getEmpty()) {
                        remembered = new DefaultSupplier(12);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 resultSupplier = (Function0) remembered;
                    Object remembered2 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered2 == companion.getEmpty()) {
                        remembered2 = new DefaultCallback(7);
                        composer.updateRememberedValue(remembered2);
                    }
                    Callback callback = (Callback) remembered2;
                    Object remembered3 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered3 == companion.getEmpty()) {
                        remembered3 = new DefaultCallback(7);
                        composer.updateRememberedValue(remembered3);
                    }
                    Callback callback2 = (Callback) remembered3;
                    Object remembered4 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered4 == companion.getEmpty()) {
                        remembered4 = new DefaultCallback(7);
                        composer.updateRememberedValue(remembered4);
                    }
                    Callback callback3 = (Callback) remembered4;
                    Object remembered5 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered5 == companion.getEmpty()) {
                        remembered5 = new DefaultCallback(7);
                        composer.updateRememberedValue(remembered5);
                    }
                    Callback callback4 = (Callback) remembered5;
                    composer.endReplaceGroup();
                    // The supplier comes first, then the four callbacks in slot order.
                    EditKidProfileScreenKt.EditKidProfileScreen(kidProfileState, windowSizeClass, resultSupplier, callback, callback2, callback3, callback4, composer, 1797504);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlinUnit;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1960145438, changed, -1, "com.mirarel.nextory.profile.edit.kid.ComposableSingletons$EditKidProfileScreenKt.lambda$1960145438.<anonymous> (EditKidProfileScreen.kt:219)");
                    }
                    KidProfileState kidProfileState = new KidProfileState(1L, 72);
                    // The only difference from index 10 is compactSizeClass instead of
                    // mediumSizeClass. The state and the four DefaultCallback(7) slots match
                    // exactly.
                    WindowSizeClass windowSizeClass = WindowSizeClasses.compactSizeClass();
                    Composer.Companion companion = Composer.Companion;
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    if (remembered == companion.getEmpty()) {
                        remembered = new DefaultSupplier(12);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 resultSupplier = (Function0) remembered;
                    Object remembered2 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered2 == companion.getEmpty()) {
                        remembered2 = new DefaultCallback(7);
                        composer.updateRememberedValue(remembered2);
                    }
                    Callback callback = (Callback) remembered2;
                    Object remembered3 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered3 == companion.getEmpty()) {
                        remembered3 = new DefaultCallback(7);
                        composer.updateRememberedValue(remembered3);
                    }
                    Callback callback2 = (Callback) remembered3;
                    Object remembered4 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered4 == companion.getEmpty()) {
                        remembered4 = new DefaultCallback(7);
                        composer.updateRememberedValue(remembered4);
                    }
                    Callback callback3 = (Callback) remembered4;
                    Object remembered5 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered5 == companion.getEmpty()) {
                        remembered5 = new DefaultCallback(7);
                        composer.updateRememberedValue(remembered5);
                    }
                    Callback callback4 = (Callback) remembered5;
                    composer.endReplaceGroup();
                    EditKidProfileScreenKt.EditKidProfileScreen(kidProfileState, windowSizeClass, resultSupplier, callback, callback2, callback3, callback4, composer, 1797504);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlinUnit;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1178781078, changed, -1, "com.mirarel.nextory.profile.edit.ComposableSingletons$EditProfileScreenKt.lambda$-1178781078.<anonymous> (EditProfileScreen.kt:583)");
                    }
                    // This branch and the other StringText.show branches (13, 14, 16, 19 and 23)
                    // render a field of ComposableLambdaHolder3 with mask 6. They keep no
                    // remembered state, so they open no replace group.
                    StringText.show(ComposableLambdaHolder3.errorExpandedPreview, composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlinUnit;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1277284490, changed, -1, "com.mirarel.nextory.profile.edit.ComposableSingletons$EditProfileScreenKt.lambda$-1277284490.<anonymous> (EditProfileScreen.kt:468)");
                    }
                    StringText.show(ComposableLambdaHolder3.nicknamePreview, composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlinUnit;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1409815996, changed, -1, "com.mirarel.nextory.profile.edit.ComposableSingletons$EditProfileScreenKt.lambda$-1409815996.<anonymous> (EditProfileScreen.kt:561)");
                    }
                    StringText.show(ComposableLambdaHolder3.nameExpandedPreview, composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlinUnit;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1899788354, changed, -1, "com.mirarel.nextory.profile.edit.ComposableSingletons$EditProfileScreenKt.lambda$-1899788354.<anonymous> (EditProfileScreen.kt:270)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlinUnit;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1959462445, changed, -1, "com.mirarel.nextory.profile.edit.ComposableSingletons$EditProfileScreenKt.lambda$-1959462445.<anonymous> (EditProfileScreen.kt:492)");
                    }
                    StringText.show(ComposableLambdaHolder3.nameEditingPreview, composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlinUnit;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-57424144, changed, -1, "com.mirarel.nextory.profile.edit.ComposableSingletons$EditProfileScreenKt.lambda$-57424144.<anonymous> (EditProfileScreen.kt:516)");
                    }
                    // Compared with index 24: the same name and filter, but flag true, trailing
                    // int 74 and expandedSizeClass. Index 21 uses this exact state at compact
                    // width, so 17 and 21 differ only in window size.
                    EditProfileState editProfileState = new EditProfileState("Name", ProfileFilter.ALL, null, true, LoadingState.INSTANCE, 74);
                    WindowSizeClass windowSizeClass = WindowSizeClasses.expandedSizeClass();
                    Composer.Companion companion = Composer.Companion;
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    if (remembered == companion.getEmpty()) {
                        remembered = new DefaultSupplier(12);
                        composer.updateRememberedValue(remembered);
                    }
                    // Five slots, the same shape as the other EditProfileScreenContent bodies:
                    // supplier, callback, supplier, supplier, callback, with the callbacks built
                    // from 8 and 9.
                    Function0 resultSupplier = (Function0) remembered;
                    Object remembered2 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered2 == companion.getEmpty()) {
                        remembered2 = new DefaultCallback(8);
                        composer.updateRememberedValue(remembered2);
                    }
                    Callback callback = (Callback) remembered2;
                    Object remembered3 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered3 == companion.getEmpty()) {
                        remembered3 = new DefaultSupplier(12);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function0 resultSupplier2 = (Function0) remembered3;
                    Object remembered4 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered4 == companion.getEmpty()) {
                        remembered4 = new DefaultSupplier(12);
                        composer.updateRememberedValue(remembered4);
                    }
                    Function0 resultSupplier3 = (Function0) remembered4;
                    Object remembered5 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered5 == companion.getEmpty()) {
                        remembered5 = new DefaultCallback(9);
                        composer.updateRememberedValue(remembered5);
                    }
                    Callback callback2 = (Callback) remembered5;
                    composer.endReplaceGroup();
                    EditProfileScreens.EditProfileScreenContent(editProfileState, windowSizeClass, resultSupplier, callback, resultSupplier2, resultSupplier3, callback2, composer, 1797504);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlinUnit;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-809597375, changed, -1, "com.mirarel.nextory.profile.edit.ComposableSingletons$EditProfileScreenKt.lambda$-809597375.<anonymous> (EditProfileScreen.kt:584)");
                    }
                    // A new Exception("error") is created on every run and wrapped in
                    // ContentState2, which takes the place of LoadingState as the content state.
                    Exception exc = new Exception("error");
                    EditProfileState editProfileState = new EditProfileState("Name", ProfileFilter.ALL, null, false, new ContentState2(exc), 90);
                    WindowSizeClass windowSizeClass = WindowSizeClasses.expandedSizeClass();
                    Composer.Companion companion = Composer.Companion;
                    // Nine slots in one group, six suppliers and three callbacks, because the full
                    // EditProfileScreen takes more handlers than EditProfileScreenContent does.
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    if (remembered == companion.getEmpty()) {
                        remembered = new DefaultSupplier(12);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 resultSupplier = (Function0) remembered;
                    Object remembered2 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered2 == companion.getEmpty()) {
                        remembered2 = new DefaultCallback(10);
                        composer.updateRememberedValue(remembered2);
                    }
                    Callback callback = (Callback) remembered2;
                    Object remembered3 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered3 == companion.getEmpty()) {
                        remembered3 = new DefaultSupplier(12);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function0 resultSupplier2 = (Function0) remembered3;
                    Object remembered4 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered4 == companion.getEmpty()) {
                        remembered4 = new DefaultSupplier(12);
                        composer.updateRememberedValue(remembered4);
                    }
                    Function0 resultSupplier3 = (Function0) remembered4;
                    Object remembered5 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered5 == companion.getEmpty()) {
                        remembered5 = new DefaultCallback(11);
                        composer.updateRememberedValue(remembered5);
                    }
                    Callback callback2 = (Callback) remembered5;
                    Object remembered6 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered6 == companion.getEmpty()) {
                        remembered6 = new DefaultSupplier(12);
                        composer.updateRememberedValue(remembered6);
                    }
                    Function0 resultSupplier4 = (Function0) remembered6;
                    Object remembered7 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered7 == companion.getEmpty()) {
                        remembered7 = new DefaultSupplier(12);
                        composer.updateRememberedValue(remembered7);
                    }
                    Function0 resultSupplier5 = (Function0) remembered7;
                    Object remembered8 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered8 == companion.getEmpty()) {
                        remembered8 = new DefaultCallback(12);
                        composer.updateRememberedValue(remembered8);
                    }
                    Callback callback3 = (Callback) remembered8;
                    Object remembered9 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered9 == companion.getEmpty()) {
                        remembered9 = new DefaultSupplier(12);
                        composer.updateRememberedValue(remembered9);
                    }
                    Function0 resultSupplier6 = (Function0) remembered9;
                    composer.endReplaceGroup();
                    // Calls EditProfileScreen, not EditProfileScreenContent, with the state, the
                    // size class and nine handlers in the order supplier, callback, supplier,
                    // supplier, callback, supplier, supplier, callback, supplier, followed by two
                    // fixed ints.
                    EditProfileScreens.EditProfileScreen(editProfileState, windowSizeClass, resultSupplier, callback, resultSupplier2, resultSupplier3, callback2, resultSupplier4, resultSupplier5, callback3, resultSupplier6, composer, 920350080, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlinUnit;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-983763047, changed, -1, "com.mirarel.nextory.profile.edit.ComposableSingletons$EditProfileScreenKt.lambda$-983763047.<anonymous> (EditProfileScreen.kt:515)");
                    }
                    StringText.show(ComposableLambdaHolder3.nameEditingExpandedPreview, composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlinUnit;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1669417727, changed, -1, "com.mirarel.nextory.profile.edit.ComposableSingletons$EditProfileScreenKt.lambda$1669417727.<anonymous> (EditProfileScreen.kt:469)");
                    }
                    // The "Nickname" state passes ProfileFilter.KIDS for both filter arguments,
                    // where the "Name" states pass ALL and null, and uses 66 as its trailing int.
                    EditProfileState editProfileState = new EditProfileState("Nickname", ProfileFilter.KIDS, ProfileFilter.KIDS, false, LoadingState.INSTANCE, 66);
                    WindowSizeClass windowSizeClass = WindowSizeClasses.compactSizeClass();
                    Composer.Companion companion = Composer.Companion;
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    if (remembered == companion.getEmpty()) {
                        remembered = new DefaultSupplier(12);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 resultSupplier = (Function0) remembered;
                    Object remembered2 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered2 == companion.getEmpty()) {
                        remembered2 = new DefaultCallback(13);
                        composer.updateRememberedValue(remembered2);
                    }
                    // The callbacks here are built from 13 and 14, so this body has its own
                    // handler variants separate from the other profile bodies.
                    Callback callback = (Callback) remembered2;
                    Object remembered3 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered3 == companion.getEmpty()) {
                        remembered3 = new DefaultSupplier(12);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function0 resultSupplier2 = (Function0) remembered3;
                    Object remembered4 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered4 == companion.getEmpty()) {
                        remembered4 = new DefaultSupplier(12);
                        composer.updateRememberedValue(remembered4);
                    }
                    Function0 resultSupplier3 = (Function0) remembered4;
                    Object remembered5 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered5 == companion.getEmpty()) {
                        remembered5 = new DefaultCallback(14);
                        composer.updateRememberedValue(remembered5);
                    }
                    Callback callback2 = (Callback) remembered5;
                    composer.endReplaceGroup();
                    EditProfileScreens.EditProfileScreenContent(editProfileState, windowSizeClass, resultSupplier, callback, resultSupplier2, resultSupplier3, callback2, composer, 1797504);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlinUnit;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1781782122, changed, -1, "com.mirarel.nextory.profile.edit.ComposableSingletons$EditProfileScreenKt.lambda$1781782122.<anonymous> (EditProfileScreen.kt:493)");
                    }
                    // The same state values as index 17, trailing int 74 included, but at compact
                    // width; its callbacks are built from 15 and 16.
                    EditProfileState editProfileState = new EditProfileState("Name", ProfileFilter.ALL, null, true, LoadingState.INSTANCE, 74);
                    WindowSizeClass windowSizeClass = WindowSizeClasses.compactSizeClass();
                    Composer.Companion companion = Composer.Companion;
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    if (remembered == companion.getEmpty()) {
                        remembered = new DefaultSupplier(12);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 resultSupplier = (Function0) remembered;
                    Object remembered2 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered2 == companion.getEmpty()) {
                        remembered2 = new DefaultCallback(15);
                        composer.updateRememberedValue(remembered2);
                    }
                    Callback callback = (Callback) remembered2;
                    Object remembered3 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered3 == companion.getEmpty()) {
                        remembered3 = new DefaultSupplier(12);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function0 resultSupplier2 = (Function0) remembered3;
                    Object remembered4 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered4 == companion.getEmpty()) {
                        remembered4 = new DefaultSupplier(12);
                        composer.updateRememberedValue(remembered4);
                    }
                    Function0 resultSupplier3 = (Function0) remembered4;
                    Object remembered5 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered5 == companion.getEmpty()) {
                        remembered5 = new DefaultCallback(16);
                        composer.updateRememberedValue(remembered5);
                    }
                    Callback callback2 = (Callback) remembered5;
                    composer.endReplaceGroup();
                    EditProfileScreens.EditProfileScreenContent(editProfileState, windowSizeClass, resultSupplier, callback, resultSupplier2, resultSupplier3, callback2, composer, 1797504);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlinUnit;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1825602317, changed, -1, "com.mirarel.nextory.profile.edit.ComposableSingletons$EditProfileScreenKt.lambda$1825602317.<anonymous> (EditProfileScreen.kt:562)");
                    }
                    // The same name, filter, null, flag and content state as index 24, but with
                    // trailing int 90 and rendered at expanded width. Its callbacks are built from
                    // 17 and 18.
                    EditProfileState editProfileState = new EditProfileState("Name", ProfileFilter.ALL, null, false, LoadingState.INSTANCE, 90);
                    WindowSizeClass windowSizeClass = WindowSizeClasses.expandedSizeClass();
                    Composer.Companion companion = Composer.Companion;
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    if (remembered == companion.getEmpty()) {
                        remembered = new DefaultSupplier(12);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 resultSupplier = (Function0) remembered;
                    Object remembered2 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered2 == companion.getEmpty()) {
                        remembered2 = new DefaultCallback(17);
                        composer.updateRememberedValue(remembered2);
                    }
                    Callback callback = (Callback) remembered2;
                    Object remembered3 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered3 == companion.getEmpty()) {
                        remembered3 = new DefaultSupplier(12);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function0 resultSupplier2 = (Function0) remembered3;
                    Object remembered4 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered4 == companion.getEmpty()) {
                        remembered4 = new DefaultSupplier(12);
                        composer.updateRememberedValue(remembered4);
                    }
                    Function0 resultSupplier3 = (Function0) remembered4;
                    Object remembered5 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                    if (remembered5 == companion.getEmpty()) {
                        remembered5 = new DefaultCallback(18);
                        composer.updateRememberedValue(remembered5);
                    }
                    Callback callback2 = (Callback) remembered5;
                    composer.endReplaceGroup();
                    EditProfileScreens.EditProfileScreenContent(editProfileState, windowSizeClass, resultSupplier, callback, resultSupplier2, resultSupplier3, callback2, composer, 1797504);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlinUnit;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1853739722, changed, -1, "com.mirarel.nextory.profile.edit.ComposableSingletons$EditProfileScreenKt.lambda$1853739722.<anonymous> (EditProfileScreen.kt:538)");
                    }
                    StringText.show(ComposableLambdaHolder3.namePreview, composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlinUnit;
            }
            // Cases 24, 26 and 28 unbox the mask inline and pass both values to private helpers.
            // Those helpers repeat the same skip and trace rules as the inline branches.
            case 24:
                return editProfileNameContent$lambda$505474643((Composer) composerArg, ((Number) changedArg).intValue());
            case 25: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1846739856, changed, -1, "com.mirarel.nextory.epub.ui.toc.ComposableSingletons$EpubTocKt.lambda$-1846739856.<anonymous> (EpubToc.kt:220)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlinUnit;
            }
            case 26:
                return epubTocContent$lambda$n2140874470((Composer) composerArg, ((Number) changedArg).intValue());
            case 27: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-377283520, changed, -1, "com.mirarel.nextory.epub.ui.toc.ComposableSingletons$EpubTocKt.lambda$-377283520.<anonymous> (EpubToc.kt:247)");
                    }
                    // Divider thickness comes from Dimens2.thin and its colour from the theme
                    // defaults' additional color scheme, cast to AppColors. That cast throws
                    // ClassCastException if the scheme is of another type.
                    DividerKt.HorizontalDivider_9IZ8Weo(null, Dimens2.thin, ((AppColors) NextoryThemeDefaults.additionalColorScheme(composer, 0)).divider, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlinUnit;
            }
            case 28:
                return errorViewContent$lambda$n1246196204((Composer) composerArg, ((Number) changedArg).intValue());
            // Reached by index 29 and by any constructed index that matches no case label.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-47371473, changed, -1, "com.mirarel.nextory.common.compose.ComposableSingletons$ErrorViewKt.lambda$-47371473.<anonymous> (ErrorView.kt:106)");
                    }
                    // Both strings are resolved with stringResource during composition, so they
                    // follow the current resources and configuration rather than being fixed text.
                    String title = StringResources_androidKt.stringResource(R.string.global_general_error_title_1, composer, 0);
                    Composer.Companion companion = Composer.Companion;
                    composer.startReplaceGroup(1849434622);
                    // A single supplier slot, so the group holds exactly one remembered object.
                    Object remembered = composer.rememberedValue();
                    if (remembered == companion.getEmpty()) {
                        remembered = new DefaultSupplier(12);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 resultSupplier = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The general error title goes first, the supplier second, nulls in the third
                    // and fourth positions, and the content-load error title fifth. The masks 48
                    // and 12 are passed as fixed values.
                    ErrorViewKt.ErrorView(title, resultSupplier, null, null, StringResources_androidKt.stringResource(R.string.epub3reader_error_cant_load_content_title, composer, 0), composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlinUnit;
            }
        }
    }
}
