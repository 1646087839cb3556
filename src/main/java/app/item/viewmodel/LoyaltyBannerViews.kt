package app.item.viewmodel

import android.view.View
import android.widget.ImageView
import app.databinding.BannerBinding
import app.databinding.LoyaltyStampsBinding

// The loyalty banner's views in the shared bindings' slots: the stamp grid, and each stamp's star
// (the image of LoyaltyStampView's badge-like BannerBinding).
internal val LoyaltyStampsBinding.stampsBox: View get() = stampGrid
internal val BannerBinding.ivStampStar: ImageView get() = closeButton
