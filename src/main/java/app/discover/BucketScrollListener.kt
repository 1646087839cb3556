/*
 * Moves the bucket header's views while a horizontal list scrolls, but only while item 0 is the
 * first visible item. The left edge of the view at position 1 drives the offset passed to
 * ActivityTransitions.setBucketOffset. That offset is clamped between firstX, the first edge seen,
 * and lastX, which is the bucket button's right edge less 100 px. Those bounds, currentX and
 * bucketMargin are fields on ActivityTransitions, so every listener shares them. Each one is
 * filled lazily on the first scroll where it is still 0.
 */
package app.discover

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ActivityTransitions
import app.util.AppUtils

class BucketScrollListener(private val layoutManager: LinearLayoutManager, private val bucketHolder: SeltaRiaView) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        val bindings = bucketHolder.binding
        val bucketButton = bindings.bucketButton
        val bucketBody = bindings.bucketBody
        val browseBucket = bindings.btnBrowseBucket
        val bucketTitle = bindings.bucketTitle
        val guideline = bindings.helperLine
        // Runs only while layoutManager.findFirstVisibleItemPosition() returns 0.
        if (layoutManager.findFirstVisibleItemPosition() == 0) {
            // findViewByPosition returns null when position 1 is not laid out.
            val currentView = layoutManager.findViewByPosition(1)

            // With no view at position 1, the position counts as 0.
            val currentPosition = if (currentView != null) {
                currentView.left
            } else {
                0
            }

            // A 0 here means unset. If the first edge observed is itself 0, firstX is taken again
            // on a later scroll.
            if (ActivityTransitions.firstX == 0) {
                ActivityTransitions.firstX = currentPosition.toInt()
                ActivityTransitions.currentX = currentPosition.toInt()
            }

            if (ActivityTransitions.lastX == 0) {
                // The button's right edge, less 100 px, is the furthest the offset may move left.
                ActivityTransitions.lastX = bucketButton.right - 100
            }

            if (ActivityTransitions.bucketMargin == 0) {
                // dpToPx turns 52 dp into pixels, so the margin scales with screen density.
                ActivityTransitions.bucketMargin = AppUtils.dpToPx(52)
            }

            // A move of more than 5 px to the right follows the edge but stops at firstX. Smaller
            // moves are ignored. For example, with firstX 300 and currentX 200, an edge at 260
            // sets currentX to 260, and an edge at 320 clamps both currentX and the offset to 300.
            if (currentPosition.toInt() > ActivityTransitions.currentX + 5 && ActivityTransitions.currentX != ActivityTransitions.firstX) {
                if (currentPosition.toInt() < ActivityTransitions.firstX) {
                    ActivityTransitions.currentX = currentPosition.toInt()
                    ActivityTransitions.setBucketOffset(currentPosition.toInt(), bucketButton, bucketBody, browseBucket, bucketTitle, guideline, null)
                } else {
                    ActivityTransitions.currentX = ActivityTransitions.firstX
                    ActivityTransitions.setBucketOffset(ActivityTransitions.firstX, bucketButton, bucketBody, browseBucket, bucketTitle, guideline, null)
                }
            } else if (currentPosition.toInt() < ActivityTransitions.currentX - 5 && ActivityTransitions.currentX != ActivityTransitions.lastX) {
                if (currentPosition.toInt() > ActivityTransitions.lastX) {
                    ActivityTransitions.currentX = currentPosition.toInt()
                    ActivityTransitions.setBucketOffset(currentPosition.toInt(), bucketButton, bucketBody, browseBucket, bucketTitle, guideline, null)
                } else {
                    ActivityTransitions.currentX = ActivityTransitions.lastX
                    ActivityTransitions.setBucketOffset(ActivityTransitions.lastX, bucketButton, bucketBody, browseBucket, bucketTitle, guideline, null)
                }
            }
        }
    }

}
