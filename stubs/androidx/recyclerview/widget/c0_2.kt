package androidx.recyclerview.widget

/** PagerSnapHelper under its shrunk name; a() is attachToRecyclerView. */
class c0_2 : PagerSnapHelper() {
    fun a(recyclerView: RecyclerView?) = attachToRecyclerView(recyclerView)
}
