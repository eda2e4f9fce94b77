/*
 * A settings key that answers every lookup by forwarding it to the key from getDelegate().
 * getValueBundle instead follows nested delegating keys to the innermost one. toString shows the
 * delegate only when isComputed() is true.
 */
package unnamed

import kotlinx.serialization.Serializer

abstract class DelegatingKotlinType : AbstractSettingsKey() {
    abstract fun getDelegate(): AbstractSettingsKey

    final override fun getItems(): List<Any> {
        return getDelegate().getItems()
    }

    final override fun getAnnotationSource(): AttributeSet2 {
        return getDelegate().getAnnotationSource()
    }

    final override fun getKeyType(): KeyType {
        return getDelegate().getKeyType()
    }

    final override val isFlagged: Boolean
        get() = getDelegate().isFlagged

    final override fun getValueBundle(): ValueBundle {
        var delegate: AbstractSettingsKey = this.getDelegate()

        // Follow the chain of delegates down to the innermost one.
        while (delegate is DelegatingKotlinType) {
            delegate = delegate.getDelegate()
        }

        // The cast throws ClassCastException if the innermost key is not a ValueBundle.
        return delegate as ValueBundle
    }

    /**
     * The default of true means toString always delegates unless a subclass overrides this.
     */
    open fun isComputed(): Boolean = true

    final override fun getSerializer(): Serializer? {
        return getDelegate().getSerializer()
    }

    final override fun toString(): String {
        return if (isComputed()) getDelegate().toString() else "<Not computed yet>"
    }
}
