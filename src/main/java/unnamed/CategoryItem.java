package unnamed;

import com.mirarel.nextory.models.product.L3Source;

/**
 * A category a product list is built from: its id, title and L3 source.
 */
public interface CategoryItem {
    int getId();

    String getTitle();

    L3Source getSource();
}
