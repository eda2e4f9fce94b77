/*
 * Keeps four shared composable lambdas for the category grid's placeholders: one for an item, one
 * for the grid, one for a spacer and one for the empty state. Each wraps the singleton of its own
 * block class under its own fixed key. Each is built once when the class loads, so every use
 * shares that one instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas4 {
    public static final ComposableLambdas4 INSTANCE = new ComposableLambdas4();
    public static final ComposableLambda itemPlaceholder = ComposableLambdaKt.composableLambdaInstance(1386304393, false, CategoryGridItemPlaceholder.INSTANCE);
    public static final ComposableLambda gridPlaceholder = ComposableLambdaKt.composableLambdaInstance(768601279, false, CategoryGridPlaceholder.INSTANCE);
    public static final ComposableLambda spacerPlaceholder = ComposableLambdaKt.composableLambdaInstance(-44333813, false, CategoryGridSpacerPlaceholder.INSTANCE);
    public static final ComposableLambda emptyPlaceholder = ComposableLambdaKt.composableLambdaInstance(-27846224, false, CategoryGridEmptyPlaceholder.INSTANCE);
}
