package app.tasks

import android.view.View
import android.view.animation.Animation
import com.app.tgtg.activities.donations.DonationActivity

/** A screen's delayed entrance, by kind: 16 shows the donation screen's bottom bar and slides it in with [animation]. */
class ImageRequest(private val owner: Any, private val animation: Animation, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            16 -> {
                val bottomBar = (owner as DonationActivity).binding.bottomBar
                bottomBar.visibility = View.VISIBLE
                bottomBar.startAnimation(animation)
            }
            else -> throw IllegalArgumentException("Unknown entrance kind $kind")
        }
    }
}
