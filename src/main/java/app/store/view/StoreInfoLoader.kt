/*
 * Returns at once without a store id; otherwise fetches the store near the current location and
 * publishes it, or null on failure.
 */
package app.store.view

suspend fun StoreInfoLoader(viewModel: StoreViewModel) {
    val storeId = viewModel.storeId ?: return
    viewModel.storeRepository.getStore(
        storeId,
        viewModel.loadLocation()
    ).onSuccess {
        viewModel.mutableStoreInfo.value = it
    }.onFailure {
        viewModel.mutableStoreInfo.value = null
        viewModel.mutableLocation.value = it
    }
}
