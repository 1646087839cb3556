package app.profile

import android.graphics.Color

/** Message banner styles: each variant is a background and text colour. */
object Banner {
    enum class Variant(val background: Int, val text: Int) {
        INFO(Color.parseColor("#E8F2F1"), Color.parseColor("#00615F")),
        WARNING(Color.parseColor("#FFF4E0"), Color.parseColor("#7A4B00")),
        CRITICAL(Color.parseColor("#FDE8E8"), Color.parseColor("#B00020")),
    }
}
