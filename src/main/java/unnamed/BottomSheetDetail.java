/*
 * Immutable description of one bottom-sheet action: an icon and a title resource, the click
 * callback and an optional test id, compared and hashed field by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class BottomSheetDetail {
    public final int iconRes;
    public final int actionTitleRes;
    public final Function0 clickAction;
    public final String testId;

    /**
     * Only clickAction is checked. A null testId is handled by equals and
     * hashCode.
     */
    public BottomSheetDetail(int iconRes, int actionTitleRes, Function0 clickAction, String testId) {
        Intrinsics.checkNotNullParameter(clickAction, "clickAction");
        this.iconRes = iconRes;
        this.actionTitleRes = actionTitleRes;
        this.clickAction = clickAction;
        this.testId = testId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof BottomSheetDetail) {
                BottomSheetDetail detail = (BottomSheetDetail) obj;
                // clickAction is compared with Intrinsics.areEqual, so two details built with
                // distinct lambda instances are unequal even when every other field matches,
                // unless the function's own equals says otherwise.
                if (this.iconRes == detail.iconRes && this.actionTitleRes == detail.actionTitleRes && Intrinsics.areEqual(
                        this.clickAction,
                        detail.clickAction
                ) && Intrinsics.areEqual(this.testId, detail.testId)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        // 961 is 31 * 31, so the fold keeps one extra slot worth 0 between actionTitleRes and
        // clickAction, matching the subTittle that toString always prints as null; e.g. iconRes 1
        // and actionTitleRes 2 give (31 + 2) * 961 = 31713 before clickAction's hash is added.
        return ((this.iconRes * 31 + this.actionTitleRes) * 961 + this.clickAction.hashCode()) * 31 + (this.testId == null ? 0 : this.testId.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ItemBottomSheetDetail(idRes=");
        sb.append(this.iconRes);
        sb.append(", actionTittleIdRes=");
        sb.append(this.actionTitleRes);
        sb.append(", subTittle=");
        // subTittle has no backing field and is always printed as null.
        sb.append((Object) null);
        sb.append(", clickAction=");
        sb.append(this.clickAction);
        sb.append(", testId=");
        return CommonUtils2.appendTwoAndGet(sb, this.testId, ")");
    }
}
