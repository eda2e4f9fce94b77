package com.mirarel.nextory.library

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.mirarel.nextory.app.MainActivityComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.ActivityComponentManager
import unnamed.ViewModelComponentBuilderImpl

/** Test host: the Hilt view-model factory MainActivity has (its component and map), without its start graph. */
class ViewModelHostActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    private val manager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = manager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (generatedComponent() as MainActivityComponent).let {
            HiltViewModelFactory(it.viewModelFactoryMap(), super.defaultViewModelProviderFactory,
                ViewModelComponentBuilderImpl(it.appComponent, it.providersHolder))
        }
}
