/*
 * Holds the five arguments, the changed flags and a route kind of one composable call, and on each
 * invoke replays that call through a switch on kind. The five Object fields are cast to the
 * parameter types of the chosen route, so the order they were stored in must match that route's
 * signature. A kind outside the six cases throws IllegalStateException, and a value of the wrong
 * type throws ClassCastException.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.mirarel.nextory.collections.theme.ThemeCollectionViewModel;
import com.mirarel.nextory.recommendedbooks.RecommendedBooksViewModel;
import com.mirarel.nextory.serieslist.SeriesListViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart scope of a route composable with five arguments: recomposition calls the route of
 * [kind] again with the same arguments.
 */
public final class FontVariantsUpdateScope implements Function2<Composer, Integer, Unit> {
    /**
     * Argument slots, stored in the selected route's parameter order; their types differ per kind,
     * for example a is the WindowSizeClass for kind 14 but d is for kind 18.
     */
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final Object e;
    private final int changed;
    private final int kind;

    public FontVariantsUpdateScope(Object a, Object b, Object c, Object d, Object e, int changed, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed with its lowest bit set is passed through updateChangedFlags, and the same flags
        // go to whichever route runs.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 14:
                RecommendedBooksScreenKt.RecommendedBooksRoute((WindowSizeClass) a, (NavigationActions) b, (NavigationActionReference) c, (NavigationActionRef) d, (RecommendedBooksViewModel) e, composer, flags);
                break;
            case 16:
                SeriesListScreenKt.SeriesListRoute((WindowSizeClass) a, (FilterSet) b, (NavHostFunctionReference) c, (Function1) d, (SeriesListViewModel) e, composer, flags);
                break;
            case 18:
                ThemeCollectionScreens.ThemeCollectionRoute((NavigationActionRef) a, (IntCallback) b, (NavCallbacks) c, (WindowSizeClass) d, (ThemeCollectionViewModel) e, composer, flags);
                break;
            case 5:
                EditBirthYearKt.editBirthYearScreen((BirthYearState) a, (WindowSizeClass) b, (NavHostFunctionReference) c, (Function1) d, (Function0) e, composer, flags);
                break;
            case 8:
                FormatsBottomSheetKt.FormatsBottomSheet((WindowSizeClass) a, (kotlin.jvm.functions.Function3) b, (NavHostFunctionReference) c, (NavHostFunctionReference) d, (com.mirarel.nextory.bookcard.formats.FormatsViewModel) e, composer, flags);
                break;
            case 2:
                AllReviewsScreenKt.AllReviewsScreen((ReviewsContentState) a, (WindowSizeClass) b, (Function0) c, (Function1) d, (NavigationCallbacks) e, composer, flags);
                break;
            // Reached for any kind other than 2, 5, 8, 14, 16 or 18, so each route replayed here
            // needs its own case.
            default:
                throw new IllegalStateException("FontVariantsUpdateScope: no route of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
