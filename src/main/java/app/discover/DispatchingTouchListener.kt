/*
 * One OnTouchListener whose id picks the behaviour and the type subject is cast to. Case 0 feeds
 * the carousel's gesture detector. Cases 1 and 2 defer to FeedFragmentTouch helpers for the two
 * Braze feed fragments. Case 3 dismisses a showing popup, and any other id tracks taps on an
 * AlphaTarget. Every case from 3 up returns false, so the touch also reaches the view's own
 * handling.
 */
package app.discover

import android.view.MotionEvent
import android.view.View
import app.alpha.AlphaTarget
import app.popup.PopupController
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.BrazeXamarinFormsFeedFragment
import com.braze.ui.FeedFragmentTouch

class DispatchingTouchListener(val subject: Any, val id: Int) : View.OnTouchListener {
  override fun onTouch(view: View, event: MotionEvent): Boolean {
    when (id) {
      0 -> {
        val receiver = subject as CarouselBucketView
        return try {
          receiver.mDetector.onTouchEvent(event)
        } catch (nullPointerException: NullPointerException) {
          false
        }
      }
      1 -> {
        return FeedFragmentTouch.u(subject as BrazeFeedFragment, view, event)
      }
      2 -> {
        return FeedFragmentTouch.b(subject as BrazeXamarinFormsFeedFragment, view, event)
      }
      3 -> {
        val receiver = subject as PopupController
        if (!receiver.isShowing()) return false
        receiver.dismiss()
      }
      else -> {
        val receiver = subject as AlphaTarget
        if (event.action == MotionEvent.ACTION_UP) {
          val elapsed = System.currentTimeMillis() - receiver.lastTapTime
          // A gap outside 0 to 300 ms, for example 450 ms or a negative gap after a clock change,
          // clears tappedRecently before onTap runs. A quicker second tap leaves it true.
          if (elapsed !in 0L..300L) {
            receiver.tappedRecently = false
          }
          receiver.onTap()
          receiver.tappedRecently = true
          receiver.lastTapTime = System.currentTimeMillis()
        }
      }
    }
    return false
  }
}
