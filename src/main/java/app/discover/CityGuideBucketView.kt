/*
 * Shows a city guide row: a title over a horizontal list of guide cards. The init block inflates
 * the layout, finds the recycler and title views by id, and throws at once if either is missing.
 * setDiscoverRow fills the title from a CityGuideRow's bucket and attaches a new CityGuideAdapter
 * whose guide clicks go to onCardClicked. Other row types are ignored.
 */
package app.discover

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CityGuideBinding
import app.discover2.CityGuideAdapter
import views.ViewFinder
import com.app.tgtg.R
import com.app.tgtg.activities.tabdiscover.model.buckets.CityGuideRow
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow
import com.app.tgtg.model.remote.item.CityGuide

class CityGuideBucketView(context: Context) : DiscoverRowView(context, 1) {

  var binding: CityGuideBinding

  /**
   * Does nothing by default. The adapter's lambda reads this property at click time, so a callback
   * set after binding still applies.
   */
  var onCardClicked: (CityGuide) -> Unit = {}

  init {
    val inflate = LayoutInflater.from(context).inflate(R.layout.city_guide, this, false)
    addView(inflate)
    val layout = inflate as ConstraintLayout
    // Resolve the child views by id; the last id looked up is reported when one is missing
    var id = R.id.city_guide_recycler
    val recyclerView = ViewFinder.findChildViewById(id, inflate) as RecyclerView?
    var title: AppCompatTextView? = null
    if (recyclerView != null) {
      id = R.id.city_guide_title
      title = ViewFinder.findChildViewById(id, inflate) as AppCompatTextView?
    }
    if (recyclerView == null || title == null) {
      // If the recycler is found but the title is not, id has already moved to city_guide_title,
      // so the message names the title.
      throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))
    }
    binding = CityGuideBinding(layout, recyclerView, title)
    layoutParams = RecyclerView.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
  }

  override fun setDiscoverRow(discoverRow: DiscoverRow) {
    if (discoverRow !is CityGuideRow) return
    val bucket = discoverRow.bucket
    binding.title.setText(bucket.title)
    // A new adapter and layout manager are made on every bind, so nothing from an earlier row
    // carries over.
    val adapter = CityGuideAdapter()
    adapter.guides = emptyList()
    adapter.onGuideClick = {
      onCardClicked(it)
    }
    binding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
      orientation = RecyclerView.HORIZONTAL
    }
    val cityGuides = bucket.cityGuides
    // A null guide list leaves the empty list set above, so the row shows only its title.
    if (cityGuides != null) {
      adapter.guides = cityGuides
    }
    binding.recyclerView.adapter = adapter
  }
}
