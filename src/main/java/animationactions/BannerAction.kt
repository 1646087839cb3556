package animationactions

import android.view.View
import app.databinding.BannerBinding

/** Run when a banner's animation ends: [kind] 5 takes the slid-out banner off the layout. */
class BannerAction(
    private val binding: BannerBinding,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> binding.banner.visibility = View.GONE
            else -> binding.banner.visibility = View.VISIBLE
        }
    }
}
