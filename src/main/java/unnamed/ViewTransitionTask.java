/*
 * Each constructor fixes kind and stores its arguments in shared fields typed loosely enough for
 * either use, and run casts them back according to kind. For kind 0, the fields hold two view
 * lists and two name lists. For kind 1, they hold a callback holder, a response code, an error and
 * a body.
 */
package unnamed;

import android.view.View;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

// Either applies transition names to two lists of views, or delivers a response to a callback.
public final class ViewTransitionTask implements Runnable {

  public final int kind;
  /**
   * This is the number of view pairs for kind 0 and the response code for kind 1.
   */
  public final int count;
  public final Object endViews;
  public final Object endNames;
  public final Serializable startNames;
  public final Object startViews;

  public ViewTransitionTask(int count, ArrayList startViews, ArrayList startNames, ArrayList endViews, ArrayList endNames) {
    kind = 0;
    this.count = count;
    this.startViews = startViews;
    this.startNames = startNames;
    this.endViews = endViews;
    this.endNames = endNames;
  }

  public ViewTransitionTask(CallbackHolder callbackHolder, int code, IOException error, byte[] body, Map map) {
    kind = 1;
    this.startViews = callbackHolder;
    this.count = code;
    this.startNames = error;
    this.endViews = body;
    this.endNames = map;
  }

  @Override
  public final void run() {
    int count = this.count;
    Object endViews = this.endViews;
    Serializable startNames = this.startNames;
    Object startViews = this.startViews;
    switch (kind) {
      case 0: {
        // count bounds all four lists, so each list must hold at least count items or get throws
        // IndexOutOfBoundsException. Index i pairs each view with the name at the same position in
        // its matching list.
        for (int i = 0; i < count; i++) {
          View view = (View) ((ArrayList) startViews).get(i);
          String str = (String) ((ArrayList) startNames).get(i);
          WeakHashMap weakHashMap = TransitionNames.NAMES;
          TransitionHelper.setTransitionName(view, str);
          View view2 = (View) ((ArrayList) endViews).get(i);
          String str2 = (String) ((ArrayList) this.endNames).get(i);
          TransitionHelper.setTransitionName(view2, str2);
        }
        break;
      }
      // Here count carries the response code, startNames the error and endViews the body, matching
      // the second constructor.
      default: {
        ((ResponseCallback) ((CallbackHolder) startViews).callback).onResponse(count, (IOException) startNames, (byte[]) endViews);
        break;
      }
    }
  }
}
