/*
 * When invoked with a LazyListScope, fills the list with up to three sections, in this order.
 * First, items go to addTrendingEntries. Second, suggestions go to addEditorialEntries along with
 * the list state and the click and delete handlers. Third comes a history section: a header, one
 * row per history item, and a clear-history button. Each section is added only when its own list
 * is non-empty. All of them use the horizontal padding derived from the window size class. Every
 * input is captured at construction, so the same lists and handlers are used on each call.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class HistoryListContent implements Function1 {
  public final List items;
  public final WindowSizeClass windowSizeClass;
  public final List suggestions;
  public final LazyListState listState;
  public final Function3 onSearchClick;
  public final Function4 onItemClick;
  public final Function4 onItemLongClick;
  public final Function1 onDeleteClick;
  public final List historyItems;
  public final Function1 onHistoryItemClick;
  public final Function0 onClearHistory;
  public final Function2 contentPadding;

  public HistoryListContent(
      List items,
      WindowSizeClass windowSizeClass,
      List suggestions,
      LazyListState listState,
      Function3 onSearchClick,
      Function4 onItemClick,
      Function4 onItemLongClick,
      Function1 onDeleteClick,
      List historyItems,
      Function1 onHistoryItemClick,
      Function0 onClearHistory,
      Function2 contentPadding) {
    super();
    this.items = items;
    this.windowSizeClass = windowSizeClass;
    this.suggestions = suggestions;
    this.listState = listState;
    this.onSearchClick = onSearchClick;
    this.onItemClick = onItemClick;
    this.onItemLongClick = onItemLongClick;
    this.onDeleteClick = onDeleteClick;
    this.historyItems = historyItems;
    this.onHistoryItemClick = onHistoryItemClick;
    this.onClearHistory = onClearHistory;
    this.contentPadding = contentPadding;
  }

  @Override
  public final Object invoke(Object object) {
    LazyListScope scope = (LazyListScope) object;
    Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
    // With empty items nothing is added for this section. Its padding is never computed and its
    // callback is never built.
    if (!items.isEmpty()) {
      InactiveSearchKt.addTrendingEntries(
          scope,
          items,
          new EntryCallback(contentPadding, 4),
          WindowSizeUtils.horizontalPadding(windowSizeClass));
    }
    if (suggestions.isEmpty()) {
    } else {
      InactiveSearchKt.addEditorialEntries(
          scope,
          listState,
          windowSizeClass,
          suggestions,
          onSearchClick,
          onItemClick,
          onItemLongClick,
          onDeleteClick);
    }
    if (historyItems.isEmpty()) {
    } else {
      EntryCallback historyCallback = new EntryCallback(contentPadding, 5);
      // The padding is computed once and shared by the history header and its rows, so the two
      // stay aligned.
      float padding = WindowSizeUtils.horizontalPadding(windowSizeClass);
      // The fixed key "history_header" must not match any key from the history rows, because keys
      // in one lazy list have to be unique. Mask 2 leaves contentType at its default.
      LazyListScope.item$default(
          scope,
          "history_header",
          null,
          ComposableLambdaKt.composableLambdaInstance(
              1093640602, true, new HeaderItemContent(padding, 4)),
          2,
          null);
      // There is one row per history item. Row keys come from HistoryKeyFunction applied over
      // historyItems, and the content type is null for every index. Each row is drawn with the
      // history callback, the shared padding and onHistoryItemClick.
      scope.items(
          historyItems.size(),
          new IndexedListLambda(26, HistoryKeyFunction.INSTANCE, historyItems),
          (Function1<Integer, Object>) index -> null,
          ComposableLambdaKt.composableLambdaInstance(
              -632812321,
              true,
              new ListRowContent(
                  historyItems,
                  historyCallback,
                  padding,
                  onHistoryItemClick)));
      // The clear button comes after the last history row, under the fixed key "delete_history",
      // and is built with onClearHistory.
      LazyListScope.item$default(
          scope,
          "delete_history",
          null,
          ComposableLambdaKt.composableLambdaInstance(
              1074808721, true, new SearchHistoryButtonItem(onClearHistory)),
          2,
          null);
    }
    // The scope has already been filled in place, so Unit is the only result.
    return Unit.INSTANCE;
  }
}
