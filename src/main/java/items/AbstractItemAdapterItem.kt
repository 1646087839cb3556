package items

/** Any row of the app's item lists, under the name the bucket screen's list uses. */
typealias AbstractItemAdapterItem = adapteritems.AbstractItemAdapterItem<*>
