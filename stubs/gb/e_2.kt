// R8-shrunk name of Play in-app update's AppUpdateManager: hands on to the served one; a() asks for the update
// info, whose q(listener) receives it as gb.a_2.
package gb

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager

class e_2(val manager: AppUpdateManager) {
    class InfoTask(val task: Task<AppUpdateInfo>) {
        fun q(listener: OnSuccessListener<in a_2>): InfoTask {
            task.addOnSuccessListener { info -> listener.onSuccess(a_2(info)) }
            return this
        }
    }

    fun a(): InfoTask = InfoTask(manager.appUpdateInfo)
}
