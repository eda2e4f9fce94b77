/*
 * Holds two Compose content lambdas in one class, and the constructor used picks between them
 * through kind. Kind 0 draws a slider thumb from a MutableInteractionSource and a long. Kind 1
 * draws a timer list item: it shows the stored duration as hours and minutes inside a string
 * resource, and remembers a click callback built from that duration and a Function3. Both branches
 * share the same skip check, and both wrap their work in trace start and end calls when tracing is
 * on.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.mirarel.nextory.R;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.Pair;

public final class ComposeLambda2 implements Function3 {
   /**
    * Selects the branch in invoke: 0 for the slider thumb, 1 for the timer item; it also decides
    * what type target holds.
    */
   public final int kind;
   public final long durationMillis;
   /**
    * A Function3 callback when kind is 1, a MutableInteractionSource when kind is 0; invoke casts
    * it without checking.
    */
   public final Object target;

   /**
    * Builds the timer-item form (kind 1); the other constructor builds the thumb form (kind 0).
    */
   public ComposeLambda2(long var1, Function3 var3) {
      this.kind = 1;
      this.durationMillis = var1;
      this.target = var3;
   }

   public ComposeLambda2(MutableInteractionSource var1, long var2) {
      this.kind = 0;
      this.target = var1;
      this.durationMillis = var2;
   }

   @Override
   public final Object invoke(Object var1, Object var2, Object var3) {
      Unit var4 = Unit.INSTANCE;
      Object target = this.target;
      switch(this.kind) {
         case 0: {
            SliderState var8 = (SliderState)var1;
            Composer var9 = (Composer)var2;
            int var10 = ((Number)var3).intValue();
            Intrinsics.checkNotNullParameter(var8, "it");
            // Composes unless the flag bits masked by 17 equal 16 and the composer reports it may
            // skip; in that one case it only jumps to the group end.
            if ((var10 & 17) != 16 || !var9.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-254829523, var10, -1, "com.mirarel.nextory.epub.ui.menu.ReaderSlider.<anonymous>.<anonymous> (BottomMenu.kt:342)");
               }

               // Passes the stored long through unchanged, with fixed zero and false values for
               // the remaining arguments.
               NxThumbStyles.NxThumb((MutableInteractionSource)target, this.durationMillis, 0L, false, 0L, var9, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               var9.skipToGroupEnd();
            }

            return var4;
         }
         default: {
            LazyItemScope var17 = (LazyItemScope)var1;
            Composer var9 = (Composer)var2;
            int var10 = ((Number)var3).intValue();
            Intrinsics.checkNotNullParameter(var17, "$this$item");
            if ((var10 & 17) != 16 || !var9.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1559249728, var10, -1, "com.mirarel.nextory.player.sleep.SleepTimerPicker.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SleepTimerPicker.kt:198)");
               }

               // Read only for its class initialization side effect
               int initFlag = BlockTimestamp.initFlag;
               long var6 = this.durationMillis;
               Pair var15;
               // A duration under one whole minute is shown as 0h 01min rather than 0h 00min.
               if (BlockTimestamp.toLong(var6, DurationUnit.MINUTES) < 1L) {
                  Integer hours = 0;
                  Integer minutes = 1;
                  var15 = new Pair(hours, minutes);
               } else {
                  Long hours = BlockTimestamp.toLong(var6, DurationUnit.HOURS);
                  // Minutes are what remains after whole hours are subtracted; for 150 minutes,
                  // hours is 2, the remainder is 30 minutes, and the label reads 2h 30min.
                  Long minutes = BlockTimestamp.toLong(BlockTimestamp.minus(var6, ResultUtils.durationOf(BlockTimestamp.toLong(var6, DurationUnit.HOURS), DurationUnit.HOURS)), DurationUnit.MINUTES);
                  var15 = new Pair(hours, minutes);
               }

               // The %02d pads minutes to two digits, so 2 hours and 5 minutes formats as 2h 05min
               // before being placed into the string resource.
               String text = StringResources_androidKt.stringResource(R.string.sleeptimer_pick_time_list_chapter_end,
                  new Object[]{String.format("%dh %02dmin", Arrays.copyOf(new Object[]{var15.getFirst(), var15.getSecond()}, 2))},
                  var9, 0);
               // The fixed-key replace group keeps the remembered callback at a stable slot in the
               // composition.
               var9.startReplaceGroup(-1633490746);
               Function3 callback = (Function3)target;
               // Uses non-short-circuit | so that both changed calls run on every pass and record
               // their current values.
               boolean var16 = var9.changed(callback) | var9.changed(var6);
               Object remembered = var9.rememberedValue();
               // Builds a new callback on first composition, shown by the Empty marker, or when
               // the callback or the duration changed; otherwise the stored one is reused.
               if (var16 || remembered == Composer.Companion.getEmpty()) {
                  remembered = new SleepTimerCallback(var6, callback);
                  var9.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0)remembered;
               var9.endReplaceGroup();
               SleepTimerPickerKt.CustomTimerItem(null, text, onClick, var9, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               var9.skipToGroupEnd();
            }

            return var4;
         }
      }
   }
}
