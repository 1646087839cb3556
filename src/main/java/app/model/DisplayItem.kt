package app.model

/** A card's content as a Discover row shows it, under the name the row handlers use. */
typealias DisplayItem = app.parcel.DisplayParameters
