package d9

import android.view.View
import android.view.ViewGroup

/** The app's own view and value helpers, under their R8 name. */
object a_2 {
    /**
     * Updates [view]'s margins (left, top, right, bottom); each bit set in [mask] keeps that side,
     * and the sides left unmasked take [first] and then [second] in order.
     */
    @JvmStatic
    fun E(view: View, first: Int, second: Int, mask: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val values = ArrayDeque(listOf(first, second))
        val margins = intArrayOf(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin)
        for (side in 0..3) {
            if (mask and (1 shl side) == 0) margins[side] = values.removeFirstOrNull() ?: margins[side]
        }
        params.setMargins(margins[0], margins[1], margins[2], margins[3])
        view.layoutParams = params
    }

    /** True when the item has a tag to show. */
    @JvmStatic fun Y(tags: List<com.app.tgtg.model.remote.item.ItemTagInfo>?): Boolean = !tags.isNullOrEmpty()

    /** The price of [units] of [price], formatted in its currency. */
    @JvmStatic fun M(price: com.app.tgtg.model.remote.payment.Price?, units: Int): String =
        if (price == null) "" else app.util.AppUtils.formatPrice(price, units)

    /** The value of a Boolean state (expanded, details shown...). */
    @JvmStatic fun y(state: androidx.compose.runtime.State<Boolean>): Boolean = state.value

    @JvmStatic fun A(state: androidx.compose.runtime.State<Boolean>): Boolean = state.value

    /** The composition a Lottie result has loaded, null while it loads. */
    @JvmStatic fun z(result: com.airbnb.lottie.compose.LottieCompositionResult): com.airbnb.lottie.LottieComposition? = result.value

    /** The reward card's details line: until when the reward can be used (its date in the user's format). */
    @JvmStatic fun D(reward: com.app.tgtg.model.remote.torlania.SpecialRewardV1, composer: androidx.compose.runtime.Composer): String {
        val date = runCatching {
            java.time.OffsetDateTime.parse(reward.expirationDate).toLocalDate()
        }.recoverCatching { java.time.LocalDate.parse(reward.expirationDate.take(10)) }.getOrNull()
            ?: return reward.expirationDate
        return date.format(java.time.format.DateTimeFormatter.ofLocalizedDate(java.time.format.FormatStyle.MEDIUM))
    }
}
