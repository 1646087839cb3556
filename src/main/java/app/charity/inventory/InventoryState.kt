package app.charity.inventory

/** What the inventory screen shows: loading, the products, or an error. */
abstract class InventoryState
