package Z2

import android.content.Context
import androidx.work.Operation
import androidx.work.WorkManager

/** WorkManager under its shrunk name: r0 is getInstance(context), j0 is cancelUniqueWork(name). */
class I_2(val workManager: WorkManager) {
    fun j0(uniqueWorkName: String): Operation = workManager.cancelUniqueWork(uniqueWorkName)

    companion object {
        @JvmStatic
        fun r0(context: Context): I_2 = I_2(WorkManager.getInstance(context))
    }
}
