package m2

import androidx.lifecycle.viewmodel.CreationExtras

/** CreationExtras.Empty under its shrunk name. */
object a_2 {
    @JvmField val b: CreationExtras = CreationExtras.Empty
}
