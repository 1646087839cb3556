package app.runnables

import android.view.View
import android.view.animation.Animation
import app.databinding.ItemViewBinding
import com.app.tgtg.activities.itemview.ItemViewActivity

/** Brings the item screen's bottom header in with [animation], once the screen has laid out. */
class ActivityRunnable(
    private val activity: ItemViewActivity,
    private val binding: ItemViewBinding,
    private val animation: Animation,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (activity.isFinishing) return
        binding.headerLayout.visibility = View.VISIBLE
        binding.headerLayout.startAnimation(animation)
    }
}
