package app.terms.ui

import app.login.TermsAccessViewModel
import app.terms.state.InsetsPadding
import com.app.tgtg.activities.login.terms.TermsAccessActivity
import kotlinx.coroutines.flow.StateFlow

// What the terms screen's callbacks read from it.

fun TermsAccessActivity.getViewModel(): TermsAccessViewModel = viewModel

val TermsAccessActivity.stateFlow: StateFlow<InsetsPadding> get() = insetsState
