/*
 * Draws a library product header inside a constraint-based layout: a cover image, the title, an
 * optional format row, a progress bar and a more button. invoke is the composable body. It writes
 * state, reads the host scope's b value, resets the scope with j(), and creates five references
 * from it. Each child is then laid out with a remembered constraint lambda that points at an
 * earlier reference. At the end, onSideEffect is scheduled as a SideEffect only when b changed
 * during the body. The references form a chain from image to title to format, then to the progress
 * bar and button, so an empty Box fills the format slot when the product has no format.
 */
package unnamed;

import androidx.compose.ui.platform.TestTagKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProductHeaderContent extends Lambda implements Function2 {
    public final MutableState state;
    /**
     * The layout scope that references come from; its b value is compared at the end of invoke to
     * decide whether onSideEffect runs.
     */
    public final Td0 hostState;
    public final Function0 onSideEffect;
    public final LibraryProduct content;
    public final Function0 onButtonClick;

    public ProductHeaderContent(MutableState state, Td0 productGridVM, Function0 productGridVM2, LibraryProduct library, Function0 library2) {
        super(2);
        this.state = state;
        this.hostState = productGridVM;
        this.onSideEffect = productGridVM2;
        this.content = library;
        this.onButtonClick = library2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        eS3 rowShown;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        eS3 unit = eS3.a;
        // A value of 2 in the low two bits of the changed mask means the inputs are unchanged. The
        // body is skipped only if the composer also allows skipping; otherwise everything below
        // runs again.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1200550679, intValue, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
            }
            this.state.setValue(unit);
            Td0 productGridVM = this.hostState;
            // Read before j() so the end of the body can tell whether b moved while the children
            // were composed.
            int groupKey = productGridVM.b;
            productGridVM.j();
            composer.startReplaceGroup(725079097);
            // Five references are taken from the scope in a fixed order. Each one constrains
            // exactly one child below through Td0.g.
            Td0 refScope = (Td0) productGridVM.i().b;
            yd0 imageRef = refScope.h();
            yd0 formatRef = refScope.h();
            yd0 progressRef = refScope.h();
            yd0 titleRef = refScope.h();
            yd0 buttonRef = refScope.h();
            // Cover edge in dp, the sum of coverSize and coverInset. The same value sets the image
            // modifier's size and, converted to pixels with the current density, both dimensions
            // of the image request. For example, 100 dp at density 2.0 gives 200 px.
            float imageSize = androidx.compose.ui.unit.Dp.constructor_impl(AppDimens.coverSize + AppDimens.coverInset);
            int roundToPx = ComposeJvm.roundToPx_0680j_4((androidx.compose.ui.unit.Density) composer.consume(CompositionLocalsKt.getLocalDensity()), imageSize);
            Dk1 requestBuilder = new Dk1(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            requestBuilder.c = Kr1.h(this.content.image.url, imageSize, composer, 0);
            requestBuilder.d(Dd4.c(roundToPx, roundToPx));
            Ik1 request = requestBuilder.a();
            ContentScale contentScale = ContentScale.Companion.getCrop();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = ComposeJvm.size_3ABfNKs(companion, imageSize);
            composer.startReplaceGroup(1849434622);
            // The image's constraint lambda is the constant ConstraintAligner.VERTICAL_FIRST. It
            // has no key and is stored only while the slot is still empty.
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = ConstraintAligner.VERTICAL_FIRST;
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 imageConstraints = (Function1) rememberedValue;
            composer.endReplaceGroup();
            Modifier imageModifier = Td0.g(modifier, imageRef, imageConstraints);
            ComposableSingletons.INSTANCE.getClass();
            ComposableLambda placeholder = ComposableSingletons.imagePlaceholder;
            ComposableLambda fallback = ComposableSingletons.imageFallback;
            Od0 layoutScope = productGridVM;
            // Loads the request into the image slot, cropped to fill it, with the placeholder and
            // fallback composables from ComposableSingletons shown while loading or on failure.
            ms3.a(request, null, imageModifier, placeholder, fallback, null, null, contentScale, 0.0f, composer, 1597488, 48, 63400);
            composer.startReplaceGroup(5004770);
            // Keyed on imageRef: the title's constraint lambda is rebuilt only when imageRef
            // changes or nothing is remembered yet, so other recompositions reuse the same lambda.
            // Each later child follows this pattern, keyed on the reference it is placed against.
            boolean titleChanged = composer.changed(imageRef);
            Object titleRemembered = composer.rememberedValue();
            if (titleChanged || titleRemembered == composerCompanion.getEmpty()) {
                titleRemembered = new ResultSupplierHelper(imageRef, 0);
                composer.updateRememberedValue(titleRemembered);
            }
            Function1 titleConstraints = (Function1) titleRemembered;
            composer.endReplaceGroup();
            // The "productTitle" test tag lets UI tests find the title.
            Modifier titleModifier = TestTagKt.testTag(Td0.g(companion, titleRef, titleConstraints), "productTitle");
            MaterialTheme theme = MaterialTheme.INSTANCE;
            AppTypography.of(theme);
            TextStyle titleStyle = TextStyles2.headerTitle;
            int themeStable = MaterialTheme.$stable;
            long onSurface = ComposeJvm.getOnSurface_0d7_KjU(theme.getColorScheme(composer, themeStable));
            long surface = ComposeJvm.getSurface_0d7_KjU(theme.getColorScheme(composer, themeStable));
            // Title text in the header style, with onSurface as the text colour and surface as the
            // second colour passed to BlurEndedText.
            BlurEndedTextKt.BlurEndedText(this.content.title, titleModifier, 0, titleStyle, onSurface, surface, 0.0f, 0, composer, 0, 196);
            Item2 format = this.content.getFormat();
            // Null when the product has no format or the format has no type; either way no format
            // row is emitted.
            FormatType formatType = format != null ? format.getType() : null;
            composer.startReplaceGroup(1963127415);
            if (formatType == null) {
                rowShown = null;
            } else {
                composer.startReplaceGroup(5004770);
                boolean formatChanged = composer.changed(titleRef);
                Object formatRemembered = composer.rememberedValue();
                if (formatChanged || formatRemembered == composerCompanion.getEmpty()) {
                    formatRemembered = new ResultSupplierHelper(titleRef, 1);
                    composer.updateRememberedValue(formatRemembered);
                }
                Function1 formatConstraints = (Function1) formatRemembered;
                composer.endReplaceGroup();
                Modifier formatModifier = Td0.g(companion, formatRef, formatConstraints);
                // Row layout: the format icon and the read/listen indicator are placed from the
                // start edge and centred vertically.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, formatModifier);
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0 constructor = nodeCompanion.getConstructor();
                // Emits the row's layout node directly: a node is created on first composition and
                // reused afterwards. Its measure policy, composition locals and modifier are then
                // set on it.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer nodeComposer = Updater.constructor_impl(composer);
                Function2 setter = CommonUtils2.setNodeParams(nodeCompanion, nodeComposer, rowPolicy, nodeComposer, currentCompositionLocalMap);
                // The composite key hash is written to the node only when inserting or when it
                // differs from the stored one, which avoids redundant updates.
                if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                    ComposeHelpers.updateAndApply(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, setter);
                }
                ComposeJvm.set_impl_2(nodeComposer, materializedModifier, nodeCompanion.getSetModifier());
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                ComposeJvm.Icon_ww6aTOc_3(OngoingProductGridItemKt.ReadAndListenFormatIcon(formatType, composer), null, null, ComposeJvm.getOnBackground_0d7_KjU(theme.getColorScheme(composer, themeStable)), composer, 48, 4);
                OngoingProductGridItemKt.ReadAndListenIcon(this.content.getFormat(), composer, 0);
                composer.endNode();
                // A non-null rowShown records that the format row was drawn, which suppresses the
                // empty Box below.
                rowShown = unit;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1963126971);
            // Without a format row, an empty Box takes formatRef. This way the progress bar and
            // more button, which are both constrained against formatRef, still have something
            // placed there.
            if (rowShown == null) {
                composer.startReplaceGroup(5004770);
                boolean emptyChanged = composer.changed(titleRef);
                Object emptyRemembered = composer.rememberedValue();
                if (emptyChanged || emptyRemembered == composerCompanion.getEmpty()) {
                    emptyRemembered = new ClickCallbackFactory(titleRef, 11);
                    composer.updateRememberedValue(emptyRemembered);
                }
                Function1 emptyConstraints = (Function1) emptyRemembered;
                composer.endReplaceGroup();
                BoxKt.Box(Td0.g(companion, formatRef, emptyConstraints), composer, 0);
            }
            composer.endReplaceGroup();
            // The progress bar has a fixed width of 52 dp.
            Modifier progressBase = ComposeJvm.width_3ABfNKs(companion, androidx.compose.ui.unit.Dp.constructor_impl(52));
            composer.startReplaceGroup(5004770);
            boolean progressChanged = composer.changed(formatRef);
            Object progressRemembered = composer.rememberedValue();
            if (progressChanged || progressRemembered == composerCompanion.getEmpty()) {
                progressRemembered = new ResultSupplierHelper(formatRef, 2);
                composer.updateRememberedValue(progressRemembered);
            }
            Function1 progressConstraints = (Function1) progressRemembered;
            composer.endReplaceGroup();
            Modifier progressModifier = Td0.g(progressBase, progressRef, progressConstraints);
            // A missing format, progress or value leaves progress null, which is drawn as 0.0f. A
            // stored value of 0.42 becomes 0.42f.
            Float progress = null;
            Item2 progressFormat = this.content.getFormat();
            if (progressFormat != null) {
                FormatProgress formatProgress = progressFormat.getProgress();
                if (formatProgress != null) {
                    Double value = formatProgress.value;
                    if (value != null) {
                        progress = (float) value.doubleValue();
                    }
                }
            }
            FormatProgressBarKt.FormatProgressBar(progress != null ? progress.floatValue() : 0.0f, progressModifier, composer, 0);
            composer.startReplaceGroup(5004770);
            boolean buttonChanged = composer.changed(formatRef);
            Object buttonRemembered = composer.rememberedValue();
            if (buttonChanged || buttonRemembered == composerCompanion.getEmpty()) {
                buttonRemembered = new ResultSupplierHelper(formatRef, 3);
                composer.updateRememberedValue(buttonRemembered);
            }
            Function1 buttonConstraints = (Function1) buttonRemembered;
            composer.endReplaceGroup();
            Modifier buttonModifier = Td0.g(companion, buttonRef, buttonConstraints);
            // Only the content colour is set, to the theme's onBackground; the other colour
            // arguments are passed as 0L.
            ButtonColors buttonColors = ComposeJvm.textButtonColors_ro_MJ88(0L, ComposeJvm.getOnBackground_0d7_KjU(theme.getColorScheme(composer, themeStable)), 0L, 0L, composer, ButtonDefaults.$stable << 12, 13);
            MoreButtonKt.MoreButton(this.onButtonClick, buttonModifier, buttonColors, composer, 0, 0);
            composer.endReplaceGroup();
            // layoutScope is the same object as productGridVM. If its b value differs from the one
            // read at the start, onSideEffect is scheduled to run after this composition is
            // applied.
            if (layoutScope.b != groupKey) {
                EffectsKt.SideEffect(this.onSideEffect, composer, 6);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Inputs are unchanged and skipping is allowed, so the previous output is kept as it
            // is.
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
