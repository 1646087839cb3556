/*
 * Builds the hidden stores screen entirely in code from one context and exposes its views, several
 * under more than one name. The init block stacks the toolbar, a row with the code field and the
 * unlock button, two message texts, and a content frame that fills the rest of the height. The
 * message texts, the empty container and the loading view all start hidden, so only the list area
 * shows until the caller changes visibilities. inflate only creates the tree; the caller must
 * attach the root.
 */
package app.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.R
import com.app.tgtg.customview.TGTGLoadingView

/**
 * The hidden stores screen built in code: the toolbar, the code field with its unlock button, the
 * list of hidden stores, and the loading, empty and error states.
 */
class SolbeNiaBinding private constructor(context: Context) : ViewBinding {

    /** The screen's toolbar: back, title and an optional action. */
    class Toolbar(context: Context) {
        /**
         * The horizontal bar holds the back button, the title and the action button, in that
         * order.
         */
        val root = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        val navigationButton = ImageButton(context).apply { setImageResource(android.R.drawable.ic_menu_revert) }
        val titleText = TextView(context)
        val actionButton = ImageButton(context)

        init {
            root.addView(navigationButton, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Width 0 with weight 1 gives the title all the space between the two buttons.
            root.addView(titleText, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            root.addView(actionButton, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /** The picture of the empty list. */
    class EmptyState(context: Context) {
        val icon = ImageView(context)
    }

    private val rootView = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    val toolbar = Toolbar(context)
    val includeSearchView = EditText(context)
    /**
     * codeInput and searchInput both return includeSearchView, so all three names refer to one
     * EditText.
     */
    val codeInput: EditText get() = includeSearchView
    val searchInput: EditText get() = includeSearchView
    val btnUnlockStore = Button(context).apply { setText(R.string.hidden_stores_unlock) }
    /**
     * btn and searchButton both return btnUnlockStore, so any click listener set through one name
     * applies to all three.
     */
    val btn: Button get() = btnUnlockStore
    val searchButton: Button get() = btnUnlockStore
    /**
     * This view and the next two start GONE; a caller must show them when needed.
     */
    val emptyMessage = TextView(context).apply { visibility = View.GONE }
    val noStoresError = TextView(context).apply { visibility = View.GONE }
    val loadingView = TGTGLoadingView(context).apply { visibility = View.GONE }
    /**
     * loading and recyclerView are aliases of loadingView and solbeNiaList.
     */
    val loading: View get() = loadingView
    val solbeNiaList = RecyclerView(context)
    val recyclerView: RecyclerView get() = solbeNiaList
    val emptyContainer = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        visibility = View.GONE
    }
    val emptyState = EmptyState(context)
    /**
     * The animation has no visibility of its own set, but it sits inside emptyContainer, so it
     * shows only when that container does.
     */
    val lottieView = LottieAnimationView(context)

    init {
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        rootView.addView(toolbar.root, LinearLayout.LayoutParams(match, wrap))
        val codeRow = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // Width 0 with weight 1 gives the code field the width left over after the unlock button.
        codeRow.addView(includeSearchView, LinearLayout.LayoutParams(0, wrap, 1f))
        codeRow.addView(btnUnlockStore, LinearLayout.LayoutParams(wrap, wrap))
        rootView.addView(codeRow, LinearLayout.LayoutParams(match, wrap))
        rootView.addView(emptyMessage, LinearLayout.LayoutParams(match, wrap))
        rootView.addView(noStoresError, LinearLayout.LayoutParams(match, wrap))
        emptyContainer.addView(lottieView, LinearLayout.LayoutParams(match, wrap))
        emptyContainer.addView(emptyState.icon, LinearLayout.LayoutParams(wrap, wrap))
        // The frame stacks its children: the list, then the empty container over it, then the
        // centred loading view on top, since later children draw over earlier ones.
        val content = FrameLayout(context)
        content.addView(solbeNiaList, FrameLayout.LayoutParams(match, match))
        content.addView(emptyContainer, FrameLayout.LayoutParams(match, wrap))
        content.addView(loadingView, FrameLayout.LayoutParams(wrap, wrap, android.view.Gravity.CENTER))
        // Height 0 with weight 1 lets the content frame take all the height below the rows above
        // it.
        rootView.addView(content, LinearLayout.LayoutParams(match, 0, 1f))
    }

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SolbeNiaBinding = SolbeNiaBinding(inflater.context)
    }
}
