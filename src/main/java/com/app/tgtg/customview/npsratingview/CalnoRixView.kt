/*
 * Shows a list of NpsItem pages in a ViewPager inside an inflated ButtonBarBinding layout. It acts
 * as the ItemEventListener for its NpsAdapter and passes events on to a parent listener.
 * setRatings or bind must run before any event arrives, because the parent listener and ratingList
 * are lateinit. With more than one item, a rating is forwarded at once. Otherwise the view first
 * shrinks and fades out, and isDismissing blocks further selections until the animation's callback
 * forwards the rating.
 */
package com.app.tgtg.customview.npsratingview

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.ButtonBarBinding
import calnorix.ItemEventListener
import calnorix.NpsAdapter
import calnorix.NpsItem
import pager.PageChangeCallback
import app.util.AppUtils
import app.util.FadeOutListener

class CalnoRixView : LinearLayout, ItemEventListener {

    @JvmField
    val binding: ButtonBarBinding
    lateinit var parentRatingCallback: ItemEventListener
    lateinit var ratingList: MutableList<NpsItem>

    @JvmField
    var isDismissing: Boolean = false

    /**
     * Read from the inflated layout, so a multi-page bind can restore the original bottom padding
     * after a single-page bind has replaced it with 16dp.
     */
    private val pagerBottomPadding: Int

    override fun onRatingSelected(i: Int) {
        if (!this.isDismissing) {
            // Moving focus to the label and hiding the soft keyboard happens before the rating is
            // forwarded or animated.
            binding.label.requestFocus()
            val inputMethodManager =
                binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
            // For example, 3 items forward the rating at once, while 1 item (or 0) takes the
            // dismiss path.
            if (this.ratingList.size > 1) {
                this.parentRatingCallback.onRatingSelected(i)
            } else {
                this.isDismissing = true
                startDismissAnimation(i)
            }
        }
    }

    private fun startDismissAnimation(i: Int) {
        val view = binding.root
        // The view goes to scale 0 and alpha 0 over 100 ms. The lambda given to FadeOutListener
        // forwards the rating and clears isDismissing.
        view.animate().scaleX(0.0f).scaleY(0.0f).alpha(0.0f).setDuration(100)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(FadeOutListener(null as ((Animator) -> Unit)?, { 
                parentRatingCallback.onRatingSelected(i)
                isDismissing = false
            }, 13)).start()
    }

    override fun onItemClicked(item: NpsItem, adapterPosition: Int) {
        parentRatingCallback.onItemClicked(item, adapterPosition)
    }

    /**
     * The cast is unchecked, so elements that are not NpsItem aren't rejected here.
     */
    @Suppress("UNCHECKED_CAST")
    fun bind(ratingList: List<*>, i: Int, parentRatingCallback: ItemEventListener) =
        setRatings(ratingList as List<NpsItem>, i, parentRatingCallback)

    fun setRatings(ratingList: List<NpsItem>, i: Int, parentRatingCallback: ItemEventListener) {
        this.ratingList = ratingList.toMutableList()
        this.parentRatingCallback = parentRatingCallback
        binding.apply {
            // A previous dismiss leaves the root at scale 0 and alpha 0, so rebinding makes it
            // visible again.
            root.alpha = 1.0f
            root.scaleX = 1.0f
            root.scaleY = 1.0f
            viewPager.adapter = NpsAdapter(this@CalnoRixView, ratingList.toMutableList())
            // An out-of-range index, such as 5 with 3 items or a negative one, leaves the current
            // page unchanged.
            if (i in 0 until ratingList.size) {
                viewPager.currentItem = i
            }
            /* Tabs are only shown when there is more than one page */
            if (ratingList.size > 1) {
                tabLayout.visibility = View.VISIBLE
                viewPager.setPadding(0, 0, 0, pagerBottomPadding)
                // The empty strategy attaches tabs without text or icons, one per page.
                TabLayoutMediator(
                    tabLayout,
                    viewPager,
                    TabLayoutMediator.TabConfigurationStrategy { _, _ -> })
                    .attach()
            } else {
                tabLayout.visibility = View.GONE
                viewPager.setPadding(0, 0, 0, AppUtils.dpToPx(16))
            }
        }
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        binding = ButtonBarBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        pagerBottomPadding = binding.viewPager.paddingBottom
        binding.viewPager.apply {
            // Registered once here, so the callback stays in place when setRatings swaps adapters.
            registerOnPageChangeCallback(
                PageChangeCallback(this@CalnoRixView, 5)
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
