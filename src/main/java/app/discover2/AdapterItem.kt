package app.discover2

import app.parcel.DisplayParameters

/** A card of a Discover row: an item, or a header or footer card. */
typealias AdapterItem = DisplayParameters
