package com.app.tgtg.databinding

import android.view.View
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding

/** Binding of checkout_address_container: a fragment container that is also the layout root. */
class CheckoutAddressContainerBinding(
    private val rootView: FragmentContainerView,
    val container: FragmentContainerView,
) : ViewBinding {
    override fun getRoot(): FragmentContainerView = rootView
}
