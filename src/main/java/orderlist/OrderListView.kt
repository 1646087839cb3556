package orderlist

/** The order history screen, as its list rows see it. */
interface OrderListView
