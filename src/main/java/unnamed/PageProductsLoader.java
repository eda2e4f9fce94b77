/*
 * Deferred action with two modes chosen by constructor. One mode asks a ProductRepository for the
 * products of the page at index, using a PathedItem's path. The other calls a two-argument
 * callback with an UpNextItem and the next index.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PageProductsLoader implements Function0 {
    public final int variant;
    public final Object source;
    public final Object argument;
    public final int index;

    public PageProductsLoader(Function2 function2, UpNextItem upNextItem, int i) {
        this.variant = 1;
        this.source = function2;
        this.argument = upNextItem;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The path is read when invoke runs, not when the loader is built.
                String path = ((PathedItem) this.argument).path.getPath();
                return ((ProductRepository) this.source).productsForPage(this.index, path);
            default:
                // Passes index plus one, so a loader built with index 0 reports 1 to the callback.
                Integer next = this.index + 1;
                ((Function2) this.source).invoke((UpNextItem) this.argument, next);
                return Unit.INSTANCE;
        }
    }

    public PageProductsLoader(ProductRepository productRepository, int i, PathedItem pathedItem) {
        this.variant = 0;
        this.source = productRepository;
        this.index = i;
        this.argument = pathedItem;
    }
}
