/*
 * A bottom sheet offering story and feed share buttons for the share targets it is given. The
 * primary constructor takes ready-made Runnables. The secondary one builds them from per-target
 * callbacks, each picking the last target whose activityName matches. init stores the listeners,
 * inflates and checks the layout, then shows only the buttons whose target is present. It then
 * wires both clicks to ShareBitmapAction, registers the cancel listener, expands the sheet and
 * sets its window animation.
 */
package app.payment.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.checkout.BottomSheetCallback as SheetStateCallback
import app.databinding.BrowseBinding
import sharing.ActionRunnable
import sharing.ShareTarget
import app.sheet.BaseBottomSheetDialog
import views.ViewFinder as ViewLookup
import com.app.tgtg.R
import com.app.tgtg.activities.postpurchase.success.purchase.PurchaseSuccessFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * onCancelListener is a PurchaseSuccessFragment stored as a DialogInterface.OnCancelListener.
 * buttons is read only once, during init.
 */
class ShareBottomSheetDialog(context: Context, buttons: ArrayList<ShareTarget>, storyListener: Runnable, feedListener: Runnable, onCancelListener: PurchaseSuccessFragment) : BaseBottomSheetDialog(context, R.style.Theme_Design_BottomSheetDialog) {

    val binding: BrowseBinding
    @JvmField val storyListener: Runnable
    @JvmField val feedListener: Runnable
    val cancelListener: DialogInterface.OnCancelListener
    var shareButtons: List<ShareTarget>? = null

    /** The sheet for [targetList]: its story and feed buttons hand their target to [onStorySelected] and [onFeedSelected]. */
    constructor(
        context: Context,
        targetList: List<ShareTarget>,
        onStorySelected: (ShareTarget) -> Unit,
        onFeedSelected: (ShareTarget) -> Unit,
        onDismissListener: PurchaseSuccessFragment,
    ) : this(
        context,
        ArrayList(targetList),
        Runnable { targetList.lastOrNull { it.activityName == STORY_ACTIVITY }?.let(onStorySelected) },
        Runnable { targetList.lastOrNull { it.activityName == FEED_ACTIVITY }?.let(onFeedSelected) },
        onDismissListener,
    )

    init {
        this.cancelListener = onCancelListener
        this.storyListener = storyListener
        this.feedListener = feedListener
        val root = layoutInflater.inflate(R.layout.dialog_share, null, false)
        // missing() returns Nothing, so each lookup below is typed non-null after ?:. The first
        // absent view throws, naming its ID.
        fun missing(id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val feedButton = ViewLookup.findChildView(R.id.feedButton, root) as LinearLayout? ?: missing(R.id.feedButton)
        val feedIcon = ViewLookup.findChildView(R.id.feedIcon, root) as ImageView? ?: missing(R.id.feedIcon)
        val feedText = ViewLookup.findChildView(R.id.feedText, root) as TextView? ?: missing(R.id.feedText)
        val storyButton = ViewLookup.findChildView(R.id.storyButton, root) as LinearLayout? ?: missing(R.id.storyButton)
        val storyIcon = ViewLookup.findChildView(R.id.storyIcon, root) as ImageView? ?: missing(R.id.storyIcon)
        val storyText = ViewLookup.findChildView(R.id.storyText, root) as TextView? ?: missing(R.id.storyText)
        binding = BrowseBinding(root as LinearLayout, feedButton, feedIcon, feedText, storyButton, storyIcon, storyText)
        // This must come before the BottomSheetBehavior lookup below. Only after setContentView
        // does root have a parent inside the sheet container.
        setContentView(root)
        // Targets matching neither activity name are skipped. If two targets share a name, the
        // later one's icon and text overwrite the earlier one's. A button with no matching target
        // keeps the layout's visibility.
        for (buttonData in buttons) {
            val icon = buttonData.icon
            if (buttonData.activityName == "com.instagram.share.handleractivity.StoryShareHandlerActivity") {
                binding.thirdView.background = icon
                binding.seventhView.text = getContext().getText(R.string.layout_post_story)
                binding.secondView.visibility = View.VISIBLE
            } else if (buttonData.activityName == "com.instagram.share.handleractivity.ShareHandlerActivity") {
                binding.sixthView.text = getContext().getText(R.string.layout_add_to_feed)
                binding.fourthView.background = icon
                binding.firstView.visibility = View.VISIBLE
            }
        }
        // The two listeners differ only by kind: 0 on one button, 1 on the other.
        var clickListener = ShareBitmapAction(this, 0)
        binding.thirdView.setOnClickListener(clickListener)
        clickListener = ShareBitmapAction(this, 1)
        binding.fourthView.setOnClickListener(clickListener)
        // Runs when the sheet is cancelled, as by a back press or an outside touch, but not on a
        // plain dismiss().
        setOnCancelListener(cancelListener)
        val bsb = BottomSheetBehavior.from((binding.root.parent as View))
        // Opens the sheet fully expanded instead of at its peek height.
        bsb.state = BottomSheetBehavior.STATE_EXPANDED
        bsb.setBottomSheetCallback(SheetStateCallback(this, 2))
        // window can be null here, so the animation style is set only when it exists.
        if (window != null) {
            window!!.attributes.windowAnimations = R.style.ShareAnimation
        }
    }

    /**
     * These match the literal names used in init's loop. The secondary constructor uses them to
     * pick its story and feed targets.
     */
    private companion object {
        const val STORY_ACTIVITY = "com.instagram.share.handleractivity.StoryShareHandlerActivity"
        const val FEED_ACTIVITY = "com.instagram.share.handleractivity.ShareHandlerActivity"
    }
}
