/*
 * Shows the donation success screen after a purchase. onCreateView inflates the layout, binds its
 * views by hand into a LayoutDonateSuccessBinding and returns its root; onViewCreated then starts
 * the animation and wires the continue button. The binding field is set only between onCreateView
 * and onDestroyView, and onViewCreated relies on onCreateView having set it.
 */
package com.app.tgtg.activities.postpurchase.success.donation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.airbnb.lottie.LottieAnimationView
import databinding.LayoutDonateSuccessBinding
import app.injection.InjectingFragment as BaseBindingFragment
import extensions.setDebouncedClickListener
import app.postpurchase.PostPurchaseViewModel
import utils.setStatusBarStyle
import views.ViewFinder

class DonationSuccessFragment : BaseBindingFragment() {

    /**
     * Set only after every view lookup in onCreateView succeeds, and cleared in onDestroyView so
     * no view references outlive the view.
     */
    private var binding: LayoutDonateSuccessBinding? = null

    /**
     * Scoped to the hosting activity, so finish() acts on the PostPurchaseViewModel the activity
     * shares with its other fragments.
     */
    internal val viewModel by activityViewModels<PostPurchaseViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        requireActivity().window.setStatusBarStyle(
            requireActivity(), 2131100832, true
        )
        val view = layoutInflater.inflate(2131558817, null, false)
        // Binds the layout by hand and reports the first view that is missing.
        var missingId = 2131361925
        // missingId is moved ahead of each lookup, so a failed lookup throws with that view's ID;
        // e.g. if the button is absent, missingId already holds the button's ID.
        val animationView = ViewFinder.findChildViewById(2131361925, view) as LottieAnimationView?
        if (animationView != null) {
            missingId = 2131362030
            val btnContinue = ViewFinder.findChildViewById(2131362030, view) as Button?
            if (btnContinue != null) {
                missingId = 2131362393
                val tvDescription = ViewFinder.findChildViewById(2131362393, view) as TextView?
                if (tvDescription != null) {
                    // The root view is cast to ConstraintLayout and passed to the binding twice,
                    // as its root and as its layout field.
                    val rootLayout = view as ConstraintLayout
                    missingId = 2131363907
                    val tvTitle = ViewFinder.findChildViewById(2131363907, view) as TextView?
                    if (tvTitle != null) {
                        binding = LayoutDonateSuccessBinding(
                            rootLayout, animationView, btnContinue, tvDescription, rootLayout, tvTitle
                        )
                        return binding!!.root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the view was created without onCreateView setting the binding.
        val currentBinding = binding!!
        currentBinding.btnContinue.setDebouncedClickListener { viewModel.finish() }
        currentBinding.animationView.playAnimation()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
