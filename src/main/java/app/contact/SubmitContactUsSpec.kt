package app.contact

import com.app.tgtg.R

/** What a message to support is about, with the subject line it is sent under. */
enum class SubmitContactUsSpec(private val subject: Int) {
    STORE_SUGGESTION(R.string.contact_us_store_location);

    fun subjectRes(): Int = subject
}
