package app.referral2

/** Where the invite-friends screen was opened from, under the name the Discover callbacks use. */
typealias ReferralOrigin = OpenedFrom
