package app.api2

class ReadTorlaNiaSeen(private val store: BadgeSeenRepository) {
    suspend operator fun invoke(): Boolean =
        (Ma.a_2.n0(flows.MappedFlow(store.seenStore.data, 13)) as Boolean?) ?: false
}
