package app.update

/** The Play in-app update state the splash screen gets back when it asks whether an update is running. */
typealias ActivityResultEvent = com.google.android.play.core.appupdate.AppUpdateInfo
