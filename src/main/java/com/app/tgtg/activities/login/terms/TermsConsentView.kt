package com.app.tgtg.activities.login.terms

import android.app.Activity
import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.app.tgtg.model.remote.Country

/**
 * The terms box of the sign-up screens: a check box and the agreement text, whose links open the
 * chosen country's terms and privacy policy. The box can only be ticked once a country is chosen.
 */
class TermsConsentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val termsCheckBox = CheckBox(context)
    private val termsText = TextView(context)
    private var onChecked: ((Boolean) -> Unit)? = null
    private var lockedWithoutCountry = true

    var country: Country? = null
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(termsCheckBox)
        addView(termsText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        termsText.movementMethod = LinkMovementMethod.getInstance()
        termsCheckBox.setOnCheckedChangeListener { _, isChecked -> onChecked?.invoke(isChecked) }
    }

    /** [lockUntilCountry]: the box stays disabled until a country is chosen. */
    fun configure(lockUntilCountry: Boolean) {
        lockedWithoutCountry = lockUntilCountry
    }

    fun initialize() {
        resetState()
        setCheckBoxEnabled(!lockedWithoutCountry || country != null)
    }

    fun setCountry(country: Country?) {
        this.country = country
        if (lockedWithoutCountry) setCheckBoxEnabled(country != null)
    }

    fun setCheckBoxEnabled(enabled: Boolean) {
        termsCheckBox.isEnabled = enabled
    }

    /** Clears the box without telling the listener. */
    fun resetState() {
        val listener = onChecked
        onChecked = null
        termsCheckBox.isChecked = false
        onChecked = listener
    }

    fun setOnChecked(listener: (Boolean) -> Unit) {
        onChecked = listener
    }

    /** The agreement text without links (no country chosen yet). */
    fun setTermsText(activity: Activity, textRes: Int) = setTermsText(activity, textRes, "", "")

    /** The agreement text; [termsUrl] and [privacyUrl] fill its links. */
    fun setTermsText(activity: Activity, textRes: Int, termsUrl: String, privacyUrl: String) {
        val text = activity.getString(textRes, termsUrl, privacyUrl)
        termsText.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
