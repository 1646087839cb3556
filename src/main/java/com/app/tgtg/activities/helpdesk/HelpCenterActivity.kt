/*
 * Hosts the help center. It builds its layout by hand and lets a GO_TO_ intent extra emit a
 * shortcut action on the OrderAction view model. It then picks the navigation graph's start
 * destination from that view model's state, and the answer, question and topic fragments run
 * inside this nav host. System back and the toolbar arrow both pop one destination, and finish the
 * activity once nothing is left to pop. The back callback is added in onCreate and removed in
 * onDestroy.
 */
package com.app.tgtg.activities.helpdesk

import android.os.Bundle
import android.widget.ImageButton
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import app.badge.InjectableActivity
import app.databinding.ButtonBarBinding
import app.databinding.ItemFrameBinding
import app.helpcenter.OrderAction
import app.util.setStatusBarStyle
import views.ViewFinder
import extensions.setDebouncedClickListener
import com.app.tgtg.R

class HelpCenterActivity : InjectableActivity(6) {

    /**
     * Assigned in onCreate before setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemFrameBinding

    /**
     * Activity-scoped through viewModels(), so it survives configuration changes.
     */
    private val viewModel: OrderAction by viewModels()

    /**
     * Back steps one destination back, as the toolbar arrow does, and closes the activity at the
     * start destination.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val navHostFragment = supportFragmentManager.findFragmentById(
                R.id.nav_host_fragment_or_helpdesk
            ) as NavHostFragment
            if (!navHostFragment.navController.popBackStack()) finish()
        }
    }

    companion object {
        const val ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binds the layout by hand; both the nav host container and the toolbar include are required
        val root = layoutInflater.inflate(2131558648, null, false)
        val navHostContainer = ViewFinder.findChildViewById(R.id.nav_host_fragment_or_helpdesk, root) as FragmentContainerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.nav_host_fragment_or_helpdesk)
            )
        val toolbar = ViewFinder.findChildViewById(2131363724, root)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(2131363724)
            )
        val buttonBar = ButtonBarBinding.bind(toolbar)
        binding = ItemFrameBinding(root as ConstraintLayout, navHostContainer, buttonBar, 3)

        onBackPressedDispatcher.addCallback(backPressedCallback)

        window.setStatusBarStyle(this, R.color.status_bar_with_error_view_color, true)

        // Only the first true extra, in this order, emits an action; each shortcut passes the
        // current request's order, or null when there is none. These emits run before the start
        // destination below is chosen from request() and currentRequest().
        if (intent.getBooleanExtra("GO_TO_ORDER_HELP", false)) {
            viewModel.emit(
                viewModel.actions.orderHelp(
                    order = viewModel.request()?.order
                )
            )
        } else if (intent.getBooleanExtra("GO_TO_HOW_TGTG_WORKS", false)) {
            viewModel.emit(
                viewModel.actions.howTgtgWorks(
                    order = viewModel.request()?.order
                )
            )
        } else if (intent.getBooleanExtra("GO_TO_JOIN_TGTG", false)) {
            viewModel.emit(
                viewModel.actions.joinTgtg(
                    order = viewModel.request()?.order
                )
            )
        }

        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.nav_host_fragment_or_helpdesk
        ) as NavHostFragment

        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.help_nav)

        // The answer screen is chosen when a request is set, the question screen when only a
        // current request is set, and the topic list otherwise; for example, with request() null
        // and currentRequest() non-null the graph opens on question_fragment.
        if (viewModel.request() != null) {
            navGraph.setStartDestination(R.id.answer_fragment)
        } else if (viewModel.currentRequest() != null) {
            navGraph.setStartDestination(R.id.question_fragment)
        } else {
            navGraph.setStartDestination(R.id.topic_fragment)
        }

        // The start destination must be set before the graph is handed to the controller, since
        // setGraph navigates to it.
        navHostFragment.navController.setGraph(navGraph, null)

        val ivToolbarBack = (binding.buttonBar as ButtonBarBinding).ivToolbarBack as ImageButton
        // Taps are debounced; like the back callback, it closes the activity when the back stack
        // is at its start.
        ivToolbarBack.setDebouncedClickListener {
            if (!navHostFragment.navController.popBackStack()) finish()
        }

        setContentView(binding.root)

        setUpViews()
    }

    private fun setUpViews() {
        window.setStatusBarStyle(this, R.color.bg_screen, true)
    }

    override fun onDestroy() {
        // The callback was added without a lifecycle owner, so it is removed explicitly here.
        backPressedCallback.remove()
        super.onDestroy()
    }
}
