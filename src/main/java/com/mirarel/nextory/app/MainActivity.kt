package com.mirarel.nextory.app

import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment
import com.blueshift.Blueshift
import com.blueshift.BlueshiftLinksHandler
import com.mirarel.nextory.R
import com.mirarel.nextory.app.base.user.UserViewModel
import com.mirarel.nextory.app.inappupdate.ui.InAppUpdateViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.ActionGlobalToLoggedOut
import unnamed.ActivityMainBinding
import unnamed.AppLogger
import unnamed.Checkable2
import unnamed.ApplicationLifecycleObserver
import unnamed.BlueshiftDeepLinkListener
import unnamed.BookResultRegister
import unnamed.CustomTabsConnection
import unnamed.DataSyncLifecycleObserver
import unnamed.DecorViewThemeHelper
import unnamed.DeepLinkData
import unnamed.DeepLinkSource
import unnamed.DeprecationDialogFragment
import unnamed.LifecycleCallbackObserver
import unnamed.MainActivityCallback
import com.mirarel.nextory.app.inappupdate.data.InAppUpdateFailedException
import unnamed.ResultContract
import unnamed.SplashScreenHelper
import unnamed.SystemBarsHelper2
import unnamed.SystemBarsMode
import unnamed.ThemeInitializer
import unnamed.UpdateType

