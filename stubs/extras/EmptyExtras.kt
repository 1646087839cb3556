package extras

import androidx.lifecycle.viewmodel.CreationExtras

/** CreationExtras.Empty. */
object EmptyExtras {
    @JvmField
    val instance: CreationExtras = CreationExtras.Empty
}
