package app.badge

class BadgesStatusLoader(
    private val actionDsl: UserBadgeViewModel
) {

    suspend fun load() {
        // Set before the request so observers see loading while it runs.
        actionDsl.loading.value = true
        // The loading flag is cleared once the request finishes, on success or failure.
        actionDsl.badgesRepository.fetchBadgeList().onSuccess {
            actionDsl.userBadge.value = it
        }
        actionDsl.loading.value = false
    }
}
