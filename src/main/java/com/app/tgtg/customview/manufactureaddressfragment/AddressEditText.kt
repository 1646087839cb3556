/*
 * One address form field: a label, a single-line EditText and a helper line below. The helper line
 * shows either the current error or the stored helper text, and hasError decides which, so
 * setHelper during an error only stores the text and setError(null) brings the helper back. The
 * EditText's built-in error is cleared on each setError, leaving the helper line as the only place
 * errors show.
 */
package com.app.tgtg.customview.manufactureaddressfragment

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/** One field of the address form: a label above the input and a helper (or error) line below it. */
class AddressEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val labelTv = TextView(context)
    val editText = EditText(context)
    val helperTv = TextView(context)

    /**
     * Kept so it can reappear once the error is cleared.
     */
    private var helperText: CharSequence? = null
    var hasError = false
        private set

    init {
        orientation = VERTICAL
        editText.isSingleLine = true
        helperTv.visibility = View.GONE
        addView(labelTv)
        addView(editText)
        addView(helperTv)
    }

    /**
     * Reads never return null, and writes go through setEtText, which turns null into "".
     */
    var text: String
        get() = editText.text?.toString().orEmpty()
        set(value) = setEtText(value)

    fun setLabel(label: CharSequence?) {
        labelTv.text = label
    }

    fun setHelper(text: CharSequence?) {
        helperText = text
        if (!hasError) showHelper(text)
    }

    fun setEtText(value: String?) {
        editText.setText(value.orEmpty())
    }

    fun setSelection(index: Int) {
        // The index is clamped to the text, e.g. length 5: 9 becomes 5 and -1 becomes 0.
        editText.setSelection(index.coerceIn(0, editText.length()))
    }

    fun setFocus(hasFocus: Boolean) {
        // Sets the container's activated state for styling only; it does not move input focus.
        isActivated = hasFocus
    }

    fun setError(message: CharSequence?) {
        hasError = message != null
        // Clears the EditText's own error so the message appears only in the helper line.
        editText.error = null
        showHelper(message ?: helperText)
    }

    fun setMaxLength(maxLength: Int?) {
        // A null or non-positive value removes every filter, e.g. 0 means no limit; a positive
        // value replaces all filters with just the length cap.
        editText.filters = if (maxLength != null && maxLength > 0) arrayOf(InputFilter.LengthFilter(maxLength)) else arrayOf()
    }

    fun setInputType(type: Int) {
        editText.inputType = type
    }

    fun setDigitsOnly() = setInputType(InputType.TYPE_CLASS_NUMBER)

    fun addTextChangedListener(watcher: TextWatcher) = editText.addTextChangedListener(watcher)

    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        // The listener is attached to the inner EditText, so it reports that view's focus changes,
        // not this container's.
        editText.onFocusChangeListener = listener
    }

    private fun showHelper(text: CharSequence?) {
        helperTv.text = text
        // null or empty text hides the line and frees its space.
        helperTv.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
