/*
 * Maps a button's action code to navigation in the about activity: 0 moves the pager to the next
 * page, 1 to the previous page, and 2 or any other value finishes the activity.
 */
package app.ui.about

import android.view.View
import app.util.AppUtils
import com.app.tgtg.activities.main.fragments.manufacturers.about.ManufacturerAboutActivity

class ManufacturerAboutClickListener(private val activity : ManufacturerAboutActivity, private val action:Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (action== 0) {
                // Reads the activity's binding with !!, so the activity must have set it before
                // any click.
                AppUtils.goToNextPage(activity.binding!!.aboutViewPager)
            } else if (action == 1) {
                AppUtils.goToPreviousPage(activity.binding!!.aboutViewPager)
            } else if (action==2){
                activity.finish()

            }  else {
                activity.finish()
            }
        }
    }
