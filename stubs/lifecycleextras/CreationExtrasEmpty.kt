package lifecycleextras

import androidx.lifecycle.viewmodel.CreationExtras

/** CreationExtras.Empty, as the shrunk code reads it. */
object CreationExtrasEmpty {
    @JvmField val instance: CreationExtras = CreationExtras.Empty
}
