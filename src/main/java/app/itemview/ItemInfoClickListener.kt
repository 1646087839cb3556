package app.itemview

/** A screen that shows a bag's info module and handles its taps (ItemViewActivity). */
interface ItemInfoClickListener
