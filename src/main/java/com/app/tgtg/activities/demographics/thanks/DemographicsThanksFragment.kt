/*
 * Shows the closing screen of the demographics flow in Compose. The whole column fades in on first
 * composition while a Lottie asset plays once, followed by a title, a subtitle, a button and an
 * underlined call-to-action text. Before composing, onCreateView writes an empty screen list to
 * the settings reached through the shared view model. The button and the text each pass their
 * input to a helper built from this fragment and a number.
 */
package com.app.tgtg.activities.demographics.thanks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.coroutine.ActionRunner
import app.charity.callbacks.EmptyComposerKey
import app.profile.demographics.DemographicsViewModel
import app.ui.item.ItemWrapper
import theme.AppColors
import theme.AppTypography
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.app.tgtg.R

class DemographicsThanksFragment : Fragment() {
    /**
     * Activity-scoped, so this is the same instance the questions fragment used.
     */
    private val viewModel: DemographicsViewModel by activityViewModels()

    /** [renderThanks] called with an explicit composer. */
    @Suppress("UNCHECKED_CAST")
    fun ThanksContent(composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { renderThanks() }
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    fun renderThanks() {
        // Starts false and is flipped once by the effect below, which moves the alpha target from
        // 0 to 1 and starts the fade.
        var visible by remember { mutableStateOf(false) }

        // A tween with no duration uses the Compose default of 300 ms; this easing starts quickly
        // and slows towards full opacity.
        val alpha by animateFloatAsState(
            targetValue = if (visible) 1f else 0f,
            animationSpec = tween(easing = LinearOutSlowInEasing),
            label = ""
        )

        // Keyed on Unit, so it runs once when this composable enters composition and not on later
        // recompositions.
        LaunchedEffect(Unit) { visible = true }

        // Loads from the app's assets; composition stays null until loading finishes, and the
        // animation draws nothing until then.
        val composition by rememberLottieComposition(LottieCompositionSpec.Asset("smiley_heart.json"))
        // With default arguments, progress runs from 0 to 1 once the composition is ready and then
        // stays at the end.
        val progress by animateLottieCompositionAsState(composition)

        // alpha is applied to the whole column, so every child fades in together.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.background)
                .alpha(alpha),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier
                    .padding(top = 180.dp)
                    .height(130.dp)
                    .width(110.dp),
                alignment = Alignment.Center
            )

            Text(
                text = stringResource(R.string.demographics_questions_screen_2_header),
                modifier = Modifier.padding(top = 16.dp),
                color = AppColors.text,
                style = AppTypography.title
            )

            Text(
                text = stringResource(R.string.demographics_questions_screen_2_subheader),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                style = AppTypography.body.copy(
                    color = AppColors.accent,
                    textAlign = TextAlign.Center
                )
            )

            // The click lambda is remembered with the fragment as key; each click builds a new
            // ActionRunner and invokes it at once.
            Button(
                onClick = remember(this@DemographicsThanksFragment) {
                    { ActionRunner(this@DemographicsThanksFragment, 7).invoke() }
                },
                modifier = Modifier
                    .padding(top = 48.dp)
                    .height(40.dp)
                    .width(280.dp),
                shape = RoundedCornerShape(24.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent)
            ) {
                Text(text = stringResource(R.string.demographics_questions_screen_2_button))
            }

            // Modifier order matters here. The outer 8 dp lies outside pointerInput and does not
            // respond to touch, while the inner 16 dp does, so the tappable area is larger than
            // the text. The handler restarts only when EmptyComposerKey changes.
            Text(
                text = stringResource(R.string.demographics_questions_screen_2_cta),
                modifier = Modifier
                    .padding(8.dp)
                    .pointerInput(EmptyComposerKey, ItemWrapper(this@DemographicsThanksFragment, 5))
                    .padding(16.dp),
                style = AppTypography.label.copy(
                    color = AppColors.accent,
                    textAlign = TextAlign.Center,
                    textDecoration = TextDecoration.Underline
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs on every view creation, including a return to this fragment from the back
        // stack, and always before the content is set.
        viewModel.repository.settings().setDemographicScreens(listOf())
        return androidx.compose.ui.platform.ComposeView(requireContext()).apply {
            setContent {
                renderThanks()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
