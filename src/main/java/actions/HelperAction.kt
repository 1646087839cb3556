package actions

import android.app.Activity
import support.SupportHelper

/** A settings row that opens the help center through [helper]. */
class HelperAction(@JvmField val kind: Int, private val helper: SupportHelper, private val activity: Activity) : () -> Unit {
    override fun invoke() = helper.openHelpCenter(activity)
}
