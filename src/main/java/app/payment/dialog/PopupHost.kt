package app.payment.dialog

/** The popup builder under the name its click handlers use. */
typealias PopupHost = PopupDialogBuilder
