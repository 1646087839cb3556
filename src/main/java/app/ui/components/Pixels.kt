package app.ui.components

/** [dp] in pixels of the device's display. */
fun dpToPx(dp: Int): Int = app.util.dpToPx(dp)
