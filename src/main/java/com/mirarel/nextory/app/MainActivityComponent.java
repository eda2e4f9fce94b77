/*
 * Activity-level dependency component for MainActivity. The constructor stores the app component,
 * the providers holder and the activity, then wraps seven switching providers (ids 0 to 6) in
 * caching providers so each binding is built once and reused by this component.
 * MainActivityInjector reads appComponent and bookResultRegisterLazy from it to fill
 * MainActivity's fields. For hiltViewModel(), getViewModelKeys reports which view model classes
 * may be created here. getViewModelComponentBuilder hands out a ViewModelComponentBuilderImpl that
 * receives the app component and providers holder, not this activity component.
 */
package com.mirarel.nextory.app;

import androidx.activity.ComponentActivity;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;

import unnamed.ActivityComponentBase;
import unnamed.AppComponent;
import unnamed.ArgumentChecks;
import unnamed.CoroutineScopeFactory;
import unnamed.InstanceProvider;
import unnamed.ProvidersHolder;
import unnamed.SwitchingProvider;

/**
 * Implements GeneratedComponent so Hilt can use it as the activity's component, and the
 * HiltViewModelFactory entry point whose two methods come first below.
 */
public final class MainActivityComponent extends ActivityComponentBase implements dagger.hilt.internal.GeneratedComponent,
    dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
  // What hiltViewModel() (HiltViewModelFactory.createInternal) asks the activity's component for: the same keys and builder as Hilt_MainActivity's factory.
  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    // Delegates to viewModelFactoryMap, which builds a new map on each call rather than returning
    // a stored one.
    return viewModelFactoryMap();
  }

  @Override
  public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
    // A new builder is created on each call. It is passed only appComponent and providersHolder,
    // never this, so the view model components it produces are wired from those two objects.
    return new unnamed.ViewModelComponentBuilderImpl(appComponent, providersHolder);
  }

  /**
   * Application-wide component. MainActivityInjector uses its provider fields and create methods
   * to build most of MainActivity's dependencies.
   */
  public final AppComponent appComponent;

  /**
   * Passed through unchanged to every ViewModelComponentBuilderImpl that
   * getViewModelComponentBuilder creates.
   */
  public final ProvidersHolder providersHolder;

  /**
   * Cached provider for id 0. MainActivityInjector casts its result to BookResultRegister and
   * stores it in MainActivity.bookResultRegister, so repeated gets on this component yield the
   * same register.
   */
  public final InstanceProvider bookResultRegisterLazy;

  /**
   * Ids 1 to 5 of the same switching provider. Each is wrapped so its first instance is reused for
   * the rest of this component's life.
   */
  public final InstanceProvider scopedProvider1;

  public final InstanceProvider scopedProvider2;

  public final InstanceProvider scopedProvider3;

  public final InstanceProvider scopedProvider4;

  public final InstanceProvider scopedProvider5;

  public final InstanceProvider webViewPoolProvider;

  /**
   * The ComponentActivity passed at construction, kept alongside the app component for the
   * providers that take this component.
   */
  public final ComponentActivity activity;

  /**
   * Refers to this same instance. Field initializers run before the constructor body, so it is set
   * before any provider below receives this.
   */
  public final MainActivityComponent self = this;

  public MainActivityComponent(AppComponent appComponent,
      ProvidersHolder providersHolder, ComponentActivity activity) {
    // The three inputs are stored before any SwitchingProvider is handed this, so a provider
    // reading them through the component finds them already set.
    this.appComponent = appComponent;
    this.providersHolder = providersHolder;
    this.activity = activity;
    // Each provider is created once and caches its instance; the first argument after the component is the provider id
    bookResultRegisterLazy = CoroutineScopeFactory.cached(new SwitchingProvider(this, 0, 2));
    scopedProvider1 = CoroutineScopeFactory.cached(new SwitchingProvider(this, 1, 2));
    scopedProvider2 = CoroutineScopeFactory.cached(new SwitchingProvider(this, 2, 2));
    scopedProvider3 = CoroutineScopeFactory.cached(new SwitchingProvider(this, 3, 2));
    scopedProvider4 = CoroutineScopeFactory.cached(new SwitchingProvider(this, 4, 2));
    scopedProvider5 = CoroutineScopeFactory.cached(new SwitchingProvider(this, 5, 2));
    // The reader's web view pool lives as long as the activity.
    webViewPoolProvider = CoroutineScopeFactory.cached(new SwitchingProvider(this, 6, 2));
  }

  // Names of the view models that can be created for this activity
  public final Map<Class<?>, Boolean> viewModelFactoryMap(
      ) {
    // Validates the capacity hint passed to newMapBuilder below. The value 106 equals the number
    // of entries put into the map, so adding or removing a view model means changing both literals
    // together.
    ArgumentChecks.checkNonNegative(106, "expectedSize");
    // Keys are fully qualified class names rather than Class objects, so building the map loads
    // none of these classes, and LazyClassKeyMap answers Class-typed lookups by class name. Every
    // value is TRUE. Entries are ordered by simple class name. EpubChaptersViewModel,
    // SelectProfileViewModel and SignInViewModel each appear twice under different packages; they
    // are distinct keys, but a repeated full name would collapse into one entry.
    return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(106)
        .put("com.mirarel.nextory.common.compose.abtesting.ABTestingViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.profile.subscription.form.AccountDetailsFormViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.sortandfilters.ActiveFiltersViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.sortandfilters.aggregated.AggregatedFiltersViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.ailibrarian.feedback.AiLibrarianFeedbackViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.ailibrarian.chat.AiLibrarianViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.bookcard.reviews.AllReviewsViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.player.bookmarks.AudioBookmarksPerChapterViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.player.chapters.AudioChaptersViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.player.player.AudioPlayerViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.onboarding.components.categoryselection.author.AuthorSelectionViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.features.common.banners.BannerViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.epub.ui.BaseReaderViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.bookaccess.BookAccessViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.bookcard.BookCardViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.categories.CategoriesViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.collections.character.CharactersViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.epub.ui.page.CommonPageViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.library.create.CreateEditListViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.profile.create.CreateProfileViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.bookcard.reviews.create.CreateReviewViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.navigation.error.formatfilters.DestinationFormatFiltersErrorViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.bookcard.download.DownloadHelperViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.profile.downloadsettings.DownloadSettingsViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.library.downloaded.DownloadedProductsViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.profile.edit.avatar.EditAvatarViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.profile.edit.birthyear.EditBirthYearViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.features.common.editbookmark.EditBookmarkViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.profile.edit.kid.EditKidProfileViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.profile.edit.name.EditProfileNameViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.profile.edit.EditProfileViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.bookaccess.subscription.EditSubscriptionViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.features.common.event.EndOfBookEventsViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.epub.ui.page.preview.EndOfPreviewViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.epub.ui.toc.bookmark.EpubBookmarksViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.epub.ui.chapters.EpubChaptersViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.epub.ui.toc.chapter.EpubChaptersViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.epub.ui.page.epub.EpubPageViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.onboarding.feature.FeatureOnboardingViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.epub.ui.settings.fixed.FixedSettingsViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.bookcard.formats.FormatsViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.feedback.GiveFeedbackViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.homecard.HomeCardViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.homecard.loader.HomeLoaderViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.home.HomeViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.app.inappupdate.ui.InAppUpdateViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.features.common.inappmessaging.InAppViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.profile.inbox.InboxViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.bookcard.components.kidsmodeupsell.KidsModeUpsellViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.features.common.kidsmode.KidsModeViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.search.l1search.L1SearchViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.profile.filters.LanguageFilterViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.library.libraryproducts.LibraryProductsViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.library.LibraryViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.library.list_options.ListOptionsViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.epub.ui.ListenViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.library.magazinebrand.MagazineBrandViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.app.MainViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.productslist.metainfo.MetaInfoViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.home.MiniBarViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.login.networksettings.NetworkSettingsViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.features.common.notifications.rationale.NotificationPermissionRationaleViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.onboarding.components.notifications.NotificationsPageViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.library.offline.OfflineLibraryViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.onboarding.OnBoardingViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.library.options.OptionsViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.login.partners.PartnersLoginViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.bookcard.persons.PersonsViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.pincode.input.PinCodeInputViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.pincode.settings.PinCodeSettingsViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.player.speed.PlaybackSpeedViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.productslist.ProductsListViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.profile.ProfilesViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.epub.ui.ReaderViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.readingdiary.ReadingDiaryViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.recommendedbooks.RecommendedBooksViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.bookcard.reviews.report.ReportReviewViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.features.common.notifications.RequestNotificationPermissionViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.login.password.ResetPasswordViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.automotive.signin.RootAuthViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.library.savetolist.SaveToListViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.common.compose.material3.list.scrollstate.ScrollStateViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.search.SearchScreenViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.login.market.SelectMarketViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.profile.type.SelectProfileTypeViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.automotive.signin.SelectProfileViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.profile.select.SelectProfileViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.serieslist.SeriesListViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.epub.ui.settings.SettingsViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.automotive.signin.SignInViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.login.signin.SignInViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.login.signup.SignUpViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.player.sleep.SleepTimerViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.sortandfilters.SortAndFilterViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.epub.ui.splash.SplashViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.subcategories.SubCategoriesViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.onboarding.components.categoryselection.subcategory.SubCategorySelectionViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.profile.subscription.SubscriptionViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.collections.theme.ThemeCollectionViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.common.compose.trackscreen.TrackScreenViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.features.common.upnext.UpNextViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.app.base.user.UserViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.bookaccess.VisitorBookAccessViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.home.VisitorViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.login.welcome.WelcomeViewModel", Boolean.TRUE)
        .put("com.mirarel.nextory.features.common.youngadult.YoungAdultInfoViewModel", Boolean.TRUE)
        .build());
  }
}
