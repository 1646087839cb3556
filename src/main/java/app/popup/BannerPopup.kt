package app.popup

import app.databinding.MainBinding
import app.databinding.MainViewBinding

/**
 * A banner or popup the main screen shows in turn: its kind, whether it is still to be shown and
 * whether the user may dismiss it, and how it hides its views.
 */
abstract class BannerPopup {
    abstract val bannerType: BannerType
    abstract var isVisible: Boolean
    abstract val isDismissable: Boolean

    /** Hides the alert banner that goes with it, if it has one. */
    abstract fun hideAlert(mainViewBinding: MainViewBinding)

    /** Takes the popup's own views off the screen. */
    abstract fun dismissPopup(mainViewBinding: MainViewBinding)

    /** Records that it has been shown and need not come back. */
    abstract fun markAsHidden()

    fun name(): String = bannerType.name

    /** Hides its alert on the main screen, when that screen's overlay is built. */
    fun hide(binding: MainBinding) {
        binding.mainView?.let { hideAlert(it) }
    }

    /** Takes it off the main screen for good. */
    fun remove(binding: MainBinding) {
        binding.mainView?.let { dismissPopup(it) }
        isVisible = false
        markAsHidden()
    }
}
