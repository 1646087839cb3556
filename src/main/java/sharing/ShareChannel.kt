package sharing

/** The share channels are the share targets (the name the purchase success share buttons use). */
typealias ShareChannel = SharingTarget
