/*
 * Describes one guideline. The setters pick one of three positioning modes by clearing the other
 * two, and apply pushes that mode plus an orientation taken from index onto a Guideline. getData
 * creates the node on demand and setData can replace it. One of them must supply a node before
 * apply runs, because apply uses the node without a null check.
 */
package unnamed;

public final class DimensionSpec implements ChangeApplier, KeyedAction2 {
    public int dpRef;
    public int index;
    public String key;
    public Guideline node;
    public int pxRef;
    public float rawValue;
    public final DimensionResolver resolver;

    public DimensionSpec(DimensionResolver resolver) {
        // -1 marks both resolved offsets as unset, so a fresh spec falls through to a percent of 0
        // in apply.
        this.dpRef = -1;
        this.pxRef = -1;
        this.rawValue = 0.0f;
        this.resolver = resolver;
    }

    @Override
    public final ConstraintWidget getData() {
        if (this.node == null) {
            this.node = new Guideline();
        }
        return this.node;
    }

    @Override
    public final ChangeApplier getSource() {
        return null;
    }

    @Override
    public final void setData(ConstraintWidget newData) {
        // Any widget that is not a Guideline, including null, clears the node, so the next getData
        // builds a fresh one.
        if (newData instanceof Guideline) {
            this.node = (Guideline) newData;
        } else {
            this.node = null;
        }
    }

    public final void setDpSize(Float size) {
        this.dpRef = -1;
        // The resolved value lands in pxRef, which apply sends to setGuideEnd, and dpRef is
        // cleared so it cannot take precedence.
        this.pxRef = this.resolver.resolve(size);
        this.rawValue = 0.0f;
    }

    public final void setIndex(int i) {
        this.index = i;
    }

    public final void setKey(Object obj) {
        this.key = (String) obj;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    public final void setPxSize(Float size) {
        // The resolved value goes to dpRef, the highest-priority slot in apply, and becomes the
        // guide's begin offset.
        this.dpRef = this.resolver.resolve(size);
        this.pxRef = -1;
        this.rawValue = 0.0f;
    }

    public final void setRawSize(float size) {
        this.dpRef = -1;
        this.pxRef = -1;
        this.rawValue = size;
    }

    @Override
    public final void apply() {
        // Precedence is dpRef, then pxRef, then rawValue. For example, dpRef -1 with pxRef 24
        // gives setGuideEnd(24).
        this.node.setOrientation(this.index);
        if (this.dpRef != -1) {
            this.node.setGuideBegin(this.dpRef);
        } else {
            int i = this.pxRef;
            if (i != -1) {
                this.node.setGuideEnd(i);
            } else {
                this.node.setGuidePercent(this.rawValue);
            }
        }
    }
}
