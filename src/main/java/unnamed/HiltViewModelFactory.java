/*
 * Creates view models from a dependency graph built per request. Each create call with extras
 * builds a saved-state handle, then a view-model component over the held singleton and
 * activity-retained components, then a map from class name to provider drawn from that component.
 * The requested class's name selects a provider. If the assisted path applies instead, a creation
 * callback passed in the extras does the construction. A ModelCloser is registered on the result
 * so it closes along with the view model. Nothing is cached between calls, so every request gets a
 * fresh component and a fresh map.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.io.Closeable;

import kotlin.reflect.KClass;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Supplies the two parent components read in create. Its singletonComponent and
     * activityRetainedComponent fields must be SingletonComponentImpl and
     * ActivityRetainedComponentImpl, or the casts in create throw ClassCastException.
     */
    public final ConnectivityService componentHolder;

    public HiltViewModelFactory(ConnectivityService componentHolder) {
        this.componentHolder = componentHolder;
    }

    /**
     * Entry point for a Kotlin class. It passes this factory, the class and the extras to
     * ViewModelFactories.create and resolves nothing here.
     */
    @Override
    public final ViewModel create(KClass kClass, CreationExtras creationExtras) {
        return ViewModelFactories.create(this, kClass, creationExtras);
    }

    /**
     * Without CreationExtras there is no source for the saved-state handle or the creation
     * callback that the resolving overload needs, so this overload hands the class to
     * ViewModelFactories.unsupportedCreate.
     */
    @Override
    public final ViewModel create(Class cls) {
        return ViewModelFactories.unsupportedCreate(this, cls);
    }

    /**
     * Preconditions: creationExtras must be non-null and hold what SavedStateHandleSupport needs,
     * and cls must be non-null, although cls is only checked after the map is built. Exactly one
     * of the two lookups below must succeed, and it must agree with whether a creation callback is
     * present.
     */
    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        // Created first so the same instance can be attached to whichever view model this call
        // produces.
        ModelCloser modelCloser = new ModelCloser();
        // Derives the handle from the saved-state registry owner and view-model store owner
        // carried in the extras, then passes it into the new component.
        SavedStateHandle createSavedStateHandle = SavedStateHandleSupport.createSavedStateHandle(creationExtras);
        ConnectivityService componentHolder = this.componentHolder;
        // Calling getClass throws NullPointerException on a null reference, so this line only
        // asserts that the handle exists before the component receives it.
        createSavedStateHandle.getClass();
        // A fresh component for this single view model request. The casts tie this factory to the
        // concrete component classes.
        ViewModelComponentImpl component = new ViewModelComponentImpl(
                (SingletonComponentImpl) componentHolder.singletonComponent,
                (ActivityRetainedComponentImpl) componentHolder.activityRetainedComponent,
                createSavedStateHandle);
        // The entry point is cast straight back to ViewModelComponentImpl, so getEntryPoint must
        // return the component object itself for the provider fields below to be readable.
        ViewModelComponentImpl providers = (ViewModelComponentImpl) (ViewModelMapEntryPoint) CoroutineAdapters
                .getEntryPoint(component, ViewModelMapEntryPoint.class);
        // Another null assertion done through getClass, this time on the providers object.
        providers.getClass();
        // Maps each view model class name to the provider that creates it
        CollectionChecks.checkNonNegative(106, "expectedSize");
        // The builder is sized for 106 entries, which matches the number of put calls below. The
        // expectedSize check just before it rejects a negative count.
        MapBuilder builder = new MapBuilder(106);
        // Keys are fully qualified class names, the same strings cls.getName() yields for
        // top-level classes. A key that differs from the real name sends that class to the
        // not-found error below.
        builder.put("com.mirarel.nextory.common.compose.abtesting.ABTestingViewModel", providers.abTestingViewModelProvider);
        builder.put("com.mirarel.nextory.profile.subscription.form.AccountDetailsFormViewModel",
                providers.accountDetailsFormViewModelProvider);
        builder.put("com.mirarel.nextory.sortandfilters.ActiveFiltersViewModel", providers.activeFiltersViewModelProvider);
        builder.put("com.mirarel.nextory.sortandfilters.aggregated.AggregatedFiltersViewModel",
                providers.aggregatedFiltersViewModelProvider);
        builder.put("com.mirarel.nextory.ailibrarian.feedback.AiLibrarianFeedbackViewModel",
                providers.aiLibrarianFeedbackViewModelProvider);
        builder.put("com.mirarel.nextory.ailibrarian.chat.AiLibrarianViewModel", providers.aiLibrarianViewModelProvider);
        builder.put("com.mirarel.nextory.bookcard.reviews.AllReviewsViewModel", providers.allReviewsViewModelProvider);
        builder.put("com.mirarel.nextory.player.bookmarks.AudioBookmarksPerChapterViewModel",
                providers.audioBookmarksPerChapterViewModelProvider);
        builder.put("com.mirarel.nextory.player.chapters.AudioChaptersViewModel", providers.audioChaptersViewModelProvider);
        builder.put("com.mirarel.nextory.player.player.AudioPlayerViewModel", providers.audioPlayerViewModelProvider);
        builder.put("com.mirarel.nextory.onboarding.components.categoryselection.author.AuthorSelectionViewModel",
                providers.authorSelectionViewModelProvider);
        builder.put("com.mirarel.nextory.features.common.banners.BannerViewModel", providers.bannerViewModelProvider);
        builder.put("com.mirarel.nextory.epub.ui.BaseReaderViewModel", providers.baseReaderViewModelProvider);
        builder.put("com.mirarel.nextory.bookaccess.BookAccessViewModel", providers.bookAccessViewModelProvider);
        builder.put("com.mirarel.nextory.bookcard.BookCardViewModel", providers.bookCardViewModelProvider);
        builder.put("com.mirarel.nextory.categories.CategoriesViewModel", providers.categoriesViewModelProvider);
        builder.put("com.mirarel.nextory.collections.character.CharactersViewModel", providers.charactersViewModelProvider);
        builder.put("com.mirarel.nextory.epub.ui.page.CommonPageViewModel", providers.commonPageViewModelProvider);
        builder.put("com.mirarel.nextory.library.create.CreateEditListViewModel", providers.createEditListViewModelProvider);
        builder.put("com.mirarel.nextory.profile.create.CreateProfileViewModel", providers.createProfileViewModelProvider);
        builder.put("com.mirarel.nextory.bookcard.reviews.create.CreateReviewViewModel",
                providers.createReviewViewModelProvider);
        builder.put("com.mirarel.nextory.navigation.error.formatfilters.DestinationFormatFiltersErrorViewModel",
                providers.destinationFormatFiltersErrorViewModelProvider);
        builder.put("com.mirarel.nextory.bookcard.download.DownloadHelperViewModel",
                providers.downloadHelperViewModelProvider);
        builder.put("com.mirarel.nextory.profile.downloadsettings.DownloadSettingsViewModel",
                providers.downloadSettingsViewModelProvider);
        builder.put("com.mirarel.nextory.library.downloaded.DownloadedProductsViewModel",
                providers.downloadedProductsViewModelProvider);
        builder.put("com.mirarel.nextory.profile.edit.avatar.EditAvatarViewModel", providers.editAvatarViewModelProvider);
        builder.put("com.mirarel.nextory.profile.edit.birthyear.EditBirthYearViewModel",
                providers.editBirthYearViewModelProvider);
        builder.put("com.mirarel.nextory.features.common.editbookmark.EditBookmarkViewModel",
                providers.editBookmarkViewModelProvider);
        builder.put("com.mirarel.nextory.profile.edit.kid.EditKidProfileViewModel",
                providers.editKidProfileViewModelProvider);
        builder.put("com.mirarel.nextory.profile.edit.name.EditProfileNameViewModel",
                providers.editProfileNameViewModelProvider);
        builder.put("com.mirarel.nextory.profile.edit.EditProfileViewModel", providers.editProfileViewModelProvider);
        builder.put("com.mirarel.nextory.bookaccess.subscription.EditSubscriptionViewModel",
                providers.editSubscriptionViewModelProvider);
        builder.put("com.mirarel.nextory.features.common.event.EndOfBookEventsViewModel",
                providers.endOfBookEventsViewModelProvider);
        builder.put("com.mirarel.nextory.epub.ui.page.preview.EndOfPreviewViewModel",
                providers.endOfPreviewViewModelProvider);
        builder.put("com.mirarel.nextory.epub.ui.toc.bookmark.EpubBookmarksViewModel",
                providers.epubBookmarksViewModelProvider);
        // Two classes share the simple name EpubChaptersViewModel. The package part of each key
        // keeps them apart, and each has its own provider field.
        builder.put("com.mirarel.nextory.epub.ui.chapters.EpubChaptersViewModel", providers.epubChaptersViewModelProvider);
        builder.put("com.mirarel.nextory.epub.ui.toc.chapter.EpubChaptersViewModel",
                providers.tocEpubChaptersViewModelProvider);
        builder.put("com.mirarel.nextory.epub.ui.page.epub.EpubPageViewModel", providers.epubPageViewModelProvider);
        builder.put("com.mirarel.nextory.onboarding.feature.FeatureOnboardingViewModel",
                providers.featureOnboardingViewModelProvider);
        builder.put("com.mirarel.nextory.epub.ui.settings.fixed.FixedSettingsViewModel",
                providers.fixedSettingsViewModelProvider);
        builder.put("com.mirarel.nextory.bookcard.formats.FormatsViewModel", providers.formatsViewModelProvider);
        builder.put("com.mirarel.nextory.feedback.GiveFeedbackViewModel", providers.giveFeedbackViewModelProvider);
        builder.put("com.mirarel.nextory.homecard.HomeCardViewModel", providers.homeCardViewModelProvider);
        builder.put("com.mirarel.nextory.homecard.loader.HomeLoaderViewModel", providers.homeLoaderViewModelProvider);
        builder.put("com.mirarel.nextory.home.HomeViewModel", providers.homeViewModelProvider);
        builder.put("com.mirarel.nextory.app.inappupdate.ui.InAppUpdateViewModel", providers.inAppUpdateViewModelProvider);
        builder.put("com.mirarel.nextory.features.common.inappmessaging.InAppViewModel", providers.inAppViewModelProvider);
        builder.put("com.mirarel.nextory.profile.inbox.InboxViewModel", providers.inboxViewModelProvider);
        builder.put("com.mirarel.nextory.bookcard.components.kidsmodeupsell.KidsModeUpsellViewModel",
                providers.kidsModeUpsellViewModelProvider);
        builder.put("com.mirarel.nextory.features.common.kidsmode.KidsModeViewModel", providers.kidsModeViewModelProvider);
        builder.put("com.mirarel.nextory.search.l1search.L1SearchViewModel", providers.l1SearchViewModelProvider);
        builder.put("com.mirarel.nextory.profile.filters.LanguageFilterViewModel",
                providers.languageFilterViewModelProvider);
        builder.put("com.mirarel.nextory.library.libraryproducts.LibraryProductsViewModel",
                providers.libraryProductsViewModelProvider);
        builder.put("com.mirarel.nextory.library.LibraryViewModel", providers.libraryViewModelProvider);
        builder.put("com.mirarel.nextory.library.list_options.ListOptionsViewModel", providers.listOptionsViewModelProvider);
        builder.put("com.mirarel.nextory.epub.ui.ListenViewModel", providers.listenViewModelProvider);
        builder.put("com.mirarel.nextory.library.magazinebrand.MagazineBrandViewModel",
                providers.magazineBrandViewModelProvider);
        builder.put("com.mirarel.nextory.app.MainViewModel", providers.mainViewModelProvider);
        builder.put("com.mirarel.nextory.productslist.metainfo.MetaInfoViewModel", providers.metaInfoViewModelProvider);
        builder.put("com.mirarel.nextory.home.MiniBarViewModel", providers.miniBarViewModelProvider);
        builder.put("com.mirarel.nextory.login.networksettings.NetworkSettingsViewModel",
                providers.networkSettingsViewModelProvider);
        builder.put("com.mirarel.nextory.features.common.notifications.rationale.NotificationPermissionRationaleViewModel",
                providers.notificationPermissionRationaleViewModelProvider);
        builder.put("com.mirarel.nextory.onboarding.components.notifications.NotificationsPageViewModel",
                providers.notificationsPageViewModelProvider);
        builder.put("com.mirarel.nextory.library.offline.OfflineLibraryViewModel",
                providers.offlineLibraryViewModelProvider);
        builder.put("com.mirarel.nextory.onboarding.OnBoardingViewModel", providers.onBoardingViewModelProvider);
        builder.put("com.mirarel.nextory.library.options.OptionsViewModel", providers.optionsViewModelProvider);
        builder.put("com.mirarel.nextory.login.partners.PartnersLoginViewModel", providers.partnersLoginViewModelProvider);
        builder.put("com.mirarel.nextory.bookcard.persons.PersonsViewModel", providers.personsViewModelProvider);
        builder.put("com.mirarel.nextory.pincode.input.PinCodeInputViewModel", providers.pinCodeInputViewModelProvider);
        builder.put("com.mirarel.nextory.pincode.settings.PinCodeSettingsViewModel",
                providers.pinCodeSettingsViewModelProvider);
        builder.put("com.mirarel.nextory.player.speed.PlaybackSpeedViewModel", providers.playbackSpeedViewModelProvider);
        builder.put("com.mirarel.nextory.productslist.ProductsListViewModel", providers.productsListViewModelProvider);
        builder.put("com.mirarel.nextory.profile.ProfilesViewModel", providers.profilesViewModelProvider);
        builder.put("com.mirarel.nextory.epub.ui.ReaderViewModel", providers.readerViewModelProvider);
        builder.put("com.mirarel.nextory.readingdiary.ReadingDiaryViewModel", providers.readingDiaryViewModelProvider);
        builder.put("com.mirarel.nextory.recommendedbooks.RecommendedBooksViewModel",
                providers.recommendedBooksViewModelProvider);
        builder.put("com.mirarel.nextory.bookcard.reviews.report.ReportReviewViewModel",
                providers.reportReviewViewModelProvider);
        builder.put("com.mirarel.nextory.features.common.notifications.RequestNotificationPermissionViewModel",
                providers.requestNotificationPermissionViewModelProvider);
        builder.put("com.mirarel.nextory.login.password.ResetPasswordViewModel", providers.resetPasswordViewModelProvider);
        builder.put("com.mirarel.nextory.automotive.signin.RootAuthViewModel", providers.rootAuthViewModelProvider);
        builder.put("com.mirarel.nextory.library.savetolist.SaveToListViewModel", providers.saveToListViewModelProvider);
        builder.put("com.mirarel.nextory.common.compose.material3.list.scrollstate.ScrollStateViewModel",
                providers.scrollStateViewModelProvider);
        builder.put("com.mirarel.nextory.search.SearchScreenViewModel", providers.searchScreenViewModelProvider);
        builder.put("com.mirarel.nextory.login.market.SelectMarketViewModel", providers.selectMarketViewModelProvider);
        builder.put("com.mirarel.nextory.profile.type.SelectProfileTypeViewModel",
                providers.selectProfileTypeViewModelProvider);
        // The same applies to SelectProfileViewModel here and SignInViewModel further down: the
        // automotive class and the profile or login class are separate entries with separate
        // providers.
        builder.put("com.mirarel.nextory.automotive.signin.SelectProfileViewModel",
                providers.automotiveSelectProfileViewModelProvider);
        builder.put("com.mirarel.nextory.profile.select.SelectProfileViewModel", providers.selectProfileViewModelProvider);
        builder.put("com.mirarel.nextory.serieslist.SeriesListViewModel", providers.seriesListViewModelProvider);
        builder.put("com.mirarel.nextory.epub.ui.settings.SettingsViewModel", providers.settingsViewModelProvider);
        builder.put("com.mirarel.nextory.automotive.signin.SignInViewModel", providers.automotiveSignInViewModelProvider);
        builder.put("com.mirarel.nextory.login.signin.SignInViewModel", providers.signInViewModelProvider);
        builder.put("com.mirarel.nextory.login.signup.SignUpViewModel", providers.signUpViewModelProvider);
        builder.put("com.mirarel.nextory.player.sleep.SleepTimerViewModel", providers.sleepTimerViewModelProvider);
        builder.put("com.mirarel.nextory.sortandfilters.SortAndFilterViewModel", providers.sortAndFilterViewModelProvider);
        builder.put("com.mirarel.nextory.epub.ui.splash.SplashViewModel", providers.splashViewModelProvider);
        builder.put("com.mirarel.nextory.subcategories.SubCategoriesViewModel", providers.subCategoriesViewModelProvider);
        builder.put("com.mirarel.nextory.onboarding.components.categoryselection.subcategory.SubCategorySelectionViewModel",
                providers.subCategorySelectionViewModelProvider);
        builder.put("com.mirarel.nextory.profile.subscription.SubscriptionViewModel",
                providers.subscriptionViewModelProvider);
        builder.put("com.mirarel.nextory.collections.theme.ThemeCollectionViewModel",
                providers.themeCollectionViewModelProvider);
        builder.put("com.mirarel.nextory.common.compose.trackscreen.TrackScreenViewModel",
                providers.trackScreenViewModelProvider);
        builder.put("com.mirarel.nextory.features.common.upnext.UpNextViewModel", providers.upNextViewModelProvider);
        builder.put("com.mirarel.nextory.app.base.user.UserViewModel", providers.userViewModelProvider);
        builder.put("com.mirarel.nextory.bookaccess.VisitorBookAccessViewModel",
                providers.visitorBookAccessViewModelProvider);
        builder.put("com.mirarel.nextory.home.VisitorViewModel", providers.visitorViewModelProvider);
        builder.put("com.mirarel.nextory.login.welcome.WelcomeViewModel", providers.welcomeViewModelProvider);
        builder.put("com.mirarel.nextory.features.common.youngadult.YoungAdultInfoViewModel",
                providers.youngAdultInfoViewModelProvider);
        // The finished map is built anew on every create call, and only one entry is read from it.
        ReadOnlyMap viewModelKeys = builder.build();
        // A null class fails here with IllegalArgumentException, after the map has already been
        // built.
        if (cls == null) {
            throw new IllegalArgumentException("Key must be a class");
        }
        // getName returns the binary name, so a nested class would contain a dollar sign and its
        // key would have to be written that way.
        String name = cls.getName();
        // A name missing from the map yields null, which the checks below handle rather than this
        // line.
        BindingProvider provider = (BindingProvider) ((RegularReadOnlyMap) viewModelKeys).get(name);
        // The callback is optional in the extras; null means the caller supplied none.
        CreationCallback creationCallback =
                (CreationCallback) creationExtras.get(ViewModelFactoryHolder.CREATION_CALLBACK_KEY);
        ((ViewModelMapEntryPoint) CoroutineAdapters.getEntryPoint(component, ViewModelMapEntryPoint.class)).getClass();
        // Looks up the assisted factory by Class object in RegularReadOnlyMap.EMPTY. A non-null
        // result selects the callback path below.
        Object obj2 = RegularReadOnlyMap.EMPTY.get(cls);
        ViewModel viewModel;
        // Exactly one path may apply. Example: a request for
        // com.mirarel.nextory.home.HomeViewModel with no callback finds a provider and no assisted
        // entry, so it reaches provider.get(). The same request with a callback fails at the first
        // check, and a name absent from the map fails at the second.
        if (obj2 == null) {
            if (creationCallback != null) {
                throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
            } else if (provider == null) {
                throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
            } else {
                // The provider taken from this call's component creates the instance.
                viewModel = (ViewModel) provider.get();
            }
        } else if (provider != null) {
            // Being in both maps is treated as an impossible state, so this throws AssertionError
            // rather than IllegalStateException.
            throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
        } else if (creationCallback == null) {
            // An assisted class cannot be built without the caller's callback, because the factory
            // object obj2 only becomes a view model through that callback.
            throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
        } else {
            // The callback receives the assisted factory and returns the view model. The result is
            // cast unchecked, so a return value that is not a ViewModel throws ClassCastException.
            viewModel = (ViewModel) creationCallback.invoke(obj2);
        }
        // Registered last, once a view model exists. The intersection cast turns the method
        // reference into a Closeable for addCloseable, and the lifecycle library closes it when
        // the view model is cleared.
        viewModel.addCloseable((Closeable & AutoCloseable) modelCloser::close);
        return viewModel;
    }
}
