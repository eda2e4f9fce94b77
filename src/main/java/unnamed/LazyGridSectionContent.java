/*
 * Builds the contents of a horizontal lazy grid section from a ListContent state: one grid item
 * per list item, then a single show-all item when more items exist. The captured spacing, slot
 * lambdas, enabled flag, grid state and selection values are passed unchanged to each item's
 * content lambda, and onShowMore goes only to the trailing item.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LazyGridSectionContent implements Function1 {
   public final ListContent state;
   public final float horizontalSpacing;
   public final float verticalSpacing;
   public final Function2 leadingContent;
   public final Function2 trailingContent;
   public final boolean enabled;
   public final LazyGridState gridState;
   public final String contentId;
   public final String categoryKey;
   public final String subtitle;
   public final int selectedIndex;
   public final Function0 onShowMore;

   public LazyGridSectionContent(ListContent state, float horizontalSpacing, float verticalSpacing, Function2 leadingContent, Function2 trailingContent, boolean enabled, LazyGridState gridState, String contentId, String categoryKey, String subtitle, int selectedIndex, Function0 onShowMore) {
      this.state = state;
      this.horizontalSpacing = horizontalSpacing;
      this.verticalSpacing = verticalSpacing;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.enabled = enabled;
      this.gridState = gridState;
      this.contentId = contentId;
      this.categoryKey = categoryKey;
      this.subtitle = subtitle;
      this.selectedIndex = selectedIndex;
      this.onShowMore = onShowMore;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      LazyGridScope scope = (LazyGridScope)scopeArg;
      Intrinsics.checkNotNullParameter(scope, "$this$LazyHorizontalGrid");
      ListContent content = this.state;
      // Items are read once here, and the item count, key provider and type provider all work from
      // this same list.
      List items = content.getItems();
      SpanProvider spanProvider = new SpanProvider(4);
      // The key provider and the type provider are both built over this list, so their lookups
      // line up with the indices the grid asks for.
      ItemKeyProvider keyProvider = new ItemKeyProvider(25, spanProvider, items);
      ItemTypeProvider typeProvider = new ItemTypeProvider(items, 10);
      scope.items(items.size(), keyProvider, null, typeProvider, ComposableLambdaKt.composableLambdaInstance(1229287273, true, new LazyGridItemContent(items, this.horizontalSpacing, this.verticalSpacing, this.leadingContent, this.trailingContent, this.enabled, this.gridState, this.contentId, this.categoryKey, this.subtitle, this.selectedIndex)));
      // The show-all tile is added only when the state reports more items and at least one item is
      // shown; an empty list with hasMore set gets no tile.
      if (content.getHasMore() && !content.getItems().isEmpty()) {
         LazyGridScope.item$default(scope, null, null, null, ComposableLambdaKt.composableLambdaInstance(657066997, true, new ShowAllItemLambda(this.verticalSpacing, this.horizontalSpacing, this.onShowMore)), 7, null);
      }

      return Unit.INSTANCE;
   }
}
