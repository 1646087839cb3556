/*
 * A bottom sheet fragment with four sort options, backed by the filter repository of the
 * activity-scoped FilterViewModel. onCreateView inflates and binds the layout. onViewCreated
 * builds one option row per preference, checks the row that matches the stored sort, and adds the
 * rows to the container in a fixed order. A click calls applySortPreference, which stores the
 * choice, updates each row's check state, notifies onSortChanged and dismisses the sheet.
 */
package app.payment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.databinding.ButtonBarBinding
import app.filter.FilterViewModel
import app.filter.OptionRowView
import base.ThemedContext
import com.app.tgtg.R
import com.app.tgtg.model.local.SortingPreference
import extensions.setDebouncedClickListener
import views.ViewFinder as ViewLookup

class SortingBottomSheet : HiltFragment() {
    private val viewModel: FilterViewModel by activityViewModels()

    private var binding: ButtonBarBinding? = null
    private lateinit var rbRelevance: app.filter.OptionRowView
    private lateinit var rbDistance: app.filter.OptionRowView
    private lateinit var rbPrice: app.filter.OptionRowView
    private lateinit var rbRating: app.filter.OptionRowView
    var onSortChanged: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(2131558847, container, false)
        // missingId is moved forward before each lookup, so when a required child is absent the
        // exception names the resource of the lookup that failed.
        var missingId = 2131362443
        val divider = ViewLookup.findChildViewById(2131362443, view)
        if (divider != null) {
            missingId = 2131363206
            val optionsContainer = ViewLookup.findChildViewById(2131363206, view) as LinearLayout?
            if (optionsContainer != null) {
                missingId = 2131363907
                val title = ViewLookup.findChildViewById(2131363907, view) as TextView?
                if (title != null) {
                    // The binding is created and its root returned only when all three children
                    // are found; otherwise control falls through to the throw below.
                    binding = ButtonBarBinding(view as ConstraintLayout, divider, optionsContainer, title, 8)
                    return binding!!.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Without an attached context the rows are never built and the lateinit fields stay unset,
        // so applySortPreference must not run in that case.
        val safeContext = context ?: return
        val filtersRepo = viewModel.filtersRepository
        val currentSort = filtersRepo.filters().sortOption

        // The context is cast to ThemedContext; a context of any other type throws
        // ClassCastException here.
        rbRelevance = OptionRowView(safeContext as ThemedContext, R.string.Relevance, currentSort == SortingPreference.RELEVANCE)
        rbRelevance.setDebouncedClickListener(SortOptionClickListener(this, 0))

        val distanceItem = OptionRowView(safeContext, R.string.Distance, filtersRepo.filters().sortOption == SortingPreference.DISTANCE)
        rbDistance = distanceItem
        distanceItem.setDebouncedClickListener(SortOptionClickListener(this, 1))

        val priceItem = OptionRowView(safeContext, R.string.Price, filtersRepo.filters().sortOption == SortingPreference.PRICE)
        rbPrice = priceItem
        priceItem.setDebouncedClickListener(SortOptionClickListener(this, 2))

        val ratingItem = OptionRowView(safeContext, R.string.Rating, filtersRepo.filters().sortOption == SortingPreference.RATING)
        rbRating = ratingItem
        ratingItem.setDebouncedClickListener(SortOptionClickListener(this, 3))

        // binding is set in onCreateView, which the fragment lifecycle runs before onViewCreated.
        val bindingValue = binding!!
        val container = bindingValue.container as LinearLayout
        container.addView(rbRelevance)
        container.addView(rbDistance)
        container.addView(rbPrice)
        container.addView(rbRating)
    }

    fun applySortPreference(sort: SortingPreference?) {
        // A null preference is ignored: nothing is stored, the rows keep their state and the sheet
        // stays open.
        if (sort == null) return

        val filtersRepo = viewModel.filtersRepository
        // Sets sortOption on the object that filters() returns rather than handing a new value
        // back to the repository.
        filtersRepo.filters().sortOption = sort

        // Every row is compared against the same value, so exactly one row ends up checked.
        rbRelevance.updateChecked(sort == SortingPreference.RELEVANCE)
        rbDistance.updateChecked(sort == SortingPreference.DISTANCE)
        rbPrice.updateChecked(sort == SortingPreference.PRICE)
        rbRating.updateChecked(sort == SortingPreference.RATING)

        // The callback runs before dismiss(), while the sheet is still attached.
        onSortChanged?.invoke()
        dismiss()
    }
}
