/*
 * Registers a composable navigation destination keyed by the AiLibrarianRoute class on a
 * NavGraphBuilder. Its content captures the window size class, an action reference and two int
 * callbacks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

public abstract class ComposeNavExtensions {
   public static final void addRoute(NavGraphBuilder builder, WindowSizeClass windowSizeClass, NavigationActionRef actionRef, IntCallback firstCallback, IntCallback secondCallback) {
      // Only the builder and windowSizeClass are null-checked; actionRef and both callbacks go
      // into the content as given, even if null.
      Intrinsics.checkNotNullParameter(builder, "<this>");
      Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
      java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
      java.util.Map emptyMap = kotlin.collections.MapsKt.emptyMap();
      // The content lambda uses a fixed key with tracking enabled and is rebuilt on every call.
      ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-2108652796, true, new ComposableRouteContent2(windowSizeClass, actionRef, firstCallback, secondCallback));
      // The route type is passed as a Kotlin class reference, with the empty map, empty list and
      // nulls filling the remaining parameters of composable.
      ComposeCalls.composable(builder, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AiLibrarianRoute.class), emptyMap, emptyList, null, null, null, null, null, content);
   }
}
