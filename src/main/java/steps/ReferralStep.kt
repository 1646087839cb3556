package steps

/** One step of the referral explanation: its icon, title and text, and an optional tappable [action] text running [onClick]. */
class ReferralStep(
    val iconRes: Int,
    val title: String,
    val description: String,
    val action: String? = null,
    val onClick: (() -> Unit)? = null,
)
