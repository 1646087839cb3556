package app.popup

import app.databinding.MainBinding
import app.logging.AppLogger

/**
 * The main screen's banner and its popups, shown one at a time: the active-order banner stays
 * apart, every other popup waits in [queue] until the one before it is gone.
 */
class PopupManager {
    var banner: BannerPopup? = null
    var currentPopup: BannerPopup? = null
    val queue = ArrayDeque<BannerPopup>()
    var isShowing = false

    /** Shows [popup] before any waiting one; business accounts get no popups. */
    fun showPopup(popup: BannerPopup, isBusinessAccount: Boolean) {
        if (isBusinessAccount) {
            logPopupEvent("skip ${popup.name()}", true)
            return
        }
        queue.addFirst(popup)
        showNext()
    }

    fun enqueue(popup: BannerPopup) {
        if (popup.bannerType == BannerType.ActiveOrderBannerAndPopup) {
            banner = popup
            popup.isVisible = true
            return
        }
        if (currentPopup?.bannerType == popup.bannerType || queue.any { it.bannerType == popup.bannerType }) {
            logPopupEvent("already queued ${popup.name()}", false)
            return
        }
        queue.addLast(popup)
        showNext()
    }

    /** Makes the next waiting popup the current one, unless one is still up. */
    fun showNext() {
        if (isShowing && currentPopup != null) return
        val next = queue.removeFirstOrNull() ?: return
        currentPopup = next
        next.isVisible = true
        isShowing = true
        logPopupEvent("show ${next.name()}", false)
    }

    /** The current popup went away: the next one may come. */
    fun onPopupDismissed(binding: MainBinding) {
        currentPopup?.remove(binding)
        currentPopup = null
        isShowing = false
        showNext()
    }

    /** The high-priority popups are settled: the waiting ones may come, unless popups are [held] back. */
    fun endHighPriority(message: String, held: Boolean) {
        logPopupEvent(message, held)
        if (!held) showNext()
    }

    fun logPopupEvent(message: String, isBusinessAccount: Boolean) {
        AppLogger.d("PopupHandler: $message${if (isBusinessAccount) " (business)" else ""}")
    }

    fun clearPopups(binding: MainBinding) {
        currentPopup?.hide(binding)
        currentPopup?.remove(binding)
        currentPopup = null
        queue.clear()
        isShowing = false
    }

    fun deleteBanner(binding: MainBinding) {
        logPopupEvent("deleteBanner() popup = ${banner?.name()}", false)
        banner?.remove(binding)
        banner = null
    }
}
