package j0

import androidx.compose.ui.Modifier

object n_2 {
    @JvmField val a: Modifier.Companion = Modifier
}
