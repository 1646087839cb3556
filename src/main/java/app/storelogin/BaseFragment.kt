package app.storelogin

import androidx.fragment.app.Fragment

/** A screen of the store login flow, drawn from the layout [layout]. */
abstract class BaseFragment(layout: Int) : Fragment(layout)
