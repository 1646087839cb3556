/*
 * Shows a carousel row as a horizontal, page-snapping RecyclerView with a row of indicator dots.
 * setDiscoverRow copies a CarouselRow's items into the adapter and draws the dots for page 0. Each
 * time scrolling goes idle, onLayoutReady reads the position from the layout manager, redraws the
 * dots and resets the padding. While the shared autoScrollEnabled flag is set, every redraw posts
 * a RemovalRunnable for that position 3000 ms later, and a fling can clear the flag through
 * SwipeFlingListener. When the adapter reports a removal, an empty carousel runs the self-removal
 * runnable.
 */
package app.discover

import android.content.Context
import android.os.Handler
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.binding.BindingInflater
import app.databinding.RecyclerBinding
import app.discover2.DiscoverBucketAdapter
import app.paging.RemovalRunnable
import app.util.AppUtils
import com.app.tgtg.R
import com.app.tgtg.activities.tabdiscover.model.buckets.CarouselRow
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow
import com.app.tgtg.customview.SpeedyLinearLayoutManager

class CarouselBucketView(context: Context) : DiscoverRowView(context) {

  private lateinit var discoverRow: DiscoverRow
  private val binding: RecyclerBinding =
    BindingInflater.inflate(LayoutInflater.from(context), R.layout.bucket_carousel, this, true, null) as RecyclerBinding
  private val nextPageHandler by lazy { Handler() }
  private var selfRemovalRunnable: Runnable? = null
  private val layoutManager = SpeedyLinearLayoutManager()
  private val adapter = DiscoverBucketAdapter()
  /**
   * Sends each touch on the recycler to mDetector (case 0 of DispatchingTouchListener) and returns
   * the detector's result, so flings reach SwipeFlingListener.
   */
  val touchListener: View.OnTouchListener = DispatchingTouchListener(this, 0)
  lateinit var mDetector: GestureDetector

  val bucket: DiscoverRow
    get() = discoverRow

  override fun setDiscoverRow(discoverRow: DiscoverRow) {
    if (discoverRow !is CarouselRow) return
    this.discoverRow = discoverRow
    // A fresh list on each bind keeps items from an earlier row out. The adapter's own list is
    // then refilled in place and fully redrawn.
    items = ArrayList()
    items.addAll(discoverRow.items)
    // Two or more items get 24 dp of side padding; a single item gets 8 dp.
    setCarouselPadding(items.size > 1)
    adapter.items.clear()
    adapter.items.addAll(items)
    adapter.notifyDataSetChanged()
    // Set again on every bind. scheduleAutoScroll either removes this view or refreshes the dots
    // after 100 ms.
    adapter.onItemRemoved = { scheduleAutoScroll(this) }
    // Starts on page 0. With auto scroll on and at least two items, this also posts the first
    // delayed step.
    updatePageIndicators(0)
  }

  fun setSelfRemovalRunnable(removeSelfFromParent: Runnable) {
    selfRemovalRunnable = removeSelfFromParent
  }

  init {
    layoutParams = RecyclerView.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    layoutManager.orientation = RecyclerView.HORIZONTAL
    with(binding.recyclerView) {
      // Snapping settles one item per swipe, so the position read after idle matches a whole page.
      PagerSnapHelper().attachToRecyclerView(this)
      layoutManager = this@CarouselBucketView.layoutManager
      adapter = this@CarouselBucketView.adapter
      setOnTouchListener(touchListener)
      addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
          if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Only the idle state refreshes, so the dots and padding update once per finished
            // scroll, not on every frame.
            onLayoutReady(this@CarouselBucketView)
          }
        }
      })
    }

    mDetector = GestureDetector(context, SwipeFlingListener())
  }

  /**
   * Initialized after the init block runs, so init must not use it. setDiscoverRow replaces it on
   * every bind.
   */
  var items = ArrayList<Any?>()

  private fun setCarouselPadding(isMultiplePages: Boolean) {
    binding.apply {
      if (isMultiplePages) {
        recyclerView.setPadding(AppUtils.dpToPx(24), 0, AppUtils.dpToPx(24), 0)
      } else {
        recyclerView.setPadding(AppUtils.dpToPx(8), 0, AppUtils.dpToPx(8), 0)
      }
    }
  }

  /**
   * Rebuilds the page indicators, highlighting [position], and schedules the next page while auto scrolling is enabled.
   */
  fun updatePageIndicators(position: Int) {
    val indicators: MutableList<View> = ArrayList()
    binding.container.removeAllViews()
    // A negative position leaves the container empty and posts no step.
    if (position < 0) return
    // A single item gets no dots and no delayed step.
    if (adapter.items.size > 1) {
      for (i in adapter.items.indices) {
        val indicator = TextView(context)
        val layoutParams = LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.WRAP_CONTENT,
          LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(AppUtils.dpToPx(9), 0, AppUtils.dpToPx(9), 0)
        layoutParams.height = AppUtils.dpToPx(7)
        layoutParams.width = AppUtils.dpToPx(7)
        indicator.layoutParams = layoutParams
        if (i == position) {
          indicator.background = context.getDrawable(R.drawable.bucket_page_indicator_selected)
        } else {
          indicator.background = context.getDrawable(R.drawable.bucket_page_indicator_unselected)
        }
        binding.container.addView(indicator)
        indicators.add(indicator)
        if (autoScrollEnabled) {
          val runnable = RemovalRunnable(position, this)
          // Runs once per dot, but each pass first clears the handler's queue, so only one
          // runnable stays pending. With 4 items, 4 posts leave one runnable, due 3000 ms after
          // the last post.
          nextPageHandler.removeCallbacksAndMessages(null)
          nextPageHandler.postDelayed(runnable, 3000)
        }
      }
    }
  }

  companion object {
    @JvmField
    var autoScrollEnabled = true

    private fun onLayoutReady(m: CarouselBucketView) {
      val layoutManager = m.layoutManager
      val position = layoutManager.O0()
      m.updatePageIndicators(position)
      // Padding is recomputed because a removal may have left only one item.
      m.setCarouselPadding(m.adapter.items.size > 1)
    }

    // Removes the view once the carousel is empty, otherwise refreshes the indicators shortly after
    @JvmStatic
    fun scheduleAutoScroll(m: CarouselBucketView) {
      if (m.adapter.items.isEmpty()) {
        // Pending steps are cleared before removal. If no self-removal runnable was set, the empty
        // view just stays.
        m.nextPageHandler.removeCallbacksAndMessages(null)
        m.selfRemovalRunnable?.run()
      } else {
        // Posted on the calling thread's looper, so the removal has 100 ms to be laid out before
        // the position is read.
        Handler().postDelayed({ onLayoutReady(m) }, 100)
      }
    }
  }
}
