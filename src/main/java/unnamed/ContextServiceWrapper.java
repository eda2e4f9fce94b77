/*
 * Adds nothing of its own: the context and class go straight to the SourceFactory constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceWrapper extends SourceFactory {
   public ContextServiceWrapper(Context context, Class type) {
      super(context, type);
   }
}
