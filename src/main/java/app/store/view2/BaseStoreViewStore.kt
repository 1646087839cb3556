package app.store.view2

import com.app.tgtg.model.remote.item.StoreInformation

/** Keeps the store a module renders (the store property, as the Java-style modules set it). */
internal fun BaseStoreView.setStore(value: StoreInformation?) {
    store = value
}
