/*
 * Shows the demographic questions one at a time in Compose. onCreateView keeps the current index
 * in state, and renderScreen maps each DemographicsScreens value to its question composable with
 * two remembered callbacks. The onNext passed down either advances the index or navigates away
 * after the last screen. The screen list comes from a view model scoped to the activity, so the
 * other fragments of the flow share it.
 */
package com.app.tgtg.activities.demographics.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.calendar.CollectionDaysCallback
import app.demographics.birthday.DateOfBirthPicker
import app.demographics.diet.DietaryPreferencesSheet
import app.demographics.gender.GenderSelection
import app.profile.demographics.DemographicsViewModel
import app.obnedor.callbacks.ActivityTransitions
import app.obnedor.callbacks.PrefUtils
import app.ui.util.ButtonComposable
import com.app.tgtg.model.remote.DemographicsScreens

class DemographicsQuestionsFragment : Fragment() {
    /**
     * Scoped to the host activity, so this fragment and the thanks fragment get the same instance.
     */
    internal val viewModel: DemographicsViewModel by activityViewModels()

    fun viewModel(): DemographicsViewModel = viewModel

    /**
     * Each branch builds both callbacks inside remember, keyed on this fragment and on onNext or
     * the screen, so they are recreated only when those keys change rather than on every
     * recomposition.
     */
    @Composable
    fun renderScreen(
        screens: DemographicsScreens,
        onNext: () -> Unit
    ) {
        when (screens) {
            DemographicsScreens.GENDER -> GenderSelection(
                remember(this, onNext) {
                    ActivityTransitions(
                        this,
                        onNext,
                        0
                    )
                },
                remember(this, screens) { PrefUtils(this, screens, 0) }
            )

            DemographicsScreens.BIRTHDAY -> DateOfBirthPicker(
                remember(this, onNext) {
                    ActivityTransitions(
                        this,
                        onNext,
                        1
                    )
                },
                remember(this, screens) { PrefUtils(this, screens, 1) }
            )

            DemographicsScreens.DIETARY_PREFERENCES -> DietaryPreferencesSheet(
                remember(this, onNext) {
                    ActivityTransitions(
                        this,
                        onNext,
                        2
                    )
                },
                remember(this, screens) { PrefUtils(this, screens, 2) }
            )

            DemographicsScreens.SOCIAL_MEDIA -> ButtonComposable.SocialMediaQuestion(
                remember(this, onNext) {
                    CollectionDaysCallback(
                        1,
                        this,
                        onNext
                    )
                }, remember(this, screens) { PrefUtils(this, screens, 3) }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // An empty list finishes the activity but still returns a view; getOrNull then yields null
        // for position 0, so nothing is drawn meanwhile.
        if (viewModel.demographicScreens.isEmpty()) {
            activity?.finish()
        }
        return androidx.compose.ui.platform.ComposeView(requireContext()).apply {
            setContent {
                // Plain remember, so the index goes back to 0 whenever the view is recreated, for
                // example after a configuration change.
                var position by remember { mutableIntStateOf(0) }
                // After the last screen, onNext shows the thanks screen.
                viewModel.demographicScreens.getOrNull(position)?.let { screen ->
                    renderScreen(screen) {
                        // With three screens, position steps 0 to 1 to 2; on the third, 2 + 1 < 3
                        // fails, so navigation runs instead of the increment. Each increment
                        // triggers recomposition, and getOrNull then picks the next screen.
                        if (position + 1 < viewModel.demographicScreens.size) position++
                        else androidx.navigation.fragment.NavHostFragment.findNavController(this@DemographicsQuestionsFragment)
                            .navigate(com.app.tgtg.R.id.show_delayed_snackbar_coroutine_view)
                    }
                }
            }
        }
    }

    companion object {
        /** Compose stability marker of the fragment, as the shared callbacks read it. */
        const val DEFAULT_VALUE = 0
    }
}
