/*
 * Hosts the reader. onCreate first applies a window theme chosen by SDK level, then inflates the
 * layout, gives the intent extras to the reader navigation graph and hides the system bars. The
 * product and format ids come lazily from ReaderIntentLookup. The view model's file and product
 * flows are collected only while the activity is at least started, so their actions pause in the
 * background and end on destroy. bitmapPool must be assigned before onCreate reaches it.
 */
package com.mirarel.nextory.epub.ui

import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.mirarel.nextory.R
import com.mirarel.nextory.core.android.oldsdk.uiview.BaseActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.ActivityBaseReaderBinding
import unnamed.SplashScreenHelper
import unnamed.ActivityWindowSetup
import unnamed.BitmapPool
import unnamed.CollectWhileStartedContinuation
import unnamed.DecorViewThemeHelper
import unnamed.ProductStateAction
import unnamed.ReaderDestinationListener
import unnamed.ReaderFinishCoroutine
import unnamed.ReaderIntentLookup
import unnamed.collectReaderLifecycle
import unnamed.SystemBarsHelper2
import unnamed.SystemBarsMode
import unnamed.showMessage

abstract class BaseReaderActivity : BaseActivity() {

	val viewModel: BaseReaderViewModel by viewModels()
	lateinit var binding: ActivityBaseReaderBinding

	lateinit var bitmapPool: BitmapPool

	override lateinit var navHostFragment: NavHostFragment
	lateinit var systemUiHelper: SystemBarsHelper2

	/**
	 * Computed on first read without locking, so read it on the main thread; the lookup result is
	 * cast to Long, and any other type throws.
	 */
	val productId: Long by lazy(LazyThreadSafetyMode.NONE) { ReaderIntentLookup(this, 0).invoke() as Long }

	val formatId by lazy(LazyThreadSafetyMode.NONE) { ReaderIntentLookup(this, 1).invoke() as Long }

	/**
	 * Starts enabled; while it is registered, each back press runs ReaderIntentLookup with
	 * argument 2.
	 */
	val navigationCallback = object : OnBackPressedCallback(true) {
		override fun handleOnBackPressed() {
			ReaderIntentLookup(this@BaseReaderActivity, 2).invoke()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Build.VERSION_CODES.S is API 31; the chosen helper's applyWindowTheme runs before
		// super.onCreate.
		val theme = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				DecorViewThemeHelper(this)
		} else {
			SplashScreenHelper(this)
			}

		theme.applyWindowTheme()

		super.onCreate(savedInstanceState)

		ActivityWindowSetup.setUp(this@BaseReaderActivity)

		this@BaseReaderActivity.lifecycleScope.launch { collectReaderLifecycle(this@BaseReaderActivity) }
		this@BaseReaderActivity.lifecycleScope.launch { CollectWhileStartedContinuation() }

		binding = DataBindingUtil.setContentView(this, R.layout.activity_base_reader)
		// A product id of -1 is treated as unloadable content: the error title is shown and finish
		// is requested.
		if (productId == -1L) {
			this@BaseReaderActivity.showMessage(R.string.epub3reader_error_cant_load_content_title)
			this@BaseReaderActivity.finish()
		}
		// Needs setContentView first, since the fragment comes from the inflated layout; a
		// fragment of any other type makes the cast throw.
		navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
		// The splash destination reads format_id (and the rest of the reader intent) as its arguments.
		navHostFragment.navController.setGraph(R.xml.graph_reader, intent.extras)
		val nullableBinding = binding.root
		systemUiHelper = SystemBarsHelper2(nullableBinding, window, SystemBarsMode.IMMERSIVE)
		systemUiHelper.hideSystemBars()

		navHostFragment.navController.addOnDestinationChangedListener(ReaderDestinationListener(this@BaseReaderActivity))

			lifecycle.addObserver(bitmapPool)
		viewModel.fileState.flowWithLifecycle(lifecycle).onEach(ReaderFinishCoroutine(this@BaseReaderActivity, null) as suspend (Any?) -> Unit)
			.launchIn(this@BaseReaderActivity.lifecycleScope)
		viewModel.productState.flowWithLifecycle(lifecycle).onEach(ProductStateAction(this@BaseReaderActivity, null))
			.launchIn(lifecycleScope)
		}
}
