/*
 * Builds list-row parameters for one book section and hands them to a callback, with kind choosing
 * between two argument shapes. Kind 0 takes an index, a product type and a section selection; it
 * builds an item for the selection's section type, converts it with
 * ConfirmDeleteDialog.toListParams and adds a fixed label for that type. Every other kind takes a
 * series, a product type and a title, and always builds a disabled series item. Both paths finish
 * in a single onSectionReady call with eight values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.models.product.L3Source;
import com.mirarel.nextory.models.product.ProductType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class BookSectionBuilder implements Function3 {

    /**
     * Receives, in order, the title, start icon, subtitle, end icon, description, section label,
     * divider flag and extra data.
     */
    public final ActionRefP onSectionReady;
    /**
     * A value of 0 selects the selection path; any other value treats the three arguments as
     * series, product type and title.
     */
    public final int kind;
    public BookSectionBuilder(ActionRefP onReady, int i) {
        this.kind = i;
        this.onSectionReady = onReady;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {

        switch (this.kind) {

            case 0:
                int intValue = ((Number) obj).intValue();
                ProductType productType = (ProductType) obj2;
                SectionSelection section = (SectionSelection) obj3;
                // These checks throw before any item is built if the product type or selection is
                // null.
                Intrinsics.checkNotNullParameter(productType, "productType");
                Intrinsics.checkNotNullParameter(section, "selection");

                CategoryItem item;
                int contentId;
                boolean enabled;
                String label;
                // The table turns the section enum ordinal into a case number from 1 to 4; an
                // ordinal that maps to no case throws NoWhenBranchMatchedException.
                switch (SectionTypeMap.contentKindIndexes[section.section.ordinal()]) {
                    case 1:
                        enabled = section.enabled;
                        label = section.label;
                        // The others-read item carries the integer argument, not the selection's
                        // content id.
                        item = new OthersReadItem(intValue, label, enabled);
                        break;
                    case 2:
                        String str = productType.getType();
                        contentId = section.contentId;
                        label = section.label;
                        enabled = section.enabled;
                        item = new SeriesBooksItem(contentId, str, label, enabled);
                        break;
                    case 3:
                        contentId = section.contentId;
                        enabled = section.enabled;
                        label = section.label;
                        // Author and narrator sections build the same item type and differ only in
                        // the L3Source they pass; the integer argument goes second.
                        item = new PersonBooksItem(contentId, intValue, L3Source.Author, productType.getType(), label, enabled);
                        break;
                    case 4:
                        contentId = section.contentId;
                        enabled = section.enabled;
                        label = section.label;
                        item = new PersonBooksItem(contentId, intValue, L3Source.Narrator, productType.getType(), label, enabled);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                ListParams listParams = ConfirmDeleteDialog.toListParams(item);

                Integer num = listParams.startIcon;
                Integer num2 = listParams.endIcon;
                String str = null;
                // A second lookup on the same table picks the label, so the label always names the
                // kind of item built above.
                switch (SectionTypeMap.contentKindIndexes[section.section.ordinal()]) {
                    case 1:
                        str = "Others have read list";
                        break;
                    case 2:
                        str = "Books in series";
                        break;
                    case 3:
                        str = "Author list";
                        break;
                    case 4:
                        str = "Narrator list";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                // Icons and text come from the converted parameters, and the selection's extra
                // data passes through untouched.
                this.onSectionReady.invoke(
                        listParams.title,
                        num,
                        listParams.subtitle,
                        num2,
                        listParams.description,
                        str,
                        listParams.showDivider,
                        section.extra);

                return Unit.INSTANCE;

            default:
                Series series = (Series) obj;
                ProductType productType2 = (ProductType) obj2;
                String title = (String) obj3;
                Intrinsics.checkNotNullParameter(series, "series");
                Intrinsics.checkNotNullParameter(productType2, "productType");
                Intrinsics.checkNotNullParameter(title, "title");
                // On this path the item is always disabled, its label is fixed, and the extra data
                // is EmptyItemList rather than anything the caller supplies.
                ListParams listParams2 = ConfirmDeleteDialog.toListParams(new SeriesBooksItem(series.id, productType2.getType(), title, false));

                this.onSectionReady.invoke(
                        listParams2.title,
                        listParams2.startIcon,
                        listParams2.subtitle,
                        listParams2.endIcon,
                        listParams2.description,
                        "Books in series",
                        listParams2.showDivider,
                        EmptyItemList.INSTANCE);

                return Unit.INSTANCE;
        }
    }
}
