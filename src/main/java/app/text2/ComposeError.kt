package app.text2

import androidx.annotation.StringRes

/** An error shown on screen as the text of [messageRes]. */
class ComposeError(@StringRes val messageRes: Int)
