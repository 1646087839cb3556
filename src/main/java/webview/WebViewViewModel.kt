package webview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.api2.UserRepository

/** The web page screen's state: its launch extras (URL, DESTINATION, titles) and the user's config URLs. */
class WebViewViewModel(
    val savedStateHandle: SavedStateHandle,
    val configRepository: UserRepository,
) : ViewModel()
