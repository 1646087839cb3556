package referral

/** What the referral card shows for one state: its icon, title and text, and whether the text has a link and the card a close button. */
data class ReferralCardModel(
    val iconRes: Int,
    val title: String,
    val content: String,
    val hasLink: Boolean = false,
    val isDismissable: Boolean = false,
)
