/*
 * Global-layout listener shared by several screens: num selects the handler and b carries the host
 * object, cast to an ItemViewActivity, a binding, an ImageView or a DonationActivity. Each handler
 * removes the listener from the observer of v, so it acts once after the first layout pass. It
 * then pads scroll content above the bottom bar, reports layout readiness, hides an image when
 * content overflows, or starts the donation slide-in.
 */
package app.donation

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import app.databinding.ActivityManufacturerItemDetailsBinding
import app.databinding.ItemViewBinding
import app.tasks.ImageRequest
import extensions.applyViewPadding
import app.util.AnimationEndListener
import com.app.tgtg.activities.donations.DonationActivity
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.customview.BottomFadingScrollView

class OnLayoutReadyListener(val num: Int, val v: ViewGroup, val b: Any) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
           // Any num above 3 falls to hideRateImagesIfNeeded, which needs v to be a
           // BottomFadingScrollView and b an ImageView; a mismatched b throws ClassCastException.
           when(num){
               0-> initializeSlideInAnimation()
               1-> animateFade(v, b)
               2-> adjustScrollViewForBottomFade(v, b)
               3-> adjustScrollViewForBottomFade1(v, b)
           else->hideRateImagesIfNeeded(v, b)
        }
    }

    fun animateFade( v: ViewGroup?,b:Any?) {
        v?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        val activity: ItemViewActivity = b as ItemViewActivity
        activity.onLayoutReady(true)
    }

    fun adjustScrollViewForBottomFade(
        v: ViewGroup?,
        b: Any?
    ) {
        v?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        (b as ItemViewBinding).itemViewScrollView.applyViewPadding(
            bottomPadding = b.bottomBar.height
        )
    }

    fun adjustScrollViewForBottomFade1(v: ViewGroup?, b: Any?) {
        v?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        (b as ActivityManufacturerItemDetailsBinding).itemViewScrollViewMnu.applyViewPadding(
            bottomPadding = b.bottomBar.height
        )
    }

    fun hideRateImagesIfNeeded(v:ViewGroup, binding :Any) {
        val view = v as BottomFadingScrollView
        val content = view.getChildAt(0)
        // Content overflows when the view is shorter than its child plus vertical padding, e.g.
        // 800 < 900 + 16 + 16 hides the image; with no child the image stays visible.
        if (content != null && view.height < content.height + view.paddingTop + view.paddingBottom) {
            ((binding as ImageView)).visibility = View.GONE
        }
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    private fun initializeSlideInAnimation() {
        v.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val activity = b as DonationActivity
        val binding = activity.binding.containerLayout.container
        binding.applyViewPadding(bottomPadding = activity.binding.bottomBar.height)
        // The start offset is 1.5 bottom-bar heights, e.g. a 120 px bar gives 180 px, so the
        // content slides up from below the bar over 500 ms.
        val objectDetector = (activity.binding.bottomBar.height * 1.5).toFloat()
        val animation = TranslateAnimation(0f, 0f, objectDetector, 0f).also {
            it.duration = 500
            val animationVisibilityListener = AnimationVisibilityListener(activity, 0)
            val animationVisibilityListener2 = AnimationVisibilityListener(activity, 1)
            // The two visibility listeners reveal the checkout container and the scratch-off
            // image.
            it.setAnimationListener(AnimationEndListener(animationVisibilityListener, animationVisibilityListener2, 4))
        }


        // The animation is posted as an ImageRequest to run on the main thread after 500 ms.
        Handler(Looper.getMainLooper()).postDelayed(ImageRequest(activity, animation, 16), 500)
    }

}
