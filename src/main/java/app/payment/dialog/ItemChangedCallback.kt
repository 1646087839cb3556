package app.payment.dialog

/** Told the new text of a form field each time it changes. */
fun interface ItemChangedCallback {
    fun setFieldText(text: String)
}
