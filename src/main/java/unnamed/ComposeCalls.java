package unnamed;

/**
 * Compiled Compose functions that Kotlin files written in their compiled form call with an
 * explicit Composer and change flags (for example NavHost(..., composer, 14155776, 0, 0x73c)).
 * Kotlin calls a composable only from a composable; Java calls the compiled method as it stands.
 * One static forwarder per library function, with the library's compiled parameters.
 */
public final class ComposeCalls {
    private ComposeCalls() {
    }

    /** The @PublishedApi helpersHashCode the inline ConstraintLayout reads (public in the bytecode). */
    public static int helpersHashCode(androidx.constraintlayout.compose.ConstraintLayoutBaseScope scope) {
        return scope.getHelpersHashCode();
    }

    /** Sets the layout's design info provider (the inline ConstraintLayout's semantics). */
    public static void designInfoProvider(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver, androidx.constraintlayout.compose.DesignInfoProvider provider) {
        androidx.constraintlayout.compose.ToolingUtilsKt.setDesignInfoProvider(receiver, provider);
    }

    /** SeriesCard called with an explicit composer (ComposeContentLambda's series feed item). */
    public static void seriesCard(SeriesInfo2 series, boolean wide, Object onClick, androidx.compose.ui.Modifier.Companion modifier, androidx.compose.runtime.Composer composer, int changed) {
        SeriesCardKt.SeriesCard(series, wide, (kotlin.jvm.functions.Function0) onClick, modifier, composer, changed);
    }

    /** NavGraphBuilderKt.composable with a route class, as the Java graphs call it (this navigation has that form only as a reified inline). */
    public static void composable(androidx.navigation.NavGraphBuilder builder, kotlin.reflect.KClass route, java.util.Map typeMap, java.util.List deepLinks, kotlin.jvm.functions.Function1 enter, kotlin.jvm.functions.Function1 exit, kotlin.jvm.functions.Function1 popEnter, kotlin.jvm.functions.Function1 popExit, kotlin.jvm.functions.Function1 size, kotlin.jvm.functions.Function4 content) {
        androidx.navigation.compose.ComposeNavigatorDestinationBuilder destination = new androidx.navigation.compose.ComposeNavigatorDestinationBuilder(builder.getProvider().getNavigator(androidx.navigation.compose.ComposeNavigator.class), route, typeMap, content);
        for (Object deepLink : deepLinks) destination.deepLink((androidx.navigation.NavDeepLink) deepLink);
        destination.setEnterTransition(enter);
        destination.setExitTransition(exit);
        destination.setPopEnterTransition(popEnter);
        destination.setPopExitTransition(popExit);
        destination.setSizeTransform(size);
        builder.destination(destination);
    }

    public static void question(QuestionState q, kotlin.jvm.functions.Function1 onAnswer, androidx.compose.material3.windowsizeclass.WindowSizeClass w, androidx.compose.runtime.Composer c, int changed) {
        AiLibrarianFeedbackScreensKt.Question(q, onAnswer, w, c, changed);
    }

    public static void profileSelectorRow(String label, boolean checked, kotlin.jvm.functions.Function1 onChange, androidx.compose.ui.Modifier m, float padding, String description, androidx.compose.runtime.Composer c, int changed) {
        ComposeJvm.profileSelectorRow(label, checked, onChange, m, padding, description, c, changed);
    }

    /** LazyListScope.item / items / LazyGridScope.items with compiled composable lambdas (MultiSwitchLambda). */
    @SuppressWarnings("unchecked")
    public static void lazyItem(androidx.compose.foundation.lazy.LazyListScope s, Object content) {
        s.item(null, null, (kotlin.jvm.functions.Function3) content);
    }
    @SuppressWarnings("unchecked")
    public static void lazyItem(androidx.compose.foundation.lazy.LazyListScope s, Object key, Object content) {
        s.item(key, null, (kotlin.jvm.functions.Function3) content);
    }
    @SuppressWarnings("unchecked")
    public static void lazyItems(androidx.compose.foundation.lazy.LazyListScope s, int count, Object key, Object contentType, Object content) {
        s.items(count, (kotlin.jvm.functions.Function1) key, (kotlin.jvm.functions.Function1) contentType, (kotlin.jvm.functions.Function4) content);
    }
    @SuppressWarnings("unchecked")
    public static void lazyGridItems(androidx.compose.foundation.lazy.grid.LazyGridScope s, int count, Object key, Object span, Object contentType, Object content) {
        s.items(count, (kotlin.jvm.functions.Function1) key, (kotlin.jvm.functions.Function2) span, (kotlin.jvm.functions.Function1) contentType, (kotlin.jvm.functions.Function4) content);
    }
    /** Compiled composable calls of ComposeItemContentLambda (ComposeContentLambda.kt). */
    public static void endOfPreviewRoute(Object navigateBack, Object openPreview, Integer pageNumber, androidx.compose.runtime.Composer c, int changed) {
        EndOfPreviewScreenKt.EndOfPreviewRoute((kotlin.jvm.functions.Function0) navigateBack, (kotlin.jvm.functions.Function0) openPreview, pageNumber, c, changed);
    }
    public static androidx.compose.ui.graphics.painter.Painter painterResource(int id, androidx.compose.runtime.Composer c, int changed) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, c, changed);
    }
    public static AppColors additionalColorScheme(androidx.compose.runtime.Composer c, int changed) {
        return NextoryThemeDefaults.getAdditionalColorScheme(c, changed);
    }
    public static androidx.compose.material3.ColorScheme colorScheme(androidx.compose.runtime.Composer c, int changed) {
        return androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(c, changed);
    }
    public static androidx.compose.material3.ButtonColors buttonColors(Object container, Object content, Object disabledContainer, Object disabledContent, androidx.compose.runtime.Composer c, int changed, int changed1) {
        return ComposeJvm.buttonColorsOf(container, content, disabledContainer, disabledContent, c, changed);
    }
    @SuppressWarnings("unchecked")
    public static void buttonSecondarySmall(Object onClick, androidx.compose.ui.Modifier m, String text, androidx.compose.ui.graphics.painter.Painter p, boolean enabled, androidx.compose.foundation.shape.RoundedCornerShape shape, androidx.compose.material3.ButtonColors colors, IconPosition pos, String description, int maxLines, androidx.compose.foundation.interaction.MutableInteractionSource source, androidx.compose.runtime.Composer c, int changed, int changed1, int defaults) {
        ButtonSecondarySmall.buttonSecondarySmall((kotlin.jvm.functions.Function0) onClick, m, text, p, enabled, shape, colors, pos, description, maxLines, source, c, changed, changed1, defaults);
    }

    /** SwitchLambda 3 = balloon-compose's Balloon DisposableEffect (BalloonKt$Balloon$8): on dispose, the balloon view goes and the anchor's owners are cleared. */
    public static androidx.compose.runtime.DisposableEffectResult balloonOnDispose(Object view, android.view.View anchor) {
        return () -> {
            ((com.skydoves.balloon.compose.BalloonComposeView) view).dispose$balloon_compose_release();
            androidx.savedstate.ViewTreeSavedStateRegistryOwner.set(anchor, null);
            androidx.lifecycle.ViewTreeLifecycleOwner.set(anchor, null);
            androidx.lifecycle.ViewTreeViewModelStoreOwner.set(anchor, null);
        };
    }

}
