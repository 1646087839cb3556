package app.payment.dialog

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.analytics2.EventTrackingManager
import app.databinding.ListItemBinding

// The payment-in-progress layout's views in ListItemBinding's shared slots (the order PaymentDialog fills them in).
val ListItemBinding.btnCancel: Button get() = viewBinding as Button
val ListItemBinding.primaryView: Button get() = imageView as Button
val ListItemBinding.secondaryView: TextView get() = itemsQuantityText as TextView
val ListItemBinding.tertiaryView: TextView get() = imageView2 as TextView
val ListItemBinding.quaternaryView: ImageView get() = collectionTime as ImageView

/** The dialog's tracker under the name its Hilt base and DeferredAction use. */
val PaymentDialog.eventTrackingManager: EventTrackingManager get() = viewModel
