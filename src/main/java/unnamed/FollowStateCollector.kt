/*
 * Picks one flow by switchingField and forwards its emissions into the given collector with
 * emitAll, suspending until that flow completes. Mode 0 observes the follow state of magazineId
 * from the followed-brand DAO, keyed by the Number passed as value. Any other mode builds a paging
 * pipeline from owner.syncClient: a remote data source, a remote mediator, a local page store and
 * a ContentPager whose flow is wrapped and moved onto owner.dispatcher.
 */
package unnamed

import com.mirarel.nextory.database.magazinebrand.FollowedMagazineBrandDao
import com.mirarel.nextory.database.magazinebrand.MagazineIssuesPageKeyDao
import com.mirarel.nextory.database.magazinebrand.MagazineIssuesProductPageDao

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

/**
 * magazineId feeds both branches; owner supplies the DAOs, services and dispatcher.
 */
class FollowStateCollector(private val switchingField: Int, private val owner: ProfileSyncService, private val magazineId: Int) {
    public suspend fun run(collector: FlowCollector<Any?>, value: Any?) {
        
        if (this.switchingField == 0) {
            // フォロー状態を監視して流す
            val longValueOrNull = (value as Number).toLong()
            val flowIterator = (owner.syncClient.followedMagazineBrandDao as FollowedMagazineBrandDao)
                .observeMagazineFollowState(longValueOrNull, magazineId)
            val osr = ObserveSelection(2, null)
            // mapLatest cancels the mapping of a previous state when a newer one arrives.
            val publisherFlow = flowIterator.mapLatest(osr)
            collector.emitAll(publisherFlow)
        } else {
            // 号の一覧をページングして流す
            val publisherFlow2 = value as SubscriptionAndTime
            
            val jv = PagingOptions(12, true, 24, 50)

            val magazineRemoteDataSource = MagazineRemoteDataSource(
                magazineId,
                owner.syncClient.magazineService as SeriesApi
            )

            val magazineIssuesPageKeyStore = owner.syncClient.magazineIssuesPageKeyStore as AppLogger

            // The mediator's DAOs and transaction runner all come from the same syncClient as the
            // local store.
            val remoteMediator = MagazineIssuesRemoteMediator(
                magazineRemoteDataSource = magazineRemoteDataSource,
                magazineIssueMapper = owner.syncClient.magazineIssueMapper as ProductSyncer,
                magazineIssuesPageKeyDao = owner.syncClient.magazineIssuesPageKeyDao as MagazineIssuesPageKeyDao,
                magazineIssuesProductPageDao = owner.syncClient.magazineIssuesProductPageDao as MagazineIssuesProductPageDao ,
                transactionRunner = owner.syncClient.transactionRunner as TransactionRunner,
                magazineIssuesPageKeyStore = magazineIssuesPageKeyStore
            )

            val magazineIssuesProductPageStore = SliderStepCalculator(owner.syncClient, magazineId, 1)

            val magazineIssuesPager = ContentPager(
                PagingSourceLoader(magazineIssuesProductPageStore, null),
                jv,
                remoteMediator
            )

            val flowIterator2 = magazineIssuesPager.flow
            val itvMerge = IndexedFlow(flowIterator2, 6)
            // flowOn moves only the upstream work to owner.dispatcher; emissions still reach the
            // collector in the caller's context.
            val distinctUntilChanged = FirstMatchingFlow(
                itvMerge,
                owner,
                publisherFlow2,
                7
            ).flowOn(owner.dispatcher)


            val publisherFlow = distinctUntilChanged
            collector.emitAll(publisherFlow)

        }
    }
}
