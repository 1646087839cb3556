package com.app.tgtg.activities.login.terms

import android.content.Context
import android.os.Bundle
import com.app.tgtg.model.remote.Country

/** Where the terms screen goes next. */
sealed interface TermsNavigation

/** A country was picked: it is handed back to the screen that asked for it. */
class SelectCountry(val country: Country?) : TermsNavigation

/** The user is signed up and signed in: the main screen opens with [extras]. */
class SignUp(val context: Context, val extras: Bundle?) : TermsNavigation

object OnBack : TermsNavigation

object ExtrasConstants {
    const val KEY_COUNTRY = "country"
    const val KEY_EMAIL = "email"
}
