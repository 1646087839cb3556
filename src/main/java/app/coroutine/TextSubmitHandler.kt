/*
 * Stores submitted text on the charity support view model: kind 0 sets the message state, and any
 * other kind sets the name state.
 */
package app.coroutine

class TextSubmitHandler(
    val owner: CharitySupportViewModel,
    val kind: Int
) : Function1<String, Unit> {
    // Texts of 1024 characters or more are ignored
    override fun invoke(text: String) {
        when (kind) {
            0 -> {
                if (text.length < 1024) owner.messageState.value = text
            }
            else -> {
                if (text.length < 1024) owner.nameState.value = text
            }
        }
    }
}
