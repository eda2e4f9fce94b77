/*
 * A guideline widget for the constraint solver, holding a single anchor whose position is set by
 * exactly one of an offset from the parent's start, an offset from its end, or a fraction.
 * Orientation picks the anchor: 1 uses the left anchor and places the guide by x, and anything
 * else uses the top anchor and places it by y. addToSystem turns the chosen setting into equations
 * against the parent's anchors. updateFromSolver reads the solved value back and stretches the
 * guide across the parent. setMargin marks the guide dirty, so the next addToSystem pins the
 * margin directly.
 */
package unnamed;

import java.util.ArrayList;

public class GuidelineWidget extends LayoutWidget {

    /**
     * -1 means unset for all three fields; each setter clears the other two, so at most one is
     * set.
     */
    public float guidePercent = -1.0F;
    public int guideBegin = -1;
    public int guideEnd = -1;

    public int orientation;
    /**
     * Matches the default orientation 0; setOrientation swaps it for leftAnchor when the
     * orientation becomes 1.
     */
    public WidgetMargins anchor = topAnchor;
    /**
     * Set by setMargin and cleared at the end of the dirty branch of addToSystem.
     */
    public boolean dirty;

    @Override
    public final boolean isDirtyHorizontal() {
        return dirty;
    }

    @Override
    public final boolean isDirtyVertical() {
        return dirty;
    }

    /**
     * Points the anchor list and every anchor slot at the single guide anchor, so each side lookup
     * through the slots reaches it.
     */
    public GuidelineWidget() {
        orientation = 0;
        anchorList.clear();
        anchorList.add(anchor);
        int length = anchorSlots.length;
        for (int i = 0; i < length; i++) {
            anchorSlots[i] = anchor;
        }
    }

    // Copies the solved position into the widget and stretches it across the parent
    @Override
    public final void updateFromSolver(EquationSystem system, boolean optimize) {
        // Without a parent there is no extent to stretch across, so the widget is left unchanged.
        if (parent == null) {
            return;
        }
        WidgetMargins anchor = this.anchor;
        // One solved value gives the whole position: x for a vertical guide, y for a horizontal
        // one.
        int value = EquationSystem.getObjectVariableValue(anchor);
        if (orientation == 1) {
            x = value;
            y = 0;
            setHeight(parent.getHeight());
            setWidth(0);
            return;
        }
        x = 0;
        y = value;
        setWidth(parent.getWidth());
        setHeight(0);
    }

    public final int getOrientation() {
        return orientation;
    }

    public final int getGuideBegin() {
        return guideBegin;
    }

    public final int getGuideEnd() {
        return guideEnd;
    }

    public final float getGuidePercent() {
        return guidePercent;
    }

