package app.referral2

/** Where the invite-friends screen was opened from, under the name the Discover popup uses. */
typealias ReferralSource = OpenedFrom
