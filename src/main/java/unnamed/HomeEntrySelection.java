/*
 * Reduces a list of home entry responses to id-and-title pairs: unwrap walks the entries in order,
 * reads the selection of each base or category entry and keeps only its id and title in a new
 * instance.
 */
package unnamed;

import com.mirarel.nextory.network.homecard.BaseHomeEntryResponse;
import com.mirarel.nextory.network.homecard.CategoryHomeEntryResponse;
import com.mirarel.nextory.network.homecard.CategoryResponse;
import com.mirarel.nextory.network.selection.HomeSelectionResponse;
import java.util.ArrayList;
import java.util.List;

/** EntityQueryTask 1's unwrapping of the kept home entries: each entry's selection (a selection or a category), by its id and title. */
public final class HomeEntrySelection {
    private final int id;
    private final String title;

    public HomeEntrySelection(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public static ArrayList unwrap(List entries) {
        ArrayList result = new ArrayList();
        // Entries of neither type are dropped, so the result can be shorter than the input; an
        // empty list gives an empty result.
        for (Object entry : entries) {
            if (entry instanceof BaseHomeEntryResponse) {
                // Only the id and title are taken from the selection, so the result holds no
                // reference to the response objects.
                HomeSelectionResponse selection = ((BaseHomeEntryResponse) entry).getSelection();
                result.add(new HomeEntrySelection(selection.getId(), selection.getTitle()));
            } else if (entry instanceof CategoryHomeEntryResponse) {
                CategoryResponse category = ((CategoryHomeEntryResponse) entry).getSelection();
                result.add(new HomeEntrySelection(category.getId(), category.getTitle()));
            }
        }
        return result;
    }
}
