package app.ui

import kotlinx.coroutines.CoroutineScope

/** [SaveTooltipSeenAction] as a block to run: stores whether the charity plan tooltip was seen. */
fun SaveTooltipSeenAction(viewModel: CharityPlanViewModel, hasBeenSeen: Boolean, @Suppress("UNUSED_PARAMETER") completion: Any?): suspend (CoroutineScope) -> Unit =
    { SaveTooltipSeenAction(viewModel, hasBeenSeen).run() }
