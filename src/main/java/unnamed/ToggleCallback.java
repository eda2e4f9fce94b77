/*
 * Routes activate and deactivate to one of three kinds of target, chosen by kind. Kind 0 sets a
 * session's active flag in its parent service's session registry. Kind 1 calls a channel's active
 * and inactive hooks. Any other kind reports the new state to a connection's listener.
 */
package unnamed;

public final class ToggleCallback  extends ToggleBase {

  public final int kind;

  public final OutputProvider target;

  public ToggleCallback(OutputProvider target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void activate() {
    int i = this.kind;
    switch(i){
        case 0 -> {
            SessionTarget session = (SessionTarget) this.target;
            ServiceHolder holder = (ServiceHolder) (session.parent.service);
            holder.controller.sessions.setActive(session, true);
        }
        case 1 -> {
            ((ManagedChannelCore)this.target).onActive();
        }
        default -> {
            ((ConnectionHolder)this.target).stateListener.onActiveChanged(true);
        }

    }
  }

  @Override
  public final void deactivate() {
     int i = this.kind;
    switch(i){
        case 0 -> {
            SessionTarget session = (SessionTarget) this.target;
            ServiceHolder holder = (ServiceHolder) (session.parent.service);
            holder.controller.sessions.setActive(session, false);
        }
        case 1 -> {
            ManagedChannelCore channel = (ManagedChannelCore)this.target;
            // A channel is not deactivated once its closed flag is set, while activation has no
            // such check.
            if (!channel.closed.get()) {
                channel.onInactive();
            }
        }
        default -> {
            ((ConnectionHolder)this.target).stateListener.onActiveChanged(false);
        }

    }
  }
}
