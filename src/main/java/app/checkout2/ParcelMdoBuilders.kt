package app.checkout2

import app.network.BackendSettings
import com.app.tgtg.model.remote.ParcelPickupOptionId
import com.app.tgtg.model.remote.manufacturer.response.ParcelMdoCategory
import com.app.tgtg.model.remote.manufacturer.response.ParcelMdoCategoryType
import com.app.tgtg.model.remote.manufacturer.response.ParcelMdoResponse
import com.app.tgtg.model.remote.manufacturer.response.PickupInfo
import com.app.tgtg.model.remote.manufacturer.response.PickupOption
import com.app.tgtg.model.remote.payment.Price

// Icon shown for every provider of the local pickup options, served beside the API (the base-URL setting).
internal val pickupLocation: String get() = BackendSettings.baseUrl() + "images/pickup_location.png"

internal fun ParcelMdoResponse(categories: List<ParcelMdoCategory>): ParcelMdoResponse =
    ParcelMdoResponse(parcelMdoCategories = categories)

internal fun ParcelMdoCategory(name: String?, type: ParcelMdoCategoryType?, pickupOptions: List<PickupOption>): ParcelMdoCategory =
    ParcelMdoCategory(mdoCategoryTitle = name, mdoCategoryType = type, mdoPickupOptions = pickupOptions)

// The option model keeps no service-fee flag or ratings, so these two are not carried over.
internal fun PickupOption(
    serviceFee: Boolean,
    id: ParcelPickupOptionId,
    logo: String?,
    distance: String?,
    price: Price?,
    pickupInfo: List<PickupInfo>?,
    ratings: List<Any>?,
): PickupOption = PickupOption(
    pickupOptionId = id,
    providerIconUrl = logo,
    pickupDistance = distance,
    deliveryPrice = price,
    pickupInfo = pickupInfo,
)
