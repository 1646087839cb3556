package app.login

/** The sign-in screens share one view model: login, email, code and terms. */
typealias LoginViewModel = TermsAccessViewModel
