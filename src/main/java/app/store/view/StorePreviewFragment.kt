/*
 * Shows a store preview inside a bottom sheet dialog: it inflates the layout, wires the close and
 * about buttons, and fills a list from the view model. Button clicks and LiveData updates all go
 * through StorePreviewHandler instances, and each one picks its branch by an integer action code.
 * The sheet starts hidden, and the handler reveals it once store information arrives.
 */
package app.store.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tgtg.R
import app.analytics2.AnalyticsEvent
import app.databinding.StorePreviewBinding
import extensions.setDebouncedClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior

class StorePreviewFragment : BaseBottomSheetFragment() {
    /**
     * Cleared in onDestroyView, so the `!!` accesses assume the view currently exists.
     */
    var binding: StorePreviewBinding? = null
    val viewModel: StoreViewModel by viewModels()
    lateinit var adapter: StorePreviewItemListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StorePreviewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bottomSheet =
            dialog?.findViewById<View>(R.id.bottomSheetMapPreview)
        // The behavior is null when there is no dialog or the sheet view is not found, and the
        // peek step is then skipped.
        val behavior = if (dialog != null && bottomSheet != null) BottomSheetBehavior.from(bottomSheet) else null

        behavior?.apply {
            // A peek height of zero keeps the sheet collapsed out of sight until the handler sets
            // an automatic peek.
            setPeekHeight(0)
        }

        // The handler's code 2 branch reads this lateinit field, so it must be assigned before the
        // storeInfo observer is registered below.
        adapter = StorePreviewItemListAdapter(requireActivity(), viewModel.openedFrom)

        // Code 0 dismisses the sheet, and code 1 opens the full store screen.
        binding!!.imClose.setDebouncedClickListener(
            StorePreviewHandler(
                this,
                0
            )
        )
        binding!!.storePreviewAbout.setDebouncedClickListener(
            StorePreviewHandler(
                this,
                1
            )
        )

        binding!!.optionsPanel.apply {
            adapter = this@StorePreviewFragment.adapter
            layoutManager = LinearLayoutManager(activity)
        }

        // Code 2 renders each non-null StoreInformation value into the header and the list.
        viewModel.storeInfo.observe(
            viewLifecycleOwner,
            Observer<Any?>(StorePreviewHandler(this, 2))
        )

        // Code 3 falls into the handler's else branch, which casts the value to Throwable, shows
        // it and dismisses.
        viewModel.location.observe(
            viewLifecycleOwner,
            Observer<Any?>(StorePreviewHandler(this, 3))
        )

        Ma.a_2.f1(viewModel.viewModelScope, null, null, StoreInfoLoader(viewModel, null), 3)
        viewModel.analytics.trackEvent(AnalyticsEvent.SCREEN_STORE_PREVIEW)
    }
}
