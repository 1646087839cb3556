package clickactions

import android.view.View
import app.databinding.BannerBinding
import app.discover3.DiscoverFragment
import extensions.setVisibleOrGone

/** Discover's banner buttons; kind 21 closes the panic banner for the rest of the session. */
class ClickAction(
    private val kind: Int,
    private val banner: BannerBinding,
    private val fragment: DiscoverFragment,
) : (View) -> Any? {

    override fun invoke(view: View): Any? {
        fragment.discoverViewModel.userRepository.isPanicDismissed = true
        banner.banner.setVisibleOrGone(false)
        return Unit
    }
}
