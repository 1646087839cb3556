package sharing

import android.graphics.drawable.Drawable

/** An app that can take the share: its icon, its label and the activity that receives the intent. */
class ShareTarget {
    var icon: Drawable? = null
    var label: String? = null
    var activityName: String? = null
}
