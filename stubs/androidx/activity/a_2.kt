package androidx.activity

import android.window.BackEvent

/** BackEventCompat's Api34Impl: reads the fields of a platform BackEvent. */
class a_2 private constructor() {
    fun b(backEvent: BackEvent): Float = backEvent.progress

    fun c(backEvent: BackEvent): Int = backEvent.swipeEdge

    fun d(backEvent: BackEvent): Float = backEvent.touchX

    fun e(backEvent: BackEvent): Float = backEvent.touchY

    companion object {
        @JvmField val a = a_2()
    }
}
