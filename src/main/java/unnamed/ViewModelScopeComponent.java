/*
 * Supplies the dependencies of one view-model scope. The constructor builds one ViewModelFactory
 * per numeric id, handing each the app component and this component, and wraps ids 8, 9, 10, 38
 * and 108 in DoubleCheck so each gives one shared object per component. getHiltViewModelMap
 * exposes the other factories under view-model class names. The create and loader methods assemble
 * repositories and controllers from AppComponent bindings, a dispatcher from
 * ApplicationContextHolder and new AppLogger instances; they cache nothing and several call one
 * another, so every call builds a fresh object graph. Provider results are cast to the needed
 * types, so a binding of another type throws ClassCastException when the method runs.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.mirarel.nextory.database.NextoryRoomDatabase;
import com.mirarel.nextory.database.person.AuthorDao;
import com.mirarel.nextory.database.person.NarratorDao;
import com.mirarel.nextory.database.search.history.SearchHistoryEntryDao;
import com.mirarel.nextory.database.search.results.SearchResultsPageDao;
import com.mirarel.nextory.database.search.results.SearchResultsPageKeyDao;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelScopeComponent extends ViewModelComponentBase {
    /**
     * Source of every app-wide binding used here: each factory receives it, and every create
     * method reads providers and create methods from it.
     */
    public final AppComponent appComponent;
    /** The app component this scope hangs off (the same object as appComponent). */
    public final AppComponent parentComponent;
    public final ProvidersHolder providersHolder;
    public final SavedStateHandle savedStateHandle;
    /**
     * The number in each plain factory field's name equals the id passed to it in the constructor,
     * and numbers 8, 9, 10, 38 and 108 are missing from these names because those ids are held in
     * the DoubleCheck-wrapped fields instead.
     */
    public final ViewModelFactory provider0;
    public final ViewModelFactory provider1;
    public final ViewModelFactory provider2;
    public final ViewModelFactory provider3;
    public final ViewModelFactory provider4;
    public final ViewModelFactory provider5;
    public final ViewModelFactory provider6;
    /**
     * Ids 10, 9, 8, 38 and 108 are wrapped by DoubleCheck.provider, so these five fields are
     * scoped providers rather than plain ViewModelFactory; the rest build a fresh object on every
     * request.
     */
    public final Provider<CoroutineScope> coroutineScopeProvider;
    /**
     * Declared as Provider<Object>, so callers get an untyped result and must cast it themselves,
     * unlike the scoped fields that carry a concrete type.
     */
    public final Provider<Object> elapsedTimerProvider;
    public final Provider<BookmarkStateHolder> bookmarkStateHolderProvider;
    public final ViewModelFactory provider7;
    public final ViewModelFactory provider11;
    public final ViewModelFactory provider12;
    public final ViewModelFactory provider13;
    public final ViewModelFactory provider14;
    public final ViewModelFactory provider15;
    public final ViewModelFactory provider16;
    public final ViewModelFactory provider17;
    public final ViewModelFactory provider18;
    public final ViewModelFactory provider19;
    public final ViewModelFactory provider20;
    public final ViewModelFactory provider21;
    public final ViewModelFactory provider22;
    public final ViewModelFactory provider23;
    public final ViewModelFactory provider24;
    public final ViewModelFactory provider25;
    public final ViewModelFactory provider26;
    public final ViewModelFactory provider27;
    public final ViewModelFactory provider28;
    public final ViewModelFactory provider29;
    public final ViewModelFactory provider30;
    public final ViewModelFactory provider31;
    public final ViewModelFactory provider32;
    public final ViewModelFactory provider33;
    public final ViewModelFactory provider34;
    public final ViewModelFactory provider35;
    public final ViewModelFactory provider36;
    /**
     * Scoped provider for id 38; like elapsedTimerProvider it is typed Provider<Object>, so every
     * read needs a cast.
     */
    public final Provider<Object> readingRepositoryProvider;
    public final ViewModelFactory provider37;
    public final ViewModelFactory provider39;
    public final ViewModelFactory provider40;
    public final ViewModelFactory provider41;
    public final ViewModelFactory provider42;
    public final ViewModelFactory provider43;
    public final ViewModelFactory provider44;
    public final ViewModelFactory provider45;
    public final ViewModelFactory provider46;
    public final ViewModelFactory provider47;
    public final ViewModelFactory provider48;
    public final ViewModelFactory provider49;
    public final ViewModelFactory provider50;
    public final ViewModelFactory provider51;
    public final ViewModelFactory provider52;
    public final ViewModelFactory provider53;
    public final ViewModelFactory provider54;
    public final ViewModelFactory provider55;
    public final ViewModelFactory provider56;
    public final ViewModelFactory provider57;
    public final ViewModelFactory provider58;
    public final ViewModelFactory provider59;
    public final ViewModelFactory provider60;
    public final ViewModelFactory provider61;
    public final ViewModelFactory provider62;
    public final ViewModelFactory provider63;
    public final ViewModelFactory provider64;
    public final ViewModelFactory provider65;
    public final ViewModelFactory provider66;
    public final ViewModelFactory provider67;
    public final ViewModelFactory provider68;
    public final ViewModelFactory provider69;
    public final ViewModelFactory provider70;
    public final ViewModelFactory provider71;
    public final ViewModelFactory provider72;
    public final ViewModelFactory provider73;
    public final ViewModelFactory provider74;
    public final ViewModelFactory provider75;
    public final ViewModelFactory provider76;
    public final ViewModelFactory provider77;
    public final ViewModelFactory provider78;
    public final ViewModelFactory provider79;
    public final ViewModelFactory provider80;
    public final ViewModelFactory provider81;
    public final ViewModelFactory provider82;
    public final ViewModelFactory provider83;
    public final ViewModelFactory provider84;
    public final ViewModelFactory provider85;
    public final ViewModelFactory provider86;
    public final ViewModelFactory provider87;
    public final ViewModelFactory provider88;
    public final ViewModelFactory provider89;
    public final ViewModelFactory provider90;
    public final ViewModelFactory provider91;
    public final ViewModelFactory provider92;
    public final ViewModelFactory provider93;
    public final ViewModelFactory provider94;
    public final ViewModelFactory provider95;
    public final ViewModelFactory provider96;
    public final ViewModelFactory provider97;
    public final ViewModelFactory provider98;
    public final ViewModelFactory provider99;
    public final ViewModelFactory provider100;
    public final ViewModelFactory provider101;
    public final ViewModelFactory provider102;
    public final ViewModelFactory provider103;
    public final ViewModelFactory provider104;
    public final ViewModelFactory provider105;
    public final ViewModelFactory provider106;
    /**
     * Scoped provider for id 108, cast from the DoubleCheck result in the same way as the
     * coroutine scope and bookmark holder fields.
     */
    public final Provider<AudioControlFlowWaiter> audioControlFlowWaiterProvider;
    public final ViewModelFactory provider107;
    public final ViewModelFactory provider109;
    public final ViewModelFactory provider110;

    /**
     * Every factory receives this before the constructor has finished, and any field of this
     * component that is read before its assignment below is still null, so no factory should be
     * asked for an object until construction returns.
     */
    public ViewModelScopeComponent(AppComponent appComponent, ProvidersHolder providersHolder, SavedStateHandle savedStateHandle) {
        this.appComponent = appComponent;
        this.parentComponent = appComponent;
        this.providersHolder = providersHolder;
        this.savedStateHandle = savedStateHandle;
        // Each factory is keyed by the id it switches on.
        this.provider0 = new ViewModelFactory(appComponent, this, 0);
        this.provider1 = new ViewModelFactory(appComponent, this, 1);
        this.provider2 = new ViewModelFactory(appComponent, this, 2);
        this.provider3 = new ViewModelFactory(appComponent, this, 3);
        this.provider4 = new ViewModelFactory(appComponent, this, 4);
        this.provider5 = new ViewModelFactory(appComponent, this, 5);
        this.provider6 = new ViewModelFactory(appComponent, this, 6);
        // DoubleCheck.provider keeps the first object its factory returns and gives back that same
        // object on every later get(), locking so that concurrent first calls still create only
        // one. Everything built from this component therefore shares one id-10 object. The raw
        // Provider cast lets the generic result fit the typed field.
        this.coroutineScopeProvider = (Provider) DoubleCheck.provider(new ViewModelFactory(appComponent, this, 10));
        this.elapsedTimerProvider = DoubleCheck.provider(new ViewModelFactory(appComponent, this, 9));
        this.bookmarkStateHolderProvider = (Provider) DoubleCheck.provider(new ViewModelFactory(appComponent, this, 8));
        this.provider7 = new ViewModelFactory(appComponent, this, 7);
        this.provider11 = new ViewModelFactory(appComponent, this, 11);
        this.provider12 = new ViewModelFactory(appComponent, this, 12);
        this.provider13 = new ViewModelFactory(appComponent, this, 13);
        this.provider14 = new ViewModelFactory(appComponent, this, 14);
        this.provider15 = new ViewModelFactory(appComponent, this, 15);
        this.provider16 = new ViewModelFactory(appComponent, this, 16);
        this.provider17 = new ViewModelFactory(appComponent, this, 17);
        this.provider18 = new ViewModelFactory(appComponent, this, 18);
        this.provider19 = new ViewModelFactory(appComponent, this, 19);
        this.provider20 = new ViewModelFactory(appComponent, this, 20);
        this.provider21 = new ViewModelFactory(appComponent, this, 21);
        this.provider22 = new ViewModelFactory(appComponent, this, 22);
        this.provider23 = new ViewModelFactory(appComponent, this, 23);
        this.provider24 = new ViewModelFactory(appComponent, this, 24);
        this.provider25 = new ViewModelFactory(appComponent, this, 25);
        this.provider26 = new ViewModelFactory(appComponent, this, 26);
        this.provider27 = new ViewModelFactory(appComponent, this, 27);
        this.provider28 = new ViewModelFactory(appComponent, this, 28);
        this.provider29 = new ViewModelFactory(appComponent, this, 29);
        this.provider30 = new ViewModelFactory(appComponent, this, 30);
        this.provider31 = new ViewModelFactory(appComponent, this, 31);
        this.provider32 = new ViewModelFactory(appComponent, this, 32);
        this.provider33 = new ViewModelFactory(appComponent, this, 33);
        this.provider34 = new ViewModelFactory(appComponent, this, 34);
        this.provider35 = new ViewModelFactory(appComponent, this, 35);
        this.provider36 = new ViewModelFactory(appComponent, this, 36);
        // Same memoizing wrapper for id 38; no cast is needed because the field is
        // Provider<Object>.
        this.readingRepositoryProvider = DoubleCheck.provider(new ViewModelFactory(appComponent, this, 38));
        this.provider37 = new ViewModelFactory(appComponent, this, 37);
        this.provider39 = new ViewModelFactory(appComponent, this, 39);
        this.provider40 = new ViewModelFactory(appComponent, this, 40);
        this.provider41 = new ViewModelFactory(appComponent, this, 41);
        this.provider42 = new ViewModelFactory(appComponent, this, 42);
        this.provider43 = new ViewModelFactory(appComponent, this, 43);
        this.provider44 = new ViewModelFactory(appComponent, this, 44);
        this.provider45 = new ViewModelFactory(appComponent, this, 45);
        this.provider46 = new ViewModelFactory(appComponent, this, 46);
        this.provider47 = new ViewModelFactory(appComponent, this, 47);
        this.provider48 = new ViewModelFactory(appComponent, this, 48);
        this.provider49 = new ViewModelFactory(appComponent, this, 49);
        this.provider50 = new ViewModelFactory(appComponent, this, 50);
        this.provider51 = new ViewModelFactory(appComponent, this, 51);
        this.provider52 = new ViewModelFactory(appComponent, this, 52);
        this.provider53 = new ViewModelFactory(appComponent, this, 53);
        this.provider54 = new ViewModelFactory(appComponent, this, 54);
        this.provider55 = new ViewModelFactory(appComponent, this, 55);
        this.provider56 = new ViewModelFactory(appComponent, this, 56);
        this.provider57 = new ViewModelFactory(appComponent, this, 57);
        this.provider58 = new ViewModelFactory(appComponent, this, 58);
        this.provider59 = new ViewModelFactory(appComponent, this, 59);
        this.provider60 = new ViewModelFactory(appComponent, this, 60);
        this.provider61 = new ViewModelFactory(appComponent, this, 61);
        this.provider62 = new ViewModelFactory(appComponent, this, 62);
        this.provider63 = new ViewModelFactory(appComponent, this, 63);
        this.provider64 = new ViewModelFactory(appComponent, this, 64);
        this.provider65 = new ViewModelFactory(appComponent, this, 65);
        this.provider66 = new ViewModelFactory(appComponent, this, 66);
        this.provider67 = new ViewModelFactory(appComponent, this, 67);
        this.provider68 = new ViewModelFactory(appComponent, this, 68);
        this.provider69 = new ViewModelFactory(appComponent, this, 69);
        this.provider70 = new ViewModelFactory(appComponent, this, 70);
        this.provider71 = new ViewModelFactory(appComponent, this, 71);
        this.provider72 = new ViewModelFactory(appComponent, this, 72);
        this.provider73 = new ViewModelFactory(appComponent, this, 73);
        this.provider74 = new ViewModelFactory(appComponent, this, 74);
        this.provider75 = new ViewModelFactory(appComponent, this, 75);
        this.provider76 = new ViewModelFactory(appComponent, this, 76);
        this.provider77 = new ViewModelFactory(appComponent, this, 77);
        this.provider78 = new ViewModelFactory(appComponent, this, 78);
        this.provider79 = new ViewModelFactory(appComponent, this, 79);
        this.provider80 = new ViewModelFactory(appComponent, this, 80);
        this.provider81 = new ViewModelFactory(appComponent, this, 81);
        this.provider82 = new ViewModelFactory(appComponent, this, 82);
        this.provider83 = new ViewModelFactory(appComponent, this, 83);
        this.provider84 = new ViewModelFactory(appComponent, this, 84);
        this.provider85 = new ViewModelFactory(appComponent, this, 85);
        this.provider86 = new ViewModelFactory(appComponent, this, 86);
        this.provider87 = new ViewModelFactory(appComponent, this, 87);
        this.provider88 = new ViewModelFactory(appComponent, this, 88);
        this.provider89 = new ViewModelFactory(appComponent, this, 89);
        this.provider90 = new ViewModelFactory(appComponent, this, 90);
        this.provider91 = new ViewModelFactory(appComponent, this, 91);
        this.provider92 = new ViewModelFactory(appComponent, this, 92);
        this.provider93 = new ViewModelFactory(appComponent, this, 93);
        this.provider94 = new ViewModelFactory(appComponent, this, 94);
        this.provider95 = new ViewModelFactory(appComponent, this, 95);
        this.provider96 = new ViewModelFactory(appComponent, this, 96);
        this.provider97 = new ViewModelFactory(appComponent, this, 97);
        this.provider98 = new ViewModelFactory(appComponent, this, 98);
        this.provider99 = new ViewModelFactory(appComponent, this, 99);
        this.provider100 = new ViewModelFactory(appComponent, this, 100);
        this.provider101 = new ViewModelFactory(appComponent, this, 101);
        this.provider102 = new ViewModelFactory(appComponent, this, 102);
        this.provider103 = new ViewModelFactory(appComponent, this, 103);
        this.provider104 = new ViewModelFactory(appComponent, this, 104);
        this.provider105 = new ViewModelFactory(appComponent, this, 105);
        this.provider106 = new ViewModelFactory(appComponent, this, 106);
        // Last scoped provider, id 108; provider107, provider109 and provider110 are created next
        // as plain factories.
        this.audioControlFlowWaiterProvider = (Provider) DoubleCheck.provider(new ViewModelFactory(appComponent, this, 108));
        this.provider107 = new ViewModelFactory(appComponent, this, 107);
        this.provider109 = new ViewModelFactory(appComponent, this, 109);
        this.provider110 = new ViewModelFactory(appComponent, this, 110);
    }

    /**
     * The view models of this scope, keyed by class name, each built by its factory above; the
     * Hilt view-model factory looks the requested class up here.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // A new builder and a new map are made on every call. The capacity of 106 equals the
        // number of plain factory fields, each of them is listed exactly once, and the five
        // DoubleCheck providers are left out. Keys are full class-name strings that
        // LazyClassKeyMap matches against requested classes, so renaming or moving a view model
        // class without updating its string leaves it unfound. Classes that share a simple name in
        // different packages, such as the two SignInViewModel entries, stay apart because the
        // whole name is the key.
        return LazyClassKeyMap.<Provider<ViewModel>>of(MapBuilder.<String, Provider<ViewModel>>newMapBuilder(106)
            .put("com.mirarel.nextory.ailibrarian.chat.AiLibrarianViewModel", (Provider) provider5)
            .put("com.mirarel.nextory.ailibrarian.feedback.AiLibrarianFeedbackViewModel", (Provider) provider4)
            .put("com.mirarel.nextory.app.MainViewModel", (Provider) provider61)
            .put("com.mirarel.nextory.app.base.user.UserViewModel", (Provider) provider105)
            .put("com.mirarel.nextory.app.inappupdate.ui.InAppUpdateViewModel", (Provider) provider49)
            .put("com.mirarel.nextory.automotive.signin.RootAuthViewModel", (Provider) provider83)
            .put("com.mirarel.nextory.automotive.signin.SelectProfileViewModel", (Provider) provider89)
            .put("com.mirarel.nextory.automotive.signin.SignInViewModel", (Provider) provider93)
            .put("com.mirarel.nextory.bookaccess.BookAccessViewModel", (Provider) provider16)
            .put("com.mirarel.nextory.bookaccess.VisitorBookAccessViewModel", (Provider) provider106)
            .put("com.mirarel.nextory.bookaccess.subscription.EditSubscriptionViewModel", (Provider) provider34)
            .put("com.mirarel.nextory.bookcard.BookCardViewModel", (Provider) provider17)
            .put("com.mirarel.nextory.bookcard.components.kidsmodeupsell.KidsModeUpsellViewModel", (Provider) provider52)
            .put("com.mirarel.nextory.bookcard.download.DownloadHelperViewModel", (Provider) provider25)
            .put("com.mirarel.nextory.bookcard.formats.FormatsViewModel", (Provider) provider44)
            .put("com.mirarel.nextory.bookcard.persons.PersonsViewModel", (Provider) provider71)
            .put("com.mirarel.nextory.bookcard.reviews.AllReviewsViewModel", (Provider) provider6)
            .put("com.mirarel.nextory.bookcard.reviews.create.CreateReviewViewModel", (Provider) provider23)
            .put("com.mirarel.nextory.bookcard.reviews.report.ReportReviewViewModel", (Provider) provider80)
            .put("com.mirarel.nextory.categories.CategoriesViewModel", (Provider) provider18)
            .put("com.mirarel.nextory.collections.character.CharactersViewModel", (Provider) provider19)
            .put("com.mirarel.nextory.collections.theme.ThemeCollectionViewModel", (Provider) provider102)
            .put("com.mirarel.nextory.common.compose.abtesting.ABTestingViewModel", (Provider) provider0)
            .put("com.mirarel.nextory.common.compose.material3.list.scrollstate.ScrollStateViewModel", (Provider) provider85)
            .put("com.mirarel.nextory.common.compose.trackscreen.TrackScreenViewModel", (Provider) provider103)
            .put("com.mirarel.nextory.epub.ui.BaseReaderViewModel", (Provider) provider15)
            .put("com.mirarel.nextory.epub.ui.ListenViewModel", (Provider) provider59)
            .put("com.mirarel.nextory.epub.ui.ReaderViewModel", (Provider) provider77)
            .put("com.mirarel.nextory.epub.ui.chapters.EpubChaptersViewModel", (Provider) provider39)
            .put("com.mirarel.nextory.epub.ui.page.CommonPageViewModel", (Provider) provider20)
            .put("com.mirarel.nextory.epub.ui.page.epub.EpubPageViewModel", (Provider) provider41)
            .put("com.mirarel.nextory.epub.ui.page.preview.EndOfPreviewViewModel", (Provider) provider36)
            .put("com.mirarel.nextory.epub.ui.settings.SettingsViewModel", (Provider) provider92)
            .put("com.mirarel.nextory.epub.ui.settings.fixed.FixedSettingsViewModel", (Provider) provider43)
            .put("com.mirarel.nextory.epub.ui.splash.SplashViewModel", (Provider) provider98)
            .put("com.mirarel.nextory.epub.ui.toc.bookmark.EpubBookmarksViewModel", (Provider) provider37)
            .put("com.mirarel.nextory.epub.ui.toc.chapter.EpubChaptersViewModel", (Provider) provider40)
            .put("com.mirarel.nextory.features.common.banners.BannerViewModel", (Provider) provider14)
            .put("com.mirarel.nextory.features.common.editbookmark.EditBookmarkViewModel", (Provider) provider30)
            .put("com.mirarel.nextory.features.common.event.EndOfBookEventsViewModel", (Provider) provider35)
            .put("com.mirarel.nextory.features.common.inappmessaging.InAppViewModel", (Provider) provider50)
            .put("com.mirarel.nextory.features.common.kidsmode.KidsModeViewModel", (Provider) provider53)
            .put("com.mirarel.nextory.features.common.notifications.RequestNotificationPermissionViewModel", (Provider) provider81)
            .put("com.mirarel.nextory.features.common.notifications.rationale.NotificationPermissionRationaleViewModel", (Provider) provider65)
            .put("com.mirarel.nextory.features.common.upnext.UpNextViewModel", (Provider) provider104)
            .put("com.mirarel.nextory.features.common.youngadult.YoungAdultInfoViewModel", (Provider) provider110)
            .put("com.mirarel.nextory.feedback.GiveFeedbackViewModel", (Provider) provider45)
            .put("com.mirarel.nextory.home.HomeViewModel", (Provider) provider48)
            .put("com.mirarel.nextory.home.MiniBarViewModel", (Provider) provider63)
            .put("com.mirarel.nextory.home.VisitorViewModel", (Provider) provider107)
            .put("com.mirarel.nextory.homecard.HomeCardViewModel", (Provider) provider46)
            .put("com.mirarel.nextory.homecard.loader.HomeLoaderViewModel", (Provider) provider47)
            .put("com.mirarel.nextory.library.LibraryViewModel", (Provider) provider57)
            .put("com.mirarel.nextory.library.create.CreateEditListViewModel", (Provider) provider21)
            .put("com.mirarel.nextory.library.downloaded.DownloadedProductsViewModel", (Provider) provider27)
            .put("com.mirarel.nextory.library.libraryproducts.LibraryProductsViewModel", (Provider) provider56)
            .put("com.mirarel.nextory.library.list_options.ListOptionsViewModel", (Provider) provider58)
            .put("com.mirarel.nextory.library.magazinebrand.MagazineBrandViewModel", (Provider) provider60)
            .put("com.mirarel.nextory.library.offline.OfflineLibraryViewModel", (Provider) provider67)
            .put("com.mirarel.nextory.library.options.OptionsViewModel", (Provider) provider69)
            .put("com.mirarel.nextory.library.savetolist.SaveToListViewModel", (Provider) provider84)
            .put("com.mirarel.nextory.login.market.SelectMarketViewModel", (Provider) provider87)
            .put("com.mirarel.nextory.login.networksettings.NetworkSettingsViewModel", (Provider) provider64)
            .put("com.mirarel.nextory.login.partners.PartnersLoginViewModel", (Provider) provider70)
            .put("com.mirarel.nextory.login.password.ResetPasswordViewModel", (Provider) provider82)
            .put("com.mirarel.nextory.login.signin.SignInViewModel", (Provider) provider94)
            .put("com.mirarel.nextory.login.signup.SignUpViewModel", (Provider) provider95)
            .put("com.mirarel.nextory.login.welcome.WelcomeViewModel", (Provider) provider109)
            .put("com.mirarel.nextory.navigation.error.formatfilters.DestinationFormatFiltersErrorViewModel", (Provider) provider24)
            .put("com.mirarel.nextory.onboarding.OnBoardingViewModel", (Provider) provider68)
            .put("com.mirarel.nextory.onboarding.components.categoryselection.author.AuthorSelectionViewModel", (Provider) provider13)
            .put("com.mirarel.nextory.onboarding.components.categoryselection.subcategory.SubCategorySelectionViewModel", (Provider) provider100)
            .put("com.mirarel.nextory.onboarding.components.notifications.NotificationsPageViewModel", (Provider) provider66)
            .put("com.mirarel.nextory.onboarding.feature.FeatureOnboardingViewModel", (Provider) provider42)
            .put("com.mirarel.nextory.pincode.input.PinCodeInputViewModel", (Provider) provider72)
            .put("com.mirarel.nextory.pincode.settings.PinCodeSettingsViewModel", (Provider) provider73)
            .put("com.mirarel.nextory.player.bookmarks.AudioBookmarksPerChapterViewModel", (Provider) provider7)
            .put("com.mirarel.nextory.player.chapters.AudioChaptersViewModel", (Provider) provider11)
            .put("com.mirarel.nextory.player.player.AudioPlayerViewModel", (Provider) provider12)
            .put("com.mirarel.nextory.player.sleep.SleepTimerViewModel", (Provider) provider96)
            .put("com.mirarel.nextory.player.speed.PlaybackSpeedViewModel", (Provider) provider74)
            .put("com.mirarel.nextory.productslist.ProductsListViewModel", (Provider) provider75)
            .put("com.mirarel.nextory.productslist.metainfo.MetaInfoViewModel", (Provider) provider62)
            .put("com.mirarel.nextory.profile.ProfilesViewModel", (Provider) provider76)
            .put("com.mirarel.nextory.profile.create.CreateProfileViewModel", (Provider) provider22)
            .put("com.mirarel.nextory.profile.downloadsettings.DownloadSettingsViewModel", (Provider) provider26)
            .put("com.mirarel.nextory.profile.edit.EditProfileViewModel", (Provider) provider33)
            .put("com.mirarel.nextory.profile.edit.avatar.EditAvatarViewModel", (Provider) provider28)
            .put("com.mirarel.nextory.profile.edit.birthyear.EditBirthYearViewModel", (Provider) provider29)
            .put("com.mirarel.nextory.profile.edit.kid.EditKidProfileViewModel", (Provider) provider31)
            .put("com.mirarel.nextory.profile.edit.name.EditProfileNameViewModel", (Provider) provider32)
            .put("com.mirarel.nextory.profile.filters.LanguageFilterViewModel", (Provider) provider55)
            .put("com.mirarel.nextory.profile.inbox.InboxViewModel", (Provider) provider51)
            .put("com.mirarel.nextory.profile.select.SelectProfileViewModel", (Provider) provider90)
            .put("com.mirarel.nextory.profile.subscription.SubscriptionViewModel", (Provider) provider101)
            .put("com.mirarel.nextory.profile.subscription.form.AccountDetailsFormViewModel", (Provider) provider1)
            .put("com.mirarel.nextory.profile.type.SelectProfileTypeViewModel", (Provider) provider88)
            .put("com.mirarel.nextory.readingdiary.ReadingDiaryViewModel", (Provider) provider78)
            .put("com.mirarel.nextory.recommendedbooks.RecommendedBooksViewModel", (Provider) provider79)
            .put("com.mirarel.nextory.search.SearchScreenViewModel", (Provider) provider86)
            .put("com.mirarel.nextory.search.l1search.L1SearchViewModel", (Provider) provider54)
            .put("com.mirarel.nextory.serieslist.SeriesListViewModel", (Provider) provider91)
            .put("com.mirarel.nextory.sortandfilters.ActiveFiltersViewModel", (Provider) provider2)
            .put("com.mirarel.nextory.sortandfilters.SortAndFilterViewModel", (Provider) provider97)
            .put("com.mirarel.nextory.sortandfilters.aggregated.AggregatedFiltersViewModel", (Provider) provider3)
            .put("com.mirarel.nextory.subcategories.SubCategoriesViewModel", (Provider) provider99)
            .build());
    }

    /**
     * No view model in this scope is registered for assisted creation, so every look-up in this
     * empty map finds nothing.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    /**
     * Each call builds a new object from the dispatcher, the profile API binding cast to
     * BookSettingsRepository, a fresh library repository and a new logger. networkStateRepository,
     * createSearchPager and createNotificationController all come through here, so each of them
     * gets its own instance.
     */
    public final FontSettingsRepositoryImpl createPlaybackController() {
        return new FontSettingsRepositoryImpl(ApplicationContextHolder.dispatcher(), (BookSettingsRepository) this.appComponent.profileApiLazy.get(), this.appComponent.createLibraryRepository(), new AppLogger());
    }

    /**
     * New instance on each call, combining the bookmark sync and library repositories that
     * AppComponent creates for this call.
     */
    public final ItemRepositoryFetcher createBookmarkService() {
        return new ItemRepositoryFetcher(ApplicationContextHolder.dispatcher(), this.appComponent.createBookmarkSyncRepository(), this.appComponent.createLibraryRepository(), new AppLogger());
    }

    /**
     * Takes the library, category, home and download repositories, each created fresh by
     * AppComponent; createSearchPager calls it once per pager.
     */
    public final ProductFlowProvider createLibraryController() {
        return new ProductFlowProvider(ApplicationContextHolder.dispatcher(), this.appComponent.createLibraryRepository(), this.appComponent.createCategoryRepository(), this.appComponent.createHomeRepository(), this.appComponent.createDownloadRepository(), new AppLogger());
    }

    /**
     * Wraps the profileRepositoryProvider binding cast to ConnectivityMonitor, which is the same
     * binding networkStateRepository uses, together with the dispatcher.
     */
    public final NetworkMonitor createFeedbackClient() {
        return new NetworkMonitor((ConnectivityMonitor) this.appComponent.profileRepositoryProvider.get(), ApplicationContextHolder.dispatcher());
    }

    /**
     * Builds a chat repository over the prefsLazy binding cast to AiLibrarianApi; a binding of any
     * other type throws ClassCastException here.
     */
    public final ChatRepository createPromotionStore() {
        return new ChatRepository(ApplicationContextHolder.dispatcher(), (AiLibrarianApi) this.appComponent.prefsLazy.get(), new AppLogger());
    }

    /**
     * Besides its AppComponent inputs, it calls networkStateRepository, which in turn calls
     * createPlaybackController, so one call yields a new NetworkStateRepository and a new
     * FontSettingsRepositoryImpl inside the result. The brandsStoreLazy and timeLimitApiLazy
     * results are cast to ProductPriceRepository and DataStore.
     */
    public final LibraryListManager createSearchController() {
        return new LibraryListManager(ApplicationContextHolder.dispatcher(), this.appComponent.createLibraryRepositoryImpl(), this.appComponent.createLibraryRepository(), this.appComponent.createAudioPlayerRepository(), this.appComponent.createSubscriptionRepository(), (ProductPriceRepository) this.appComponent.brandsStoreLazy.get(), networkStateRepository(), new AppLogger(), (DataStore) this.appComponent.timeLimitApiLazy.get());
    }

    /**
     * Calls createAccountRepository2 every time, so each LoginUseCase gets its own account
     * repository with new AuthRepository2, SessionManager2 and PreferenceStore objects.
     */
    public final LoginUseCase createDiscoverController() {
        return new LoginUseCase(ApplicationContextHolder.dispatcher(), createAccountRepository2(), this.appComponent.createSyncRepository(), new AppLogger(), this.appComponent.profileApiProvider.get());
    }

    /**
     * The account repository sign-in goes through (AppComponent has no binding for it): the
     * sign-in API (binding 8), the stored account, the session over the profiles, the app's event
     * flow. The session-warning flag lives in the account-side store (subscriptionDataLazy).
     */
    private AccountRepository2 createAccountRepository2() {
        // Only createDiscoverController calls this private method. The event flow and transaction
        // runner come from providers and are cast to MutableSharedFlow and TransactionRunner, so a
        // binding of another type fails at this point.
        return new AccountRepository2(new AuthRepository2((AccountService) this.appComponent.trimLibraryListAfterAnchorUsecase.get()), new AppLogger(), this.appComponent.createAccountRepository(), new SessionManager2(this.appComponent.createSubscriptionRepository()), new PreferenceStore((DataStore) this.appComponent.subscriptionDataLazy.get()), this.appComponent.profileApiProvider.get(), (kotlinx.coroutines.flow.MutableSharedFlow) this.appComponent.playbackEventsFlow.get(), this.appComponent.appScope.context, (TransactionRunner) this.appComponent.transactionRunnerProvider.get());
    }

    /**
     * The app's feature flags: the one remote-config holder (AppComponent binding 26).
     */
    public final FeatureFlagStore createAuthorRepository() {
        // Has nothing to do with AppComponent.createAuthorRepository, which searchResultsLoader
        // and createAuthContext call; this method only forwards to
        // AppComponent.createDataRepository, exactly as createDownloadManager does.
        return this.appComponent.createDataRepository();
    }

    /**
     * The person lookup (authors and narrators) of PersonsViewModel, ProductsListViewModel and
     * MetaInfoViewModel.
     */
    public final PersonRepository createPersonDirectory() {
        // The database is fetched once, so both DAOs come from the same database object.
        NextoryRoomDatabase database = this.appComponent.databaseProvider.get();
        return new PersonRepository(ApplicationContextHolder.dispatcher(), database.authorDao(), database.narratorDao());
    }

    /**
     * Pulls in many fresh helper objects; searchResultsLoader(), networkStateRepository() and
     * createPlaybackController() each build new instances per call, so this method is costly to call
     * repeatedly.
     */
    public final DatabaseHolder createSearchPager() {
        // Worked count: one call creates three separate FontSettingsRepositoryImpl objects, one
        // passed directly, one inside the networkStateRepository() argument and one inside the
        // NetworkStateRepository that createSearchController() builds for itself, and likewise two
        // NetworkStateRepository objects. It also runs createDiscoverController, so a whole
        // account repository stack is built each time as well.
        return new DatabaseHolder(ApplicationContextHolder.dispatcher(), this.appComponent.createSyncRepository(), this.appComponent.createRemoteRepository(), createPlaybackController(), createLibraryController(), this.appComponent.createDownloadService(), this.appComponent.createDownloadRepository(), this.appComponent.createHomeRepository(), createDiscoverController(), createSearchController(), this.appComponent.createAudioPlayerRepository(), this.appComponent.createConfigRepository(), this.appComponent.createLibraryRepository(), new AsyncCheck((DataStore) this.appComponent.cacheApiLazy.get(), 1), searchResultsLoader(), this.appComponent.createSubscriptionRepository(), networkStateRepository(), (DownloadWorkerManager) this.appComponent.networkRepositoryLazy.get(), this.appComponent.profileApiProvider.get(), new AppLogger());
    }

    public final UpNextArgsHolder createAuthContext() {
        // The recommended-product repository is built inline from schedulerProvider cast to
        // UpNextProductApi and from AppComponent's createAuthorRepository, not from this class's
        // method of that name.
        return new UpNextArgsHolder(ApplicationContextHolder.dispatcher(), new RecommendedProductRepository((UpNextProductApi) this.appComponent.schedulerProvider.get(), this.appComponent.createAuthorRepository()), this.appComponent.createProductRepository(), this.appComponent.createLibraryRepository(), (ProductPriceRepository) this.appComponent.brandsStoreLazy.get(), new AppLogger());
    }

    /**
     * Assembles the search source from the search api (provider 102, the field regionProvider), the page, page key and history DAOs, the
     * legacy product api and the shared transaction runner, each DAO checked as it is obtained.
     */
    public final RemoteServiceHolder searchResultsLoader() {
        // Everything below, including both loggers, is built again on every call, so callers never
        // share a search source.
        CoroutineDispatcher dispatcher = ApplicationContextHolder.dispatcher();
        AppComponent component = this.appComponent;
        // The regionProvider result is cast to SearchApi; a binding of another type throws
        // ClassCastException here.
        SearchApi searchApi = (SearchApi) component.regionProvider.get();
        NextoryRoomDatabase database = component.databaseProvider.get();
        // checkNotNullParameter throws at once if the provider gave null, before any DAO is
        // requested.
        Intrinsics.checkNotNullParameter(database, "database");
        SearchResultsPageDao pageDao = database.searchResultsPageDao();
        // checkNotNullFromProvides throws a NullPointerException if the database returned no DAO,
        // so a null never reaches ServiceHolder3.
        Preconditions.checkNotNullFromProvides(pageDao);
        // The provider is asked again for each DAO; whether the three calls return one database
        // object depends on that binding.
        NextoryRoomDatabase database1 = component.databaseProvider.get();
        Intrinsics.checkNotNullParameter(database1, "database");
        SearchResultsPageKeyDao pageKeyDao = database1.searchResultsPageKeyDao();
        Preconditions.checkNotNullFromProvides(pageKeyDao);
        // AppComponent's createAuthorRepository supplies the ProductSyncer; it is a different
        // method from this class's createAuthorRepository.
        ProductSyncer legacyProductApi = component.createAuthorRepository();
        NextoryRoomDatabase database2 = component.databaseProvider.get();
        Intrinsics.checkNotNullParameter(database2, "database");
        SearchHistoryEntryDao historyDao = database2.searchHistoryEntryDao();
        Preconditions.checkNotNullFromProvides(historyDao);
        AppLogger logger = new AppLogger();
        // The transaction runner comes from a provider and is cast; this logger is the first of
        // two separate AppLogger instances, and the holder below gets the second.
        ServiceHolder3 searchSource = new ServiceHolder3(searchApi, pageDao, pageKeyDao, legacyProductApi, historyDao, (TransactionRunner) component.transactionRunnerProvider.get(), logger);
        AppLogger logger1 = new AppLogger();
        return new RemoteServiceHolder(dispatcher, searchSource, logger1);
    }

    /** The search repository of SearchScreenViewModel. */
    public final RemoteServiceHolder createSearchResultsRepository() {
        // Delegates to searchResultsLoader, so each call returns a new holder over a new search
        // source with its own DAO look-ups.
        return searchResultsLoader();
    }

    /**
     * Each call builds a new provider, and databaseProvider is queried separately for each of the
     * two theme DAOs.
     */
    public final ContentConfigProvider createSettingsStore() {
        // The theme collection and product selection DAOs are taken through DatabaseModule from the
        // same database provider used elsewhere (the DAO holder: product, collection, selection DAOs).
        return new ContentConfigProvider(ApplicationContextHolder.dispatcher(), new kotlin.Triple(this.appComponent.createProductDao(), DatabaseModule.themeCollectionDao(this.appComponent.databaseProvider.get()), DatabaseModule.themeProductSelectionDao(this.appComponent.databaseProvider.get())), this.appComponent.createHomeRepository(), this.appComponent.createLibraryRepository(), this.appComponent.createDownloadRepository());
    }

    public final NetworkStateRepository networkStateRepository() {
        // Creates its own FontSettingsRepositoryImpl through createPlaybackController on every
        // call, so each NetworkStateRepository holds an instance that no other caller has.
        return new NetworkStateRepository(ApplicationContextHolder.dispatcher(), this.appComponent.createUsageBlocksRepository(), this.appComponent.createLibraryRepository(), (ConnectivityMonitor) this.appComponent.profileRepositoryProvider.get(), createPlaybackController(), new AppLogger());
    }

    /** The reader's font settings (CommonPageViewModel.settingsRepository). */
    public final FontSettingsRepositoryImpl createNotificationController() {
        // Returns a new instance on each call, separate from the one held by any
        // NetworkStateRepository or search pager.
        return createPlaybackController();
    }

    /** The remote-config holder (HomeViewModel/GiveFeedbackViewModel refresh it; MainViewModel.appConfig). */
    public final FeatureFlagStore createDownloadManager() {
        // Forwards to the same AppComponent.createDataRepository call as createAuthorRepository,
        // so the two methods return the same kind of result.
        return this.appComponent.createDataRepository();
    }
}
