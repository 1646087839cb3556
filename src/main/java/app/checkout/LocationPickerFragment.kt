package app.checkout

/** The country picker's callback under the name its popup's callers use. */
typealias LocationPickerFragment = app.payment.dialog.CountrySelectedListener
