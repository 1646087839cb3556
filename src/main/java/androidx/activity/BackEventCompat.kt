/*
 * Wraps a platform BackEvent by copying its touch position, progress and swipe edge into read-only
 * properties at construction, so later reads never touch the source event; toString() prints all
 * four values.
 */
package androidx.activity

import android.window.BackEvent

class BackEventCompat(backEvent: BackEvent) {
    val progress: Float

    val swipeEdge: Int
    val touchX: Float
    val touchY: Float

    /**
     * All four values are read once from backEvent at construction.
     */
    init {
        this.touchX = backEvent.touchX
        this.touchY = backEvent.touchY
        this.progress = backEvent.progress
        this.swipeEdge = backEvent.swipeEdge
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder().append(
            "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress)
        stringBuilder.append(", swipeEdge=" + this.swipeEdge + '}')
        return stringBuilder.toString()
    }
}
