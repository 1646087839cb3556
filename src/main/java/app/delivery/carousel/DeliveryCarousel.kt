package app.delivery.carousel

/** A carousel row of the parcel feed, under the name the feed's adapter uses. */
typealias DeliveryCarousel = DeliveryAdapterCarousel
