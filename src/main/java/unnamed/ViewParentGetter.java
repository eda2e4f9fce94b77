/*
 * Kotlin function reference object whose invoke returns the parent of the ViewParent it receives.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.ViewParent;
import kotlin.jvm.functions.Function1;

/**
 * Function reference to {@link ViewParent#getParent()}.
 */
public final class ViewParentGetter extends FunctionReferenceImpl implements Function1 {
  /**
   * The arity of 1, the ViewParent owner, the name and the JVM signature describe the referenced
   * getParent method.
   */
  public static final ViewParentGetter INSTANCE = new ViewParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

  @Override
  public final Object invoke(Object p0) {
    // An argument that is not a ViewParent throws ClassCastException.
    return ((ViewParent) p0).getParent();
  }

  public ViewParentGetter(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
