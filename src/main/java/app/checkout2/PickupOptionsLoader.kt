/*
 * Publishes a fixed set of parcel pickup and delivery choices to the checkout view model's
 * pickupOptions instead of calling a repository. The sequence works as a load: the old options are
 * cleared and loading is raised, the response is built, and after a two-second suspend loading is
 * cleared and the response is emitted. Observers therefore see null options with loading true,
 * then loading false, then the new options.
 */
package app.checkout2

import com.app.tgtg.model.remote.ParcelPickupOptionId
import com.app.tgtg.model.remote.manufacturer.response.ParcelMdoCategory
import com.app.tgtg.model.remote.manufacturer.response.ParcelMdoCategoryType
import com.app.tgtg.model.remote.manufacturer.response.ParcelMdoResponse
import com.app.tgtg.model.remote.manufacturer.response.PickupInfo
import com.app.tgtg.model.remote.manufacturer.response.PickupOption
import com.app.tgtg.model.remote.payment.Price
import kotlinx.coroutines.delay

/**
 * Fills [CheckoutViewModel.pickupOptions] with a fixed ParcelMdo response of
 * two pickup points and two home delivery options. The options are cleared
 * and [CheckoutViewModel.isLoading] is raised first; after a 2s delay loading
 * is cleared and the response is published.
 */
suspend fun loadPickupOptions(viewModel: CheckoutViewModel) = with(viewModel) {
    // Clearing first makes observers drop any earlier options while the new ones are prepared.
    pickupOptions.emit(null)
    isLoading.emit(true)

    // Each pickup point carries a distance and no price. Each home delivery option carries a price
    // and no distance. Every option uses the view model's pickupLocation as its logo, has
    // serviceFee false and ratings null. Each Price gives a currency, a decimal count and an
    // amount in minor units, so 1400 with 2 decimals reads as 14.00.
    val mdoResponse = ParcelMdoResponse(
        categories = listOf(
            ParcelMdoCategory(
                name = "PICK-UP POINT",
                type = ParcelMdoCategoryType.PICKUP_POINT,
                pickupOptions = listOf(
                    PickupOption(
                        serviceFee = false,
                        id = ParcelPickupOptionId("1"),
                        logo = pickupLocation,
                        distance = "761 m",
                        price = null,
                        pickupInfo = listOf(
                            PickupInfo("XX Grocery Store", "Test road 27, Nørrebro", "Tuesday, Oct 8th"),
                            PickupInfo("Opening hours", null, "Mon-Fri: 07:00 - 23:00\nSat-Sun: 08:00 - 21:00")
                        ),
                        ratings = null,
                    ),
                    PickupOption(
                        serviceFee = false,
                        id = ParcelPickupOptionId("2"),
                        logo = pickupLocation,
                        distance = "856 m",
                        price = null,
                        pickupInfo = listOf(
                            PickupInfo("XY Grocery Store2", "Test road 30, Nørrebro", "Tuesday, Oct 9th")
                        ),
                        ratings = null,
                    )
                )
            ),
            ParcelMdoCategory(
                name = "HOME DELIVERY",
                type = ParcelMdoCategoryType.HOME_DELIVERY,
                pickupOptions = listOf(
                    // Standard delivery at 14 DKK.
                    PickupOption(
                        serviceFee = false,
                        id = ParcelPickupOptionId("3"),
                        logo = pickupLocation,
                        distance = null,
                        price = Price("DKK", 2, 1400),
                        pickupInfo = listOf(
                            PickupInfo("Standard delivery", "Monday, 22 September", "Order before 19 September")
                        ),
                        ratings = null,
                    ),
                    // Next-day delivery at 43 DKK.
                    PickupOption(
                        serviceFee = false,
                        id = ParcelPickupOptionId("4"),
                        logo = pickupLocation,
                        distance = null,
                        price = Price("DKK", 2, 4300),
                        pickupInfo = listOf(
                            PickupInfo("Next day delivery", "Tuesday, 23 September", "Order today before 23:00")
                        ),
                        ratings = null,
                    )
                )
            )
         )
    )
    // Simulated latency (2s) before the fetch counts as done.
    delay(2_000)
    // Loading is lowered before the options are emitted, so for a moment observers see loading
    // false while pickupOptions is still null.
    isLoading.emit(false)

    // Populate the MDO options for display
    pickupOptions.emit(mdoResponse)
}
