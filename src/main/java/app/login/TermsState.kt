package app.login

import com.app.tgtg.model.remote.Country

/** What the terms screen shows; a null field leaves that part of the screen as it is. */
data class TermsState(
    val isLoading: Boolean = false,
    val country: Country? = null,
    val loadCountriesError: Throwable? = null,
    val isTermsChecked: Boolean? = null,
    val isRequesting: Boolean? = null,
    val signUpErrorMessage: String? = null,
)
