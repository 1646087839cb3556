package app.login

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager

/** Starts (or resumes) the update flow of [updateType] over [activity], answering with [requestCode]. */
fun AppUpdateManager.startUpdate(info: AppUpdateInfo, updateType: Int, activity: Activity, requestCode: Int): Boolean =
    startUpdateFlowForResult(info, updateType, activity, requestCode)
