package app.profile

/** The experiments that change the Profile tab's menu. */
const val R_4_ALTERATIONS_BUTTON = "apptrk.CM_R4_alterations_button"
const val INVITE_FRIENDS_V25 = "apptrk.CE_invite_friends_v25"

/** The explore section's sub screen that lists order alterations. */
const val R4_ALTERNATIONS_SUB_TAG = "r4_alterations"

/** The explore section's sub screens that the profile opens. */
object BaseTReG {
    const val EXPLORE_MEMBERSHIP_FRAMGMENT = "explore_membership"
}
