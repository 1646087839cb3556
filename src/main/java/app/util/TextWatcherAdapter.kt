/*
 * Adapts Android's three-callback TextWatcher to one consumer. Only onTextChanged forwards
 * anything, and it passes the whole current text, not the changed range.
 */
package app.util

import android.text.Editable
import android.text.TextWatcher
import androidx.core.util.Consumer

/** Hands each change of a text field's text to [onTextChanged]. */
class TextWatcherAdapter(private val onTextChanged: Consumer<in CharSequence?>) : TextWatcher {

    /**
     * Nothing runs before or after a change, so the consumer sees each edit once.
     */
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChanged.accept(text)
    }

    override fun afterTextChanged(editable: Editable?) = Unit
}
