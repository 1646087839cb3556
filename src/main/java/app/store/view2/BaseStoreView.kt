package app.store.view2

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.app.tgtg.model.remote.item.StoreInformation

abstract class BaseStoreView : LinearLayout {
  /**
   * Holds the last store given to bindStore. It is null until the first bind.
   */
  var store: StoreInformation? = null

  constructor(context: Context) : super(context)

  constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

  /**
   * Implementations assign store before they render it.
   */
  abstract fun bindStore(store: StoreInformation)
}
