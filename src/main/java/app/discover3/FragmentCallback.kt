package app.discover3

/** A plain action of the Discover screen; kind 7 (the search finding nothing) closes the search and shows the feed again. */
class FragmentCallback(private val fragment: DiscoverFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 7 && fragment.binding != null) fragment.resetSearch()
    }
}
