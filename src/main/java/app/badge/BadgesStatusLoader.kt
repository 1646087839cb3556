package app.badge

class BadgesStatusLoader(
    private val actionDsl: UserBadgeViewModel
) {

    suspend fun load() {
        // Set before the request so observers see loading while it runs.
        actionDsl.loading.value = true
        // On failure the loading flag is left as it is.
        actionDsl.badgesRepository.fetchBadgeList().onSuccess {
            actionDsl.userBadge.value = it
            actionDsl.loading.value = false
        }
    }
}
