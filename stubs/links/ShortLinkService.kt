// Stand-in for Firebase Dynamic Links (not served): a short link is built locally from the
// builder's domain and link instead of by Firebase's service.
package links

import android.net.Uri
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

class ShortLinkService private constructor() {
    class ShortLink(val shortLink: Uri?)

    /** The pending short link; listeners hear of its result or its failure. */
    class ShortLinkTask(private val task: Task<ShortLink>) {
        fun addSuccessListener(executor: Executor, listener: OnSuccessListener<in ShortLink>) =
            ShortLinkTask(task.addOnSuccessListener(executor, listener))

        fun addFailureListener(listener: OnFailureListener) = ShortLinkTask(task.addOnFailureListener(listener))
    }

    class Builder {
        var link: Uri? = null
        var domainUriPrefix: String? = null

        fun buildShortDynamicLink(): ShortLinkTask {
            val target = link ?: return ShortLinkTask(Tasks.forException(IllegalStateException("No link set")))
            val prefix = domainUriPrefix ?: return ShortLinkTask(Tasks.forResult(ShortLink(target)))
            return ShortLinkTask(Tasks.forResult(ShortLink(Uri.parse(prefix).buildUpon().appendQueryParameter("link", target.toString()).build())))
        }
    }

    fun createDynamicLink() = Builder()

    companion object {
        private val instance = ShortLinkService()

        @JvmStatic
        fun getInstance() = instance
    }
}
