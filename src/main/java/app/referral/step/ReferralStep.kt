package app.referral.step

/** One numbered step of how referrals work; a step with [onClick] is tappable, e.g. to read the terms. */
class ReferralStep(
    val number: String,
    val title: String,
    val description: String? = null,
    val onClick: (() -> Unit)? = null,
)
