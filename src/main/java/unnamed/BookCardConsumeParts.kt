package unnamed

import com.mirarel.nextory.models.product.ProductType

/* The book card's consume button (MultiSwitchLambda kind 5: log the tap, then open the format). */

/** A format the card can open now; its type is logged with the tap. */
interface Consumable {
    fun contentType(): FormatType
}

/** A consumable that plays; freePlay = playable without a subscription. */
interface PlayableItem : Consumable {
    val freePlay: Boolean
}

/** What the card offers to consume, if anything. */
class Consumption(val consumable: Consumable?)

/** The card's consume state: the book and its consumption. */
class BookCardUiState(val bookId: Int, val consumption: Consumption)

/** The card's book: its formats (logged, HLS left out) and its product type (the screen label). */
class BookCardState(val formats: List<Item2>, val name: ProductType)

/** Opens [consumable]; readAndListen = read and listen at once. */
fun interface ConsumeCallback {
    operator fun invoke(consumable: Consumable, readAndListen: Boolean)
}
