package app.item

import app.parcel.DisplayParameters

/** What a store or discover card shows: anything comparable by its displayed parameters. */
typealias ItemParcel = DisplayParameters
