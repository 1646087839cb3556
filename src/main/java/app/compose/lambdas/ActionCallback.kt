/*
 * Runs one of six small behaviours, picked by `kind`, against the single argument it is invoked
 * with and the captured `index` and `payload`. Kind 0 writes a visibility flag into a state, kind
 * 1 tests an order id against a list entry, and kind 2 sets a content description. Kind 3 adds
 * three entries to a lazy list, kind 4 forwards short search text, and any other kind reports an
 * item click. Only kind 1 returns a meaningful value (a Boolean); every other branch returns Unit.
 */
package app.compose.lambdas

import androidx.compose.ui.semantics.contentDescription
import app.items.ui.ManufacturerFragment
import app.ui.levels.LevelItemContent
import app.ui.levels.LevelListItems
import app.ui.levels.ActivityComponent
import com.app.tgtg.model.remote.manufacturer.response.ManufacturerRateableOrder
import calnorix.ItemEventListener
import calnorix.NpsItem
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.runtime.MutableState

/**
 * Single-argument callback whose behaviour is chosen by [kind], working on the captured [index] and [payload].
 */
class ActionCallback : (Any?) -> Any? {
    /**
     * Picks the branch in `invoke`; 0 to 4 have their own branches, and any other value falls
     * through to the click branch.
     */
    @JvmField
    val kind: Int

    /**
     * Its meaning depends on `kind`: a percentage margin (0), a list position (1, 2, 3), a maximum
     * text length (4) or the clicked item position (other kinds).
     */
    @JvmField
    val index: Int

    /**
     * Cast to a different type in each branch, so a payload that does not match `kind` throws
     * ClassCastException on the first call.
     */
    @JvmField
    val payload: Any?

    constructor(index: Int, payload: Any?, kind: Int) {
        this.kind = kind
        this.index = index
        this.payload = payload
    }

    /**
     * Sets the same three fields as the other constructor; only the parameter order differs.
     */
    constructor(payload: Any?, index: Int, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.index = index
    }

    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            // Visible while the element, less a margin of [index] percent of its height, lies within the root bounds
            val isVisible = payload as MutableState<Any?>?
            val buttons = p as LayoutCoordinates
            // Keeps only the low 32 bits of the packed value returned by `m()`.
            val buttonWidth = (buttons.m() and 0xffffffffL).toInt()
            // Integer percentage that truncates: a value of 250 with index 10 gives 2500 / 100 =
            // 25, and index 0 gives no margin.
            val padding = (buttonWidth * index) / 100
            val buttonLeft = p0.c_2.e(buttons.N(0L))
            val buttonRight = buttonWidth + buttonLeft
            val parent = buttons.B()
            // With no parent the state is left at its previous value.
            parent?.let {
                val buttons1 = androidx.compose.ui.layout.a_2.e(it).H(it, true)
                // Both ends must clear the margin. For example, with left 100, right 300 and
                // margin 20, the flag is true only when `d` exceeds 120 and `b` is below 280.
                if (buttons1.d - buttonLeft > padding && buttons1.b < buttonRight - padding) {
                    isVisible?.value = true
                } else {
                    isVisible?.value = false
                }
            }

            Unit
        }
        1 -> {
            val product = payload as ManufacturerFragment
            val buttons = p as ManufacturerRateableOrder
            val buttonName = buttons.orderId
            // Kotlin `==` makes two null order ids count as equal; an index outside `items`
            // throws.
            val isSameOrder = buttonName == product.items[index].orderId

            isSameOrder
        }
        2 -> {
            val items = payload as List<*>
            val coordinates = p as SemanticsPropertyReceiver
            // The entry must be a String, otherwise the cast throws.
            coordinates.contentDescription = items[index] as String

            Unit
        }
        3 -> {
            val levelRow = payload as ActivityComponent
            val item2 = p as LazyListScope
            // The three calls add the leading entry (variant 0), the list items, then the trailing
            // entry (variant 1); reordering them changes the display order.
            val leadingItem = LevelItemContent(levelRow, index, 0)
            A.p_2.p(item2, f0.b_2(true, -2070494910, leadingItem))
            val listItems = LevelListItems(levelRow, index)
            A.p_2.r(item2, 8, f0.b_2(true, -1807749159, listItems))
            val trailingItem = LevelItemContent(levelRow, index, 1)
            A.p_2.p(item2, f0.b_2(true, 1725645611, trailingItem))

            Unit
        }
        4 -> {
            val onSearchTextChanged = payload as (String) -> Unit
            val value = p as String
            // Strict comparison: with index 50, a 49-character string is forwarded but a
            // 50-character one is not, so the callback keeps the last shorter value.
            if (value.length < index) {
                onSearchTextChanged.invoke(value)
            }

            Unit
        }
        else -> {
            val itemEventListener = payload as ItemEventListener
            val anNpsViewHolder = p as android.view.View
            // The View argument is only cast; the callback receives the captured position, not
            // anything read from the view.
            itemEventListener.onItemClicked(index)

            Unit
        }
    }
}
