/*
 * Suspend callback that shows the alert banner's time text and sets it to each time string it
 * receives.
 */
package app.home

import android.view.View
import com.app.tgtg.activities.main.MainActivity

class UpdateBannerTimeCoroutine(
    private val activity: MainActivity
) : suspend (String) -> Unit {
    override suspend fun invoke(time: String) {
        val bannerBinding = activity.binding!!.alertBanner.binding
        bannerBinding.timeText.visibility = View.VISIBLE
        bannerBinding.timeText.text = time
    }
}
