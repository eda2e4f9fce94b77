/*
 * Static helpers that take an AwaitPointerEventScope as their receiver. The unit-conversion
 * methods pass the scope straight to DensityConversions or FontScalingUtils, which do the
 * arithmetic. The block runners, and the bridges that call them, invoke the block with the scope
 * and continuation. getSize reports a zero size, and getDefaultSize returns the same value.
 * awaitPointerEventDefault picks the pointer pass from a bitmask and then calls awaitPointerEvent.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.unit.DpRect;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class AwaitPointerEventScopeKt {
   /**
    * The scope argument is not read, so every scope gets Size zero.
    */
   public static long getSize(AwaitPointerEventScope awaitPointerEventScope) {
      return Size.Companion.getZero_NH_jbRc();
   }

   /**
    * timeMillis is not passed on: runBlock calls the block directly, and this returns whatever the
    * block returns or a suspension marker.
    */
   public static Object invokeBlock(AwaitPointerEventScope awaitPointerEventScope, long timeMillis, Function2 block, Continuation continuation) {
      return runBlock(awaitPointerEventScope, timeMillis, block, continuation);
   }

   /**
    * Identical in effect to invokeBlock; it does not replace the block's result with null.
    */
   public static Object invokeBlockOrNull(AwaitPointerEventScope awaitPointerEventScope, long timeMillis, Function2 block, Continuation continuation) {
      return runBlockOrNull(awaitPointerEventScope, timeMillis, block, continuation);
   }

   /**
    * Goes through getSize, so it is also zero.
    */
   public static long getDefaultSize(AwaitPointerEventScope awaitPointerEventScope) {
      return getSize(awaitPointerEventScope);
   }

   /**
    * Conversion methods from here on add no logic; the density of the scope is applied inside
    * DensityConversions or FontScalingUtils.
    */
   public static int sizeToPxInt(AwaitPointerEventScope awaitPointerEventScope, long value) {
      return DensityConversions.sizeToPxInt(awaitPointerEventScope, value);
   }

   public static int floatToPxInt(AwaitPointerEventScope awaitPointerEventScope, float value) {
      return DensityConversions.floatToPxInt(awaitPointerEventScope, value);
   }

   /**
    * Font scaling between sp and px goes through FontScalingUtils rather than DensityConversions;
    * pxToSp below does the same.
    */
   public static float spToPx(AwaitPointerEventScope awaitPointerEventScope, long value) {
      return FontScalingUtils.spToPx(awaitPointerEventScope, value);
   }

   public static float floatToDpFloat(AwaitPointerEventScope awaitPointerEventScope, float value) {
      return DensityConversions.floatToDpFloat(awaitPointerEventScope, value);
   }

   public static float intToDpFloat(AwaitPointerEventScope awaitPointerEventScope, int value) {
      return DensityConversions.intToDpFloat(awaitPointerEventScope, value);
   }

   public static long sizeToSpLong(AwaitPointerEventScope awaitPointerEventScope, long value) {
      return DensityConversions.sizeToSpLong(awaitPointerEventScope, value);
   }

   public static float longToSpFloat(AwaitPointerEventScope awaitPointerEventScope, long value) {
      return DensityConversions.longToSpFloat(awaitPointerEventScope, value);
   }

   public static float floatToSpFloat(AwaitPointerEventScope awaitPointerEventScope, float value) {
      return DensityConversions.floatToSpFloat(awaitPointerEventScope, value);
   }

   public static Rect dpRectToRect(AwaitPointerEventScope awaitPointerEventScope, DpRect rect) {
      return DensityConversions.dpRectToRect(awaitPointerEventScope, rect);
   }

   public static long longToPxLong(AwaitPointerEventScope awaitPointerEventScope, long value) {
      return DensityConversions.longToPxLong(awaitPointerEventScope, value);
   }

   public static long pxToSp(AwaitPointerEventScope awaitPointerEventScope, float value) {
      return FontScalingUtils.pxToSp(awaitPointerEventScope, value);
   }

   public static long floatToPackedOffset(AwaitPointerEventScope awaitPointerEventScope, float value) {
      return DensityConversions.floatToPackedOffset(awaitPointerEventScope, value);
   }

   public static long intToPackedOffset(AwaitPointerEventScope awaitPointerEventScope, int value) {
      return DensityConversions.intToPackedOffset(awaitPointerEventScope, value);
   }

   /**
    * Bridge entry points only forward to invokeBlock and invokeBlockOrNull, so they behave the
    * same way.
    */
   public static Object invokeBlockBridge(AwaitPointerEventScope awaitPointerEventScope, long timeMillis, Function2 block, Continuation continuation) {
      return invokeBlock(awaitPointerEventScope, timeMillis, block, continuation);
   }

   public static Object invokeBlockOrNullBridge(AwaitPointerEventScope awaitPointerEventScope, long timeMillis, Function2 block, Continuation continuation) {
      return invokeBlockOrNull(awaitPointerEventScope, timeMillis, block, continuation);
   }

   // Default-argument form of awaitPointerEvent: bit 0 of the mask selects the Main pass
   public static Object awaitPointerEventDefault(AwaitPointerEventScope awaitPointerEventScope, PointerEventPass pass, Continuation continuation, int mask,
         Object superMarker) {
      // A non-null marker means a super call asked for default arguments, which this form cannot
      // serve.
      if (superMarker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: awaitPointerEvent");
      }
      // Bit 0 set means the caller left the pass out: mask 1 uses Main whatever pass holds, and
      // mask 0 uses the given pass.
      return awaitPointerEventScope.awaitPointerEvent((mask & 1) != 0 ? PointerEventPass.Main : pass, continuation);
   }

   /**
    * The block receives the scope as its first argument; timeMillis is ignored.
    */
   public static Object runBlock(AwaitPointerEventScope awaitPointerEventScope, long timeMillis, Function2 block, Continuation continuation) {
      return block.invoke(awaitPointerEventScope, continuation);
   }

   public static Object runBlockOrNull(AwaitPointerEventScope awaitPointerEventScope, long timeMillis, Function2 block, Continuation continuation) {
      return block.invoke(awaitPointerEventScope, continuation);
   }
}
