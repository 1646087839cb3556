package app.order

/** Where an order stands in its flow; the notice banner belongs between its start and its end. */
sealed interface OrderStep

object OrderStepStart : OrderStep

object OrderStepEnd : OrderStep

/** A notice shown over an order: its title and message. */
data class OrderNotice(val title: String?, val message: String?)
