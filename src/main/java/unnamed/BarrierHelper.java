/*
 * Configures a barrier helper from a chosen side and margin: the setters store values, and apply
 * maps the side to a numeric barrier type and copies the type and margin onto a BarrierWidget that
 * is created on first use.
 */
package unnamed;

public final class BarrierHelper extends HelperRef {
    public Side barrierSide;
    public int barrierMargin;
    public BarrierWidget barrierHelper;

    public BarrierHelper(ConstraintState constraintState) {
        super(constraintState, HelperType.BARRIER);
    }

    @Override // unnamed.HelperRef
    public final void apply() {
        // Starts at 3, which BOTTOM keeps; TOP gives 2, RIGHT and END give 1, and any other side
        // falls through to 0.
        int type = 3;
        // Called first so the widget exists before it is written below. barrierSide must be set
        // beforehand, because switching on a null enum throws NullPointerException.
        getHelper();
        switch (barrierSide) {
            case TOP:
                type = 2;
                break;
            case RIGHT:
            case END:
                type = 1;
                break;
            case BOTTOM:
                break;
            default:
                type = 0;
                break;
        }
        BarrierWidget widget = this.barrierHelper;
        widget.barrierType = type;
        widget.margin = barrierMargin;
    }

    @Override // unnamed.ConstraintRef
    public final ConstraintRef setMargin(int i) {
        this.barrierMargin = i;
        return this;
    }

    @Override // unnamed.ConstraintRef
    public final ConstraintRef setMarginDp(Float f) {
        // converts the dp value through the inherited constraint state
        this.barrierMargin = state.convertDimension(f);
        return this;
    }

    @Override // unnamed.HelperRef
    public final HelperWidget getHelper() {
        if (this.barrierHelper == null) {
            this.barrierHelper = new BarrierWidget();
        }
        return this.barrierHelper;
    }

    public final void setBarrierSide(Side side) {
        this.barrierSide = side;
    }
}
