/*
 * Supplies one of two values for the paywall fragment, depending on kind. Kind 0 casts the parent
 * fragment to ReaderHost. Any other kind returns the fragment's arguments bundle after writing the
 * format id into it under "format_id".
 */
package unnamed

import kotlin.jvm.functions.Function0

internal class FragmentArgsProvider(
    private val owner: ReaderPaywallFragment,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Throws if the parent fragment is not a ReaderHost.
                return owner.parentFragment as ReaderHost
            }
            else -> {
                return owner.requireArguments().apply {
                    this.putLong("format_id", owner.args.formatId)
                }
            }
        }
    }
}
