/*
 * Runs the same resume-delayed refresh as AutoRefreshFragment, but over the SeenFlagContinuation2
 * layout and with a BannerShowAction built with 4.
 */
package app.ui.about

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.SeenFlagContinuation2
import app.map.browse.BannerShowAction

class ScreenRefreshFragment : Fragment() {
    private var binding: SeenFlagContinuation2? = null
    /**
     * Tied to the looper of the constructing thread; !! throws when that thread has no looper.
     */
    private val handler = Handler(Looper.myLooper()!!)
    private val refresher = BannerShowAction(this, 4)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is non-null after this assignment, so the !! on the return cannot fail.
        binding = SeenFlagContinuation2.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Posted one second after each resume, as AutoRefreshFragment does: the refresher reloads
        // this fragment, which resumes it again.
        handler.postDelayed(refresher, 1000)
    }

    override fun onPause() {
        super.onPause()
        // Cancels the pending refresh if the fragment pauses within the one-second delay, so it
        // does not fire while paused.
        handler.removeCallbacks(refresher)
    }

}