/**
 * Main Activity for the application.
 *
 * This activity is the entry point for the application and is responsible for:
 * - Setting up the navigation component
 * - Handling in-app updates
 * - Handling deep links
 * - Setting up Blueshift
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    val lifecycleCallback = LifecycleCallbackObserver(this, 1)

    /** ViewModel for handling user-related operations. */
    internal val userViewModel: UserViewModel by viewModels()

    /* ViewModel for handling in-app updates */
    internal val inAppUpdateViewModel: InAppUpdateViewModel by viewModels()

    /** Main ViewModel for activity-level operations. */
    val mainViewModel: MainViewModel by viewModels()

    private var isInitialLaunch = true

    private val rootView by lazy { binding.root }

    /** View binding for the activity layout. */
    private lateinit var binding: ActivityMainBinding

    /** Holds the launcher for book results. */
    @Inject
    lateinit var bookResultRegister: BookResultRegister

    /** Observer for application lifecycle events. */
    @Inject
    lateinit var applicationObserver: ApplicationLifecycleObserver

    /** Observer for wear lifecycle events. */
    @Inject
    lateinit var wearManager: DataSyncLifecycleObserver

    /** Application logger instance. */
    @Inject
    lateinit var logger: AppLogger

    /** Navigation host fragment for the activity. */
    override lateinit var navHostFragment: NavHostFragment

    /** Flag to track if initial deep link has been handled. */
    internal var deepLinkHandled = false

    /** Custom Tabs service connection bound while the activity is started. */
    private var customTabsConnection: CustomTabsConnection? = null

    /**
     * Returns the deep link of the intent, preferring the "deep_link_url" extra over the intent data.
     */
    private fun getDeepLinkUri(intent: Intent): Uri? {
        // The extra takes priority, so when a push payload carries "deep_link_url" any data URI on
        // the same intent is ignored.
        return intent.getStringExtra("deep_link_url")?.let { Uri.parse(it) } ?: intent.data
    }

    /**
     * Handles the first deep link only and clears it from the intent.
     */
    private fun handleDeepLink(deepLink: DeepLinkData) {
        // Only the first deep link from globalEventsFlow is opened; the flow replays its latest
        // value on every STARTED restart, and without this flag that link would open again.
        if (deepLinkHandled) return
        deepLinkHandled = true
        // This is read before navigating, because opening the link changes the current
        // destination.
        val fromSplash = navController.currentDestination?.id == R.id.splash
        // The link is cleared from the intent so a recreated activity reading getIntent() does not
        // navigate to it a second time.
        intent.data = null
        intent.removeExtra("deep_link_url")
        lifecycleScope.launch { deepLink.open(this@MainActivity, fromSplash) }
    }

    /**
     * Gets the back stack entry for the home screen.
     *
     * @return The back stack entry for home, or null if not available.
     */
    fun getHomeBackStackEntry(): NavBackStackEntry? {
        // getBackStackEntry throws IllegalArgumentException when home is not on the back stack,
        // for example while the splash is still shown; null is returned instead.
        return try {
            navController.getBackStackEntry(R.id.home)
        } catch (e: IllegalArgumentException) {
            logger.logThrowable(e)
            null
        }
    }

    /**
     * Shows the force update dialog.
     */
    fun showForceUpdateDialog() {
        DeprecationDialogFragment().apply {
            show(supportFragmentManager, TAG_FORCE_UPDATE_DIALOG)
            // Force the fragment to show immediately
            supportFragmentManager.executePendingTransactions()

            // Closing the force update dialog closes the activity, so the app cannot be used
            // without updating.
            dialog?.setOnDismissListener {
                finish()
            }
        }
    }

    /**
     * Handles the result of the in-app update flow.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Handle In-App Update result
        if (
            requestCode == UpdateType.IN_APP_UPDATE_IMMEDIATE.code ||
            requestCode == UpdateType.IN_APP_UPDATE_FLEXIBLE.code
        ) {
            // Update results are kept from super so fragments do not get request codes they did
            // not issue.
            lifecycleScope.launch {
                try {
                    inAppUpdateViewModel.handleUpdateFlowResult(this@MainActivity, requestCode, resultCode)
                } catch (e: InAppUpdateFailedException) {
                    MainActivityCallback(this@MainActivity, 1).invoke(e)
                }
            }
        } else {
            // Handle other activity results
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Handle the splash screen transition.
        val splashScreen: SplashScreenHelper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            DecorViewThemeHelper(this)
        } else {
            SplashScreenHelper(this)
        }
        // The theme is applied before super.onCreate so that the first frame is drawn with it.
        splashScreen.applyWindowTheme()
        // The splash window callback reads the current MainViewModel state to decide whether to
        // keep showing the splash.
        splashScreen.attach(Checkable2 {
            mainViewModel.stateFlow.value
        })

        super.onCreate(savedInstanceState)
        // Media keys change the media volume instead of the ringtone volume.
        volumeControlStream = AudioManager.STREAM_MUSIC

        ThemeInitializer.init(this)

        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Initialize view binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // Apply the lean-back system bars mode
        SystemBarsHelper2(binding.root, window, SystemBarsMode.LEAN_BACK).hideSystemBars()

        // Initialize navigation
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        // Blueshift universal links
        val blueshiftLinksHandler = BlueshiftLinksHandler(this)
        blueshiftLinksHandler.handleBlueshiftUniversalLinks(intent, BlueshiftDeepLinkListener(this))

        // Add observers
        lifecycle.addObserver(applicationObserver)
        lifecycle.addObserver(wearManager)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collecting with no action is enough here, since eventFlow clears the replay
                // cache as each event passes.
                mainViewModel.eventFlow.collect()
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.globalEventsFlow.collect { deepLink -> handleDeepLink(deepLink) }
            }
        }

        // A log-out, from wherever the app is, leaves for the logged-out (welcome) screens.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.signedOut.collect { navController.navigate(ActionGlobalToLoggedOut()) }
            }
        }

        // Each update action Play's update check reports (MainActivityCallback kind 0), while started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                inAppUpdateViewModel.updateActions.collect { action -> MainActivityCallback(this@MainActivity, 0).invoke(action) }
            }
        }

        // Handle deep links from intent
        val intent = getIntent()
        // This only covers the launch intent; onNewIntent handles links that arrive while the
        // activity is already running.
        if (savedInstanceState == null) lifecycleScope.launch { getDeepLinkUri(intent)?.takeIf { navController.graph.hasDeepLink(it) }?.let { uri -> navController.navigate(uri) } }
        // Registration has to happen during onCreate, because registerForActivityResult throws
        // once the activity has reached STARTED.
        bookResultRegister.launcher = registerForActivityResult(
            ResultContract()
        ) { result ->
            bookResultRegister.onResult(result)
        }
    }

    override fun onDestroy() {
        // Remove observers
        lifecycle.removeObserver(applicationObserver)
        // Observers are removed before super.onDestroy so they do not keep a reference to this
        // activity.
        lifecycle.removeObserver(wearManager)
        super.onDestroy()
    }

    override fun onDetachedFromWindow() {
        val blueshift = Blueshift.getInstance(this)
        blueshift.unregisterForInAppMessages(this)
        super.onDetachedFromWindow()
    }

    override fun onNewIntent(intent: Intent) {
        // Handle deep links when app is already running
        super.onNewIntent(intent)
        // setIntent makes later getIntent() calls, including those in handleDeepLink, see the
        // newest intent.
        setIntent(intent)
        lifecycleScope.launch {
            getDeepLinkUri(intent)?.takeIf { navController.graph.hasDeepLink(it) }?.let { uri -> navController.navigate(uri) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration in onResume is matched by unregistration in onDetachedFromWindow.
        Blueshift.getInstance(this).registerForInAppMessages(this)
    }

    override fun onStart() {
        super.onStart()
        val packageNameToUse = CustomTabsClient.getPackageName(
            /* context = */ this,
            /* packages = */ null,
            /* ignoreDefault = */ false
        )

        // packageNameToUse will be null if there are no browsers that support Custom Tabs installed.
        // So if one got back a non-null result, we can bind a service with it.
        packageNameToUse?.let { name ->
            val context = applicationContext
            // A SecurityException from binding is ignored; Custom Tabs still open, only without a
            // warmed-up service.
            try {
                val connection = CustomTabsConnection(context)
                if (CustomTabsClient.bindCustomTabsService(
                        /* context = */ context,
                        /* packageName = */ name,
                        /* connection = */ connection
                    )
                ) {
                    customTabsConnection = connection
                }
            } catch (e: SecurityException) {
                // The browser service may not be bound.
            }
        }

    }

    override fun onStop() {
        customTabsConnection?.let { applicationContext.unbindService(it) }
        customTabsConnection = null
        super.onStop()
    }

    /** SwitchingLambda 11: the launch intent's link, and a link source opened as a deep link */
    internal fun uriFromIntent(intent: Intent) = getDeepLinkUri(intent)
    internal val mainBinding get() = binding // MainActivityCollector
    internal fun openDeepLink(link: DeepLinkSource?) { if (link != null) handleDeepLink(DeepLinkData(link.uri)) }

    companion object {
        internal const val TAG_FORCE_UPDATE_DIALOG = "ForceUpdateDialog"
        internal const val DEFAULT_FLAG = 0 // MainActivityCollector
    }
}
