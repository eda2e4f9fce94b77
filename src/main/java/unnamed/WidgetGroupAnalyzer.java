/*
 * Splits a parent's child widgets into groups linked through anchors, separately for the
 * horizontal and vertical direction, and then tries to size a wrap-content parent from those
 * groups. applyGroupLayout checks that the children qualify, sorts them into guidelines, helpers
 * and unanchored widgets, seeds groups in a fixed order through addToGroup, joins the two groups
 * of each widget that is MATCH_CONSTRAINT on both axes, and measures. addToGroup records group ids
 * on the widgets and spreads the group along each anchor's dependents, so one shared groups list
 * is changed in place throughout. hasDeterminedSize is the per-child test used for the early exit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class WidgetGroupAnalyzer {

    /**
     * Puts widget into a group for direction (0 horizontal, any other value vertical), merging
     * when the widget already belongs to a different group, and returns the group in use. A widget
     * whose id already equals the passed group's id returns at once, and a widget already in the
     * group's list returns before any anchor is followed; these two exits end the walk through
     * cyclic anchor chains. groups is the shared list that receives new groups and loses merged
     * ones.
     */
    public static WidgetGroup addToGroup(ConstraintWidget widget, int direction, ArrayList groups, WidgetGroup group) {

        int groupId;
        if (direction == 0) {
            groupId = widget.horizontalGroupId;
        } else {
            groupId = widget.verticalGroupId;
        }

        // Find or update the group
        if (groupId != -1 && (group == null || groupId != group.id)) {
            // Widget already has a group ID, find the existing WidgetGroup
            int groupCount = groups.size();
            // Looks up the widget's existing group by id; e.g. a widget with id 3 reached with
            // group 5 has group 5 passed to mergeInto with group 3 and removed from the list, and
            // group 3 is used from here on. If no group in the list has the id, the passed group,
            // possibly null, is kept.
            for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                WidgetGroup existingGroup = (WidgetGroup) groups.get(groupIndex);
                if (existingGroup.id == groupId) {
                    if (group != null) {
                        group.mergeInto(direction, existingGroup);
                        groups.remove(group);
                    }
                    group = existingGroup;
                    break;
                }
            }
        } else if (groupId != -1) {
            // No group updates needed
            return group;
        }

        // If no group is assigned, try to find or create one
        if (group == null) {
            // A helper without a group borrows the first in-direction group id found among its
            // child widgets, so it joins a group one of its children already belongs to.
            if (widget instanceof HelperWidget) {
                HelperWidget helper = (HelperWidget) widget;
                int helperGroupId = -1;
                int childCount = helper.widgetsCount;
                for (int i = 0; i < childCount; i++) {
                    ConstraintWidget child = helper.widgets[i];
                    // The id is overwritten on each pass, so when no child has one the loop ends
                    // with -1; for a direction other than 0 or 1 it stays -1.
                    if (direction == 0 && (helperGroupId = child.horizontalGroupId) != -1) {
                        break;
                    }
                    if (direction == 1 && (helperGroupId = child.verticalGroupId) != -1) {
                        break;
                    }
                }

                // A borrowed id that matches no group in the list leaves group null, and a new
                // group is created below.
                if (helperGroupId != -1) {
                    int groupCount = groups.size();
                    for (int i = 0; i < groupCount; i++) {
                        WidgetGroup existingGroup = (WidgetGroup) groups.get(i);
                        if (existingGroup.id == helperGroupId) {
                            group = existingGroup;
                            break;
                        }
                    }
                }
            }

            // If still no group, create a new one
            if (group == null) {
                // New groups take the next value of the static WidgetGroup.nextId counter, so ids
                // are unique across calls, and their type records the direction they were created
                // for.
                group = new WidgetGroup();
                group.widgets = new ArrayList();
                group.groupOwner = null;
                group.groupSize = -1;
                group.id = WidgetGroup.nextId++;
                group.type = direction;
                groups.add(group);
            }
        }

        // Add the widget to the group if not already present
        ArrayList widgets = group.widgets;
        // Stops here for a widget already in the group, which keeps mutual anchors from recursing
        // forever.
        if (widgets.contains(widget)) {
            return group;
        }

        widgets.add(widget);

        // Add dependents to the group
        if (widget instanceof Guideline) {
            // A guideline passes its anchor's dependents on with the flipped direction:
            // orientation 0 uses 1, any other orientation uses 0.
            Guideline guideline = (Guideline) widget;
            guideline.anchor.addDependentsToGroup(guideline.orientation == 0 ? 1 : 0, group, groups);
        }

        // The id is written only after the widget is in the list, so the contains check above is
        // what halts re-entry during the guideline step.
        groupId = group.id;
        // Horizontal grouping follows left and right anchors, vertical grouping follows top,
        // baseline and bottom, and both then follow center.
        if (direction == 0) {
            widget.horizontalGroupId = groupId;
            widget.left.addDependentsToGroup(direction, group, groups);
            widget.right.addDependentsToGroup(direction, group, groups);
        } else {
            widget.verticalGroupId = groupId;
            widget.top.addDependentsToGroup(direction, group, groups);
            widget.baseline.addDependentsToGroup(direction, group, groups);
            widget.bottom.addDependentsToGroup(direction, group, groups);
        }

        widget.center.addDependentsToGroup(direction, group, groups);
        return group;
    }

    /**
     * Returns true only when the parent wraps content on an axis, more than one group exists and
     * at least one suitable group measures above 0 on that axis; the parent is then switched to
     * FIXED with that size. Returns false straight away, with nothing grouped, if any child fails
     * hasDeterminedSize or is an UngroupableWidget, and an empty child list makes no groups, so
     * the result is false.
     */
    public static boolean applyGroupLayout(WidgetParent parent, ConstraintMeasurer measurer) {
        ArrayList widgets = parent.widgets;
        int widgetCount = widgets.size();

        // Bail out if any widget has no determined size or cannot be grouped
        for (int i = 0; i < widgetCount; i++) {
            ConstraintWidget widget = (ConstraintWidget) widgets.get(i);
            // A single child that is undetermined on both axes, or ungroupable, makes the whole
            // pass give up.
            if ((!hasDeterminedSize(parent.dimensionBehaviours[0], parent.dimensionBehaviours[1], widget.dimensionBehaviours[0], widget.dimensionBehaviours[1])) || (widget instanceof UngroupableWidget)) {
                return false;
            }
        }

        // Collect helpers, guidelines, and non-anchored widgets
        ArrayList horizontalHelpers = null;
        ArrayList verticalHelpers = null;
        ArrayList horizontalGuidelines = null;
        ArrayList verticalGuidelines = null;
        ArrayList horizontalNonAnchored = null;
        ArrayList verticalNonAnchored = null;

        for (int i = 0; i < widgetCount; i++) {
            ConstraintWidget widget = (ConstraintWidget) widgets.get(i);
            if (!hasDeterminedSize(parent.dimensionBehaviours[0], parent.dimensionBehaviours[1], widget.dimensionBehaviours[0], widget.dimensionBehaviours[1])) {
                WidgetParent.measureChild(widget, measurer, parent.measureOptions);
            }

            if (widget instanceof Guideline) {
                Guideline guideline = (Guideline) widget;
                // Orientation 0 guidelines are kept for the vertical pass and orientation 1
                // guidelines for the horizontal pass.
                if (guideline.orientation == 0) {
                    if (verticalGuidelines == null) verticalGuidelines = new ArrayList();
                    verticalGuidelines.add(guideline);
                }
                if (guideline.orientation == 1) {
                    if (horizontalGuidelines == null) horizontalGuidelines = new ArrayList();
                    horizontalGuidelines.add(guideline);
                }
            }

            if (widget instanceof HelperWidget) {
                // An OrientedHelper goes to one pass by its orientation, while any other helper is
                // grouped in both directions.
                if (widget instanceof OrientedHelper) {
                    OrientedHelper orientedHelper = (OrientedHelper) widget;
                    if (orientedHelper.getOrientation() == 0) {
                        if (horizontalHelpers == null) horizontalHelpers = new ArrayList();
                        horizontalHelpers.add(orientedHelper);
                    }
                    if (orientedHelper.getOrientation() == 1) {
                        if (verticalHelpers == null) verticalHelpers = new ArrayList();
                        verticalHelpers.add(orientedHelper);
                    }
                } else {
                    HelperWidget helper = (HelperWidget) widget;
                    if (horizontalHelpers == null) horizontalHelpers = new ArrayList();
                    horizontalHelpers.add(helper);
                    if (verticalHelpers == null) verticalHelpers = new ArrayList();
                    verticalHelpers.add(helper);
                }
            }

            // Check for widgets without horizontal anchors
            if (widget.left.target == null && widget.right.target == null && !(widget instanceof Guideline) && !(widget instanceof OrientedHelper)) {
                // Unanchored widgets are seeded separately after the side anchors; guidelines and
                // oriented helpers are left out even when unanchored.
                if (horizontalNonAnchored == null) horizontalNonAnchored = new ArrayList();
                horizontalNonAnchored.add(widget);
            }

            // Check for widgets without vertical anchors
            if (widget.top.target == null && widget.bottom.target == null && widget.baseline.target == null && !(widget instanceof Guideline) && !(widget instanceof OrientedHelper)) {
                // A widget needs none of top, bottom and baseline targets to count as vertically
                // unanchored.
                if (verticalNonAnchored == null) verticalNonAnchored = new ArrayList();
                verticalNonAnchored.add(widget);
            }
        }

        // Create widget groups
        ArrayList groups = new ArrayList();

        // Add horizontal guidelines to groups
        if (horizontalGuidelines != null) {
            // Each seed starts with a null group, so addToGroup either finds the widget's existing
            // group or makes a new one.
            Iterator guidelineIterator = horizontalGuidelines.iterator();
            while (guidelineIterator.hasNext()) {
                Guideline guideline = (Guideline) guidelineIterator.next();
                addToGroup(guideline, 0, groups, null);
            }
        }

        // Add horizontal helpers to groups
        if (horizontalHelpers != null) {
            Iterator helperIterator = horizontalHelpers.iterator();
            while (helperIterator.hasNext()) {
                HelperWidget helper = (HelperWidget) helperIterator.next();
                // After the helper is placed, updateGroup gets the direction, the group it landed
                // in and the shared list, and resolveWidgets gets the list.
                WidgetGroup group = addToGroup(helper, 0, groups, null);
                helper.updateGroup(0, group, groups);
                group.resolveWidgets(groups);
            }
        }

        // Add widgets anchored to parent's sides to groups
        HashSet leftDependents = parent.getSideAnchors(AnchorSide.LEFT).dependents;
        // Widgets anchored to the parent's left, right and center are seeded in that order; a side
        // with no dependents set is skipped.
        if (leftDependents != null) {
            Iterator leftIterator = leftDependents.iterator();
            while (leftIterator.hasNext()) {
                WidgetMargins anchor = (WidgetMargins) leftIterator.next();
                addToGroup(anchor.owner, 0, groups, null);
            }
        }

        HashSet rightDependents = parent.getSideAnchors(AnchorSide.RIGHT).dependents;
        if (rightDependents != null) {
            Iterator rightIterator = rightDependents.iterator();
            while (rightIterator.hasNext()) {
                WidgetMargins anchor = (WidgetMargins) rightIterator.next();
                addToGroup(anchor.owner, 0, groups, null);
            }
        }

        // Center dependents are seeded in the horizontal pass here and again, in direction 1, in
        // the vertical pass.
        HashSet centerDependents = parent.getSideAnchors(AnchorSide.CENTER).dependents;
        if (centerDependents != null) {
            Iterator centerIterator = centerDependents.iterator();
            while (centerIterator.hasNext()) {
                WidgetMargins anchor = (WidgetMargins) centerIterator.next();
                addToGroup(anchor.owner, 0, groups, null);
            }
        }

        // Add non-anchored horizontal widgets to groups
        if (horizontalNonAnchored != null) {
            Iterator nonAnchoredIterator = horizontalNonAnchored.iterator();
            while (nonAnchoredIterator.hasNext()) {
                ConstraintWidget widget = (ConstraintWidget) nonAnchoredIterator.next();
                addToGroup(widget, 0, groups, null);
            }
        }

        // Add vertical guidelines to groups
        if (verticalGuidelines != null) {
            // The vertical pass repeats the same order with direction 1: guidelines, helpers, top,
            // baseline, bottom and center dependents, then unanchored widgets.
            Iterator guidelineIterator = verticalGuidelines.iterator();
            while (guidelineIterator.hasNext()) {
                Guideline guideline = (Guideline) guidelineIterator.next();
                addToGroup(guideline, 1, groups, null);
            }
        }

        // Add vertical helpers to groups
        if (verticalHelpers != null) {
            Iterator helperIterator = verticalHelpers.iterator();
            while (helperIterator.hasNext()) {
                HelperWidget helper = (HelperWidget) helperIterator.next();
                WidgetGroup group = addToGroup(helper, 1, groups, null);
                helper.updateGroup(1, group, groups);
                group.resolveWidgets(groups);
            }
        }

        // Add widgets anchored to parent's sides to groups
        HashSet topDependents = parent.getSideAnchors(AnchorSide.TOP).dependents;
        if (topDependents != null) {
            Iterator topIterator = topDependents.iterator();
            while (topIterator.hasNext()) {
                WidgetMargins anchor = (WidgetMargins) topIterator.next();
                addToGroup(anchor.owner, 1, groups, null);
            }
        }

        HashSet baselineDependents = parent.getSideAnchors(AnchorSide.BASELINE).dependents;
        if (baselineDependents != null) {
            Iterator baselineIterator = baselineDependents.iterator();
            while (baselineIterator.hasNext()) {
                WidgetMargins anchor = (WidgetMargins) baselineIterator.next();
                addToGroup(anchor.owner, 1, groups, null);
            }
        }

        HashSet bottomDependents = parent.getSideAnchors(AnchorSide.BOTTOM).dependents;
        if (bottomDependents != null) {
            Iterator bottomIterator = bottomDependents.iterator();
            while (bottomIterator.hasNext()) {
                WidgetMargins anchor = (WidgetMargins) bottomIterator.next();
                addToGroup(anchor.owner, 1, groups, null);
            }
        }

        HashSet centerDependents2 = parent.getSideAnchors(AnchorSide.CENTER).dependents;
        if (centerDependents2 != null) {
            Iterator centerIterator2 = centerDependents2.iterator();
            while (centerIterator2.hasNext()) {
                WidgetMargins anchor = (WidgetMargins) centerIterator2.next();
                addToGroup(anchor.owner, 1, groups, null);
            }
        }

        // Add non-anchored vertical widgets to groups
        if (verticalNonAnchored != null) {
            Iterator nonAnchoredIterator = verticalNonAnchored.iterator();
            while (nonAnchoredIterator.hasNext()) {
                ConstraintWidget widget = (ConstraintWidget) nonAnchoredIterator.next();
                addToGroup(widget, 1, groups, null);
            }
        }

        // Merge horizontal and vertical groups for MATCH_CONSTRAINT widgets
        for (int i = 0; i < widgetCount; i++) {
            ConstraintWidget widget = (ConstraintWidget) widgets.get(i);
            // Only widgets that are MATCH_CONSTRAINT on both axes join their horizontal and
            // vertical groups.
            if (widget.dimensionBehaviours[0] == DimensionBehaviour.MATCH_CONSTRAINT && widget.dimensionBehaviours[1] == DimensionBehaviour.MATCH_CONSTRAINT) {
                int horizontalGroupId = widget.horizontalGroupId;
                int groupCount = groups.size();
                WidgetGroup horizontalGroup = null;

                for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                    WidgetGroup group = (WidgetGroup) groups.get(groupIndex);
                    if (horizontalGroupId == group.id) {
                        horizontalGroup = group;
                        break;
                    }
                }

                int verticalGroupId = widget.verticalGroupId;
                groupCount = groups.size();
                WidgetGroup verticalGroup = null;

                for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                    WidgetGroup group = (WidgetGroup) groups.get(groupIndex);
                    if (verticalGroupId == group.id) {
                        verticalGroup = group;
                        break;
                    }
                }

                // When both groups are found, the horizontal group's mergeInto is called with the
                // vertical one, which becomes type 2 and so counts for both width and height
                // below; e.g. ids 2 and 7 leave only group 7, of type 2.
                if (horizontalGroup != null && verticalGroup != null) {
                    horizontalGroup.mergeInto(0, verticalGroup);
                    verticalGroup.type = 2;
                    groups.remove(horizontalGroup);
                }
            }
        }

        // Size a wrap-content parent from its largest group when there are several groups
        if (groups.size() > 1) {
            // Sizing runs only with more than one group; with one or none the method falls through
            // to return false.
            DimensionBehaviour[] parentBehaviors = parent.dimensionBehaviours;
            DimensionBehaviour horizontalBehavior = DimensionBehaviour.WRAP_CONTENT;
            LayoutSolver groupMeasurer = parent.measurer;

            WidgetGroup widestGroup = null;
            int widestWidth = 0;
            if (parentBehaviors[0] == horizontalBehavior) {
                int groupCount = groups.size();
                for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                    WidgetGroup group = (WidgetGroup) groups.get(groupIndex);
                    // Width is taken from groups whose type is not 1, so horizontal and merged
                    // groups; the strict comparison keeps the first of equal widths, e.g. widths
                    // 120, 300, 300 pick the second group with 300, and widths of 0 never qualify.
                    if (group.type != 1) {
                        int width = group.measureGroup(groupMeasurer, 0);
                        if (width > widestWidth) {
                            widestWidth = width;
                            widestGroup = group;
                        }
                    }
                }
                // The parent's width becomes fixed at the widest group's measure.
                if (widestGroup != null) {
                    parent.setHorizontalDimensionBehaviour(DimensionBehaviour.FIXED);
                    parent.setWidth(widestWidth);
                } else {
                    widestGroup = null;
                }
            }

            WidgetGroup tallestGroup = null;
            int tallestHeight = 0;
            if (parentBehaviors[1] == DimensionBehaviour.WRAP_CONTENT) {
                int groupCount = groups.size();
                for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                    WidgetGroup group = (WidgetGroup) groups.get(groupIndex);
                    // Height uses groups whose type is not 0, with the same rule: the first
                    // strictly tallest positive measure wins and fixes the parent's height.
                    if (group.type != 0) {
                        int height = group.measureGroup(groupMeasurer, 1);
                        if (height > tallestHeight) {
                            tallestHeight = height;
                            tallestGroup = group;
                        }
                    }
                }
                if (tallestGroup != null) {
                    parent.setVerticalDimensionBehaviour(DimensionBehaviour.FIXED);
                    parent.setHeight(tallestHeight);
                } else {
                    tallestGroup = null;
                }
            }

            // True if either axis was fixed from a group.
            if (widestGroup != null || tallestGroup != null) {
                return true;
            }
        }

        // Reached with zero or one group, when the parent wraps neither axis, or when no
        // qualifying group measured above 0.
        return false;
    }

    // Helper method to determine if either the horizontal or the vertical size is determined
    public static boolean hasDeterminedSize(DimensionBehaviour parentHorizontal, DimensionBehaviour parentVertical, DimensionBehaviour childHorizontal, DimensionBehaviour childVertical) {
        // FIXED and WRAP_CONTENT always count as determined, MATCH_PARENT counts only when the
        // parent's same axis is not WRAP_CONTENT, and any other behaviour, such as
        // MATCH_CONSTRAINT, never counts. E.g. a child (MATCH_CONSTRAINT, MATCH_PARENT) in a
        // parent (FIXED, WRAP_CONTENT) is undetermined on both axes, so the result is false.
        boolean hasDeterminedHorizontal = false;
        boolean hasDeterminedVertical = false;

        if (childHorizontal == DimensionBehaviour.FIXED || childHorizontal == DimensionBehaviour.WRAP_CONTENT || (childHorizontal == DimensionBehaviour.MATCH_PARENT && parentHorizontal != DimensionBehaviour.WRAP_CONTENT)) {
            hasDeterminedHorizontal = true;
        }

        if (childVertical == DimensionBehaviour.FIXED || childVertical == DimensionBehaviour.WRAP_CONTENT || (childVertical == DimensionBehaviour.MATCH_PARENT && parentVertical != DimensionBehaviour.WRAP_CONTENT)) {
            hasDeterminedVertical = true;
        }

        return hasDeterminedHorizontal || hasDeterminedVertical;
    }
}
