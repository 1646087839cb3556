package dialog

/** Told when a web page starts and stops loading, so its host can show or hide progress. */
fun interface StoreCommand {
    fun onLoadingChanged(isLoading: Boolean)
}
