/*
 * Immutable category item for a product, holding its source, id, title and audiobook flag. getId
 * returns the copy of id kept in itemId.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.models.product.L3Source;

public final class L3ProductItem implements CategoryItem {
    public final L3Source source;

    public final int id;

    public final String title;

    public final boolean audioBook;

    public final int itemId;

    public L3ProductItem(L3Source l3Source, int id, String title, boolean audioBook) {
        // Source and title are required: Kotlin's checkNotNullParameter throws before any field is
        // set if either one is null.
        Intrinsics.checkNotNullParameter(l3Source, "l3Source");
        Intrinsics.checkNotNullParameter(title, "title");
        this.source = l3Source;
        this.id = id;
        this.title = title;
        this.audioBook = audioBook;
        this.itemId = id;
    }

    @Override
    public final int getId() {
        return this.itemId;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final L3Source getSource() {
        return this.source;
    }

    public final boolean isAudioBook() {
        return this.audioBook;
    }
}
