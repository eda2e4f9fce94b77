/*
 * Action that applies a stored mode to a context's receiver: setOpt 0 sets the mode and any other
 * value unsets it. The constructor takes mode first, then setOpt.
 */
package unnamed;

public final class ModeDispatcher implements ModeAction {
    public final int setOpt;
    public final int mode;

    public ModeDispatcher(int mode, int setOpt) {
        this.setOpt = setOpt;
        this.mode = mode;
    }

    @Override
    public final void apply(ModeContext context) {
        switch (this.setOpt) {
            case 0:
                context.receiver.setMode(this.mode);
                return;
            default:
                context.receiver.unsetMode(this.mode);
                return;
        }
    }
}
