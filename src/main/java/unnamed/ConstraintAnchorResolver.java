/*
 * Writes constraint anchors into a constraint-layout JSON object. The constructor picks which key
 * of the container to fill from an anchor index and a kind flag. Each of the two apply methods
 * stores, under that key, a four-element array naming the target id, the target side, a margin and
 * a gone margin. Kind 1 uses the start/end/left/right names, and any other kind uses top/bottom.
 * Every apply call writes to the single key chosen at construction.
 */
package unnamed;

import android.util.Log;

import androidx.constraintlayout.core.parser.CLArray;
import androidx.constraintlayout.core.parser.CLContainer;
import androidx.constraintlayout.core.parser.CLNumber;
import androidx.constraintlayout.core.parser.CLObject;
import androidx.constraintlayout.core.parser.CLString;

public final class ConstraintAnchorResolver {
    public final CLObject container;
    /**
     * The key in container that both apply methods write to.
     */
    public final String anchorName;

    public ConstraintAnchorResolver(int anchorIndex, CLObject jsonContainer, int kind) {
        // Kind 1 maps -2 to start, -1 to end, 0 to left and 1 to right; any other kind maps 0 to
        // top and 1 to bottom.
        if (kind != 1) {
            this.container = jsonContainer;
            String name = "top";
            if (anchorIndex != 0) {
                // An unknown index logs an error and keeps the default, top.
                if (anchorIndex != 1) {
                    Log.e("", "horizontalAnchorIndexToAnchorName: Unknown horizontal index");
                } else {
                    name = "bottom";
                }
            }
            this.anchorName = name;
            return;
        }
        this.container = jsonContainer;
        String name = "start";
        // An unknown index logs an error and keeps the default, so index 2 gives start.
        if (anchorIndex != -2) {
            if (anchorIndex != -1) {
                if (anchorIndex != 0) {
                    if (anchorIndex != 1) {
                        Log.e("", "verticalAnchorIndexToAnchorName: Unknown vertical index");
                    } else {
                        name = "right";
                    }
                } else {
                    name = "left";
                }
            } else {
                name = "end";
            }
        }
        this.anchorName = name;
    }

    public void applyHorizontalAnchor(HorizontalAnchor horizontalAnchor, float margin, float goneMargin) {
        // The target's own index picks the side name with the same top/bottom rule as the
        // constructor.
        int index = horizontalAnchor.index;
        String side = "top";
        if (index != 0) {
            if (index != 1) {
                Log.e("", "horizontalAnchorIndexToAnchorName: Unknown horizontal index");
            } else {
                side = "bottom";
            }
        }
        // The array layout is [target id, side, margin, goneMargin]; for example, a target with
        // index 1, margin 8 and gone margin 0 under key top gives top: [id, "bottom", 8, 0].
        CLContainer jsonArray = new CLArray(new char[0]);
        jsonArray.add(CLString.from(horizontalAnchor.id.toString()));
        jsonArray.add(CLString.from(side));
        jsonArray.add(new CLNumber(margin));
        jsonArray.add(new CLNumber(goneMargin));
        // Writes under the constructor's key, not under side, and the two can differ.
        container.put(this.anchorName, jsonArray);
    }

    public void applyVerticalAnchor(VerticalAnchor verticalAnchor, float margin, float goneMargin) {
        // Same start/end/left/right mapping as the constructor's kind 1 branch.
        int index = verticalAnchor.index;
        String side = "start";
        if (index != -2) {
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        Log.e("", "verticalAnchorIndexToAnchorName: Unknown vertical index");
                    } else {
                        side = "right";
                    }
                } else {
                    side = "left";
                }
            } else {
                side = "end";
            }
        }
        // Same four-element layout as applyHorizontalAnchor; for example, index -1 gives [id,
        // "end", margin, goneMargin].
        CLContainer jsonArray = new CLArray(new char[0]);
        jsonArray.add(CLString.from(verticalAnchor.id.toString()));
        jsonArray.add(CLString.from(side));
        jsonArray.add(new CLNumber(margin));
        jsonArray.add(new CLNumber(goneMargin));
        container.put(this.anchorName, jsonArray);
    }
}
