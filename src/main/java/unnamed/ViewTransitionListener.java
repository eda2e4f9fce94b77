package unnamed;

import android.view.View;

// Kind 0 restores a view's visibility around its animation; kind 1 reports start and end
// of a whole group to the group's listener.
public final class ViewTransitionListener extends NoOpListener {
  /**
   * The shared fields mean different things per kind. For a view, counter holds the visibility to
   * restore and cancelled records a cancel. For a group, cancelled marks that the start was
   * already reported and counter counts finished animators.
   */
  public final int kind;

  public boolean cancelled = false;
  public int counter;

  public final Object target;

  public ViewTransitionListener(final ViewHolderItem holder, int originalVisibility) {
    super();
    kind = 0;
    target = holder;
    counter = originalVisibility;
  }

  public ViewTransitionListener(final TransitionGroup group) {
    super();
    kind = 1;
    target = group;
    counter = 0;
  }

  @Override
  public void onCancel() {
    switch (kind) {
      case 0:
        cancelled = true;
        break;
      default:
        break;
    }
  }


  @Override
  public final void onStart() {
    switch (kind) {
      case 0:

        ((ViewHolderItem)target).view.setVisibility(View.VISIBLE);
        break;
      default:

        if (cancelled) return;

        // Only the first animator to start reports it; the flag is cleared again when the whole
        // group finishes.
        cancelled = true;

        final var callback = ((TransitionGroup)target).listener;
        if (callback == null) return;

        callback.onStart();
        break;
    }
  }




  @Override
  public final void onEnd() {
    switch (kind) {
      case 0:

        // After a cancel, the visibility set in onStart is kept instead of being restored.
        if (!cancelled) {
          ((ViewHolderItem)target).view.setVisibility(counter);
        }
        break;
      default:


        counter++;
        final var group = (TransitionGroup)target;

        // For a group of three animators, the third onEnd call reports the end and resets counter,
        // the flag and started for the next run.
        if (counter == group.animators.size()) {

          final var callback = group.listener;
          if (null != callback) {
            callback.onEnd();
          }

          counter = 0;
          cancelled = false;
          group.started = false;
        }
        break;
    }
  }

      }
