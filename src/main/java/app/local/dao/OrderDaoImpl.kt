/*
 * Stores and reads Order rows in the local orders table. Each write wraps its work in a callable
 * and runs it at once when the database check passes; otherwise it hands the callable to Ma.a_2.g2
 * with a dispatcher taken from the coroutine context or from the database. Each read builds its
 * SQL statement, binds its arguments starting at position 1, and passes the statement to
 * Converters.executeQuery with a new CancellationSignal. The enum converters store each enum
 * constant under its exact name and throw on any text they don't recognise. A few wrappers at the
 * end just forward to getOrderById and saveOrder.
 */
package app.local.dao

import android.os.CancellationSignal
import app.local.converters.Converters
import app.model.AddressType
import app.onboarding.OrderInsertionAdapter
import app.tasks.DaoTask
import com.app.tgtg.gateway.local.LocalDatabase_Impl
import com.app.tgtg.model.remote.item.DeliveryMethod
import com.app.tgtg.model.remote.order.ItemCategory
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderType
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext

/**
 * Room DAO for the local `orders` table.
 */
@Suppress(names = ["ObjectPropertyName", "DEPRECATION"])
public class OrderDaoImpl(
  __db: LocalDatabase_Impl,
) : OrderSyncSource {
  /**
   * The DAO keeps its own Converters instance, but the queries call Converters.executeQuery
   * without one.
   */
  internal val __converters: Converters = Converters()

  internal val __db: D2.F_2 = __db

  internal val __insertAdapterOfOrder: OrderInsertionAdapter = OrderInsertionAdapter(__db, this, 8)

  /**
   * The delete and update adapters use the same class and differ only in the last argument: 0 here
   * and 1 below.
   */
  internal val __deleteAdapterOfOrder: OrderDeleteUpdateAdapter =
      OrderDeleteUpdateAdapter(__db, this, 0)

  internal val __updateAdapterOfOrder: OrderDeleteUpdateAdapter =
      OrderDeleteUpdateAdapter(__db, this, 1)

  // Shared statements; the number selects the statement kind.
  internal val __preparedStmt7: SharedStatement = SharedStatement(__db, 7)

  init {
    // Constructed but not kept.
    SharedStatement(__db, 8)
  }

  /**
   * These statements are held for the DAO's whole lifetime, apart from the one built in the init
   * block.
   */
  internal val __preparedStmt9: SharedStatement = SharedStatement(__db, 9)

  internal val __preparedStmt10: SharedStatement = SharedStatement(__db, 10)

  internal val __preparedStmt11: SharedStatement = SharedStatement(__db, 11)

  internal val __preparedStmt12: SharedStatement = SharedStatement(__db, 12)

  internal val __preparedStmt6: SharedStatement = SharedStatement(__db, 6)

  /**
   * Every write below has the same shape: build a callable whose last number selects the operation
   * (OrderCallable 0 here, 1 in updateOrder, 2 in saveOrder), then run it at once or dispatch it.
   */
  override suspend fun insertOrder(order: Order) {
    val callable = OrderCallable(this, order, 0)
    // Runs directly inside an open transaction, otherwise on the transaction dispatcher.
    if (__db.m() && __db.j()) {
      callable.call()
    } else {
      val context = coroutineContext
      // Use the context element under D2.O_2.c if there is one; otherwise get a dispatcher from
      // K8.i_2.p0(__db).
      val dispatcher = context[D2.O_2.c]?.a ?:
          K8.i_2.p0(__db)
      Ma.a_2.g2(dispatcher, D2.g_2(callable, null))
    }
  }

  override suspend fun deleteOrderById(orderId: String) {
    // For OrderIdCallable the selector comes first: 0 here and 1 in clearOrderState, both with the
    // same orderId.
    val callable: Callable<*> = OrderIdCallable(0, this, orderId)
    if (__db.m() && __db.j()) {
      callable.call()
    } else {
      val context = coroutineContext
      val dispatcher = context[D2.O_2.c]?.a ?:
          K8.i_2.p0(__db)
      Ma.a_2.g2(dispatcher, D2.g_2(callable, null))
    }
  }

  override suspend fun clearOrderState(orderId: String) {
    val callable: Callable<*> = OrderIdCallable(1, this, orderId)
    if (__db.m() && __db.j()) {
      callable.call()
    } else {
      val context = coroutineContext
      val dispatcher = context[D2.O_2.c]?.a ?:
          K8.i_2.p0(__db)
      Ma.a_2.g2(dispatcher, D2.g_2(callable, null))
    }
  }

  override suspend fun getActiveOrders(): List<Order?> {
    // State is compared as literal text, so these three names must match the stored strings
    // exactly; results are sorted so the most recent timeOfPurchase comes first.
    val _sql: String = "SELECT * FROM orders WHERE state == 'ACTIVE' OR state == 'COLLECTION_OFFERED' OR state == 'COLLECTION_DELEGATED' ORDER BY timeOfPurchase DESC"
    val _statement: D2.J_2 = Y2.J_2.h(0, _sql)
    // Each call gets a new signal, which goes to executeQuery along with the statement callable.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // Query callables also carry a selector: 2 for this list, and 3 and 4 for the single-row
    // lookups.
    val callable = OrderQueryCallable(this, _statement, 2)
    return Converters.executeQuery(__db, _cancellationSignal, callable)
  }

  override suspend fun getOrderById(orderId: String): Order? {
    val _sql: String = "SELECT * FROM orders WHERE orderId = ?"
    val _statement: D2.J_2 = Y2.J_2.h(1, _sql)
    var _argIndex: Int = 1
    // SQLite bind positions start at 1, so orderId fills the only placeholder.
    _statement.n(_argIndex, orderId)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    val callable = OrderQueryCallable(this, _statement, 3)
    // The result type is Order?, so callers must handle null.
    return Converters.executeQuery(__db, _cancellationSignal, callable)
  }

  override suspend fun getOrderByInvitationId(invitationId: String): Order? {
    val _sql: String = "SELECT * FROM orders WHERE invitationId = ?"
    val _statement: D2.J_2 = Y2.J_2.h(1, _sql)
    var _argIndex: Int = 1
    // Same binding as in getOrderById, but matched against the invitationId column.
    _statement.n(_argIndex, invitationId)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    val callable = OrderQueryCallable(this, _statement, 4)
    return Converters.executeQuery(__db, _cancellationSignal, callable)
  }

  override suspend fun updateOrder(order: Order) {
    val callable = OrderCallable(this, order, 1)
    if (__db.m() && __db.j()) {
      callable.call()
    } else {
      val context = coroutineContext
      val dispatcher = context[D2.O_2.c]?.a ?:
          K8.i_2.p0(__db)
      Ma.a_2.g2(dispatcher, D2.g_2(callable, null))
    }
  }

  override suspend fun clearAllOrders() {
    // Apart from this DAO, the number 3 is the task's only input.
    val callable = DaoTask(this, 3)
    if (__db.m() && __db.j()) {
      callable.call()
    } else {
      val context = coroutineContext
      val dispatcher = context[D2.O_2.c]?.a ?:
          K8.i_2.p0(__db)
      Ma.a_2.g2(dispatcher, D2.g_2(callable, null))
    }
  }

  override suspend fun saveOrder(order: Order) {
    // upsertOrder forwards here.
    val callable: Callable<*> = OrderCallable(this, order, 2)
    if (__db.m() && __db.j()) {
      callable.call()
    } else {
      val context = coroutineContext
      val dispatcher = context[D2.O_2.c]?.a ?:
          K8.i_2.p0(__db)
      Ma.a_2.g2(dispatcher, D2.g_2(callable, null))
    }
  }

  /**
   * Writes the constant name as text, so PARCEL_DELIVERY becomes "PARCEL_DELIVERY". The when has
   * no else branch, so adding a DeliveryMethod constant breaks compilation until a branch for it
   * is added here.
   */
  internal fun deliveryMethodToString(_value: DeliveryMethod): String {
    val _tmp: String
    _tmp = when (_value) {
        DeliveryMethod.HOME -> {
            "HOME"
        }
        DeliveryMethod.PICKUP -> {
            "PICKUP"
        }
        DeliveryMethod.HOME_AND_PICKUP -> {
            "HOME_AND_PICKUP"
        }
        DeliveryMethod.PARCEL_DELIVERY -> {
            "PARCEL_DELIVERY"
        }
        DeliveryMethod.HOME_DELIVERY -> {
            "HOME_DELIVERY"
        }
    }
    return _tmp
  }

  internal fun stringToDeliveryMethod(_value: String): DeliveryMethod {
    val _tmp: DeliveryMethod
    // Matching is exact and case-sensitive: "home" falls to the else branch and throws
    // IllegalArgumentException with the value in the message.
    _tmp = when (_value) {
        "HOME" -> {
            DeliveryMethod.HOME
        }
        "PICKUP" -> {
            DeliveryMethod.PICKUP
        }
        "HOME_AND_PICKUP" -> {
            DeliveryMethod.HOME_AND_PICKUP
        }
        "PARCEL_DELIVERY" -> {
            DeliveryMethod.PARCEL_DELIVERY
        }
        "HOME_DELIVERY" -> {
            DeliveryMethod.HOME_DELIVERY
        }
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }
    return _tmp
  }

  /**
   * This is the inverse of stringToItemCategory, and both use the constant names, so stored values
   * round-trip: BAKED_GOODS becomes "BAKED_GOODS" and back.
   */
  internal fun itemCategoryToString(_value: ItemCategory): String {
    val _tmp: String
    _tmp = when (_value) {
        ItemCategory.MEAL -> {
            "MEAL"
        }
        ItemCategory.BAKED_GOODS -> {
            "BAKED_GOODS"
        }
        ItemCategory.GROCERIES -> {
            "GROCERIES"
        }
        ItemCategory.OTHER -> {
            "OTHER"
        }
    }
    return _tmp
  }

  internal fun stringToItemCategory(_value: String): ItemCategory {
    val _tmp: ItemCategory
    // Any text other than these four names, such as "meal", throws instead of falling back to
    // OTHER.
    _tmp = when (_value) {
        "MEAL" -> {
            ItemCategory.MEAL
        }
        "BAKED_GOODS" -> {
            ItemCategory.BAKED_GOODS
        }
        "GROCERIES" -> {
            ItemCategory.GROCERIES
        }
        "OTHER" -> {
            ItemCategory.OTHER
        }
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }
    return _tmp
  }

  internal fun orderTypeToString(_value: OrderType): String {
    val _tmp: String
    _tmp = when (_value) {
        OrderType.MAGICBAG -> {
            "MAGICBAG"
        }
        OrderType.MANUFACTURER -> {
            "MANUFACTURER"
        }
        OrderType.CHARITY -> {
            "CHARITY"
        }
        OrderType.FLASH_SALES -> {
            "FLASH_SALES"
        }
        OrderType.UNKNOWN -> {
            "UNKNOWN"
        }
    }
    return _tmp
  }

  internal fun stringToOrderType(_value: String): OrderType {
    val _tmp: OrderType
    // The branch order differs from orderTypeToString, but that has no effect because each branch
    // compares the whole string. Unknown text throws rather than mapping to UNKNOWN.
    _tmp = when (_value) {
        "MANUFACTURER" -> {
            OrderType.MANUFACTURER
        }
        "FLASH_SALES" -> {
            OrderType.FLASH_SALES
        }
        "UNKNOWN" -> {
            OrderType.UNKNOWN
        }
        "MAGICBAG" -> {
            OrderType.MAGICBAG
        }
        "CHARITY" -> {
            OrderType.CHARITY
        }
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }
    return _tmp
  }

  /**
   * Covers all five AddressType constants, so the stored text is always HOME, WORK, OTHER,
   * DELIVERY or UNKNOWN.
   */
  internal fun addressTypeToString(_value: AddressType): String {
    val _tmp: String
    _tmp = when (_value) {
        AddressType.HOME -> {
            "HOME"
        }
        AddressType.WORK -> {
            "WORK"
        }
        AddressType.OTHER -> {
            "OTHER"
        }
        AddressType.DELIVERY -> {
            "DELIVERY"
        }
        AddressType.UNKNOWN -> {
            "UNKNOWN"
        }
    }
    return _tmp
  }

  internal fun stringToAddressType(_value: String): AddressType {
    val _tmp: AddressType
    // Text such as "Work" throws IllegalArgumentException, because only the exact uppercase names
    // match.
    _tmp = when (_value) {
        "HOME" -> {
            AddressType.HOME
        }
        "WORK" -> {
            AddressType.WORK
        }
        "OTHER" -> {
            AddressType.OTHER
        }
        "UNKNOWN" -> {
            AddressType.UNKNOWN
        }
        "DELIVERY" -> {
            AddressType.DELIVERY
        }
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }
    return _tmp
  }

  /** The database the DAO's statements run on. */
  internal val database: D2.F_2
    get() = __db

  /** The stored order with [orderId], or null. */
  suspend fun getOrder(orderId: String): Order? = getOrderById(orderId)

  /**
   * Does the same lookup as getOrder: both go straight to getOrderById with no extra filtering.
   */
  suspend fun getStoredOrder(orderId: String): Order? = getOrderById(orderId)

  /** Inserts [order], or replaces the stored order with its id. */
  suspend fun upsertOrder(order: Order) = saveOrder(order)

  public companion object
}
