/*
 * A horizontal bar holding searchRootLayout (the field and a cancel text) plus a filter and a
 * location button. setSearchMode is the single switch between browsing and search; toggle and
 * setToggled only forward to it. Focusing the field enters search mode once and fires
 * onSearchClick, while cancel clears the text, leaves search mode and fires onCancel.
 * handleEditorAction hides the keyboard and hands the typed text to the onSearch listener. Leaving
 * search mode clears focus and hides the keyboard but does not change the location button.
 */
package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import app.payment.dialog.SearchFilterClickHandler
import app.profileedit.EditorActionListener

/**
 * The Discover search bar: a search field with a cancel button, beside a filter button and a
 * location button. In search mode only the field and the cancel button are shown.
 */
class SearchAndFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Private children; the getters below are the only outside access.
     */
    private val searchRootLayout = LinearLayout(context)
    private val searchView = EditText(context)
    private val cancelButton = TextView(context)
    private val filterBox = ImageButton(context)
    private val locationButton = ImageButton(context)

    /**
     * Called when the field is clicked, and by setSearchFocused the first time focus enters search
     * mode.
     */
    var onSearchClick: (() -> Unit)? = null
    var onFilterClick: (() -> Unit)? = null
    /**
     * Set through setOnSearchListener; handleEditorAction ignores what it returns.
     */
    private var onSearch: ((String) -> Any?)? = null
    private var onCancel: (() -> Unit)? = null

    var isSearchMode: Boolean = false
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        searchRootLayout.orientation = HORIZONTAL
        searchRootLayout.gravity = Gravity.CENTER_VERTICAL
        searchView.isSingleLine = true
        // Asks the keyboard for a search key, which arrives as IME_ACTION_SEARCH.
        searchView.imeOptions = EditorInfo.IME_ACTION_SEARCH
        searchView.hint = context.getString(android.R.string.search_go)
        searchView.setOnEditorActionListener(EditorActionListener(this, 2))
        searchView.setOnClickListener { onSearchClick?.invoke() }
        // Only gaining focus acts; losing focus leaves the mode unchanged.
        searchView.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) setSearchFocused(true) }
        cancelButton.text = context.getString(android.R.string.cancel)
        cancelButton.visibility = GONE
        // Order matters: the text is emptied first, then setSearchMode(false) drops focus and the
        // keyboard, and only then is onCancel told.
        cancelButton.setOnClickListener {
            searchView.setText("")
            setSearchMode(false)
            onCancel?.invoke()
        }
        searchRootLayout.addView(searchView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        searchRootLayout.addView(cancelButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(searchRootLayout, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        filterBox.setImageResource(android.R.drawable.ic_menu_sort_by_size)
        // The click goes through SearchFilterClickHandler built with this view; onFilterClick is
        // not invoked here.
        filterBox.setOnClickListener { SearchFilterClickHandler(this, 1).invoke(it) }
        addView(filterBox, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        locationButton.setImageResource(android.R.drawable.ic_menu_mylocation)
        addView(locationButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun getSearchRootLayout(): LinearLayout = searchRootLayout

    fun getSearchView(): EditText = searchView

    fun getFilterBox(): ImageButton = filterBox

    fun getLocationButton(): ImageButton = locationButton

    val searchText: String get() = searchView.text.toString()

    /** Told the typed text when the keyboard's search key is pressed. */
    fun setOnSearchListener(listener: (String) -> Any?) {
        onSearch = listener
    }

    fun setOnCancelListener(listener: () -> Unit) {
        onCancel = listener
    }

    /** Search mode shows the cancel button and hides the filter and location buttons. */
    fun setSearchMode(enabled: Boolean) {
        isSearchMode = enabled
        cancelButton.visibility = if (enabled) VISIBLE else GONE
        filterBox.visibility = if (enabled) GONE else VISIBLE
        // Only hidden here; setSearchMode(false) does not make the location button visible again.
        if (enabled) locationButton.visibility = GONE
        if (!enabled) {
            searchView.clearFocus()
            hideKeyboard()
        }
    }

    fun toggle(searchMode: Boolean) = setSearchMode(searchMode)

    /** The list toggle's state: toggled while the search list is shown. */
    fun setToggled(toggled: Boolean) = setSearchMode(toggled)

    /**
     * The isSearchMode guard means repeated focus events fire onSearchClick only once per search
     * session; false does nothing.
     */
    fun setSearchFocused(focused: Boolean) {
        if (focused && !isSearchMode) {
            setSearchMode(true)
            onSearchClick?.invoke()
        }
    }

    private fun hideKeyboard() {
        // The safe cast gives null when the service is missing, and then nothing is hidden.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(windowToken, 0)
    }

    companion object {
        /** Runs the search on the keyboard's search, done or enter key; returns whether it was handled. */
        @JvmStatic
        fun handleEditorAction(view: SearchAndFilterView, actionId: Int, event: KeyEvent?): Boolean {
            // A hardware enter counts only on key up, so one press is handled once, not on both
            // down and up.
            val isEnter = event != null && event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_ENTER
            // Any other action without enter is left to the system, e.g. IME_ACTION_NEXT returns
            // false.
            if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE && !isEnter) {
                return false
            }
            view.hideKeyboard()
            // With no listener set the action still counts as handled and returns true.
            view.onSearch?.invoke(view.searchText)
            return true
        }
    }
}
