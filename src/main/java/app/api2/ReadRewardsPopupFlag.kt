package app.api2

class ReadRewardsPopupFlag(private val store: BadgeSeenRepository) {
    suspend operator fun invoke(): Boolean =
        (Ma.a_2.n0(flows.MappedFlow(store.seenStore.data, 15)) as Boolean?) ?: false
}
