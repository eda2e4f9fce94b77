package unnamed;

/**
 * Forwarders that call a content class's composable with an explicit composer, for its own Kotlin
 * invoke (Kotlin can't pass the composer itself). They stand apart from ComposeCalls because these
 * content classes wait for the core of the build.
 */
public final class ContentComposeCalls {
    /** ListRowContent's row with the composer (the item lambda the lazy list invokes as a Function4). */
    public static void listRowContent(ListRowContent row, androidx.compose.foundation.lazy.LazyItemScope scope, int index, androidx.compose.runtime.Composer c, int changed) {
        row.Content(scope, index, c, changed);
    }

    /** RecommendedBooksContent with the composer (the scaffold content lambda, a Function3). */
    public static void recommendedBooksContent(RecommendedBooksContent content, androidx.compose.foundation.layout.PaddingValues padding, androidx.compose.runtime.Composer c, int changed) {
        content.Content(padding, c, changed);
    }

    /** A nav graph destination's content with the composer (AppNavGraph's route lambdas). */
    public static void graphContent(GraphContent content, androidx.navigation.NavBackStackEntry entry, androidx.compose.runtime.Composer c, int changed) {
        content.Content(entry, c, changed);
    }
    public static void checkableLibraryItem(com.mirarel.nextory.library.models.LibraryList item, boolean checked, Object onToggle, androidx.compose.runtime.Composer c, int changed) {
        SaveToListComposablesKt.CheckableLibraryItem(item, checked, (kotlin.jvm.functions.Function1) onToggle, c, changed);
    }

    /*
     * The Function bridges (invoke(Object, ...)) that the Compose plugin leaves out of a Kotlin class implementing a
     * @Composable function type: without them a ComposableLambda or a slot that calls the class throws AbstractMethodError.
     */
    public static Object bridge(TrendingHeaderContent f, Object scope, Object c, Object changed) { f.invoke((androidx.compose.foundation.lazy.LazyItemScope) scope, (androidx.compose.runtime.Composer) c, (Integer) changed); return kotlin.Unit.INSTANCE; }
    public static Object bridge(NoResultContent f, Object scope, Object c, Object changed) { f.invoke((androidx.compose.foundation.lazy.LazyItemScope) scope, (androidx.compose.runtime.Composer) c, (Integer) changed); return kotlin.Unit.INSTANCE; }
    public static Object bridge(TrendingItemContent f, Object scope, Object index, Object c, Object changed) { f.invoke((androidx.compose.foundation.lazy.LazyItemScope) scope, (Integer) index, (androidx.compose.runtime.Composer) c, (Integer) changed); return kotlin.Unit.INSTANCE; }
    public static Object bridge(DownloadLambda f, Object c, Object changed) { f.invoke((androidx.compose.runtime.Composer) c, (Integer) changed); return kotlin.Unit.INSTANCE; }
    public static Object bridge(MarkAsReadLambda f, Object c, Object changed) { f.invoke((androidx.compose.runtime.Composer) c, (Integer) changed); return kotlin.Unit.INSTANCE; }
    public static Object bridge(ShareLambda f, Object c, Object changed) { f.invoke((androidx.compose.runtime.Composer) c, (Integer) changed); return kotlin.Unit.INSTANCE; }
    public static Object bridge(NavigateUpIcon f, Object c, Object changed) { f.invoke((androidx.compose.runtime.Composer) c, (Integer) changed); return kotlin.Unit.INSTANCE; }
    public static Object bridge(BookCardContent f, Object padding, Object c, Object changed) { f.invoke((androidx.compose.foundation.layout.PaddingValues) padding, (androidx.compose.runtime.Composer) c, (Integer) changed); return kotlin.Unit.INSTANCE; }
    public static Object bridge(PartnersLoginSheetContent f, Object scope, Object padding, Object c, Object changed) { f.invoke((androidx.compose.foundation.layout.BoxScope) scope, (androidx.compose.foundation.layout.PaddingValues) padding, (androidx.compose.runtime.Composer) c, (Integer) changed); return kotlin.Unit.INSTANCE; }
    public static Object bridge(ListItemContent f, Object item, Object index, Object c, Object changed) { f.invoke(item, (Integer) index, (androidx.compose.runtime.Composer) c, (Integer) changed); return kotlin.Unit.INSTANCE; }
}
