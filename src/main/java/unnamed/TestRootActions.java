/*
 * Static methods taking a test root or values; every body is empty, so each call does nothing.
 */
package unnamed;

import androidx.compose.ui.node.RootForTest;

public abstract class TestRootActions {
   public static void setTestFlag(RootForTest root, boolean enabled) {
   }

   public static void resetTest(RootForTest root) {
   }

   public static void setTestTime(RootForTest root, long time) {
   }

   public static void noOp() {
   }
}
