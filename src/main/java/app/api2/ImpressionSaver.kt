/*
 * Gives the impression a fresh id from the repository, then stores it by running a
 * BiodataQueryTask on the impression DAO.
 */
package app.api2

import app.analytics2.Impression
import app.biodata.BiodataQueryTask
import app.coroutines.ContextElementKey
import app.local.dao.ImpressionDao
import app.logging.AppLogger
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class ImpressionSaver(private val impressionInput: Impression, private val repository: EventRepository) {
    suspend fun save() {
        val newId = repository.nextImpressionId()
        // The id is written into the input object before the task is built, so the task stores the
        // new id.
        impressionInput.id = newId.toString()
        AppLogger.log("Adding Impression $impressionInput")
        (repository.dao as ImpressionDao).apply {
            val task = BiodataQueryTask(this, impressionInput, 8)
            // run directly inside an open transaction, otherwise switch to the database's dispatcher
            if (database.isOpen && database.isInTransaction) {
                task.call()
            } else {
                // Prefers a dispatcher carried in the caller's context under ContextElementKey and
                // falls back to the database's query dispatcher.
                val context = coroutineContext[ContextElementKey]?.dispatcher ?: database.queryDispatcher()
                withContext(context) { task.call() }
            }
        }
    }
}
