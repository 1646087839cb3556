package androidx.activity

import android.window.BackEvent

class BackEventCompat(backEvent: BackEvent) {
    val progress: Float

    val swipeEdge: Int
    val touchX: Float
    val touchY: Float

    /**
     * All four values are read once through a_2.a at construction.
     */
    init {
        val impl = a_2.a
        this.touchX = impl.d(backEvent)
        this.touchY = impl.e(backEvent)
        this.progress = impl.b(backEvent)
        this.swipeEdge = impl.c(backEvent)
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder().append(
            "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress)
        stringBuilder.append(", swipeEdge=" + this.swipeEdge + '}')
        return stringBuilder.toString()
    }
}
