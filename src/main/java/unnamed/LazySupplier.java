package unnamed;
import kotlin.Unit;
import androidx.paging.LoadType;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.credentials.exceptions.ClearCredentialUnsupportedException;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.room.RoomDatabase;

import java.io.File;
import java.util.LinkedHashSet;

/**
 * Multi-purpose supplier: type picks the action and the expected class of source.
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
      this.source = (Lambda)supplier;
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
         case 0:
            WorkManagerHolder workManagerHolder = (WorkManagerHolder) this.source;
            RoomDatabase db = workManagerHolder.workDatabase;
            // The work runs inside one database transaction.
            db.runInTransaction(new DispatchRunnable(3, db, workManagerHolder));

            result = Unit.INSTANCE;
            break;

         case 1:
            // Type 1 always reports the unsupported credential manager error.
            ClearCredentialUnsupportedException exception =
                new ClearCredentialUnsupportedException("Your device doesn't support credential manager");
            CacheManager cacheManager = (CacheManager) this.source;
            cacheManager.accept(exception);

            result = Unit.INSTANCE;
            break;

         case 2:
            result = (ViewModelStoreOwner) ((StoreOwnerProducer) this.source).invoke();
            break;

         case 3:
            result = ((Lazy) this.source).getValue();
            result =
                ((ViewModelStoreOwner) result).getViewModelStore();

            break;

         case 4:
            ScopedSession session = (ScopedSession) this.source;
            // Returns the record only when it is a refresh action of type REFRESH; otherwise null.
            SuspendActions action = (SuspendActions) ListUtils.elementOrNull(session.state.holder.records.snapshot());

            result = null;
            if (action != null && action instanceof RefreshAction) {
               RefreshAction refreshAction = (RefreshAction) action;
               if (refreshAction.loadType == LoadType.REFRESH) {
                  result = refreshAction;
               }
            }
            break;

         case 5:
            PagingHandler pagingHandler = (PagingHandler) this.source;
            // tryEmit does not suspend; the event may be dropped if the flow cannot take it.
            pagingHandler.events.tryEmit(Unit.INSTANCE);
            result = Unit.INSTANCE;
            break;

         case 6:
            Lambda lambdaBase = (Lambda)this.source;
            File file = (File)((Function0)lambdaBase).invoke();
            // Fails fast unless the file extension is exactly "preferences_pb".
            if (FileNames.extension(file).equals("preferences_pb")) {
               file = file.getAbsoluteFile();
               Intrinsics.checkNotNullExpressionValue(file, "file.absoluteFile");
               return file;
            }
            throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());

         default:
            ConnectivityService connectivityService = (ConnectivityService) this.source;
            BannerPreferences preferences = (BannerPreferences) connectivityService.registry;
            ConnectivityCallback callback = (ConnectivityCallback) connectivityService.callback;
            // Locks the same object that guards the listener set, so removal cannot race other
            // access to it.
            synchronized (preferences) {
               ((LinkedHashSet) preferences.listeners).remove(callback);
            }
            result = Unit.INSTANCE;
      }

      return result;
   }
}
