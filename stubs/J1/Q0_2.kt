// R8-shrunk name of androidx.core's WindowInsetsCompat.Type: the inset type masks.
package J1

import androidx.core.view.WindowInsetsCompat

object Q0_2 {
    @JvmStatic fun c(): Int = WindowInsetsCompat.Type.ime()
    @JvmStatic fun f(): Int = WindowInsetsCompat.Type.statusBars()
    @JvmStatic fun g(): Int = WindowInsetsCompat.Type.systemBars()
    @JvmStatic fun h(): Int = WindowInsetsCompat.Type.systemGestures()
}
