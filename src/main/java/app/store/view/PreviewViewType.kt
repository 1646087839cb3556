/*
 * The RecyclerView view type numbers of the two preview row kinds.
 */
package app.store.view

enum class PreviewViewType(val viewType: Int) {
    FLASH_SALES(1),
    MAGIC_BAG(2),
}
