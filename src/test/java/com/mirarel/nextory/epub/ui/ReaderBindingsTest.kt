/*
 * Inflates the reader page layout through DataBindingUtil under Robolectric and checks that the
 * binding returned is the reader module's EpubPageFragmentBinding. That only works if the app's
 * binding mapper knows the module's layouts.
 */
package com.mirarel.nextory.epub.ui

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.EpubPageFragmentBinding

/** The app's binding mapper hands the reader's layouts to the reader module's bindings. */
@RunWith(RobolectricTestRunner::class)
class ReaderBindingsTest {
    @Test
    fun readerPageLayoutInflatesToItsBinding() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // The layout has no parent and is not attached, since only the binding's type is looked
        // at.
        val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, R.layout.fragment_epub_page, null, false)
        assertTrue(binding is EpubPageFragmentBinding)
    }
}
