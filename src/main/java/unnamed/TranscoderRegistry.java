/*
 * Keeps an ordered list of TypeBinding entries and searches it under the instance lock.
 * findTranscoder returns the identity transcoder when no conversion is needed, otherwise the first
 * matching binding's factory, and throws when nothing matches. findTranscodeTargets applies the
 * same test but collects results instead of stopping at the first match.
 */
package unnamed;

import java.util.ArrayList;

public class TranscoderRegistry {
   public final ArrayList transcoders = new ArrayList();

   public final synchronized ResourceTranscoder findTranscoder(Class resourceClass, Class toClass) {
      if (toClass.isAssignableFrom(resourceClass)) {
         // The resource is already usable as the target type, so no conversion is needed.
         return IdentityTranscoder.INSTANCE;
      } else {
         ArrayList bindings = this.transcoders;
         int cnt = bindings.size();

         for(int i = 0; i < cnt; ++i) {
            TypeBinding entry = (TypeBinding)bindings.get(i);
            // A binding matches when it accepts a supertype of resourceClass and its output can be
            // assigned to toClass; list order decides among several matches.
            if (entry.rawType.isAssignableFrom(resourceClass) && toClass.isAssignableFrom(entry.targetType)) {
               return entry.factory;
            }
         }

         throw new IllegalArgumentException("No transcoder registered to transcode from " + resourceClass + " to " + toClass);
      }
   }

   public final synchronized ArrayList findTranscodeTargets(Class resourceClass, Class toClass) {
      // Unlike findTranscoder, this returns an empty list instead of throwing when nothing
      // matches.
      ArrayList result = new ArrayList();
      if (toClass.isAssignableFrom(resourceClass)) {
         result.add(toClass);
         return result;
      } else {
         ArrayList bindings = this.transcoders;
         int cnt = bindings.size();

         for(int i = 0; i < cnt; ++i) {
            TypeBinding entry = (TypeBinding)bindings.get(i);
            if (entry.rawType.isAssignableFrom(resourceClass) && toClass.isAssignableFrom(entry.targetType)) {
               // Adds toClass once for each matching binding, so the list's size equals the number
               // of matches.
               result.add(toClass);
            }
         }

         return result;
      }
   }
}
