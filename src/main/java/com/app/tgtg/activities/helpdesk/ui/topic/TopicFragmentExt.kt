/*
 * Gives TopicFragment the OrderAction view model, scoped to its host activity through
 * ViewModelProvider, and hands the tablet check, finishing and title changes on to HelpScreens.
 */
package com.app.tgtg.activities.helpdesk.ui.topic

import androidx.lifecycle.ViewModelProvider
import app.helpcenter.OrderAction
import app.helpdesk.HelpScreens

/** The help center's view model, shared with the activity. */
val TopicFragment.viewModel: OrderAction
    get() = ViewModelProvider(requireActivity())[OrderAction::class.java]

val TopicFragment.isTablet: Boolean
    get() = HelpScreens.isTablet(this)

fun TopicFragment.finish() = HelpScreens.finish(this)

fun TopicFragment.setTitle(title: String) = HelpScreens.setTitle(this, title)
