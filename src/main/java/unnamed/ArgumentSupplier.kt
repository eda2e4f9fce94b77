/*
 * Each instance lazily produces one reader-page value, chosen by the fixed index it was built
 * with, every time it is invoked. Most indexes read the fragment's argument bundle. Others read
 * nav args, the parent fragment, resources or the current window size. Each call reads afresh, and
 * `requireArguments`, `requireActivity` and `requireContext` throw if the fragment has no
 * arguments or is not attached at that moment.
 */
package unnamed

import android.os.Build
import android.os.Parcelable
import androidx.window.layout.WindowMetricsCalculator
import com.mirarel.nextory.R
import com.mirarel.nextory.epub.ui.Destination
import com.mirarel.nextory.epub.ui.manager.SpineInfo

/**
 * Indexes 0 to 10 each have their own branch, and every other value, negatives included, falls to
 * the final `first_page_to_load` read.
 */
class ArgumentSupplier(val fragment: AbstractReaderPageFragment, val index: Int) : () -> Any? {
   override operator fun invoke(): Any? {
      return when (index) {
         // Orientation 2 is `Configuration.ORIENTATION_LANDSCAPE`, so this is true only for a
         // fixed-layout book shown in landscape.
         0 -> fragment.navArgs.isFixedLayout && fragment.resources.configuration.orientation == 2
         1 -> fragment.requireArguments().getInt("end_allowed_index")
         2 -> {
            val parcelable: Parcelable? = fragment.requireArguments().getParcelable("spine_info")
            // Throws a NullPointerException when the key is absent and a ClassCastException when
            // it holds another type.
            parcelable!! as SpineInfo
         }
         3 -> {
            val bundle = fragment.requireArguments()
            // Writes the nav-arg values into the fragment's own argument bundle and returns that
            // same bundle, so later reads of these keys see them.
            bundle.putLong("product_id", fragment.navArgs.productId)
            bundle.putLong("format_id", fragment.navArgs.formatId)
            bundle.putBoolean("is_fixed_layout", fragment.navArgs.isFixedLayout)
            bundle.putBoolean("is_preview", fragment.navArgs.isPreview)
            bundle
         }
         4 -> {
            val destination: Destination?
            if (Build.VERSION.SDK_INT < 33) {
               destination = fragment.requireArguments().getParcelable<Destination>("destination")
            } else {
               destination = try {
                  BundleExtensions.readDestination(fragment.requireArguments()) as Destination?
               } catch (e: Exception) {
                  fragment.logger.logThrowable(e)
                  EmptyListHolder.handleError(fragment.requireActivity())
                  null
               }
            }
            destination
         }
         // Throws when there is no parent fragment or it is not a `BookCallbacks`.
         5 -> fragment.parentFragment as BookCallbacks
         6 -> {
            val calculator = WindowMetricsCalculator.getOrCreate()
            val activity = fragment.requireActivity()
            // Width in pixels of the activity's current window bounds.
            calculator.computeCurrentWindowMetrics(activity).bounds.width()
         }
         // Pixel offset, so the dimension is truncated to an int.
         7 -> fragment.requireContext().resources.getDimensionPixelOffset(R.dimen.reader_tap_threshold)
         8 -> fragment.requireArguments().getStringArray("spine_ids")!!.toList()
         // `getInt` and `getBoolean` yield 0 or false when the key is missing.
         9 -> fragment.requireArguments().getInt("total_spines")
         10 -> fragment.requireArguments().getInt("page_index")
         else -> fragment.requireArguments().getBoolean("first_page_to_load")
      }
   }
}
