package app.zenvizo.state

import androidx.compose.runtime.mutableStateMapOf
import app.zenvizo.model.PickupQuestion

/** The pickup questions' answers: the reason picked for each question, by the question's id. */
class ZenviZoController {
    val answers = mutableStateMapOf<String?, Int>()

    /** The id of the reason picked for [question], or -1 before one is picked. */
    fun selectedReason(question: PickupQuestion): Int = answers[question.id] ?: -1

    fun select(question: PickupQuestion, index: Int) {
        val id = question.reasons.getOrNull(index)?.id?.toIntOrNull() ?: return
        answers[question.id] = id
    }
}

/** Picks the reason at [index] of [question]. */
class ReasonSelectAction(val controller: ZenviZoController, val question: PickupQuestion, val index: Int) : () -> Unit {
    override fun invoke() = controller.select(question, index)
}
