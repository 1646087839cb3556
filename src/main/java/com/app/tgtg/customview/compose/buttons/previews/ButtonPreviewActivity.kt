/*
 * Shows a preview screen for buttons in Compose. onCreate styles the status bar, updates the
 * content insets and then sets PreviewContent as the content. PreviewContent wraps
 * ButtonPreviewTabsContent in a Scaffold with a title bar.
 */
package com.app.tgtg.customview.compose.buttons.previews

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.terms.state.BaseActivity
import com.app.tgtg.R
import app.util.AppUtils

class ButtonPreviewActivity : BaseActivity() {

    @Composable
    fun PreviewContent() {

        Scaffold(

            modifier = Modifier
                .fillMaxSize(),
            topBar = { TitleComposable(
                titleText = "Button Preview",
                modifier = Modifier.fillMaxWidth()


            ) },
            content = {
                        ButtonPreviewTabsContent(
                            uiState = ButtonPreviewUiState(),
                            onTypeSelected = {},
                            onAppearanceSelected = {},
                            onSizeSelected = {}

                        )
            }
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar and insets are set up after super.onCreate and before setContent, so they
        // are in place when the Compose content is first laid out.
        super.onCreate(savedInstanceState)

        val window =window

        AppUtils.setStatusBarStyle(
            window,
            this,
            R.color.text_main,
            true
        )

        updateContentInsets()

        setContent {
            PreviewContent()
        }
    }

    companion object {
        internal const val DEFAULT_VALUE = 0
    }
}
