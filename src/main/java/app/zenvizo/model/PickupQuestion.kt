package app.zenvizo.model

/** A question about the pickup, answered by picking one of its [reasons]. */
data class PickupQuestion(
    val id: String? = null,
    val title: String? = null,
    val reasons: List<PickupQuestionResponse> = emptyList(),
)

/** One answer to a [PickupQuestion]; [id] is its number as the backend sends it. */
data class PickupQuestionResponse(
    val id: String? = null,
    val text: String? = null,
)
