package app.core

/** The base of the charity screens' navigation routes (collection days, inventory, sharing a reservation). */
abstract class ErrorDialogRunnable
