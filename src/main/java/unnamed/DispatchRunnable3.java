/*
 * Packs one deferred action into a Runnable, with kind choosing which call run makes on the stored
 * first, second and code values. Kind 0 sets a TextView typeface using code as the style, 1 passes
 * a view and code to a bottom-sheet behavior, 2 hands code and a Bundle to a ResultReceiver, and
 * any other value dispatches an Intent with code as request code. The two narrower constructors
 * fix kind to 2 or 1.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.os.ResultReceiver;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DispatchRunnable3 implements Runnable {

  public final int kind;
  public final Object second;
  public final int code;
  public final Object first;

  /**
   * The caller must pass first and second of the types the chosen kind casts them to, or run
   * throws ClassCastException.
   */
  public DispatchRunnable3(Object first, Object second, int code, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.code = code;
  }

  @Override
  public void run() {
    switch(kind) {
      case 0 :
        Typeface typeface = (Typeface) second;
        int style = code;
        ((TextView)first).setTypeface(typeface, style);
        return;
      case 1 :
        BottomSheetBehavior behavior = (BottomSheetBehavior) second;
        View view = (View) first;
        behavior.K(view, code, false);
        return;
      case 2 :
        int resultCode = code;
        Bundle resultData = (Bundle) first;
        ((ResultReceiver)second).a(resultCode, resultData);
        return;
      default :
        Intent intent = (Intent) second;
        int requestCode = code;
        ((IntentDispatcher)first).dispatch(intent, requestCode);
    }
  }

  public DispatchRunnable3(ResultReceiver receiver, int resultCode, Bundle resultData) {
    this.kind = 2;
    this.second = receiver;
    this.code = resultCode;
    this.first = resultData;
  }

  public DispatchRunnable3(BottomSheetBehavior behavior, View view, int state) {
    this.kind = 1;
    this.second = behavior;
    this.first = view;
    this.code = state;
  }
}
