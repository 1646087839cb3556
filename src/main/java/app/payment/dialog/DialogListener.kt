package app.payment.dialog

/** The callback an expandable text holds for when the reader opens it (ExpandableTextCallback implements it). */
interface DialogListener
