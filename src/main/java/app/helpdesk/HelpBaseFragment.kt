package app.helpdesk

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ButtonBarBinding
import app.helpcenter.OrderAction
import app.injection.BaseFragment
import com.app.tgtg.activities.helpdesk.HelpCenterActivity

/** A screen of the help center: it shares the center's view model and writes the toolbar's title. */
abstract class HelpBaseFragment : BaseFragment() {

    val viewModel: OrderAction by activityViewModels()

    val isTablet: Boolean
        get() = HelpScreens.isTablet(this)

    fun finish() = HelpScreens.finish(this)

    fun setTitle(title: String) = HelpScreens.setTitle(this, title)
}

/** What every help center screen does with its fragment, whatever its base class. */
object HelpScreens {
    fun isTablet(fragment: Fragment): Boolean = fragment.resources.configuration.smallestScreenWidthDp >= 600

    /** Steps back through the help graph; at its start the help center closes. */
    fun finish(fragment: Fragment) {
        if (!NavHostFragment.findNavController(fragment).popBackStack()) fragment.requireActivity().finish()
    }

    fun setTitle(fragment: Fragment, title: String) {
        val activity = fragment.activity ?: return
        activity.title = title
        val bar = (activity as? HelpCenterActivity)?.binding?.buttonBar as? ButtonBarBinding ?: return
        (bar.label as? TextView)?.text = title
    }
}
