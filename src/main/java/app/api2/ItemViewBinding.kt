package app.api2

/** The profile's special-rewards-seen writer under the name UpdateProfileTorlaNiaSeen gives it. */
typealias ItemViewBinding = TorlaNiaSeenWriter
