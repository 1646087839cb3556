package databinding

import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/** The referral welcome dialog: image, title, description and its two buttons. */
class DialogReferralWelcomeBinding(
    val rootView: FrameLayout,
    val secondaryButton: Button,
    val primaryButton: Button,
    val image: ImageView,
    val descriptionText: TextView,
    val titleText: TextView,
    val root: FrameLayout,
)
