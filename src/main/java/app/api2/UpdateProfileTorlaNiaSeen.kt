package app.api2

class UpdateProfileTorlaNiaSeen(
    private val store: BadgeSeenRepository,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        H8.g_2.S(store.seenStore, TorlaNiaSeenWriter(enabled))
    }
}
