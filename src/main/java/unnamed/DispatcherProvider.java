/*
 * Holds a coroutine dispatcher, three repositories and a logger, and builds one flow out of the
 * profile repository's updates.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class DispatcherProvider {
   public final CoroutineDispatcher dispatcher;
   public final BookReadingRepositoryImpl bookReadingRepository;
   public final ProfileRepository2 profileRepository;
   public final BookRatingRepository bookRatingRepository;
   public final AppLogger logger;

   public DispatcherProvider(CoroutineDispatcher var1, BookReadingRepositoryImpl var2, ProfileRepository2 var3, BookRatingRepository var4, AppLogger var5) {
      super();
      this.dispatcher = var1;
      this.bookReadingRepository = var2;
      this.profileRepository = var3;
      this.bookRatingRepository = var4;
      this.logger = var5;
   }

   /**
    * Drops null profile results and, on each new value, starts the WatchFlowEmitter transform for
    * id and the install flag, with transformLatest cancelling the run still in progress. flowOn
    * moves only the upstream work onto the stored dispatcher.
    */
   public final Flow observeLatest(long id, boolean isInstallRequired) {
      return FlowKt.flowOn(FlowKt.transformLatest(FlowKt.filterNotNull(this.profileRepository.observeProfiles(false)), new WatchFlowEmitter(id, this, isInstallRequired).asTransform()), this.dispatcher);
   }
}
