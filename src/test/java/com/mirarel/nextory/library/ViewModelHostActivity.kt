/*
 * Hosts view models the way the app's main activity does and fills the app's database with one
 * downloaded book for the library tests. ViewModelHostActivity takes its Hilt component from an
 * ActivityComponentManager. It builds defaultViewModelProviderFactory from that component's
 * view-model factory map, so ViewModelProvider(activity)[X::class.java] returns an injected view
 * model. storeDownloadedBook writes through the application's own database provider, so callers
 * run it before building the activity, and the view models then read those rows.
 */
package com.mirarel.nextory.library

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.mirarel.nextory.app.MainActivityComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.ActivityComponentManager
import com.mirarel.nextory.app.NextoryApplication
import com.mirarel.nextory.database.account.AccountEntity
import com.mirarel.nextory.database.download.DownloadEntity
import com.mirarel.nextory.database.person.ShortPublisherEntity
import com.mirarel.nextory.database.product.FormatEntity
import com.mirarel.nextory.database.product.ProductEntity
import com.mirarel.nextory.database.profile.ProfileEntity
import com.mirarel.nextory.models.product.ProductType
import com.mirarel.nextory.models.profile.ProfileFilter
import java.time.Instant
import java.time.LocalDate
import org.robolectric.RuntimeEnvironment
import unnamed.AccountLevel
import unnamed.AppComponent
import unnamed.DownloadStatus
import unnamed.FailureReason
import unnamed.FormatState
import unnamed.FormatType
import unnamed.ViewModelComponentBuilderImpl

/** Test host: the Hilt view-model factory MainActivity has (its component and map), without its start graph. */
open class ViewModelHostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
    /**
     * Lazy, so the manager is created on first use, after the activity object exists; every later
     * call reuses this one manager.
     */
    private val manager by lazy { ActivityComponentManager(this) }

    /**
     * Exposes the component for the factory below; it is cast to MainActivityComponent there.
     */
    override fun generatedComponent(): Any = manager.generatedComponent()

    /**
     * ViewModelProvider reads this when no factory is passed. View models in the component's map
     * are built by Hilt, and any others go to the inherited default factory passed as the
     * delegate.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (generatedComponent() as MainActivityComponent).let {
            HiltViewModelFactory(it.viewModelFactoryMap(), super.defaultViewModelProviderFactory,
                ViewModelComponentBuilderImpl(it.appComponent, it.providersHolder))
        }
}

/** A member account, its kids profile and one downloaded book (Dune, EPUB format 70) in the app's own database. */
suspend fun storeDownloadedBook() {
    // Reaches the database through the application component, so the rows land in the same
    // database the view models later read.
    val app = RuntimeEnvironment.getApplication() as NextoryApplication
    val db = (app.generatedComponent() as AppComponent).databaseProvider.get()
    // Account id 1 at MEMBER level; the profile below carries 1 as its second field.
    db.accountDao().insert(AccountEntity(1, "a@b.se", "SE", 1, "t", null, false, false, true, AccountLevel.MEMBER,
        null, null, listOf("active"), null, 4, 2, null, null, true, null, null, null))
    // Profile 10 with the KIDS filter; the download row below names profile 10.
    db.profileDao().insert(ProfileEntity(10, 1, 42, "Ann", "B", "", "k", "", "", "#ffffff", 2, true, ProfileFilter.KIDS, true,
        listOf("epub", "audio"), listOf("sv"), listOf(3, 4), emptyList(), false, true, 2010, null, null, null, "tok"))
    db.publisherDao().insert(ShortPublisherEntity(5, "P"))
    // Product 7, Dune. The ids tie the rows together: format 70 names product 7, and the download
    // names format 70, product 7 and profile 10.
    db.productDao().insert(ProductEntity(7, "Dune", ProductType.BOOK, "", "en", null, null, null, null, null, false, null, null))
    db.formatDao().insert(FormatEntity(70, FormatType.EPUB, "", LocalDate.of(2020, 1, 1), 5, 1f, null, 0, 300, 7,
        FormatState.AVAILABLE, false, false, false, null, null, false, false))
    // Marked DOWNLOADED with failure reason NONE and path "/d"; both library tests that call this
    // expect the row to come back as the title Dune.
    db.downloadDao().insert(DownloadEntity(70, 7, 10, 1f, DownloadStatus.DOWNLOADED, Instant.EPOCH, Instant.EPOCH, "/d", null, 0,
        FailureReason.NONE, false))
}
