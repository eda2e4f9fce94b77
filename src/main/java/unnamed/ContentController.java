/*
 * Declares the calls that implementers must supply: onStart, onStop and release for lifecycle,
 * selection control, setters for filter, sort, explicit order and layout, plus refresh and reset.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public interface ContentController {
    void clearSelection();

    void onStart();

    void onStop();

    void setFilter(ContentFilter filter);

    void refresh();

    Set getSelected();

    void reset();

    void selectAll();

    void setSelected(Set selected);

    void setSort(SortOrder sort);

    void setOrder(LinkedHashSet order);

    void setLayout(ContentLayout layout);

    void release();
}
