/*
 * Models one anchor of a layout widget. It can point at a target anchor, and each anchor records
 * in a dependents set which anchors point at it. connectInternal and reset keep both directions of
 * that link in step. getResolvedMargin honors the GONE visibility of this widget and of its
 * target. margin and valid form a separate value that is set through setMargin.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class WidgetMargins {
    public int connectionMargin;
    public ConstraintVariable solverVariable;
    public int goneMargin;
    public boolean valid;
    public int margin;
    public WidgetMargins target;
    public HashSet dependents;
    public final ConstraintWidget owner;
    public final AnchorSide type;

    public WidgetMargins(ConstraintWidget owner, AnchorSide type) {
        dependents = null;
        connectionMargin = 0;
        // Integer.MIN_VALUE marks that no gone margin is set.
        goneMargin = Integer.MIN_VALUE;
        this.owner = owner;
        this.type = type;
    }

    public final void connect(WidgetMargins anchor, int margin) {
        connectInternal(anchor, margin, Integer.MIN_VALUE, false);
    }

    /**
     * A null anchor disconnects this anchor and reports success. force skips isConnectionAllowed.
     * Without force, an incompatible anchor leaves this anchor unchanged and the method returns
     * false.
     */
    public final boolean connectInternal(WidgetMargins anchor, int margin, int goneMargin, boolean force) {
        if (anchor == null) {
            reset();
            return true;
        } else if (!force && !isConnectionAllowed(anchor)) {
            return false;
        } else {
            this.target = anchor;
            // The set is created lazily, so null means the anchor has no dependents.
            if (anchor.dependents == null) {
                anchor.dependents = new HashSet();
            }
            HashSet hashSet = this.target.dependents;
            if (hashSet != null) {
                hashSet.add(this);
            }
            this.connectionMargin = margin;
            this.goneMargin = goneMargin;
            return true;
        }
    }

    /**
     * Adds the owning widget of each dependent anchor to group through WidgetGroupAnalyzer. With
     * no dependents nothing is added, and the set's iteration order is unspecified.
     */
    public final void addDependentsToGroup(int i, WidgetGroup group, ArrayList arrayList) {
        HashSet hashSet = this.dependents;
        if (hashSet != null) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                WidgetGroupAnalyzer.addToGroup(((WidgetMargins) it.next()).owner, i, arrayList, group);
            }
        }
    }

    /**
     * Returns 0 until setMargin has marked the value valid; reset clears it again.
     */
    public final int getMargin() {
        if (!this.valid) {
            return 0;
        }
        return this.margin;
    }

    /**
     * Take connectionMargin 16 and goneMargin 8. A visible target gives 16, a GONE target gives 8,
     * and if this widget is GONE the result is 0. With goneMargin left at Integer.MIN_VALUE, a
     * GONE target still gives 16.
     */
    public final int getResolvedMargin() {
        // 8 is the GONE visibility
        if (this.owner.visibility == 8) {
            return 0;
        }
        int i = this.goneMargin;
        if (i != Integer.MIN_VALUE) {
            WidgetMargins anchor = this.target;
            if (anchor != null && anchor.owner.visibility == 8) {
                return i;
            }
        }
        return this.connectionMargin;
    }

    /**
     * Returns another anchor of the same widget, chosen by the ordinal of this anchor's type, or
     * null for ordinals 0 and 5 to 8. The result depends on the declaration order of AnchorSide,
     * so reordering its constants changes it.
     */
    public final WidgetMargins getTargetAnchor() {
        switch (this.type.ordinal()) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
                return this.owner.rightAnchor;
            case 2:
                return this.owner.bottomAnchor;
            case 3:
                return this.owner.leftAnchor;
            case 4:
                return this.owner.topAnchor;
            default:
                throw new AssertionError(this.type.name());
        }
    }

    /**
     * True when some dependent's paired anchor from getTargetAnchor is itself connected. It needs
     * getTargetAnchor to be non-null for every dependent.
     */
    public final boolean hasConnectedDependent() {
        HashSet hashSet = this.dependents;
        if (hashSet == null) {
            return false;
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            if (((WidgetMargins) it.next()).getTargetAnchor().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    /**
     * Anchors of equal type always match, except that a baseline pair also needs both widgets to
     * have a baseline. Otherwise the result depends on this type's ordinal. Ordinals 1 and 3
     * accept LEFT or RIGHT, plus CENTER_X when the target widget is a Guideline. Ordinals 2 and 4
     * accept TOP or BOTTOM, plus CENTER_Y for a Guideline. Ordinal 5 rejects LEFT and RIGHT,
     * ordinal 6 rejects BASELINE and both centers, and ordinals 0, 7 and 8 reject every other
     * type.
     */
    public final boolean isConnectionAllowed(WidgetMargins anchor) {
        boolean z;
        if (anchor == null) {
            return false;
        }
        AnchorSide anchorSide = this.type;
        AnchorSide anchorSide2 = anchor.type;
        ConstraintWidget widget = anchor.owner;
        if (anchorSide2 == anchorSide) {
            if (anchorSide == AnchorSide.BASELINE) {
                return widget.hasBaseline && this.owner.hasBaseline;
            }
            return true;
        }
        switch (anchorSide.ordinal()) {
            case 0:
            case 7:
            case 8:
                return false;
            case 1:
            case 3:
                if (anchorSide2 == AnchorSide.LEFT || anchorSide2 == AnchorSide.RIGHT) {
                    z = true;
                } else {
                    z = false;
                }
                if (widget instanceof Guideline) {
                    if (z || anchorSide2 == AnchorSide.CENTER_X) {
                        return true;
                    }
                    return false;
                }
                return z;
            case 2:
            case 4:
                if (anchorSide2 == AnchorSide.TOP || anchorSide2 == AnchorSide.BOTTOM) {
                    z = true;
                } else {
                    z = false;
                }
                if (widget instanceof Guideline) {
                    if (z || anchorSide2 == AnchorSide.CENTER_Y) {
                        return true;
                    }
                    return false;
                }
                return z;
            case 5:
                if (anchorSide2 == AnchorSide.LEFT || anchorSide2 == AnchorSide.RIGHT) {
                    return false;
                }
                return true;
            case 6:
                if (anchorSide2 == AnchorSide.BASELINE || anchorSide2 == AnchorSide.CENTER_X || anchorSide2 == AnchorSide.CENTER_Y) {
                    return false;
                }
                return true;
            default:
                throw new AssertionError(anchorSide.name());
        }
    }

    /**
     * Unlinks this anchor from its target and sets the target's set to null once it empties,
     * keeping null as the no-dependents form. Every field returns to its constructed default.
     */
    public final void reset() {
        WidgetMargins anchor = this.target;
        if (anchor != null) {
            HashSet hashSet = anchor.dependents;
            if (hashSet != null) {
                hashSet.remove(this);
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }
        this.dependents = null;
        this.target = null;
        this.connectionMargin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.valid = false;
        this.margin = 0;
    }

    /**
     * Creates the solver variable once and afterwards resets the existing one instead of
     * allocating a new one.
     */
    public final void ensureSolverVariable() {
        ConstraintVariable variable = this.solverVariable;
        if (variable == null) {
            this.solverVariable = new ConstraintVariable(VariableState.UNRESTRICTED);
        } else {
            variable.reset();
        }
    }

    public final void setMargin(int i) {
        this.margin = i;
        this.valid = true;
    }

    @Override
    public final String toString() {
        return this.owner.debugName + ":" + this.type.toString();
    }
}
