package app.login

/** What a Google or Facebook sign-in reports to: the sign-in screens' view model. */
class ViewModelCallback(val viewModel: TermsAccessViewModel)
