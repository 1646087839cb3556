/*
 * Suspending collector that writes each received time string into the time text of its holder's
 * order row.
 */
package orderlist

class OrderTimeCollector(private val item: OrderItemViewHolder) : suspend (String) -> Unit {
    override suspend fun invoke(time: String) {
        item.orderItem.binding.timeText.text = time
    }
}
