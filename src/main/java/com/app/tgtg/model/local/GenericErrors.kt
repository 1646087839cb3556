package com.app.tgtg.model.local

/**
 * The errors a list screen shows in place of its content. The ones with an [action] offer a
 * button that runs it (retry, open filters, ...).
 */
sealed class GenericErrors {
    object Generic : GenericErrors()
    object Offline : GenericErrors()
    object NoLocationSelected : GenericErrors()
    object LocationServiceNotAvailable : GenericErrors()
    object NoResultsWithCurrentLocation : GenericErrors()

    data class LocationNotAvailable(val action: () -> Any?) : GenericErrors()
    data class NoResultWithFilterOn(val action: () -> Any?) : GenericErrors()
    data class NoResultWithDiscoverSearch(val action: () -> Any?) : GenericErrors()
    data class NoResultWithDiscoverSearchAndFilters(val action: () -> Any?) : GenericErrors()
    data class NoOrders(val action: () -> Any?) : GenericErrors()
    data class NoDranoNia(val action: () -> Any?) : GenericErrors()
    data class UnknownError(val action: () -> Any?) : GenericErrors()
}
