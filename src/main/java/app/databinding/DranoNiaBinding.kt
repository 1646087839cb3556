/*
 * Binds the saved-CO2e layout by id lookups and wraps each included block in a small holder that
 * finds its own children. bind resolves every view eagerly and throws NullPointerException at the
 * first missing id, so a changed layout fails when the screen is created, not when a view is first
 * used.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import app.binding.ViewBinding
import com.app.tgtg.R
import com.app.tgtg.customview.GenericErrorView

/** The saved-CO2e screen (res/layout/activity_drano_nia.xml) and its included rows. */
class DranoNiaBinding(
    private val rootView: FrameLayout,
    val toolbar: Toolbar,
    val emptyState: EmptyState,
    val scrollView: ScrollView,
    val priceTag: Tag,
    val dranoNiaCard: Tag,
    val electricityRow: Row,
    val phoneChargesRow: Row,
    val coffeeRow: Row,
    val showerRow: Row,
    val countryRow: Row,
    val settingRow: Row,
    val infoRow: Row,
    val helpRow: Row,
    val errorView: GenericErrorView,
    val loadingContainer: FrameLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /**
     * Toolbar keeps only its container view; nothing inside it is looked up.
     */
    class Toolbar(val container: FrameLayout)

    class EmptyState(root: View) {
        val messageText: TextView = root.require(R.id.messageText)
        val firstButton: ImageButton = root.require(R.id.firstButton)
        val secondButton: ImageButton = root.require(R.id.secondButton)
    }

    class Tag(root: View) {
        val imageView: ImageView = root.require(R.id.imageView)
        val textOne: TextView = root.require(R.id.textOne)
        val textTwo: TextView = root.require(R.id.textTwo)
    }

    /**
     * Each holder searches only inside the root it is given, so every row can reuse the same icon,
     * label and content ids without clashing.
     */
    class Row(root: View) {
        val icon: ImageView = root.require(R.id.icon)
        val label: TextView = root.require(R.id.label)
        val content: TextView = root.require(R.id.content)
    }

    companion object {
        /**
         * A view of the wrong class passes this null check, and the cast throws ClassCastException
         * where the result is stored with its concrete type.
         */
        private fun <T : View> View.require(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        /**
         * Inflating with no parent means the layout params on the XML root are not applied to it.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DranoNiaBinding = bind(inflater.inflate(R.layout.activity_drano_nia, null, false))

        /**
         * Unless root is a FrameLayout, the cast throws ClassCastException before any lookup runs.
         */
        @JvmStatic
        fun bind(root: View): DranoNiaBinding = DranoNiaBinding(
            root as FrameLayout,
            Toolbar(root.require(R.id.toolbar)),
            EmptyState(root.require(R.id.emptyState)),
            root.require(R.id.scrollView),
            Tag(root.require(R.id.priceTag)),
            Tag(root.require(R.id.dranoNiaCard)),
            Row(root.require(R.id.electricityRow)),
            // The observer sets only these two rows' numbers: their labels name what the numbers count.
            Row(root.require(R.id.phoneChargesRow)).apply { label.setText(R.string.drano_nia_phone_charges) },
            Row(root.require(R.id.coffeeRow)).apply { label.setText(R.string.drano_nia_cups_of_coffee) },
            Row(root.require(R.id.showerRow)),
            Row(root.require(R.id.countryRow)),
            Row(root.require(R.id.settingRow)),
            Row(root.require(R.id.infoRow)),
            Row(root.require(R.id.helpRow)),
            root.require(R.id.errorView),
            root.require(R.id.loadingContainer),
        )
    }
}
