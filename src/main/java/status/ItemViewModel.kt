package status

import kotlinx.coroutines.Job

/** Something that runs [job] while its content is shown. */
interface ItemViewModel {
    val job: Job?
}
