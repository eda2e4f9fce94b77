package unnamed;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.paging.LoadType;
import androidx.paging.PageEvent;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Multi-purpose supplier: type picks the action and the expected class of source. Type 4 is the
 * cached page event of a multicast paging session (FlowAdapter kind 7): the last buffered event
 * when it is a REFRESH insert, else null.
 */
public final class LazySupplier extends Lambda implements Function0 {
   public final Object source;
   public final int type;

   /**
    * Type 6 validates the file that the supplier returns.
    */
   public LazySupplier(Function0 supplier) {
      super(0);
      this.type = 6;
      this.source = supplier;
   }

   public LazySupplier(Object source, int type) {
      super(0);
      this.type = type;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      Object result;

      switch (this.type) {
         case 2:
            // The view model store owner the producer gives.
            result = (ViewModelStoreOwner) ((Function0) this.source).invoke();
            break;

         case 3:
            result = ((kotlin.Lazy) this.source).getValue();
            result =
                ((ViewModelStoreOwner) result).getViewModelStore();

            break;

         case 6:
            File file = (File)((Function0) this.source).invoke();
            // Fails fast unless the file extension is exactly "preferences_pb".
            if (FilesKt.getExtension(file).equals("preferences_pb")) {
               file = file.getAbsoluteFile();
               Intrinsics.checkNotNullExpressionValue(file, "file.absoluteFile");
               return file;
            }
            throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());

         case 4:
         default:
            ScopedSession session = (ScopedSession) this.source;
            Object event = session.flow.getCachedEvent$paging_common();
            result = null;
            // Returns the record only when it is a refresh insert; otherwise null.
            if (event instanceof PageEvent.Insert && ((PageEvent.Insert) event).getLoadType() == LoadType.REFRESH) {
               result = event;
            }
      }

      return result;
   }
}
