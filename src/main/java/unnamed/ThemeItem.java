package unnamed;

import java.util.ArrayList;
import kotlinx.coroutines.flow.StateFlow;

/** A theme shown as a row of its products (ThemeCollectionItemContent2, L1 search); a click opens its list (StateDispatchAction). */
public final class ThemeItem {
    public final int id;
    public final String title;
    public final boolean showFilters;
    public final ArrayList sortFields;
    public final StateFlow productsFlow;

    public ThemeItem(int id, String title, boolean showFilters, ArrayList sortFields, StateFlow productsFlow) {
        this.id = id;
        this.title = title;
        this.showFilters = showFilters;
        this.sortFields = sortFields;
        this.productsFlow = productsFlow;
    }
}
