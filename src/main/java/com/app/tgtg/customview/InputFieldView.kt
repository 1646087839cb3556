/*
 * A single-line EditText stacked above a hidden error TextView, with hint and input type taken
 * from the XML attributes when present. showError and clearError switch the error line, and
 * hasError is read straight from its visibility, so the two always agree. Nothing here clears the
 * error on editing by itself; a caller can do that by passing clearError's call to
 * doAfterTextChanged.
 */
package com.app.tgtg.customview

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/** A labelled text field with an error line under it that shows until the next edit clears it. */
class InputFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    val editText = EditText(context)
    val errorView = TextView(context)

    init {
        orientation = VERTICAL
        editText.isSingleLine = true
        if (attrs != null) {
            // Attributes come back in the order asked for, so index 0 is the hint and index 1 the
            // input type.
            val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint, android.R.attr.inputType))
            editText.hint = values.getText(0)
            val inputType = values.getInt(1, 0)
            // 0 is the default returned when the attribute is absent, so the EditText keeps its
            // own input type.
            if (inputType != 0) editText.inputType = inputType
            // The typed array must be recycled once read.
            values.recycle()
        }
        errorView.setTextColor(Color.rgb(0xD3, 0x2F, 0x2F))
        errorView.visibility = GONE
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(errorView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    var text: String
        get() = editText.text.toString()
        set(value) = editText.setText(value)

    /**
     * True only while showError's message is on screen; clearError turns it false again.
     */
    val hasError: Boolean get() = errorView.visibility == VISIBLE

    fun showError(message: String) {
        errorView.text = message
        errorView.visibility = VISIBLE
    }

    fun clearError() {
        errorView.text = null
        errorView.visibility = GONE
    }

    /**
     * Each call adds another watcher and keeps the earlier ones; only afterTextChanged runs the
     * action, with the final text.
     */
    fun doAfterTextChanged(action: (Editable) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) = action(s)
        })
    }
}
