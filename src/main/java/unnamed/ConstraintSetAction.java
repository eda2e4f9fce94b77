/*
 * Bundles many small lambdas into one Function1 class and picks the body by an integer index fixed
 * at construction. Most indices take a ConstrainScope and link its anchors to those of the scope's
 * reference c, through CommonUtils2.applyDefaultPadding for horizontal anchors and
 * MiscUtils.drawWithDefaultPadding for vertical ones, sometimes adding a DimensionSpec. The
 * remaining indices test a BookSettings format, build an id pair, unwrap a value or filter a name.
 * Instances hold only their index, so the static ones can be reused across calls.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Pair;

public final class ConstraintSetAction implements Function1 {
    /**
     * Chooses the switch branch and never changes after construction; any value outside 0 to 21
     * runs the default branch.
     */
    public final int index;

    /**
     * Shared instances for indices 0 to 17; branches 18 to 21 and the default are reached only
     * through instances built with the public constructor.
     */
    public static final ConstraintSetAction TOP_START_END = new ConstraintSetAction(0);
    public static final ConstraintSetAction BOTTOM_START_END_MARGIN = new ConstraintSetAction(1);
    public static final ConstraintSetAction SPREAD_WITH_MARGINS = new ConstraintSetAction(2);
    public static final ConstraintSetAction SPREAD_NO_MARGIN = new ConstraintSetAction(3);
    public static final ConstraintSetAction BIAS = new ConstraintSetAction(4);
    public static final ConstraintSetAction START_END = new ConstraintSetAction(5);
    public static final ConstraintSetAction BOTTOM_START_END = new ConstraintSetAction(6);
    public static final ConstraintSetAction IS_HLS = new ConstraintSetAction(7);
    public static final ConstraintSetAction IS_HLS_SECONDARY = new ConstraintSetAction(8);
    public static final ConstraintSetAction PRODUCT_COLOR_STOP = new ConstraintSetAction(9);
    public static final ConstraintSetAction START_END_BOTTOM_MARGIN = new ConstraintSetAction(10);
    public static final ConstraintSetAction SPREAD_TOP_START_END = new ConstraintSetAction(11);
    public static final ConstraintSetAction SPREAD_TOP_START_END_SWAPPED = new ConstraintSetAction(12);
    public static final ConstraintSetAction WIDTH = new ConstraintSetAction(13);
    public static final ConstraintSetAction SPREAD_BOTTOM_START_END = new ConstraintSetAction(14);
    public static final ConstraintSetAction PREFER_WRAP = new ConstraintSetAction(15);
    public static final ConstraintSetAction NO_OP = new ConstraintSetAction(16);
    public static final ConstraintSetAction TOP_START_END_MARGIN = new ConstraintSetAction(17);

    /**
     * Any int is accepted; the index is not checked against the cases.
     */
    public ConstraintSetAction(int index) {
        this.index = index;
    }

    /**
     * The argument's type depends on the index: a ConstrainScope for the layout branches,
     * BookSettings for 7 to 9, AudioEntityRow for 13, and String, SupplierHolder, EntryResult or
     * DescriptorName for the others. A wrong type throws ClassCastException. Layout branches
     * return Unit and the others return a computed value.
     */
    @Override
    public final Object invoke(final Object $this$null) {
        switch (this.index) {
            // Links horizontal anchor e and vertical anchors d and f to the anchors of c with the
            // same letters, each with margin 0 and flag 6.
            case 0:
                ConstrainScope $this$constrainAs = (ConstrainScope) $this$null;
                Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                // c supplies the target anchors, and every layout branch links each scope anchor
                // to the anchor of c with the same letter.
                androidx.constraintlayout.compose.ConstrainedLayoutReference ref = $this$constrainAs.c;
                HorizontalAnchor top = ref.e;
                CommonUtils2.applyDefaultPadding($this$constrainAs.e, top, 0.0f, 6);
                VerticalAnchor top2 = ref.d;
                float f = 0.0f;
                MiscUtils.drawWithDefaultPadding($this$constrainAs.d, top2, f, 6);
                VerticalAnchor top3 = ref.f;
                MiscUtils.drawWithDefaultPadding($this$constrainAs.f, top3, f, 6);
                return Unit.INSTANCE;
            // Same three-sided pattern as case 0, but on g, d and f, with g offset by Dimens2.u.
            case 1:
                ConstrainScope $this$constrainAs2 = (ConstrainScope) $this$null;
                Intrinsics.checkNotNullParameter($this$constrainAs2, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference ref2 = $this$constrainAs2.c;
                HorizontalAnchor bottom = ref2.g;
                float f2 = Dimens2.u;
                // A non-zero margin is always passed with flag 4, while the zero-margin links use
                // 6.
                CommonUtils2.applyDefaultPadding($this$constrainAs2.g, bottom, f2, 4);
                VerticalAnchor bottom2 = ref2.d;
                float f3 = 0.0f;
                MiscUtils.drawWithDefaultPadding($this$constrainAs2.d, bottom2, f3, 6);
                VerticalAnchor bottom3 = ref2.f;
                MiscUtils.drawWithDefaultPadding($this$constrainAs2.f, bottom3, f3, 6);
                return Unit.INSTANCE;
            // Links all four sides, d, f, e and g, with only g offset by Dimens2.u, then hands a
            // "spread" DimensionSpec to the scope's b.
            case 2:
                ConstrainScope $this$constrainAs3 = (ConstrainScope) $this$null;
                Intrinsics.checkNotNullParameter($this$constrainAs3, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference ref3 = $this$constrainAs3.c;
                VerticalAnchor top4 = ref3.d;
                MiscUtils.drawWithDefaultPadding($this$constrainAs3.d, top4, 0.0f, 6);
                VerticalAnchor bottom4 = ref3.f;
                MiscUtils.drawWithDefaultPadding($this$constrainAs3.f, bottom4, 0.0f, 6);
                HorizontalAnchor bottom5 = ref3.e;
                CommonUtils2.applyDefaultPadding($this$constrainAs3.e, bottom5, 0.0f, 6);
                float f4 = Dimens2.u;
                HorizontalAnchor top5 = ref3.g;
                CommonUtils2.applyDefaultPadding($this$constrainAs3.g, top5, f4, 4);
                $this$constrainAs3.b(new DimensionSpec("spread"));
                return Unit.INSTANCE;
            // Like case 2, except every margin is 0 and the spread spec goes to a rather than b.
            case 3:
                ConstrainScope $this$constrainAs4 = (ConstrainScope) $this$null;
                Intrinsics.checkNotNullParameter($this$constrainAs4, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference ref4 = $this$constrainAs4.c;
                VerticalAnchor top6 = ref4.d;
                MiscUtils.drawWithDefaultPadding($this$constrainAs4.d, top6, 0.0f, 6);
                VerticalAnchor start = ref4.f;
                MiscUtils.drawWithDefaultPadding($this$constrainAs4.f, start, 0.0f, 6);
                HorizontalAnchor start2 = ref4.e;
                CommonUtils2.applyDefaultPadding($this$constrainAs4.e, start2, 0.0f, 6);
                HorizontalAnchor top7 = ref4.g;
                CommonUtils2.applyDefaultPadding($this$constrainAs4.g, top7, 0.0f, 6);
                $this$constrainAs4.a(new DimensionSpec("spread"));
                return Unit.INSTANCE;
            // Each side links with two zero margins, vertical anchors through b and horizontal
            // ones through a, and the scope's field b receives hRtlBias and vBias of 0.5, placing
            // the view midway between the targets on both axes.
            case 4:
                ConstrainScope $this$constrainAs5 = (ConstrainScope) $this$null;
                Intrinsics.checkNotNullParameter($this$constrainAs5, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference biasRef = $this$constrainAs5.c;
                // Dp.constructor_impl returns 0 unchanged, so f6 to f13 are all zero margins.
                float f5 = 0;
                float f6 = Dp.constructor_impl(f5);
                float f7 = Dp.constructor_impl(f5);
                float f8 = Dp.constructor_impl(f5);
                float f9 = Dp.constructor_impl(f5);
                float f10 = Dp.constructor_impl(f5);
                float f11 = Dp.constructor_impl(f5);
                float f12 = Dp.constructor_impl(f5);
                float f13 = Dp.constructor_impl(f5);
                $this$constrainAs5.d.b(biasRef.d, f6, f10);
                $this$constrainAs5.f.b(biasRef.f, f8, f12);
                $this$constrainAs5.b.A("hRtlBias", new JsonNumber(0.5f));
                $this$constrainAs5.e.a(biasRef.e, f7, f11);
                $this$constrainAs5.g.a(biasRef.g, f9, f13);
                $this$constrainAs5.b.A("vBias", new JsonNumber(0.5f));
                return Unit.INSTANCE;
            // Constrains only anchor f and leaves the other sides free.
            case 5:
                ConstrainScope $this$constrainAs6 = (ConstrainScope) $this$null;
                Intrinsics.checkNotNullParameter($this$constrainAs6, "$this$constrainAs");
                VerticalAnchor top8 = $this$constrainAs6.c.f;
                MiscUtils.drawWithDefaultPadding($this$constrainAs6.f, top8, 0.0f, 6);
                return Unit.INSTANCE;
            // Links g, d and f at zero margin, the zero-margin form of case 1.
            case 6:
                ConstrainScope $this$constrainAs7 = (ConstrainScope) $this$null;
                Intrinsics.checkNotNullParameter($this$constrainAs7, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference ref5 = $this$constrainAs7.c;
                HorizontalAnchor bottom6 = ref5.g;
                CommonUtils2.applyDefaultPadding($this$constrainAs7.g, bottom6, 0.0f, 6);
                VerticalAnchor top9 = ref5.d;
                MiscUtils.drawWithDefaultPadding($this$constrainAs7.d, top9, 0.0f, 6);
                VerticalAnchor top10 = ref5.f;
                MiscUtils.drawWithDefaultPadding($this$constrainAs7.f, top10, 0.0f, 6);
                return Unit.INSTANCE;
            // Returns TRUE exactly when the format type of products.a is FormatType.HLS; case 8
            // repeats the same test unchanged.
            case 7:
                BookSettings products = (BookSettings) $this$null;
                Intrinsics.checkNotNullParameter(products, "products");
                if (products.a.getType() == FormatType.HLS) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 8:
                BookSettings products2 = (BookSettings) $this$null;
                Intrinsics.checkNotNullParameter(products2, "products");
                if (products2.a.getType() == FormatType.HLS) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            // Builds a Pair of the product id and the item id, each null when its holder is null;
            // for example, a BookSettings with product id 7 and a null item yields Pair(7, null).
            case 9:
                BookSettings bookSetting = (BookSettings) $this$null;
                Product product = bookSetting != null ? bookSetting.b : null;
                if (bookSetting != null) {
                    Item2 item = bookSetting.a;
                    Integer itemId = item != null ? item.getId() : null;
                    return new Pair(product != null ? product.id : null, itemId);
                } else {
                    // Reached only when bookSetting is null, so both halves of the Pair are null
                    // here.
                    return new Pair((bookSetting != null ? bookSetting.b : null) != null ? product.id : null, null);
                }
            // Sets the same three links as case 1, in a different order.
            case 10:
                ConstrainScope $this$constrainAs8 = (ConstrainScope) $this$null;
                Intrinsics.checkNotNullParameter($this$constrainAs8, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference ref6 = $this$constrainAs8.c;
                VerticalAnchor top11 = ref6.d;
                MiscUtils.drawWithDefaultPadding($this$constrainAs8.d, top11, 0.0f, 6);
                VerticalAnchor top12 = ref6.f;
                MiscUtils.drawWithDefaultPadding($this$constrainAs8.f, top12, 0.0f, 6);
                float f14 = Dimens2.u;
                HorizontalAnchor parentBottom = ref6.g;
                CommonUtils2.applyDefaultPadding($this$constrainAs8.g, parentBottom, f14, 4);
                return Unit.INSTANCE;
            // Applies the spread spec to b before linking d, f and e at zero margin.
            case 11:
                ConstrainScope $this$constrainAs9 = (ConstrainScope) $this$null;
                Intrinsics.checkNotNullParameter($this$constrainAs9, "$this$constrainAs");
                $this$constrainAs9.b(new DimensionSpec("spread"));
                androidx.constraintlayout.compose.ConstrainedLayoutReference ref7 = $this$constrainAs9.c;
                VerticalAnchor bottom7 = ref7.d;
                MiscUtils.drawWithDefaultPadding($this$constrainAs9.d, bottom7, 0.0f, 6);
                VerticalAnchor bottom8 = ref7.f;
                MiscUtils.drawWithDefaultPadding($this$constrainAs9.f, bottom8, 0.0f, 6);
                HorizontalAnchor bottom9 = ref7.e;
                CommonUtils2.applyDefaultPadding($this$constrainAs9.e, bottom9, 0.0f, 6);
                return Unit.INSTANCE;
            // Same spec and links as case 11, with e linked first instead of last.
            case 12:
                ConstrainScope $this$constrainAs10 = (ConstrainScope) $this$null;
                Intrinsics.checkNotNullParameter($this$constrainAs10, "$this$constrainAs");
                $this$constrainAs10.b(new DimensionSpec("spread"));
                androidx.constraintlayout.compose.ConstrainedLayoutReference ref8 = $this$constrainAs10.c;
                HorizontalAnchor top13 = ref8.e;
                CommonUtils2.applyDefaultPadding($this$constrainAs10.e, top13, 0.0f, 6);
                VerticalAnchor end2 = ref8.d;
                MiscUtils.drawWithDefaultPadding($this$constrainAs10.d, end2, 0.0f, 6);
                VerticalAnchor top14 = ref8.f;
                MiscUtils.drawWithDefaultPadding($this$constrainAs10.f, top14, 0.0f, 6);
                return Unit.INSTANCE;
            // Returns field b of the AudioEntityRow once it is known to be non-null.
            case 13:
                AudioEntityRow audiobookDetail = (AudioEntityRow) $this$null;
                Intrinsics.checkNotNullParameter(audiobookDetail, "it");
                return audiobookDetail.b;
            // Applies spread through a, then links only g and f at zero margin.
            case 14:
                ConstrainScope $this$constrainAs11 = (ConstrainScope) $this$null;
                Intrinsics.checkNotNullParameter($this$constrainAs11, "$this$constrainAs");
                $this$constrainAs11.a(new DimensionSpec("spread"));
                androidx.constraintlayout.compose.ConstrainedLayoutReference ref9 = $this$constrainAs11.c;
                HorizontalAnchor top15 = ref9.g;
                CommonUtils2.applyDefaultPadding($this$constrainAs11.g, top15, 0.0f, 6);
                VerticalAnchor top16 = ref9.f;
                MiscUtils.drawWithDefaultPadding($this$constrainAs11.f, top16, 0.0f, 6);
                return Unit.INSTANCE;
            // Sets only a preferWrap DimensionSpec through b and links no anchors.
            case 15:
                ConstrainScope $this$constrainAs12 = (ConstrainScope) $this$null;
                Intrinsics.checkNotNullParameter($this$constrainAs12, "$this$constrainAs");
                $this$constrainAs12.b(new DimensionSpec("preferWrap"));
                return Unit.INSTANCE;
            // Only checks that the scope is non-null; it adds no constraint and returns Unit.
            case 16:
                ConstrainScope $this$constrainAs13 = (ConstrainScope) $this$null;
                Intrinsics.checkNotNullParameter($this$constrainAs13, "$this$constrainAs");
                return Unit.INSTANCE;
            // Offsets both e and f by Dimens2.u, passing flag 4 for each.
            case 17:
                ConstrainScope $this$constrainAs14 = (ConstrainScope) $this$null;
                Intrinsics.checkNotNullParameter($this$constrainAs14, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference ref10 = $this$constrainAs14.c;
                HorizontalAnchor bottom10 = ref10.e;
                float f15 = Dimens2.u;
                CommonUtils2.applyDefaultPadding($this$constrainAs14.e, bottom10, f15, 4);
                VerticalAnchor bottom11 = ref10.f;
                MiscUtils.drawWithDefaultPadding($this$constrainAs14.f, bottom11, f15, 4);
                return Unit.INSTANCE;
            // Passes the String straight to SlotKey.d and returns its result.
            case 18:
                return SlotKey.d((String) $this$null);
            // Casts the holder's field b to Function0 and returns what it produces, so the
            // supplier runs again on every invocation.
            case 19:
                final SupplierHolder holder = (SupplierHolder) $this$null;
                return ((Function0) holder.b).invoke();
            // Cases 20 and 21 return the argument itself and fail only if it is not an
            // EntryResult; null passes through.
            case 20:
                EntryResult entryResult = (EntryResult) $this$null;
                return entryResult;
            case 21:
                return (EntryResult) $this$null;
            // Rejects a null name with IllegalArgumentException, then returns true for every name
            // except ReservedNames.y, so only that one name maps to false.
            default:
                DescriptorName name = (DescriptorName) $this$null;
                if (name == null) {
                    throw new IllegalArgumentException("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor$1.invoke must not be null");
                }
                return !name.equals(ReservedNames.y);
        }
    }
}
