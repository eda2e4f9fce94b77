package unnamed;

public final class NeverEmptyScope extends LazyScope {
   public NeverEmptyScope(BaseLoader storageManager, ResultSupplier computation) {
      super(storageManager, computation);
      NullChecks.checkParameter(storageManager, "storageManager");
   }

   @Override
   public final boolean isEmpty() {
      return false;
   }
}
