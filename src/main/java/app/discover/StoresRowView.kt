/*
 * Binds a stores bucket row into a title, a horizontal carousel of stores and a browse button. The
 * constructors inflate the layout and wire the adapter once, and setDiscoverRow then refills that
 * same adapter for each bound row. Clicks go to whichever ItemConsumer was set last.
 * experimentManager must be assigned before the first setDiscoverRow call, which reads it first.
 */
package app.discover

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import extensions.setDebouncedClickListener
import app.callbacks.ItemConsumer
import app.databinding.StoresRowBinding
import app.discover2.DiscoverItemAdapter
import app.util.FeatureExperimentChecker
import com.app.tgtg.R
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow
import com.app.tgtg.activities.tabdiscover.model.buckets.StoresBucketRow
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import java.util.ArrayList

class StoresRowView : DiscoverRowView {
    lateinit var binding: StoresRowBinding
    /**
     * Not set in this class; reading it in setDiscoverRow before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var experimentManager:FeatureExperimentChecker
    private val adapter = DiscoverItemAdapter()
    lateinit var bucket: DiscoverBucket

    /**
     * Null until setItemConsumer runs, so store taps and browse taps are dropped until then.
     */
    private var itemConsumer: ItemConsumer? = null

    constructor(context: Context) : super(context) {
        inflateAndSetupView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateAndSetupView()
    }

    private fun inflateAndSetupView() {
        val inflater = LayoutInflater.from(context)
        binding = StoresRowBinding.inflate(inflater, this, true)

        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        binding.rvStores.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }

        adapter.run {
            // The tapped store goes out with this adapter, which carries the row's display and filler types.
            onClickListener = { clickedItem -> itemConsumer?.onItemClicked(clickedItem, this) }
            binding.rvStores.adapter = this
        }
    }

    override fun setDiscoverRow(discoverRow: DiscoverRow) {
        // Rows of any other type leave the view as it was.
        if (discoverRow !is StoresBucketRow) return


        // The treatment underlines the browse label; otherwise a trailing chevron icon is drawn
        // instead.
        if(experimentManager.isBigDiscoverCardsTreatment()) {
            binding.btnBrowseBucket.apply {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        } else {
            binding.btnBrowseBucket.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_chevron_next_primary, 0
            )
        }

        bucket = discoverRow.bucket
        binding.run {
            tvSectionTitle.text = bucket.title
            val stores = bucket.stores
            val displayType = bucket.displayType
            val fillerType = bucket.fillerType
            adapter.displayType = displayType
            adapter.fillerType = fillerType
            // The store list is replaced wholesale, and bucket.stores must be non-null or the !!
            // throws.
            adapter.items.clear()
            adapter.items.addAll(ArrayList(stores!!))
            adapter.notifyDataSetChanged()
            btnBrowseBucket.setDebouncedClickListener {
                // The bucket is read when the click happens, so the most recently bound bucket
                // decides; a null or empty items list ignores the tap.
                if (!bucket.items.isNullOrEmpty())
                    itemConsumer?.panelsTriggered(null)
            }
        }

    }


    /**
     * Lets several rows share recycled store item views.
     */
    fun setViewPool(viewPool: RecyclerView.RecycledViewPool) =
        binding.rvStores.setRecycledViewPool(viewPool)

    /**
     * Java callers see this method as assignItemConsumer.
     */
    @JvmName("assignItemConsumer")
    fun setItemConsumer(consumer: ItemConsumer?) {
        itemConsumer = consumer
    }
}
