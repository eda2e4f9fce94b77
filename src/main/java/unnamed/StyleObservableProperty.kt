/*
 * A delegated property that mirrors each assignment into its owner's JSON under the property's
 * name, or notifies callbacks. The constructor used fixes the kind. The initial value passed to
 * super is not reported, so nothing is written until the first assignment.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// One delegate for several property kinds: 0 dimension, 1 dp number, 2 style value, 3 callback notification.
class StyleObservableProperty : ObservableProperty<Any?> {
    val kind: Int
    val owner: Any

    /**
     * Starts at false and keeps the CallbackHolder as owner.
     */
    constructor(callbacks: CallbackHolder) : super(false) {
        kind = 3
        owner = callbacks
    }

    constructor(owner: StyleOwner) : super(StyleValue.DEFAULT) {
        kind = 2
        this.owner = owner
    }

    constructor(owner: StyleOwner, dimension: DimensionDescription) : super(dimension) {
        kind = 0
        this.owner = owner
    }

    constructor(owner: StyleOwner, value: Float) : super(Dp(value)) {
        kind = 1
        this.owner = owner
    }

    override fun afterChange(property: KProperty<*>,
        oldValue: Any?,
        newValue: Any?) {
            // ObservableProperty calls afterChange after every assignment, even when the new value
            // equals the old one.
            when (kind) {
                0 -> {
                    val dimension = newValue as DimensionDescription
                    val min = dimension.min
                    val value = dimension.value
                    val max = dimension.max
                    // If neither min nor max has an amount, only the plain value element is
                    // stored. If only min has one, the result is an object with min and value.
                    val element: JsonElement = if (min.amount == null && max.amount == null) {
                        value.toElement()
                    } else {
                        val json = JsonObject(CharArray(0))
                        if (min.amount != null) json.put("min", min.toElement())
                        if (max.amount != null) json.put("max", max.toElement())
                        json.put("value", value.toElement())
                        json
                    }
                    (owner as StyleOwner).json.put(property.name, element)
                }
                1 -> {
                    val rawValue: Float = (newValue as Dp).value
                    // An unspecified Dp is NaN, so it writes nothing and leaves any earlier JSON
                    // entry in place.
                    if (!rawValue.isNaN()) {
                        (owner as StyleOwner).json.put(property.name, JsonNumber(rawValue))
                        
                    }
                }
                2 -> (owner as StyleOwner).json.set(property.name, (newValue as StyleValue).value)
                else -> {
                    // Callbacks fire only on a real change: setting false to false notifies
                    // nobody, while false to true calls each pending callback with true.
                    if (oldValue != newValue) {
                        val enabled = newValue as Boolean
                        for (callback in (owner as CallbackHolder).pendingCallbacks) callback(enabled)
                    }
                }
            }
        }
    }
