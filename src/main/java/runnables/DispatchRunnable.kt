package runnables

import app.dispatch2.CallbackDispatcher
import com.google.android.gms.oss.licenses.OssLicensesActivity

/** A deferred step of a dispatcher role; kind 22 restores the licence screen's scroll position. */
class DispatchRunnable(private val dispatcher: CallbackDispatcher, private val kind: Int) : Runnable {
    override fun run() {
        val activity = dispatcher.target as OssLicensesActivity
        val scroll = activity.c
        val line = activity.d.layout?.getLineForOffset(activity.e) ?: 0
        scroll.scrollTo(0, activity.d.layout?.getLineTop(line) ?: 0)
    }
}
