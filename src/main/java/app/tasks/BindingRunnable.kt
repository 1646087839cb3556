package app.tasks

import android.view.View
import android.view.animation.Animation
import app.databinding.ActivityManufacturerItemDetailsBinding

/** Brings the parcel screen's bottom header in with [animation], once the screen has laid out. */
class BindingRunnable(
    private val binding: ActivityManufacturerItemDetailsBinding,
    private val animation: Animation,
    private val kind: Int,
) : Runnable {
    override fun run() {
        binding.headerLayout.visibility = View.VISIBLE
        binding.headerLayout.startAnimation(animation)
    }
}
