package app.checkout2

import com.app.tgtg.model.remote.ParcelPickupOptionId

/** A parcel pickup point or delivery option was chosen: it is selected and the price (which includes its fee) is asked again. */
suspend fun pickupSelectionCoroutine(viewModel: CheckoutViewModel, pickupId: String) {
    viewModel.selectedParcelPickupOptionId.value = ParcelPickupOptionId(pickupId)
    viewModel.loadPriceSpecification()
}
