package unnamed;

import java.util.List;

/** A loaded, non-empty list (TaggedFlowCollector reports an empty one as a failure). */
public final class OptionalListSuccess extends OptionalList {
   public final List items;

   public OptionalListSuccess(List items) {
      this.items = items;
   }
}
