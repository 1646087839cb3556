package app.work

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf

/** The app's access to its background work (WorkManager), e.g. to stop user polling on sign-out. */
class WorkScheduler private constructor(private val workManager: WorkManager) {

    /** Cancels the unique work named [name] (e.g. "UserPolling2"). */
    fun cancelWork(name: String) {
        workManager.cancelUniqueWork(name)
    }

    /** Starts (or restarts) the polling for the email link of [pollingId]; the answer is the work's progress. */
    fun pollUser(email: String, pollingId: String): LiveData<List<WorkInfo>> {
        val request = OneTimeWorkRequest.Builder(UserPollingWorker::class.java)
            .setInputData(workDataOf(UserPollingWorker.EMAIL to email, UserPollingWorker.POLLING_ID to pollingId))
            .build()
        workManager.enqueueUniqueWork(UserPollingWorker.NAME, ExistingWorkPolicy.REPLACE, request)
        return workManager.getWorkInfosForUniqueWorkLiveData(UserPollingWorker.NAME)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = WorkScheduler(WorkManager.getInstance(context))
    }
}
