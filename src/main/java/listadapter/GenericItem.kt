package listadapter

/** Any row of the app's item lists, whatever holder it makes. */
typealias GenericItem = adapteritems.AbstractItemAdapterItem<*>
