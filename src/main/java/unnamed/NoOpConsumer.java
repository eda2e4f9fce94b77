/*
 * Callback whose outcome depends only on its argument: for every index, 0 through 28 and the
 * default alike, invoke casts the argument to CallbackTarget and calls getClass on it. So the only
 * observable effects are a ClassCastException for an argument that is not a CallbackTarget and a
 * NullPointerException for null; the stored index picks a branch but never changes the result.
 */
package unnamed;

public final class NoOpConsumer implements VoidCallback {
    /**
     * Chooses the switch branch; any int is accepted, since values outside 0 to 28 fall to
     * default.
     */
    public final int index;

    public NoOpConsumer(int i) {
        this.index = i;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.index;
        // The cast happens before the switch, so a wrong type fails regardless of index.
        CallbackTarget target = (CallbackTarget) obj;
        switch (i) {
            case 0:
                // The getClass result is discarded and only dereferences target: index 3 with null
                // throws, index 3 with a real target returns normally.
                target.getClass();
                return;
            case 1:
                target.getClass();
                return;
            case 2:
                target.getClass();
                return;
            case 3:
                target.getClass();
                return;
            case 4:
                target.getClass();
                return;
            case 5:
                target.getClass();
                return;
            case 6:
                target.getClass();
                return;
            case 7:
                target.getClass();
                return;
            case 8:
                target.getClass();
                return;
            case 9:
                target.getClass();
                return;
            case 10:
                target.getClass();
                return;
            case 11:
                target.getClass();
                return;
            case 12:
                target.getClass();
                return;
            case 13:
                target.getClass();
                return;
            case 14:
                target.getClass();
                return;
            case 15:
                target.getClass();
                return;
            case 16:
                target.getClass();
                return;
            case 17:
                target.getClass();
                return;
            case 18:
                target.getClass();
                return;
            case 19:
                target.getClass();
                return;
            case 20:
                target.getClass();
                return;
            case 21:
                target.getClass();
                return;
            case 22:
                target.getClass();
                return;
            case 23:
                target.getClass();
                return;
            case 24:
                target.getClass();
                return;
            case 25:
                target.getClass();
                return;
            case 26:
                target.getClass();
                return;
            case 27:
                target.getClass();
                return;
            case 28:
                target.getClass();
                return;
            default:
                target.getClass();
                return;
        }
    }
}
