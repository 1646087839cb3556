package app.items.ui

/** A row of the parcel feed is the element it shows. */
typealias AdapterItem = ElementMnuHolder
