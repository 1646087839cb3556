/*
 * Shows the auto-refresh layout and posts a BannerShowAction, built with this fragment and 3, to
 * its handler one second after each resume.
 */
package app.ui.about

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.AutoRefreshBinding
import app.map.browse.BannerShowAction

class AutoRefreshFragment : Fragment() {
    private var binding: AutoRefreshBinding? = null
    /**
     * Bound to the looper of the thread that constructs the fragment; !! throws if that thread has
     * none.
     */
    private val handler = Handler(Looper.myLooper()!!)
    private val refresher = BannerShowAction(this, 3)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AutoRefreshBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback on pause cancels a pending run, so each resume restarts the full
        // one-second delay.
        handler.removeCallbacks(refresher)
    }

    override fun onResume() {
        super.onResume()
        handler.postDelayed(refresher, 1000)

    }
}
