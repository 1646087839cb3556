package app.popup

/** A popup that a touch outside it closes: whether it is up, and closing it. */
interface PopupController {
    fun isShowing(): Boolean

    fun dismiss()
}
