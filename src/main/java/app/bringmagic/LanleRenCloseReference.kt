package app.bringmagic

import android.app.Activity

/** The survey screen's close button: closes [activity]. */
class LanleRenCloseReference(private val activity: Activity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
