package status

import kotlinx.coroutines.Job

/** A status content's running job, cancelled when the content leaves the composition. */
class StatusContentLambda : ItemViewModel {
    override var job: Job? = null
}
