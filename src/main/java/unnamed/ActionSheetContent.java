/*
 * Bundles several list-based callbacks into one Function1, chosen by kind and all reading the
 * items list fixed at construction. Kinds 5 and 6 filter (string, int) pairs, kind 4 maps category
 * items to PageChange rows, and kinds 3 and 2 derive lazy-list keys from an index. Kind 1 updates
 * an action-sheet state, and kind 0 and any other value fill a LazyColumn or LazyRow. Each kind
 * expects its own argument type, and any other type fails with ClassCastException.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActionSheetContent implements Function1
{
    public final List items;
    public final int kind;
    
    public ActionSheetContent(final List items, final int kind) {
        this.kind = kind;
        this.items = items;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 6: {
                final ValuePair pair = (ValuePair)o;
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                final String s = (String)pair.first;
                // Passes when the second value is 1 or the string is in items: with items ["a"],
                // ("a", 0) passes and ("b", 0) does not.
                return ((Number)pair.second).intValue() == 1 || this.items.contains(s);
            }
            case 5: {
                final ValuePair pair2 = (ValuePair)o;
                Intrinsics.checkNotNullParameter(pair2, "<destruct>");
                final String s2 = (String)pair2.first;
                return ((Number)pair2.second).intValue() == 1 || this.items.contains(s2);
            }
            case 4: {
                final Iterable iterable = (List)o;
                // Uses the list's size as the initial capacity, or 10 when the argument is not a
                // Collection.
                final int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                final ArrayList list = new ArrayList(capacity);
                final Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    final CategoryItem item = (CategoryItem)iterator.next();
                    final int id = item.id;
                    final Integer value = id;
                    // An item is marked selected when its boxed id is in items: with items [3, 7],
                    // item 7 is selected and item 5 is not.
                    final boolean contains = this.items.contains(value);
                    final String title = item.title;
                    final String description = item.description;
                    final CategoryType type = item.type;
                    list.add(new PageChange(id, title, description, contains, type));
                }
                return list;
            }
            case 3: {
                final Integer n = (Integer)o;
                final Object value2 = n;
                // getOrNull returns null for an index outside items, so such an index matches no
                // case and the Integer itself becomes the key.
                final SettingsSection section = (SettingsSection)CollectionsKt.getOrNull(this.items, n);
                if (section instanceof CategoriesSection) {
                    return "categories";
                }
                if (section instanceof LanguagesSection) {
                    return "languages";
                }
                if (Intrinsics.areEqual(section, NotificationsSection.INSTANCE)) {
                    return "notifications";
                }
                if (Intrinsics.areEqual(section, ReadingHistorySection.INSTANCE)) {
                    return "readingHistory";
                }
                if (section instanceof SubCategoriesSection) {
                    return MiscUtils.join(((SubCategoriesSection)section).key, "subCategories");
                }
                return value2;
            }
            case 2: {
                final int intValue = (int)o;
                // Index 2 of ["a", "b", "c"] gives "c-2"; an index outside items throws
                // IndexOutOfBoundsException.
                return this.items.get(intValue) + "-" + intValue;
            }
            case 1: {
                final ActionSheetState state = (ActionSheetState)o;
                Intrinsics.checkNotNullParameter(state, "$this$setState");
                return ActionSheetState.copy(state, this.items, null, null, 6);
            }
            case 0: {
                final LazyListScope scope = (LazyListScope)o;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                final List columnItems = this.items;
                // Declares one item per element with no key function; the content-type and item
                // lambdas capture the same list and read it at the index the lazy list supplies.
                scope.items(columnItems.size(), null, new TrendingKeyType(3, ActionListContentType.INSTANCE, columnItems), ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ActionItemContent(columnItems, 0)));
                return Unit.INSTANCE;
            }
            default: {
                final LazyListScope rowScope = (LazyListScope)o;
                Intrinsics.checkNotNullParameter(rowScope, "$this$LazyRow");
                final List rowItems = this.items;
                // Row version of kind 0, reached by every kind not matched above.
                rowScope.items(rowItems.size(), null, new SliderEventReporter(12, RowListContentType.INSTANCE, rowItems), ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ActionItemContent(rowItems, 1)));
                return Unit.INSTANCE;
            }
        }
    }
}
