package app.popup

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
}
