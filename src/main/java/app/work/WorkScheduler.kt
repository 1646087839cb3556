package app.work

import android.content.Context
import androidx.work.WorkManager

/** The app's access to its background work (WorkManager), e.g. to stop user polling on sign-out. */
class WorkScheduler private constructor(private val workManager: WorkManager) {

    /** Cancels the unique work named [name] (e.g. "UserPolling2"). */
    fun cancelWork(name: String) {
        workManager.cancelUniqueWork(name)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = WorkScheduler(WorkManager.getInstance(context))
    }
}
