/*
 * Builds one object chosen by an integer id. Most are screen view models; a few are helpers such
 * as a coroutine scope, an elapsed-time tracker, a bookmark state holder and a reading repository.
 * Each factory holds two dependency components and its id. get() maps the id to exactly one
 * constructor call and gathers the arguments from appComponent, from scopeComponent, or from small
 * repositories built inline. Nothing is cached between calls, so every get() constructs a fresh
 * top-level object, and an id with no branch throws AssertionError.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.mirarel.nextory.ailibrarian.chat.AiLibrarianViewModel
import com.mirarel.nextory.ailibrarian.feedback.AiLibrarianFeedbackViewModel
import com.mirarel.nextory.app.MainViewModel
import com.mirarel.nextory.app.base.user.UserViewModel
import com.mirarel.nextory.app.inappupdate.ui.InAppUpdateViewModel
import com.mirarel.nextory.automotive.signin.RootAuthViewModel
import com.mirarel.nextory.automotive.signin.SelectProfileViewModel
import com.mirarel.nextory.automotive.signin.SignInViewModel
import com.mirarel.nextory.bookaccess.BookAccessViewModel
import com.mirarel.nextory.bookaccess.VisitorBookAccessViewModel
import com.mirarel.nextory.bookaccess.subscription.EditSubscriptionViewModel
import com.mirarel.nextory.bookcard.BookCardViewModel
import com.mirarel.nextory.bookcard.components.kidsmodeupsell.KidsModeUpsellViewModel
import com.mirarel.nextory.bookcard.download.DownloadHelperViewModel
import com.mirarel.nextory.bookcard.formats.FormatsViewModel
import com.mirarel.nextory.bookcard.persons.PersonsViewModel
import com.mirarel.nextory.bookcard.reviews.AllReviewsViewModel
import com.mirarel.nextory.bookcard.reviews.create.CreateReviewViewModel
import com.mirarel.nextory.bookcard.reviews.report.ReportReviewViewModel
import com.mirarel.nextory.categories.CategoriesViewModel
import com.mirarel.nextory.collections.character.CharactersViewModel
import com.mirarel.nextory.collections.theme.ThemeCollectionViewModel
import com.mirarel.nextory.common.compose.abtesting.ABTestingViewModel
import com.mirarel.nextory.common.compose.material3.list.scrollstate.ScrollStateViewModel
import com.mirarel.nextory.common.compose.trackscreen.TrackScreenViewModel
import com.mirarel.nextory.epub.ui.BaseReaderViewModel
import com.mirarel.nextory.epub.ui.ListenViewModel
import com.mirarel.nextory.epub.ui.ReaderViewModel
import com.mirarel.nextory.epub.ui.chapters.EpubChaptersViewModel
import com.mirarel.nextory.epub.ui.page.CommonPageViewModel
import com.mirarel.nextory.epub.ui.page.epub.EpubPageViewModel
import com.mirarel.nextory.epub.ui.page.preview.EndOfPreviewViewModel
import com.mirarel.nextory.epub.ui.settings.SettingsViewModel
import com.mirarel.nextory.epub.ui.settings.fixed.FixedSettingsViewModel
import com.mirarel.nextory.epub.ui.splash.SplashViewModel
import com.mirarel.nextory.epub.ui.toc.bookmark.EpubBookmarksViewModel
import com.mirarel.nextory.features.common.banners.BannerViewModel
import com.mirarel.nextory.features.common.editbookmark.EditBookmarkViewModel
import com.mirarel.nextory.features.common.event.EndOfBookEventsViewModel
import com.mirarel.nextory.features.common.inappmessaging.InAppViewModel
import com.mirarel.nextory.features.common.kidsmode.KidsModeViewModel
import com.mirarel.nextory.features.common.notifications.RequestNotificationPermissionViewModel
import com.mirarel.nextory.features.common.notifications.rationale.NotificationPermissionRationaleViewModel
import com.mirarel.nextory.features.common.upnext.UpNextViewModel
import com.mirarel.nextory.features.common.youngadult.YoungAdultInfoViewModel
import com.mirarel.nextory.feedback.GiveFeedbackViewModel
import com.mirarel.nextory.home.HomeViewModel
import com.mirarel.nextory.home.MiniBarViewModel
import com.mirarel.nextory.home.VisitorViewModel
import com.mirarel.nextory.homecard.HomeCardViewModel
import com.mirarel.nextory.homecard.loader.HomeLoaderViewModel
import com.mirarel.nextory.library.LibraryViewModel
import com.mirarel.nextory.library.create.CreateEditListViewModel
import com.mirarel.nextory.library.downloaded.DownloadedProductsViewModel
import com.mirarel.nextory.library.libraryproducts.LibraryProductsViewModel
import com.mirarel.nextory.library.list_options.ListOptionsViewModel
import com.mirarel.nextory.library.magazinebrand.MagazineBrandViewModel
import com.mirarel.nextory.library.offline.OfflineLibraryViewModel
import com.mirarel.nextory.library.options.OptionsViewModel
import com.mirarel.nextory.library.savetolist.SaveToListViewModel
import com.mirarel.nextory.login.market.SelectMarketViewModel
import com.mirarel.nextory.login.networksettings.NetworkSettingsViewModel
import com.mirarel.nextory.login.partners.PartnersLoginViewModel
import com.mirarel.nextory.login.password.ResetPasswordViewModel
import com.mirarel.nextory.login.signup.SignUpViewModel
import com.mirarel.nextory.login.welcome.WelcomeViewModel
import com.mirarel.nextory.navigation.error.formatfilters.DestinationFormatFiltersErrorViewModel
import com.mirarel.nextory.onboarding.OnBoardingViewModel
import com.mirarel.nextory.onboarding.components.categoryselection.author.AuthorSelectionViewModel
import com.mirarel.nextory.onboarding.components.categoryselection.subcategory.SubCategorySelectionViewModel
import com.mirarel.nextory.onboarding.components.notifications.NotificationsPageViewModel
import com.mirarel.nextory.onboarding.feature.FeatureOnboardingViewModel
import com.mirarel.nextory.pincode.input.PinCodeInputViewModel
import com.mirarel.nextory.pincode.settings.PinCodeSettingsViewModel
import com.mirarel.nextory.player.bookmarks.AudioBookmarksPerChapterViewModel
import com.mirarel.nextory.player.chapters.AudioChaptersViewModel
import com.mirarel.nextory.player.player.AudioPlayerViewModel
import com.mirarel.nextory.player.sleep.SleepTimerViewModel
import com.mirarel.nextory.player.speed.PlaybackSpeedViewModel
import com.mirarel.nextory.productslist.ProductsListViewModel
import com.mirarel.nextory.productslist.metainfo.MetaInfoViewModel
import com.mirarel.nextory.profile.ProfilesViewModel
import com.mirarel.nextory.profile.create.CreateProfileViewModel
import com.mirarel.nextory.profile.downloadsettings.DownloadSettingsViewModel
import com.mirarel.nextory.profile.edit.EditProfileViewModel
import com.mirarel.nextory.profile.edit.avatar.EditAvatarViewModel
import com.mirarel.nextory.profile.edit.birthyear.EditBirthYearViewModel
import com.mirarel.nextory.profile.edit.kid.EditKidProfileViewModel
import com.mirarel.nextory.profile.edit.name.EditProfileNameViewModel
import com.mirarel.nextory.profile.filters.LanguageFilterViewModel
import com.mirarel.nextory.profile.inbox.InboxViewModel
import com.mirarel.nextory.profile.subscription.SubscriptionViewModel
import com.mirarel.nextory.profile.subscription.form.AccountDetailsFormViewModel
import com.mirarel.nextory.profile.type.SelectProfileTypeViewModel
import com.mirarel.nextory.readingdiary.ReadingDiaryViewModel
import com.mirarel.nextory.recommendedbooks.RecommendedBooksViewModel
import com.mirarel.nextory.search.SearchScreenViewModel
import com.mirarel.nextory.search.l1search.L1SearchViewModel
import com.mirarel.nextory.serieslist.SeriesListViewModel
import com.mirarel.nextory.sortandfilters.ActiveFiltersViewModel
import com.mirarel.nextory.sortandfilters.SortAndFilterViewModel
import com.mirarel.nextory.sortandfilters.aggregated.AggregatedFiltersViewModel
import com.mirarel.nextory.subcategories.SubCategoriesViewModel

import dagger.internal.Preconditions
import android.content.Context
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow

class ViewModelFactory(
    @JvmField val appComponent: AppComponent,
    @JvmField val scopeComponent: ViewModelScopeComponent,
    @JvmField val providerId: Int
) : LazyReference {

    // Builds the binding selected by providerId; ids are split into blocks of TOTAL.
    override fun get(): Any {
        // Integer division picks the block first: ids 0 to 99 give 0 and enter the first inner
        // when, and everything else enters the second. For example, 57 / 100 = 0 selects
        // LibraryViewModel, while 105 / 100 = 1 falls to the else block and selects UserViewModel.
        // Kotlin division truncates toward zero, so -5 / 100 is also 0 and reaches the first
        // block's AssertionError, while 250 / 100 = 2 reaches the second block's.
        return when (providerId / TOTAL) {
            // The full id is matched again here, not the remainder, so the labels are the raw ids.
            // Every id from 0 to 99 has a branch, so this block's else only ever receives negative
            // ids from -99 to -1.
            0 -> when (providerId) {
                // Takes no arguments, so neither component is touched and nothing can fail before
                // construction.
                0 -> ABTestingViewModel()
                // Its only dependency is whatever createSyncRepository returns. Many other
                // branches call the same method, and whether they share one object depends on that
                // method, not on this factory.
                1 -> AccountDetailsFormViewModel(
                    appComponent.createSyncRepository()
                )
                // Takes only createHomeRepository's result, as LanguageFilterViewModel (55) does.
                2 -> ActiveFiltersViewModel(
                    appComponent.createHomeRepository()
                )
                // Its single dependency is the SavedStateHandle held by scopeComponent; nothing
                // from appComponent is used.
                3 -> AggregatedFiltersViewModel(
                    scopeComponent.savedStateHandle
                )
                // This AiLibrarianRepository is constructed inline, so this ViewModel and
                // AiLibrarianViewModel each own a separate instance with the same arguments.
                4 -> AiLibrarianFeedbackViewModel(
                    AiLibrarianRepository(
                        ApplicationContextHolder.ioDispatcher(),
                        scopeComponent.appComponent.prefsLazy.get() as AiLibrarianApi,
                        appComponent.createLibraryRepository(),
                        AppLogger()
                    ),
                    appComponent.productApiProvider.get(),
                    scopeComponent.savedStateHandle,
                    appComponent.createStateStore(),
                    appComponent.appScope.context
                )
                // The inline repository reaches prefsLazy through scopeComponent.appComponent, not
                // this factory's appComponent. createLibraryRepository is called twice here: once
                // inside the repository and once as the view model's own argument.
                5 -> AiLibrarianViewModel(
                    AiLibrarianRepository(
                        ApplicationContextHolder.ioDispatcher(),
                        scopeComponent.appComponent.prefsLazy.get() as AiLibrarianApi,
                        appComponent.createLibraryRepository(),
                        AppLogger()
                    ),
                    appComponent.createLibraryRepository(),
                    appComponent.createAudioPlayerRepository(),
                    appComponent.profileApiProvider.get(),
                    appComponent.productApiProvider.get(),
                    appComponent.createStateStore()
                )
                // Receives the reviewRefreshEvents field through the unchecked cast. A mismatch is
                // therefore only detected when the value reaches the constructor's erased
                // parameter type. CreateReviewViewModel (23), BookCardViewModel (17) and
                // ReportReviewViewModel (80) are handed the same field.
                6 -> AllReviewsViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.profileApiProvider.get(),
                    appComponent.createAudioPlayerRepository(),
                    appComponent.reviewRefreshEvents.cast()
                )
                // Does not build a BookmarkStateHolder itself; it takes whatever
                // scopeComponent.bookmarkStateHolderProvider hands out. AudioPlayerViewModel (12)
                // reads the same provider.
                7 -> AudioBookmarksPerChapterViewModel(
                    scopeComponent.savedStateHandle,
                    scopeComponent.bookmarkStateHolderProvider.get(),
                    appComponent.settingsLazy.get() as MediaPlaybackFacade,
                    appComponent.profileApiProvider.get()
                )
                // The timer is a checked cast of elapsedTimerProvider.get(), so a value of another
                // type throws ClassCastException here and the holder is never built. The coroutine
                // scope comes from the scope's provider, and a fresh AppLogger is made on each
                // call.
                8 -> BookmarkStateHolder(
                    scopeComponent.elapsedTimerProvider.get() as ElapsedTimer,
                    appComponent.settingsLazy.get() as MediaPlaybackFacade,
                    appComponent.createAudioContentRepository(),
                    scopeComponent.createBookmarkService(),
                    appComponent.createAudioPlayerRepository(),
                    appComponent.createLibraryRepository(),
                    AppLogger(),
                    scopeComponent.coroutineScopeProvider.get(),
                    appComponent.appScope.context
                )
                // The playback position observer (non-ViewModel), over the playback facade and a
                // coroutine scope from scopeComponent.
                9 -> ElapsedTimer(
                    appComponent.settingsLazy.get() as MediaPlaybackFacade,
                    scopeComponent.coroutineScopeProvider.get()
                )
                // Returns a bare CoroutineScope, not a ViewModel. The SupervisorJob keeps one
                // failing child from cancelling its siblings, and work runs on the main
                // dispatcher. The scope gets Dagger's provides null check before it is handed out,
                // and also passes the same scope through as the result.
                10 -> CoroutineScope(
                    SupervisorJob() +
                        Dispatchers.Main
                ).also {
                    Preconditions.checkNotNullFromProvides(it)
                }
                // Takes the same pairing of createAudioContentRepository and MediaPlaybackFacade
                // that SleepTimerViewModel (96) receives, plus the scope's saved state handle.
                11 -> AudioChaptersViewModel(
                    appComponent.createAudioContentRepository(),
                    appComponent.settingsLazy.get() as MediaPlaybackFacade,
                    appComponent.profileApiProvider.get(),
                    scopeComponent.savedStateHandle
                )
                // The player slot is the view model's DatabaseHolder (unread by it).
                12 -> AudioPlayerViewModel(
                    scopeComponent.savedStateHandle,
                    scopeComponent.createSearchPager(),
                    appComponent.createDownloadService(),
                    appComponent.brandsStoreLazy.get().cast(),
                    appComponent.createProductStore(),
                    appComponent.createSyncRepository(),
                    appComponent.createDataRepository(),
                    appComponent.createProfileStore(),
                    appComponent.productApiProvider.get(),
                    appComponent.createAudioPlayerRepository(),
                    appComponent.createAuthorRepository(),
                    appComponent.createAudioRepository(),
                    appComponent.settingsLazy.get() as MediaPlaybackFacade,
                    scopeComponent.bookmarkStateHolderProvider.get(),
                    appComponent.createLibraryRepository(),
                    scopeComponent.elapsedTimerProvider.get().cast(),
                    appComponent.createDownloadService(),
                    scopeComponent.createFeedbackClient(),
                    appComponent.networkRepositoryLazy.get() as DownloadWorkerManager,
                    appComponent.profileApiProvider.get(),
                    appComponent.loggerLazy.get().cast(),
                    appComponent.playbackEventsFlow.get() as MutableSharedFlow<Any>,
                    appComponent.crashLazy.get().cast(),
                    scopeComponent.createDownloadManager(),
                    appComponent.createProductImpressionStore(),
                    AppLogger(),
                    appComponent.createAudioContentRepository()
                )
                // Pairs the scope's library controller with two app repositories.
                // SubCategorySelectionViewModel (100) uses the same controller call but only the
                // library repository.
                13 -> AuthorSelectionViewModel(
                    scopeComponent.createLibraryController(),
                    appComponent.createLibraryRepository(),
                    appComponent.createHomeRepository()
                )
                // The feedback client and search controller come from scopeComponent's create
                // methods. The subscription repository and profile API come from appComponent.
                14 -> BannerViewModel(
                    appComponent.createSubscriptionRepository(),
                    scopeComponent.createFeedbackClient(),
                    scopeComponent.createSearchController(),
                    appComponent.profileApiProvider.get()
                )
                // The cast to MutableSharedFlow<Any> only checks the raw MutableSharedFlow type,
                // because type arguments are erased at runtime. An element of an unexpected type
                // would only fail where it is read from the flow.
                15 -> BaseReaderViewModel(
                    appComponent.loggerLazy.get().cast(),
                    scopeComponent.savedStateHandle,
                    appComponent.createBookReadingFlow(),
                    appComponent.playbackEventsFlow.get() as MutableSharedFlow<Any>
                )
                // Only the saved state handle; compare VisitorBookAccessViewModel (106), which
                // takes eight arguments including an inline AsyncWorker.
                16 -> BookAccessViewModel(
                    scopeComponent.savedStateHandle
                )
                // Several helpers are built inline on each call: a DownloadManagerWrapper over the
                // database's download DAO, a LibraryEventBus over the scope's search controller
                // and profile API, and an AppLogger. createAudioPlayerRepository is called twice
                // for two adjacent parameters; whether they receive one object depends on that
                // method.
                17 -> BookCardViewModel(
                    scopeComponent.savedStateHandle,
                    scopeComponent.createSearchPager(),
                    DownloadManagerWrapper(appComponent.databaseProvider.get().downloadDao()),
                    appComponent.createAudioPlayerRepository(),
                    appComponent.createAudioPlayerRepository(),
                    appComponent.createLibraryRepository(),
                    appComponent.createSubscriptionRepository(),
                    appComponent.brandsStoreLazy.get() as ProductPriceRepository,
                    appComponent.createDownloadService(),
                    scopeComponent.createAuthorRepository(),
                    LibraryEventBus(
                        scopeComponent.createSearchController(),
                        scopeComponent.appComponent.profileApiProvider.get()
                    ),
                    appComponent.profileApiProvider.get(),
                    appComponent.reviewRefreshEvents.cast(),
                    appComponent.createSyncRepository(),
                    appComponent.createDataRepository(),
                    AppLogger(),
                    appComponent.appScope.context
                )
                // Same three dependencies as the library-controller branches (13, 99), in its own
                // argument order: library repository first, then the scope's controller, then the
                // audio player repository.
                18 -> CategoriesViewModel(
                    appComponent.createLibraryRepository(),
                    scopeComponent.createLibraryController(),
                    appComponent.createAudioPlayerRepository()
                )
                // The view model only holds its ChatRepository (as L1SearchViewModel does): the
                // scope's one is passed.
                19 -> CharactersViewModel(
                    scopeComponent.savedStateHandle,
                    scopeComponent.createPromotionStore(),
                    appComponent.createLibraryRepository(),
                    appComponent.createHomeRepository(),
                    appComponent.profileApiProvider.get()
                )
                // Dispatchers.Default is handed in as the page's dispatcher after the provides
                // null check, which cannot fail for this non-null value. PageRepository wraps
                // createEpubPackageRepository's result. A separate DownloadManagerWrapper is built
                // over the download DAO, as in BookCardViewModel (17).
                20 -> CommonPageViewModel(
                    scopeComponent.savedStateHandle,
                    Dispatchers.Default.also {
                        Preconditions.checkNotNullFromProvides(it)
                    },
                    PageRepository(appComponent.createEpubPackageRepository()),
                    scopeComponent.createBookmarkService(),
                    appComponent.networkRepositoryLazy.get() as DownloadWorkerManager,
                    scopeComponent.createPlaybackController(),
                    DownloadManagerWrapper(appComponent.databaseProvider.get().downloadDao())
                )
                // Uses the same search controller and profile API pair as LibraryProductsViewModel
                // (56), with the saved state handle first.
                21 -> CreateEditListViewModel(
                    scopeComponent.savedStateHandle,
                    scopeComponent.createSearchController(),
                    appComponent.profileApiProvider.get()
                )
                // An AvatarRepository is built inline from
                // ApplicationContextHolder.ioDispatcher(), a checked AvatarsApi cast of
                // avatarsApiProvider.get() and a new AppLogger. EditAvatarViewModel (28) builds
                // its own with identical arguments, so the two screens never share one.
                22 -> CreateProfileViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.createLibraryRepository(),
                    appComponent.createSyncRepository(),
                    scopeComponent.createSearchPager(),
                    AvatarRepository(
                        ApplicationContextHolder.ioDispatcher(),
                        appComponent.avatarsApiProvider.get() as AvatarsApi,
                        AppLogger()
                    )
                )
                // Receives the same reviewRefreshEvents field as the review list (6) and report
                // (80) branches. All three are handed the value of one appComponent field rather
                // than a per-call object.
                23 -> CreateReviewViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.createSyncRepository(),
                    appComponent.createDataRepository(),
                    appComponent.createAudioPlayerRepository(),
                    appComponent.createLibraryRepository(),
                    appComponent.profileApiProvider.get(),
                    appComponent.reviewRefreshEvents.cast(),
                    appComponent.productApiProvider.get()
                )
                // Gets loggerLazy.get() through the unchecked cast, so the value is only checked
                // against the parameter's erased type when the constructor is called.
                24 -> DestinationFormatFiltersErrorViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.createHomeRepository(),
                    appComponent.loggerLazy.get().cast()
                )
                // Takes no scope dependencies at all, so the result does not depend on which
                // scopeComponent the factory holds.
                25 -> DownloadHelperViewModel(
                    appComponent.networkRepositoryLazy.get() as DownloadWorkerManager,
                    appComponent.createProductStore()
                )
                // Receives the raw download DAO from databaseProvider. Branches 17 and 20 wrap the
                // same DAO in a DownloadManagerWrapper instead.
                26 -> DownloadSettingsViewModel(
                    appComponent.createRemoteRepository(),
                    appComponent.networkRepositoryLazy.get() as DownloadWorkerManager,
                    appComponent.profileApiProvider.get(),
                    appComponent.databaseProvider.get().downloadDao()
                )
                // Takes exactly the same two arguments, in the same order, as
                // OfflineLibraryViewModel (67).
                27 -> DownloadedProductsViewModel(
                    appComponent.createDownloadService(),
                    appComponent.profileApiProvider.get()
                )
                // Second inline AvatarRepository, built with the same three arguments as in
                // CreateProfileViewModel (22) but owned only by this view model.
                28 -> EditAvatarViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.createLibraryRepository(),
                    AvatarRepository(
                        ApplicationContextHolder.ioDispatcher(),
                        appComponent.avatarsApiProvider.get() as AvatarsApi,
                        AppLogger()
                    )
                )
                // Needs the saved state handle plus two app-level dependencies; nothing is built
                // inline.
                29 -> EditBirthYearViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.createLibraryRepository(),
                    appComponent.productApiProvider.get()
                )
                // The bookmark service is the scope's, as in the reader branches (20, 37, 39, 41),
                // so it follows scopeComponent rather than appComponent.
                30 -> EditBookmarkViewModel(
                    scopeComponent.createBookmarkService(),
                    appComponent.profileApiProvider.get(),
                    appComponent.productApiProvider.get()
                )
                // Same two arguments as EditProfileNameViewModel (32).
                31 -> EditKidProfileViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.createLibraryRepository()
                )
                32 -> EditProfileNameViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.createLibraryRepository()
                )
                // Draws the search pager from scopeComponent, like the profile creation and PIN
                // branches (22, 72), alongside app-level sync and library repositories.
                33 -> EditProfileViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.createSyncRepository(),
                    appComponent.createLibraryRepository(),
                    scopeComponent.createSearchPager(),
                    appComponent.profileApiProvider.get()
                )
                // Apart from the saved state handle, its only dependency is a new AppLogger
                // created on each call.
                34 -> EditSubscriptionViewModel(
                    scopeComponent.savedStateHandle,
                    AppLogger()
                )
                // The AutoplayController comes from a checked cast of dispatcherProvider.get(),
                // and UpNextViewModel (104) casts the same provider. PlaybackSettingsRepository is
                // built inline over the DAO read from createSearchRepository().
                35 -> EndOfBookEventsViewModel(
                    appComponent.playbackEventsFlow.get() as MutableSharedFlow<Any>,
                    appComponent.loggerLazy.get().cast(),
                    appComponent.createAudioPlayerRepository(),
                    scopeComponent.createAuthContext(),
                    appComponent.createLibraryRepository(),
                    scopeComponent.createFeedbackClient(),
                    appComponent.dispatcherProvider.get() as AutoplayController,
                    // The autoplay setting is read from the store ProfilesViewModel saves it in (ProfileUseCase.setAutoPlay).
                    PlaybackSettingsRepository(ApplicationContextHolder.ioDispatcher(), appComponent.createSearchRepository().dao, AppLogger())
                )
                // Uses createBookReadingRepositoryImpl, which ReaderViewModel (77) also takes.
                36 -> EndOfPreviewViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.createLibraryRepository(),
                    appComponent.createBookReadingRepositoryImpl()
                )
                // The reading repository from scopeComponent.readingRepositoryProvider goes
                // through the unchecked cast. A value of another type is only caught when it
                // reaches the constructor's erased parameter.
                37 -> EpubBookmarksViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.createBookReadingFlow(),
                    appComponent.appScope.context,
                    scopeComponent.readingRepositoryProvider.get().cast(),
                    appComponent.profileApiProvider.get(),
                    scopeComponent.createBookmarkService()
                )
                // This is a non-ViewModel binding. It combines the scope's bookmark service with
                // the app's catalog repository.
                38 -> ReadingRepository(
                    scopeComponent.createBookmarkService(),
                    appComponent.createCatalogRepository()
                )
                // This is the EpubChaptersViewModel imported from the chapters package, which is a
                // different class from the fully qualified one in branch 40.
                39 -> EpubChaptersViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.appScope.context,
                    scopeComponent.createBookmarkService(),
                    appComponent.createLibraryRepository(),
                    appComponent.profileApiProvider.get()
                )
                // Written with its full package name because a class with the same simple name is
                // already imported for branch 39. ChapterRepository is built inline over
                // createEpubPackageRepository, as ReaderViewModel (77) also does.
                40 -> com.mirarel.nextory.epub.ui.toc.chapter.EpubChaptersViewModel(
                    scopeComponent.savedStateHandle,
                    ChapterRepository(appComponent.createEpubPackageRepository()),
                    appComponent.createBookReadingDispatcher(),
                    appComponent.profileApiProvider.get()
                )
                // ReaderEventParser is built inline with its own AppLogger, so this branch creates
                // two loggers per call. The parser's dependencies are reached through
                // scopeComponent.appComponent.
                41 -> EpubPageViewModel(
                    scopeComponent.savedStateHandle,
                    AppLogger(),
                    scopeComponent.createBookmarkService(),
                    ReaderEventParser(
                        ApplicationContextHolder.ioDispatcher(),
                        scopeComponent.appComponent.authRepositoryProvider.get() as Moshi,
                        AppLogger()
                    )
                )
                // Only two app-level dependencies and no saved state handle.
                42 -> FeatureOnboardingViewModel(
                    appComponent.createAuthorRepository(),
                    appComponent.productApiProvider.get()
                )
                // Shares its only dependency, the scope's playback controller, with
                // SettingsViewModel (92).
                43 -> FixedSettingsViewModel(
                    scopeComponent.createPlaybackController()
                )
                // Uses the same download-related set as BookCardViewModel (17), but with no inline
                // helpers.
                44 -> FormatsViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.createAudioPlayerRepository(),
                    appComponent.brandsStoreLazy.get() as ProductPriceRepository,
                    appComponent.createDownloadService(),
                    appComponent.createLibraryRepository(),
                    appComponent.networkRepositoryLazy.get() as DownloadWorkerManager,
                    appComponent.createProductStore(),
                    appComponent.profileApiProvider.get()
                )
                // Mixes the scope's download manager with three app-level dependencies.
                45 -> GiveFeedbackViewModel(
                    scopeComponent.savedStateHandle,
                    scopeComponent.createDownloadManager(),
                    appComponent.createLibraryRepository(),
                    appComponent.profileApiProvider.get(),
                    appComponent.productApiProvider.get()
                )
                // HomeCardRefresher is built inline, so each HomeCardViewModel gets its own.
                46 -> HomeCardViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.createHomeEntryRepository(),
                    scopeComponent.createAuthorRepository(),
                    appComponent.createAudioPlayerRepository(),
                    appComponent.profileApiProvider.get(),
                    appComponent.homeFlow.get().cast(),
                    HomeCardRefresher(
                        TraceManager(),
                        AppLogger(),
                        ApplicationContextHolder.ioDispatcher()
                    ),
                    appComponent.createLibraryRepository(),
                    scopeComponent.createSettingsStore(),
                    appComponent.createSearchRepository(),
                    appComponent.createHomeRepository(),
                    appComponent.appScope.context,
                    AppLogger(),
                    appComponent.createSyncRepository(),
                    scopeComponent.createSearchController(),
                    appComponent.createDataRepository(),
                    appComponent.libraryListStoreProvider.get().cast()
                )
                // Reads the same homeFlow provider as HomeCardViewModel (46), passed through the
                // unchecked cast.
                47 -> HomeLoaderViewModel(
                    appComponent.homeFlow.get().cast()
                )
                // A block body is used so that helpers needed by several parameters are built once
                // per call and shared. Its last expression, the HomeViewModel, is the branch's
                // value.
                48 -> {
                    // getSharedPreferences returns one SharedPreferences object per file name
                    // within a process. So although this wrapper is new on each call, it reads the
                    // same "home" file. homePrefs backs addOns and is also passed to two
                    // HomeViewModel parameters.
                    val homePrefs = PreferencesRepository(appComponent.appScope.context.getSharedPreferences("home", android.content.Context.MODE_PRIVATE))
                    // This one AddOnsRepository is shared by three use cases and one direct
                    // parameter of the same view model.
                    val addOns = AddOnsRepository(homePrefs)
                    // Shared between UserRepository and the last HomeViewModel parameter.
                    // SubscriptionViewModel (101) builds a separate one with the same three
                    // arguments.
                    val subscriptions = SubscriptionRepository(ApplicationContextHolder.ioDispatcher(), appComponent.validateLibraryListNavigationUsecase.get() as UserApi, AppLogger())
                    // DeepLinkHandler2 is assembled from scopeComponent.appComponent and the
                    // scope's person directory and library controller, not from this factory's
                    // appComponent.
                    HomeViewModel(
                    OffersRepository(),
                    GetAddOnEventsUseCase(addOns),
                    UserRepository(appComponent.createLibraryRepository(), subscriptions),
                    appComponent.cacheStoreLazy.get().cast(),
                    appComponent.libraryListStoreProvider.get().cast(),
                    appComponent.playbackEventsFlow.get().cast(),
                    appComponent.networkFlow.get().cast(),
                    appComponent.profileApiProvider.get(),
                    appComponent.createProductImpressionStore(),
                    GetAddOnsListFromCacheUseCase(addOns),
                    homePrefs,
                    addOns,
                    GetAddOnUseCase(addOns),
                    MessagesRepository(appComponent.createInAppMessageRepository()),
                    appComponent.loggerLazy.get().cast(),
                    DeepLinkHandler2(
                        scopeComponent.appComponent.productApiProvider.get(),
                        scopeComponent.appComponent.createLibraryRepository(),
                        scopeComponent.appComponent.createAudioPlayerRepository(),
                        scopeComponent.createPersonDirectory(),
                        scopeComponent.createLibraryController(),
                        scopeComponent.appComponent.createSeriesDiscoveryStore(),
                        scopeComponent.appComponent.brandsStoreLazy.get().cast(),
                        scopeComponent.appComponent.loggerLazy.get().cast(),
                        AppLogger(),
                        scopeComponent.appComponent.profileApiProvider.get()
                    ),
                    homePrefs,
                    scopeComponent.createDownloadManager(),
                    appComponent.networkStateProvider.get().cast(),
                    scopeComponent.createFeedbackClient(),
                    appComponent.productApiProvider.get(),
                    subscriptions
                )
                }
                // The four InAppUpdateAction objects differ only in dispatcher and integer
                // argument. The ones given 3, 2 and 1 receive Dispatchers.Main, while the one
                // given 0 receives ioDispatcher(). Each calls filterEventsProvider.get()
                // separately, so whether they share one AppUpdateState depends on that provider.
                // The view model itself gets Dispatchers.Default.
                49 -> InAppUpdateViewModel(
                    Dispatchers.Default.also {
                        Preconditions.checkNotNullFromProvides(it)
                    },
                    appComponent.productApiProvider.get(),
                    appComponent.filterEventsProvider.get() as AppUpdateState,
                    InAppUpdateAction(
                        Dispatchers.Main,
                        scopeComponent.appComponent.filterEventsProvider.get() as AppUpdateState,
                        3
                    ),
                    InAppUpdateAction(
                        Dispatchers.Main,
                        scopeComponent.appComponent.filterEventsProvider.get() as AppUpdateState,
                        2
                    ),
                    InAppUpdateAction(
                        ApplicationContextHolder.ioDispatcher(),
                        scopeComponent.appComponent.filterEventsProvider.get() as AppUpdateState,
                        0
                    ),
                    InAppUpdateAction(
                        Dispatchers.Main,
                        scopeComponent.appComponent.filterEventsProvider.get() as AppUpdateState,
                        1
                    )
                )
                // Shares createInAppMessageRepository with InboxViewModel (51), the
                // HomeViewModel's MessagesRepository (48) and the SignInManager in branch 94.
                50 -> InAppViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.loggerLazy.get().cast(),
                    appComponent.createInAppMessageRepository(),
                    appComponent.networkFlow.get().cast(),
                    appComponent.profileApiProvider.get(),
                    appComponent.productApiProvider.get()
                )
                // Like InAppViewModel (50) but without the saved state handle or network flow.
                51 -> InboxViewModel(
                    appComponent.createInAppMessageRepository(),
                    appComponent.loggerLazy.get().cast(),
                    appComponent.productApiProvider.get()
                )
                // Saved state handle plus two app repositories that KidsModeViewModel (53) partly
                // shares.
                52 -> KidsModeUpsellViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.createAudioPlayerRepository(),
                    appComponent.createLibraryRepository()
                )
                // Its only dependency is createLibraryRepository's result.
                53 -> KidsModeViewModel(
                    appComponent.createLibraryRepository()
                )
                // Takes two scope-level stores first, then five app-level dependencies.
                54 -> L1SearchViewModel(
                    scopeComponent.createPromotionStore(),
                    scopeComponent.createSettingsStore(),
                    appComponent.profileApiProvider.get(),
                    appComponent.createLibraryRepository(),
                    appComponent.createHomeRepository(),
                    appComponent.createDataRepository(),
                    appComponent.createSyncRepository()
                )
                // Same single dependency as ActiveFiltersViewModel (2).
                55 -> LanguageFilterViewModel(
                    appComponent.createHomeRepository()
                )
                56 -> LibraryProductsViewModel(
                    scopeComponent.savedStateHandle,
                    scopeComponent.createSearchController(),
                    appComponent.profileApiProvider.get()
                )
                // Combines the scope's search controller with download, library and playback-event
                // sources from appComponent.
                57 -> LibraryViewModel(
                    appComponent.createDownloadService(),
                    appComponent.createLibraryRepository(),
                    appComponent.playbackEventsFlow.get().cast(),
                    scopeComponent.createSearchController(),
                    appComponent.profileApiProvider.get()
                )
                // Only the saved state handle, as in BookAccessViewModel (16).
                58 -> ListOptionsViewModel(
                    scopeComponent.savedStateHandle
                )
                // The controller connection is the shared one parentComponent's state holder
                // provider holds, not one built from the http lazy and scope of AudioPlayerViewModel.
                59 -> ListenViewModel(
                    scopeComponent.savedStateHandle,
                    scopeComponent.createPromotionStore(),
                    scopeComponent.parentComponent.stateHolderProvider.get() as ControllerConnection
                )
                // The whole service chain is built on each call. Retrofit.create generates a
                // SeriesApi implementation, and three DAOs come from DatabaseModule functions,
                // each fed its own databaseProvider.get() call. All inner dependencies are reached
                // through scopeComponent.appComponent.
                60 -> MagazineBrandViewModel(
                    ProfileSyncService(
                        ApplicationContextHolder.ioDispatcher(),
                        MagazineBrandRepository(
                            (scopeComponent.appComponent.checkLibraryWithSearchUsecase.get() as retrofit2.Retrofit).create(SeriesApi::class.java),
                            scopeComponent.appComponent.createAuthorRepository(),
                            DatabaseModule.provideFollowedMagazineBrandDao(
                                scopeComponent.appComponent.databaseProvider.get()
                            ),
                            DatabaseModule.provideMagazineIssuesPageKeyDao(
                                scopeComponent.appComponent.databaseProvider.get()
                            ),
                            DatabaseModule.provideMagazineIssuesProductPageDao(
                                scopeComponent.appComponent.databaseProvider.get()
                            ),
                            scopeComponent.appComponent.transactionRunnerProvider.get() as TransactionRunner,
                            AppLogger()
                        ),
                        scopeComponent.appComponent.createFeatureFlagStore(),
                        scopeComponent.appComponent.createLibraryRepository(),
                        scopeComponent.appComponent.createSubscriptionRepository(),
                        scopeComponent.appComponent.brandsStoreLazy.get() as ProductPriceRepository,
                        scopeComponent.appComponent.playbackEventsFlow.get() as MutableSharedFlow<Any>,
                        AppLogger()
                    ),
                    scopeComponent.savedStateHandle,
                    appComponent.profileApiProvider.get()
                )
                // Takes no saved state handle and only one scope-level object, the download
                // manager; everything else comes from appComponent.
                61 -> MainViewModel(
                    appComponent.profileRepositoryProvider.get() as ConnectivityMonitor,
                    appComponent.playbackEventsFlow.get() as MutableSharedFlow<Any>,
                    appComponent.networkStateProvider.get() as ReviewPrompter,
                    scopeComponent.createDownloadManager(),
                    appComponent.createDownloadService(),
                    appComponent.createDownloadRepository(),
                    appComponent.loggerLazy.get().cast(),
                    appComponent.profileApiProvider.get(),
                    appComponent.createSubscriptionRepository(),
                    appComponent.createSyncRepository(),
                    appComponent.createSearchRepository(),
                    appComponent.appScope.context
                )
                // Draws the series store from appComponent and the person directory from
                // scopeComponent; PersonsViewModel (71) uses that directory too.
                62 -> MetaInfoViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.createSeriesDiscoveryStore(),
                    scopeComponent.createPersonDirectory()
                )
                // Every provider value is passed without any cast, so each constructor parameter
                // must accept the provider's declared type as it is. This is the only branch that
                // reads httpLazy.
                63 -> MiniBarViewModel(
                    appComponent.httpLazy.get(),
                    appComponent.profileApiProvider.get(),
                    appComponent.createDownloadService(),
                    appComponent.playbackEventsFlow.get(),
                    appComponent.crashLazy.get(),
                    appComponent.brandsStoreLazy.get(),
                    appComponent.createAudioPlayerRepository(),
                    appComponent.productApiProvider.get(),
                    appComponent.createBookReadingFlow(),
                    appComponent.createAudioRepository(),
                    scopeComponent.elapsedTimerProvider.get(),
                    appComponent.createLibraryRepository(),
                    appComponent.profileRepositoryProvider.get()
                )
                // NetworkSettingsStore opens the "network_settings" preferences with mode 0. That
                // is the same value as Context.MODE_PRIVATE, which the "home" and
                // "reader_settings" files pass by name.
                64 -> NetworkSettingsViewModel(
                    appComponent.createStateStore(),
                    NetworkSettingsStore(
                        appComponent.appScope.context.getSharedPreferences("network_settings", 0),
                        ApplicationContextHolder.ioDispatcher()
                    ),
                    appComponent.productApiProvider.get()
                )
                // Same app-level trio as RequestNotificationPermissionViewModel (81), but it takes
                // the saved state handle instead of the app context.
                65 -> NotificationPermissionRationaleViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.createStateStore(),
                    appComponent.createSearchRepository(),
                    appComponent.profileApiProvider.get()
                )
                // Mixes two scope-level objects, the search controller and author repository, with
                // five app-level ones.
                66 -> NotificationsPageViewModel(
                    appComponent.createStateStore(),
                    appComponent.createAudioPlayerRepository(),
                    appComponent.createHomeRepository(),
                    scopeComponent.createSearchController(),
                    scopeComponent.createAuthorRepository(),
                    appComponent.createSearchRepository(),
                    appComponent.profileApiProvider.get()
                )
                // Takes exactly the same arguments as DownloadedProductsViewModel (27).
                67 -> OfflineLibraryViewModel(
                    appComponent.createDownloadService(),
                    appComponent.profileApiProvider.get()
                )
                // The cast to DataStore<Preferences> only checks DataStore at runtime because the
                // type argument is erased. OnboardingPreferences is built on each call over that
                // shared store.
                68 -> OnBoardingViewModel(
                    appComponent.createHomeRepository(),
                    OnboardingPreferences(appComponent.sessionLazy.get() as DataStore<Preferences>),
                    scopeComponent.createDiscoverController(),
                    appComponent.createLibraryRepository(),
                    scopeComponent.createLibraryController(),
                    appComponent.createAudioPlayerRepository(),
                    appComponent.productApiProvider.get(),
                    appComponent.profileApiProvider.get(),
                    appComponent.networkFlow.get().cast(),
                    scopeComponent.savedStateHandle
                )
                // Builds its own LibraryEventBus over the scope's search controller and profile
                // API, just as BookCardViewModel (17) does.
                69 -> OptionsViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.createBookReadingRepository(),
                    appComponent.createAudioPlayerRepository(),
                    appComponent.brandsStoreLazy.get() as ProductPriceRepository,
                    appComponent.createDownloadService(),
                    LibraryEventBus(
                        scopeComponent.createSearchController(),
                        scopeComponent.appComponent.profileApiProvider.get()
                    ),
                    appComponent.profileApiProvider.get(),
                    AppLogger()
                )
                // The scope's discover controller also feeds the sign-in, sign-up, password and
                // welcome branches.
                70 -> PartnersLoginViewModel(
                    scopeComponent.createDiscoverController(),
                    appComponent.profileApiProvider.get()
                )
                // Arguments come in the opposite order from most branches, with the saved state
                // handle last.
                71 -> PersonsViewModel(
                    scopeComponent.createPersonDirectory(),
                    scopeComponent.savedStateHandle
                )
                // The search pager comes from scopeComponent and the sync repository from
                // appComponent.
                72 -> PinCodeInputViewModel(
                    appComponent.createSyncRepository(),
                    scopeComponent.createSearchPager(),
                    scopeComponent.savedStateHandle
                )
                // Unlike PinCodeInputViewModel (72), it takes only the sync repository.
                73 -> PinCodeSettingsViewModel(
                    appComponent.createSyncRepository()
                )
                // Pairs the playback facade with the scope's playback controller.
                74 -> PlaybackSpeedViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.settingsLazy.get() as MediaPlaybackFacade,
                    scopeComponent.createPlaybackController()
                )
                // createNetworkRepository is also taken by the search, series and sort branches
                // (86, 91, 97).
                75 -> ProductsListViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.createAudioPlayerRepository(),
                    appComponent.createSeriesDiscoveryStore(),
                    scopeComponent.createPersonDirectory(),
                    appComponent.createNetworkRepository(),
                    appComponent.profileApiProvider.get(),
                    appComponent.createLibraryRepository(),
                    appComponent.createHomeRepository()
                )
                // ShareHelper and ReadingDiaryRepository are both built inline. ReaderViewModel
                // (77) builds another ShareHelper, and ReadingDiaryViewModel (78) builds another
                // ReadingDiaryRepository, each with the same arguments. profileApiProvider.get()
                // is read twice: once cast for ShareHelper and once as the last argument.
                76 -> ProfilesViewModel(
                    SessionManager2(appComponent.createSubscriptionRepository()),
                    appComponent.createDataRepository(),
                    ShareHelper(appComponent.createAudioPlayerRepository(), appComponent.profileApiProvider.get() as AnalyticsEventLogger, appComponent.productApiProvider.get(), AppLogger()),
                    appComponent.productApiProvider.get(),
                    appComponent.createLibraryRepository(),
                    appComponent.createSyncRepository(),
                    scopeComponent.createSearchPager(),
                    appComponent.createHomeRepository(),
                    ReadingDiaryRepository(
                        ApplicationContextHolder.ioDispatcher(),
                        appComponent.notificationLazy.get() as ReadingDiaryApi,
                        appComponent.createLibraryRepository(),
                        AppLogger()
                    ),
                    scopeComponent.createAuthorRepository(),
                    appComponent.createSearchRepository(),
                    appComponent.profileApiProvider.get()
                )
                // ReaderSettingsStore wraps the "reader_settings" preferences, opened as
                // MODE_PRIVATE on each call. ChapterRepository and ShareHelper are also built
                // inline here rather than shared with other branches.
                77 -> ReaderViewModel(
                    scopeComponent.savedStateHandle,
                    scopeComponent.createPlaybackController(),
                    appComponent.createProfileRepository(),
                    scopeComponent.createFeedbackClient(),
                    scopeComponent.createAuthorRepository(),
                    appComponent.createProfileStore(),
                    appComponent.productApiProvider.get(),
                    appComponent.createProductRepository(),
                    ChapterRepository(appComponent.createEpubPackageRepository()),
                    appComponent.createBookReadingFlow(),
                    appComponent.createEpubService(),
                    ReaderSettingsStore(appComponent.appScope.context.getSharedPreferences("reader_settings", Context.MODE_PRIVATE)),
                    appComponent.createCatalogRepository(),
                    AppLogger(),
                    appComponent.createDownloadService(),
                    scopeComponent.createSearchController(),
                    appComponent.networkRepositoryLazy.get() as DownloadWorkerManager,
                    appComponent.profileApiProvider.get(),
                    appComponent.loggerLazy.get().cast(),
                    appComponent.playbackEventsFlow.get() as MutableSharedFlow<Any>,
                    appComponent.settingsLazy.get() as PlayerRepository,
                    appComponent.createBookReadingRepositoryImpl(),
                    ShareHelper(appComponent.createAudioPlayerRepository(), appComponent.profileApiProvider.get() as AnalyticsEventLogger, appComponent.productApiProvider.get(), AppLogger())
                )
                // Its ReadingDiaryRepository is a separate instance from the one built for
                // ProfilesViewModel (76).
                78 -> ReadingDiaryViewModel(
                    ReadingDiaryRepository(
                        ApplicationContextHolder.ioDispatcher(),
                        appComponent.notificationLazy.get() as ReadingDiaryApi,
                        appComponent.createLibraryRepository(),
                        AppLogger()
                    ),
                    appComponent.createSubscriptionRepository()
                )
                // The only branch that calls createAccountRepository.
                79 -> RecommendedBooksViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.createAccountRepository(),
                    appComponent.createAudioPlayerRepository(),
                    appComponent.profileApiProvider.get(),
                    appComponent.createLibraryRepository(),
                    AppLogger()
                )
                // The third receiver of reviewRefreshEvents, alongside branches 6 and 23.
                80 -> ReportReviewViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.createAudioPlayerRepository(),
                    appComponent.reviewRefreshEvents.cast()
                )
                // Receives the application context from appScope instead of the saved state
                // handle.
                81 -> RequestNotificationPermissionViewModel(
                    appComponent.appScope.context,
                    appComponent.createStateStore(),
                    appComponent.createSearchRepository(),
                    appComponent.profileApiProvider.get()
                )
                // Only the saved state handle and the scope's discover controller.
                82 -> ResetPasswordViewModel(
                    scopeComponent.savedStateHandle,
                    scopeComponent.createDiscoverController()
                )
                // Its only dependency is the sync repository.
                83 -> RootAuthViewModel(
                    appComponent.createSyncRepository()
                )
                // Gets the application context directly, plus a new AppLogger.
                84 -> SaveToListViewModel(
                    appComponent.productApiProvider.get(),
                    appComponent.appScope.context,
                    scopeComponent.createSearchController(),
                    appComponent.createAudioPlayerRepository(),
                    scopeComponent.savedStateHandle,
                    appComponent.profileApiProvider.get(),
                    AppLogger()
                )
                // Built with no arguments, like ABTestingViewModel (0).
                85 -> ScrollStateViewModel()
                // The only branch that calls createSearchResultsRepository on scopeComponent.
                86 -> SearchScreenViewModel(
                    appComponent.productApiProvider.get(),
                    scopeComponent.createSearchResultsRepository(),
                    appComponent.createNetworkRepository(),
                    scopeComponent.savedStateHandle,
                    appComponent.profileApiProvider.get(),
                    scopeComponent.createSearchPager(),
                    appComponent.createLibraryRepository(),
                    scopeComponent.createFeedbackClient(),
                    appComponent.createHomeRepository()
                )
                // createLibraryPagingSource is also passed to UserViewModel (105) and
                // WelcomeViewModel (109).
                87 -> SelectMarketViewModel(
                    appComponent.createLibraryPagingSource()
                )
                // Pairs the state store with the sync repository.
                88 -> SelectProfileTypeViewModel(
                    appComponent.createStateStore(),
                    appComponent.createSyncRepository()
                )
                // This is the imported SelectProfileViewModel. Branch 90 builds a different class
                // with the same simple name.
                89 -> SelectProfileViewModel(
                    appComponent.createSyncRepository(),
                    appComponent.productApiProvider.get(),
                    appComponent.createLibraryRepository(),
                    scopeComponent.createSearchPager()
                )
                // Fully qualified because the imported SelectProfileViewModel (89) is a different
                // class; the two branches also take different arguments.
                90 -> com.mirarel.nextory.profile.select.SelectProfileViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.productApiProvider.get(),
                    appComponent.createLibraryRepository(),
                    scopeComponent.createSearchPager(),
                    appComponent.createSyncRepository(),
                    appComponent.profileRepositoryProvider.get() as ConnectivityMonitor
                )
                // Same three dependencies as SortAndFilterViewModel (97).
                91 -> SeriesListViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.createNetworkRepository(),
                    appComponent.profileApiProvider.get()
                )
                // Its single dependency matches FixedSettingsViewModel (43).
                92 -> SettingsViewModel(
                    scopeComponent.createPlaybackController()
                )
                // This is the imported SignInViewModel. Branch 94 builds the fully qualified one.
                93 -> SignInViewModel(
                    appComponent.productApiProvider.get(),
                    scopeComponent.createDiscoverController(),
                    scopeComponent.createSearchPager()
                )
                // Builds several helpers inline: SignInManager and SignInCredentialStore reach the
                // app context through scopeComponent.appComponent, and each gets its own
                // AppLogger. BannerPreferences is given fixed constant arguments.
                94 -> com.mirarel.nextory.login.signin.SignInViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.productApiProvider.get(),
                    scopeComponent.createDiscoverController(),
                    scopeComponent.createSearchPager(),
                    SignInManager(
                        scopeComponent.appComponent.appScope.context,
                        scopeComponent.appComponent.createInAppMessageRepository(),
                        AppLogger()
                    ),
                    AppLogger(),
                    SignInCredentialStore(
                        CredentialHolder(scopeComponent.appComponent.appScope.context),
                        AppLogger()
                    ),
                    BannerPreferences(3, false),
                    SignInTracker()
                )
                // Uses the scope's discover controller and search pager, as the sign-in branches
                // do.
                95 -> SignUpViewModel(
                    scopeComponent.savedStateHandle,
                    scopeComponent.createDiscoverController(),
                    scopeComponent.createSearchPager(),
                    appComponent.createLibraryRepository()
                )
                // The elapsed timer from scopeComponent goes through the unchecked cast.
                // BookmarkStateHolder (8) instead checks the same provider with as ElapsedTimer.
                96 -> SleepTimerViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.createAudioContentRepository(),
                    scopeComponent.elapsedTimerProvider.get().cast(),
                    appComponent.settingsLazy.get() as MediaPlaybackFacade,
                    appComponent.profileApiProvider.get()
                )
                // Same dependencies as SeriesListViewModel (91).
                97 -> SortAndFilterViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.createNetworkRepository(),
                    appComponent.profileApiProvider.get()
                )
                // cacheDir is the application-specific cache directory of the app context, read on
                // each call.
                98 -> SplashViewModel(
                    appComponent.createCatalogRepository(),
                    appComponent.createDownloadService(),
                    scopeComponent.savedStateHandle,
                    appComponent.networkRepositoryLazy.get() as DownloadWorkerManager,
                    appComponent.audioDownloadProvider.get() as BookDownloader,
                    appComponent.appScope.context.cacheDir
                )
                // Mixes three scope-level objects (saved state handle, library controller, author
                // repository) with six app-level ones.
                99 -> SubCategoriesViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.createStateStore(),
                    appComponent.createDataRepository(),
                    appComponent.createAudioPlayerRepository(),
                    scopeComponent.createLibraryController(),
                    appComponent.createSeriesDiscoveryStore(),
                    appComponent.createLibraryRepository(),
                    appComponent.profileApiProvider.get(),
                    scopeComponent.createAuthorRepository()
                )
                else -> throw AssertionError(providerId)
            }
            else -> when (providerId) {
                // This is the first id of the second block, since 100 / 100 = 1; ids 100 to 110
                // are matched here. An id of 111, or of 200 or more, also lands in this when and
                // throws AssertionError unless a branch is added.
                100 -> SubCategorySelectionViewModel(
                    scopeComponent.createLibraryController(),
                    appComponent.createLibraryRepository()
                )
                // The inline SubscriptionRepository has the same arguments as the one in
                // HomeViewModel's block (48) but is a separate object.
                101 -> SubscriptionViewModel(
                    SubscriptionRepository(ApplicationContextHolder.ioDispatcher(), appComponent.validateLibraryListNavigationUsecase.get() as UserApi, AppLogger()),
                    scopeComponent.createSearchPager(),
                    appComponent.productApiProvider.get()
                )
                // ThemeCollectionRepository is built inline over two DAOs, each read through its
                // own databaseProvider.get() call.
                102 -> ThemeCollectionViewModel(
                    scopeComponent.savedStateHandle,
                    ThemeCollectionRepository(ApplicationContextHolder.ioDispatcher(), appComponent.createLibraryRepository(), appComponent.databaseProvider.get().themeCollectionDao(), appComponent.databaseProvider.get().themeProductSelectionDao()),
                    appComponent.createAudioPlayerRepository(),
                    appComponent.profileApiProvider.get()
                )
                // Its only dependency is the state store.
                103 -> TrackScreenViewModel(
                    appComponent.createStateStore()
                )
                // Uses the same checked AutoplayController cast as EndOfBookEventsViewModel (35),
                // plus the scope's auth context.
                104 -> UpNextViewModel(
                    scopeComponent.savedStateHandle,
                    scopeComponent.createAuthContext(),
                    appComponent.settingsLazy.get() as MediaPlaybackFacade,
                    appComponent.appScope.context,
                    appComponent.profileApiProvider.get(),
                    appComponent.dispatcherProvider.get() as AutoplayController,
                    appComponent.createSearchRepository()
                )
                // Reached via the second block, since 105 / 100 = 1. It mixes the scope's playback
                // controller and search pager with app-level repositories.
                105 -> UserViewModel(
                    appComponent.createSyncRepository(),
                    appComponent.createLibraryRepository(),
                    scopeComponent.createPlaybackController(),
                    scopeComponent.createSearchPager(),
                    appComponent.playbackEventsFlow.get().cast(),
                    appComponent.createLibraryPagingSource(),
                    appComponent.appScope.context
                )
                // The AsyncWorker is built inline from the app context, a new AppLogger and
                // searchApiProvider. A second AppLogger is passed as the last argument.
                106 -> VisitorBookAccessViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.createLibraryRepository(),
                    appComponent.createSyncRepository(),
                    appComponent.profileApiProvider.get(),
                    appComponent.createAudioPlayerRepository(),
                    AsyncWorker(
                        scopeComponent.appComponent.appScope.context,
                        AppLogger(),
                        scopeComponent.appComponent.searchApiProvider.get()
                    ),
                    appComponent.createDataRepository(),
                    AppLogger()
                )
                // Takes its first argument from scopeComponent.audioControlFlowWaiterProvider
                // rather than building one, so it gets whatever that provider supplies.
                107 -> VisitorViewModel(
                    scopeComponent.audioControlFlowWaiterProvider.get(),
                    appComponent.createAudioPlayerRepository(),
                    appComponent.brandsStoreLazy.get() as ProductPriceRepository
                )
                // The second constructor argument is passed as null here.
                108 -> AudioControlFlowWaiter(
                    appComponent.settingsLazy.get() as MediaPlaybackFacade,
                    null
                )
                // Same discover controller and paging source as the sign-in and market branches,
                // plus the state store.
                109 -> WelcomeViewModel(
                    scopeComponent.savedStateHandle,
                    appComponent.createStateStore(),
                    scopeComponent.createDiscoverController(),
                    appComponent.createLibraryPagingSource()
                )
                // This is the last labelled id. Every id from 111 up falls through to the
                // AssertionError below.
                110 -> YoungAdultInfoViewModel(
                    appComponent.createStateStore(),
                    appComponent.createProfileRepository()
                )
                else -> throw AssertionError(providerId)
            }
        }
    }

    /**
     * Holds the block size that get() divides by. Being private and const, TOTAL is inlined at its
     * use and is not visible outside this class.
     */
    private companion object {
        /**
         * Changing this moves the split. With 50, for example, ids 50 to 99 would fall to the
         * second block, which has no branches for them, and would throw AssertionError.
         */
        private const val TOTAL = 100
    }
}

/** A raw provider value handed on as the type the constructor parameter names. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
