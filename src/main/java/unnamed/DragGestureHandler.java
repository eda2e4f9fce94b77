/*
 * Compose pointer-input handler that passes its five captured values, two of them MutableState
 * holders, to a new DragGestureEventLoop run inside awaitPointerEventScope. Each invocation builds
 * a fresh loop, but the state objects themselves are shared by reference with whoever created the
 * handler.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class DragGestureHandler implements PointerInputEventHandler {
   public final MutableState dragOffset;
   public final MutableState dragActive;
   public final PlaybackState pointerState;
   public final SliderCallbackHolder gestureConfig;
   public final Function0 gestureCallback;

   public DragGestureHandler(
      PlaybackState pointerState, SliderCallbackHolder gestureConfig, Function0 gestureCallback, MutableState dragOffset, MutableState dragActive
   ) {
      this.pointerState = pointerState;
      this.gestureConfig = gestureConfig;
      this.gestureCallback = gestureCallback;
      this.dragOffset = dragOffset;
      this.dragActive = dragActive;
   }

   @Override
   public final Object invoke(PointerInputScope scope, Continuation continuation) {
      MutableState dragActive = this.dragActive;
      PlaybackState pointerState = this.pointerState;
      SliderCallbackHolder gestureConfig = this.gestureConfig;
      Function0 gestureCallback = this.gestureCallback;
      MutableState dragOffset = this.dragOffset;
      Object result = scope.awaitPointerEventScope(
         new DragGestureEventLoop(pointerState, gestureConfig, gestureCallback, dragOffset, dragActive, null), continuation
      );
      // Returns the suspension marker unchanged so the caller suspends. Any other result is
      // discarded and eS3.a is returned instead.
      if (result == xg0.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return eS3.a;
      }
   }
}
