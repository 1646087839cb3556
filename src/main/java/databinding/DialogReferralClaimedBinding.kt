package databinding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/** The "referral claimed" dialog: close button, image, title and description. */
class DialogReferralClaimedBinding(
    val rootView: FrameLayout,
    val closeButton: ImageView,
    val image: ImageView,
    val titleText: TextView,
    val descriptionText: TextView,
    val root: FrameLayout,
)
