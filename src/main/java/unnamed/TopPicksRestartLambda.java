/*
 * A (Composer, Int) lambda that calls one of two top-picks composables again with the arguments it
 * captured. The constructor used sets kind: kind 0 calls TopPicksListGrid, and kind 1 calls
 * TopPicksRow. Several fields are typed Object because their contents differ by kind, and each
 * branch of invoke casts them back to the types its constructor stored.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class TopPicksRestartLambda implements Function2 {
   /**
    * Set only by the constructors: 0 for the grid, 1 for the row.
    */
   public final int kind;
   public final TopPicksList state;
   /**
    * content, modifier and lambda hold different types per kind. Kind 0 holds a Function0, a
    * Modifier and a ComposableLambda. Kind 1 holds a List, a LazyListState and a
    * Modifier.Companion.
    */
   public final Object content;
   public final int flags;
   public final boolean enabled;
   public final Function2 leading;
   public final Function2 trailing;
   public final float weight;
   public final Object lambda;
   public final Object modifier;
   public final int changed;

   /**
    * Row form: the list state goes into modifier and the companion into lambda, and the row branch
    * reads them back from those fields.
    */
   public TopPicksRestartLambda(TopPicksList state, List content, LazyListState listState, int flags, boolean enabled, Function2 leading, Function2 trailing, Modifier.Companion companion, float weight, int changed) {
      this.kind = 1;
      this.state = state;
      this.content = content;
      this.modifier = listState;
      this.flags = flags;
      this.enabled = enabled;
      this.leading = leading;
      this.trailing = trailing;
      this.lambda = companion;
      this.weight = weight;
      this.changed = changed;
   }

   /**
    * Grid form: each field holds the value its name suggests.
    */
   public TopPicksRestartLambda(TopPicksList state, int flags, boolean enabled, float weight, Function0 content, Function2 leading, Function2 trailing, Modifier modifier, ComposableLambda lambda, int changed) {
      this.kind = 0;
      this.state = state;
      this.flags = flags;
      this.enabled = enabled;
      this.weight = weight;
      this.content = content;
      this.leading = leading;
      this.trailing = trailing;
      this.modifier = modifier;
      this.lambda = lambda;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      int updatedFlags;
      switch (this.kind) {
         case 0:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // The stored changed value, with its lowest bit set, is what reaches the composable;
            // for example, 6 becomes 7 before updateChangedFlags.
            updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            TopPicksList gridState = this.state;
            int gridFlags = this.flags;
            boolean gridEnabled = this.enabled;
            float gridWeight = this.weight;
            Function0 gridContent = (Function0)this.content;
            Function2 gridLeading = this.leading;
            Function2 gridTrailing = this.trailing;
            Modifier gridModifier = (Modifier)this.modifier;
            ComposableLambda gridLambda = (ComposableLambda)this.lambda;
            TopPicksComposables.TopPicksListGrid(gridState, gridFlags, gridEnabled, gridWeight, gridContent, gridLeading, gridTrailing, gridModifier, gridLambda, composer, updatedFlags);
            return Unit.INSTANCE;
         default:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            TopPicksList rowState = this.state;
            // The row branch reads the companion from lambda and the list state from modifier,
            // matching the row constructor.
            Modifier.Companion companion = (Modifier.Companion)this.lambda;
            float rowWeight = this.weight;
            List items = (List)this.content;
            LazyListState listState = (LazyListState)this.modifier;
            int rowFlags = this.flags;
            boolean rowEnabled = this.enabled;
            Function2 rowLeading = this.leading;
            Function2 rowTrailing = this.trailing;
            TopPicksComposables.TopPicksRow(rowState, items, listState, rowFlags, rowEnabled, rowLeading, rowTrailing, companion, rowWeight, composer, updatedFlags);
            return Unit.INSTANCE;
      }
   }
}
