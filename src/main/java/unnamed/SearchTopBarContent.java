package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * SearchScreen's top bar (the Scaffold's topBar lambda): the search field, focused while the query
 * is empty; a submit searches the text manually (onLoadMore = search(query, method)), a clear
 * clears the query, cancel goes back (onRestartQuery and the window size are kept but
 * the bar needs neither)
 */
public final class SearchTopBarContent implements Function2<Composer, Integer, Unit> {
    public final WindowSizeClass windowSizeClass;
    public final SearchScreenViewState uiState;
    public final Function1 onRestartQuery;
    public final Function1 onQueryChanged;
    public final Function2 onLoadMore;
    public final Function0 onClearQuery;
    public final NavigationActionRef onNavigateToPreviousScreen;

    public SearchTopBarContent(WindowSizeClass windowSizeClass, SearchScreenViewState uiState, Function1 onRestartQuery, Function1 onQueryChanged, Function2 onLoadMore, Function0 onClearQuery, NavigationActionRef onNavigateToPreviousScreen) {
        this.windowSizeClass = windowSizeClass;
        this.uiState = uiState;
        this.onRestartQuery = onRestartQuery;
        this.onQueryChanged = onQueryChanged;
        this.onLoadMore = onLoadMore;
        this.onClearQuery = onClearQuery;
        this.onNavigateToPreviousScreen = onNavigateToPreviousScreen;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function1<String, Unit> onSearch = query -> {
            onLoadMore.invoke(query, SearchMethod.Manual);
            return Unit.INSTANCE;
        };
        Function1<String, Unit> onClear = query -> {
            onClearQuery.invoke();
            return Unit.INSTANCE;
        };
        // Defaults (mask 68): the modifier and the done callback.
        SearchBarKt.SearchBar(uiState.query.isEmpty(), uiState.query, null, onSearch, onQueryChanged, onClear, null, onNavigateToPreviousScreen, composer, 0, 68);
        return Unit.INSTANCE;
    }
}
