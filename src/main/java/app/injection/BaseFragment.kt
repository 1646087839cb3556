package app.injection

import android.os.Bundle
import android.view.View
import androidx.activity.Q_2

/**
 * The base of the injected screens hosted in a navigation graph: back steps back through the graph,
 * and finishes the activity once the graph has nothing left to pop.
 */
abstract class BaseFragment : InjectingFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, Q_2(this, 9))
    }
}
