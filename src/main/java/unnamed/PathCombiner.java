/*
 * Builds one path out of the contents that came before it, merging or combining them as the
 * settings' mode says. collectPreviousContents must run first: it moves earlier path-bearing
 * contents into children. getPath then resets and refills resultPath, either appending every child
 * for MERGE or calling combinePaths, which unites all children after the first and applies a
 * boolean path operation against the first.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class PathCombiner implements ValueCallbackOwner, ContentAbsorber {
    public final ArrayList children = new ArrayList();
    public final Path resultPath = new Path();
    public final Path opsPath = new Path();
    public final Path tempPath = new Path();
    public final ShapeSettings shapeType;

    public PathCombiner(ShapeSettings shapeSettings) {
        shapeSettings.getClass();
        this.shapeType = shapeSettings;
    }

    // Combines every child after the first into opsPath, then applies the operation against the first child.
    public final void combinePaths(Path.Op mergePathsMode) {
        Path pathOp = this.opsPath;
        pathOp.reset();
        Path tempPath = this.tempPath;
        tempPath.reset();
        ArrayList arrayList = this.children;
        // Walks from the last child down to index 1; child 0 is kept out so it can serve as the
        // first operand.
        for (int i = arrayList.size() - 1; i >= 1; i--) {
            ValueCallbackOwner content = (ValueCallbackOwner) arrayList.get(i);
            if (content instanceof GroupContent) {
                GroupContent group = (GroupContent) content;
                ArrayList paths = (ArrayList) group.getPathContents();
                for (int j = paths.size() - 1; j >= 0; j--) {
                    Path path = ((ValueCallbackOwner) paths.get(j)).getPath();
                    Transform transform = group.transform;
                    Matrix matrix;
                    if (transform != null) {
                        matrix = transform.getMatrix();
                    } else {
                        // With no transform the group's own matrix is reset to identity, so its
                        // paths are added unchanged; Path.transform rewrites the child's path
                        // object in place.
                        matrix = group.matrix;
                        matrix.reset();
                    }
                    path.transform(matrix);
                    pathOp.addPath(path);
                }
            } else {
                pathOp.addPath(content.getPath());
            }
        }
        ValueCallbackOwner content = (ValueCallbackOwner) arrayList.get(0);
        if (content instanceof GroupContent) {
            GroupContent group = (GroupContent) content;
            List list = group.getPathContents();
            for (int i = 0; i < ((ArrayList) list).size(); i++) {
                Path path = ((ValueCallbackOwner) ((ArrayList) list).get(i)).getPath();
                Transform transform = group.transform;
                Matrix matrix;
                if (transform != null) {
                    matrix = transform.getMatrix();
                } else {
                    matrix = group.matrix;
                    matrix.reset();
                }
                path.transform(matrix);
                tempPath.addPath(path);
            }
        } else {
            tempPath.set(content.getPath());
        }
        // Example: SUBTRACT passes REVERSE_DIFFERENCE, so the result is opsPath minus tempPath,
        // that is, children 1 onward with child 0's area removed. An empty children list makes
        // get(0) throw, so combining needs at least one child.
        resultPath.op(tempPath, pathOp, mergePathsMode);
    }

    @Override
    public final void accept(List list, List list2) {
        // Forwards both lists to every child in order.
        for (int i = 0; i < this.children.size(); i++) {
            ((ValueCallbackOwner) this.children.get(i)).accept(list, list2);
        }
    }

    @Override
    public final void collectPreviousContents(ListIterator prevContents) {
        // Skips back past this object, so only contents listed before it are collected, nearest
        // first; each one taken is removed from the shared list, and others are left in place.
        while (prevContents.hasPrevious() && prevContents.previous() != this) {
        }
        while (prevContents.hasPrevious()) {
            ItemsConsumer previous = (ItemsConsumer) prevContents.previous();
            if (previous instanceof ValueCallbackOwner) {
                children.add((ValueCallbackOwner) previous);
                prevContents.remove();
            }
        }
    }

    @Override
    public final Path getPath() {
        // The same Path object is returned on every call and refilled each time, so callers
        // holding it see the next call's result.
        resultPath.reset();
        ShapeSettings mergePaths = this.shapeType;
        // A hidden shape returns the emptied path, ignoring every child.
        if (mergePaths.hidden) {
            return resultPath;
        }
        switch (mergePaths.mode) {
            case MERGE:
                for (int i = 0; i < children.size(); i++) {
                    Path path = ((ValueCallbackOwner) children.get(i)).getPath();
                    resultPath.addPath(path);
                }
                break;
            case ADD:
                combinePaths(Path.Op.UNION);
                break;
            case SUBTRACT:
                combinePaths(Path.Op.REVERSE_DIFFERENCE);
                break;
            case INTERSECT:
                combinePaths(Path.Op.INTERSECT);
                break;
            case EXCLUDE_INTERSECTIONS:
                combinePaths(Path.Op.XOR);
                break;
            // Any other mode leaves resultPath empty.
            default:
                break;
        }
        return resultPath;
    }

}
