/*
 * Saves a tooltip value into the view model's preferences store by running the writer inside a
 * DataStore edit, which applies the change as one atomic update.
 */
package app.home

import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CharityTooltipSaveTask(
	private val viewModel: CharityHomeViewModel,
	private val value: String
) : suspend (CoroutineScope) -> Unit {
	/** The lowered form that also hands over the caller's continuation, unused here. */
	constructor(viewModel: CharityHomeViewModel, value: String, continuation: Continuation<*>?) : this(viewModel, value)

	/**
	 * Because the class is a suspend function of CoroutineScope, it can be handed to launch; the
	 * scope itself is ignored.
	 */
	override suspend fun invoke(scope: CoroutineScope) = invoke()

	suspend operator fun invoke() {
		viewModel.hasBeenSeenDataStore.edit { preferences ->
			CharityTooltipWriter(
				value
			)(preferences)
		}
	}
}
