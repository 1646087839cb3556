/*
 * Handles clicks for the activity, with the behaviour picked by extraField. A value of 0 calls e()
 * on the activity's onBackPressedDispatcher. Any other value inflates a layout, looks up four
 * child views in a fixed order, and shows the root in a Dialog whose close icon dismisses it. If
 * any lookup returns null, the dialog is not shown and a NullPointerException names the first view
 * that was not found.
 */
package app.dranonia

import app.databinding.CardRowBinding
import views.ViewFinder
import com.app.tgtg.activities.tabprofile.impact.dranonia.DranoNiaActivity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

class DranoNiaClickListener(private val activity: DranoNiaActivity, private val extraField: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (extraField) {
            0 -> {
                activity.onBackPressedDispatcher.e()
            }

            else -> {
                val dialog = Dialog(activity)
                // The layout is inflated with a null parent, so no parent layout params apply; the
                // window size is set explicitly further down instead.
                val root = activity.layoutInflater.inflate(2131558497, null, false)
                // Id reported when a required child view is missing
                var missingId = 2131362834
                val iconView = ViewFinder.findChildViewById(2131362834, root) as ImageView?
                if (iconView != null) {
                    // missingId is moved forward just before each lookup, so when a null check
                    // fails it still holds the id of the view that was not found.
                    missingId = 2131362838
                    val closeView = ViewFinder.findChildViewById(2131362838, root) as ImageView?
                    if (closeView != null) {
                        missingId = 2131363799
                        val firstText = ViewFinder.findChildViewById(2131363799, root) as TextView?
                        if (firstText != null) {
                            missingId = 2131363907
                            val secondText = ViewFinder.findChildViewById(2131363907, root) as TextView?
                            if (secondText != null) {
                                val layout = root as FrameLayout
                                CardRowBinding(layout, iconView, closeView, firstText, secondText, 0)
                                // Clicking the close icon dismisses this same dialog instance.
                                closeView.setOnClickListener { dialog.dismiss() }
                                dialog.setContentView(layout)
                                // The window is made to fill the screen width with height
                                // following the content, and its background is made transparent so
                                // the default dialog frame does not show behind the layout.
                                if (dialog.window != null) {
                                    dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                                }
                                if (dialog.window != null) {
                                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                }
                                // This return skips the throw below, so the throw runs only when
                                // one of the four lookups failed.
                                dialog.show()
                                return
                            }
                        }
                    }
                }
                // getResourceName turns missingId into its resource name for the message; for
                // example, if only the first text view is absent, missingId is 2131363799 when
                // this line runs.
                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
            }
        }
    }
}
