/*
 * Lists the two delivery kinds a parcel option can use: pickup point or home delivery.
 */
package com.app.tgtg.model.remote.manufacturer.response

enum class ParcelMdoCategoryType {
    PICKUP_POINT,
    HOME_DELIVERY
}
