package app.discover2

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.databinding.ListItemBinding

// The store card's views in ListItemBinding's shared slots (type 2, the order StoreCardView fills them in).
internal val ListItemBinding.secondaryView: TextView get() = itemsQuantityText as TextView
internal val ListItemBinding.tertiaryView: CardView get() = imageView2 as CardView
internal val ListItemBinding.quaternaryView: TextView get() = collectionTime as TextView
internal val ListItemBinding.quinaryView: ImageView get() = store as ImageView
internal val ListItemBinding.senaryView: ImageView get() = rootView1 as ImageView
internal val ListItemBinding.septenaryView: TextView get() = collectionDate as TextView
