package app.storelogin

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** A screen of the store login flow, drawn from the layout [layout]; its view models come from the app's graph. */
abstract class BaseFragment(layout: Int) : Fragment(layout) {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = La.J_2.l(this, super.defaultViewModelProviderFactory)
}
