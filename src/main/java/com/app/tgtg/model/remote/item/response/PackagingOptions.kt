package com.app.tgtg.model.remote.item.response

import kotlinx.serialization.Serializable

/**
 * What a customer may or must bring for the food. [trackingName] is the analytics value and
 * [stringId] the text that explains it (the same string ids the item screen shows).
 */
@Serializable
enum class PackagingOptions(val trackingName: String, val stringId: Int?) {
    MUST_BRING_PACKAGING("must_bring_packaging", 2132018260),
    MUST_BRING_BAG("must_bring_bag", 2132018259),
    BAG_ALLOWED("bag_allowed", 2132018257),
    CANT_BRING_ANYTHING("cant_bring_anything", 2132018258),
    ADDITIONAL_CHARGES_MAY_APPLY("additional_charges_may_apply", 2132018286),
    ADDITIONAL_CHARGES_MANDATED("additional_charges_mandated", 2132018289),
    UNKNOWN("unknown", null)
}
