package failures

import app.logging.AppLogger
import com.google.android.gms.tasks.OnFailureListener

/** A background task's failure, by kind: 21 (building a referral short link) is logged, and nothing is shared. */
class TaskFailureListener(private val kind: Int) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        when (kind) {
            21 -> AppLogger.logger.error(exception)
            else -> throw IllegalArgumentException("Unknown failure kind $kind", exception)
        }
    }
}
