/*
 * Clears the shared CarouselBucketView.autoScrollEnabled flag once a fling moves more than 300 px
 * horizontally at over 300 px per second. minY is used as the velocity limit. It never consumes
 * the event, and any exception is logged.
 */
package app.discover

import android.view.GestureDetector
import android.view.MotionEvent
import app.logging.AppLogger

class SwipeFlingListener : GestureDetector.SimpleOnGestureListener() {
  val minX = 300
  val minY = 300
  override fun onFling(
    e1: MotionEvent?,
    e2: MotionEvent,
    velocityX: Float,
    velocityY: Float
  ): Boolean {
    if (CarouselBucketView.autoScrollEnabled) {
      try {
        // A null first event skips the check, leaving the flag as it was.
        if (e1 != null && Math.abs(e2.x - e1.x) > minX && Math.abs(velocityX) > minY) {
          CarouselBucketView.autoScrollEnabled = false
        }
      } catch (exception: Exception) {
        AppLogger.log(exception)
      }
    }
    return false
  }
}
