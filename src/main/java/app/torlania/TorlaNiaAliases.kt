package app.torlania

/** The special rewards view model, under the name the list screens use. */
typealias TorlaNiaViewModel = RewardState

/** A special reward's status, under the name the reward cards use. */
typealias SpecialRewardStatus = VoucherStatus
