/*
 * Companion extensions that forward a stored string to the matching conversion method of the
 * OrderDaoImpl passed in. This lets callers that hold only the companion and a DAO reach its
 * instance converters.
 */
package app.local.dao

import app.model.AddressType
import com.app.tgtg.model.remote.item.DeliveryMethod
import com.app.tgtg.model.remote.order.ItemCategory
import com.app.tgtg.model.remote.order.OrderType

// The orders DAO's column conversions as its query callables call them (the DAO passed first).

internal fun OrderDaoImpl.Companion.stringToOrderType(dao: OrderDaoImpl, value: String): OrderType = dao.stringToOrderType(value)

internal fun OrderDaoImpl.Companion.stringToItemCategory(dao: OrderDaoImpl, value: String): ItemCategory = dao.stringToItemCategory(value)

internal fun OrderDaoImpl.Companion.stringToDeliveryMethod(dao: OrderDaoImpl, value: String): DeliveryMethod = dao.stringToDeliveryMethod(value)

internal fun OrderDaoImpl.Companion.stringToAddressType(dao: OrderDaoImpl, value: String): AddressType = dao.stringToAddressType(value)
