package com.app.tgtg.activities.login

import androidx.appcompat.widget.AppCompatTextView
import app.databinding.BrowseBinding
import com.app.tgtg.customview.LandingContinueButton

// The login screen's views in its binding (type 1): the three sign-in buttons and the
// "other country" link, in the order LoginActivity builds it.
val BrowseBinding.btnEmail: LandingContinueButton get() = primaryView as LandingContinueButton
val BrowseBinding.btnFacebook: LandingContinueButton get() = secondaryView as LandingContinueButton
val BrowseBinding.btnGoogle: LandingContinueButton get() = tertiaryView as LandingContinueButton
val BrowseBinding.seventhView: AppCompatTextView get() = detailView as AppCompatTextView