    /**
     * Returns the guide anchor for a side along this orientation
     *
     * @return the guide anchor, or null for the other sides
     */
    @Override
    public final WidgetMargins getAnchor(AnchorSide type) {
        switch (type) {
            case LEFT:
            case RIGHT:
                if (orientation == 1) {
                    return anchor;
                }
                break;
            case TOP:
            case BOTTOM:
                if (orientation == 0) {
                    return anchor;
                }
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Sets the margin of the anchor and marks the guide as dirty
     *
     * @param margin the margin
     */
    public final void setMargin(int margin) {
        anchor.setMargin(margin);
        dirty = true;
    }

    /**
     * Negative margins are ignored and leave the current setting as it is.
     */
    public final void setGuideBegin(int margin) {
        if (margin > -1) {
            guidePercent = -1f;
            guideBegin = margin;
            guideEnd = -1;
        }
    }

    public final void setGuideEnd(int margin) {
        if (margin > -1) {
            guidePercent = -1f;
            guideBegin = -1;
            guideEnd = margin;
        }
    }

    /**
     * Any value above -1 is accepted, and it clears both pixel offsets.
     */
    public final void setGuidePercent(float percent) {
        if (percent > -1) {
            guidePercent = percent;
            guideBegin = -1;
            guideEnd = -1;
        }
    }

    @Override
    public final boolean isSolvable() {
        return true;
    }

    @Override
    public final void addToSystem(EquationSystem system, boolean optimize) {
        // The parent is cast to WidgetParent; with no parent, no equations are added.
        LayoutWidget parentWidget = (WidgetParent) parent;
        if (parentWidget == null) {
            return;
        }
        WidgetMargins left = parentWidget.getAnchor(AnchorSide.LEFT);
        WidgetMargins right = parentWidget.getAnchor(AnchorSide.RIGHT);
        boolean wrapContent;
        // Index 0 of dimensionBehaviours is the horizontal behaviour, which is used for
        // orientation 1 against the parent's left and right anchors.
        if (parent != null && parent.dimensionBehaviours[0] == SizeBehaviour.WRAP_CONTENT) {
            wrapContent = true;
        } else {
            wrapContent = false;
        }
        // A horizontal guide measures against the parent's top and bottom instead and checks the
        // vertical behaviour at index 1.
        if (orientation == 0) {
            left = parentWidget.getAnchor(AnchorSide.TOP);
            right = parentWidget.getAnchor(AnchorSide.BOTTOM);
            if (parent != null && parent.dimensionBehaviours[1] == SizeBehaviour.WRAP_CONTENT) {
                wrapContent = true;
            } else {
                wrapContent = false;
            }
        }
        // On this path the guide variable is fixed to the anchor margin, and only the wrap-content
        // bounds are added. dirty is then cleared, so the next call takes the offset or percent
        // path below.
        if (dirty && anchor.valid) {
            EquationVariable guide = system.createObjectVariable(anchor);
            system.updateVariable(guide, this.anchor.getMargin());
            if (guideBegin != -1) {
                if (wrapContent) {
                    EquationVariable parentRight = system.createObjectVariable(right);
                    system.addGreaterThan(parentRight, guide, 0, 5);
                }
            } else if (guideEnd != -1) {
                if (wrapContent) {
                    EquationVariable parentRight = system.createObjectVariable(right);
                    EquationVariable parentLeft = system.createObjectVariable(left);
                    system.addGreaterThan(guide, parentLeft, 0, 5);
                    system.addGreaterThan(parentRight, guide, 0, 5);
                }
            }
            dirty = false;
            return;
        }
        // Precedence is begin, then end, then percent. For example, guideBegin 16 gives guide =
        // parentLeft + 16 at strength 8.
        if (guideBegin != -1) {
            EquationVariable guide = system.createObjectVariable(anchor);
            EquationVariable parentLeft = system.createObjectVariable(left);
            system.addEquality(guide, parentLeft, guideBegin, 8);
            // When the parent wraps its content, the parent's far edge must stay at or beyond the
            // guide.
            if (wrapContent) {
                EquationVariable parentRight = system.createObjectVariable(right);
                system.addGreaterThan(parentRight, guide, 0, 5);
            }
            return;
        }
        if (guideEnd != -1) {
            EquationVariable guide = system.createObjectVariable(anchor);
            EquationVariable parentRight = system.createObjectVariable(right);
            // The offset is negated, so guideEnd 16 gives guide = parentRight - 16.
            system.addEquality(guide, parentRight, -guideEnd, 8);
            if (wrapContent) {
                EquationVariable parentLeft = system.createObjectVariable(left);
                system.addGreaterThan(guide, parentLeft, 0, 5);
                system.addGreaterThan(parentRight, guide, 0, 5);
            }
        } else if (guidePercent != -1.0F) {
            EquationVariable guide = system.createObjectVariable(anchor);
            EquationVariable parentRight = system.createObjectVariable(right);
            float percent = guidePercent;
            // The row holds -guide + percent * parentRight, so guide = percent * parentRight; for
            // example, 0.25 with parentRight at 400 gives 100.
            EquationRow row = system.createRow();
            row.variables.put(guide, -1.0F);
            row.variables.put(parentRight, percent);
            system.addConstraint(row);
        }
    }

    public final void setOrientation(int orientation) {
        // The same orientation returns early, so the anchor and slots are not rebuilt.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        ArrayList list = anchorList;
        list.clear();
        if (this.orientation == 1) {
            anchor = leftAnchor;
        } else {
            anchor = topAnchor;
        }
        list.add(anchor);
        WidgetMargins[] slots = anchorSlots;
        int length = slots.length;
        // Every slot is repointed, as in the constructor, so side lookups track the new anchor.
        for (int i = 0; i < length; i++) {
            slots[i] = anchor;
        }
    }
}
