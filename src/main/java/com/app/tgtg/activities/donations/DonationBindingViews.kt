package com.app.tgtg.activities.donations

import android.widget.ImageView
import android.widget.TextView
import app.databinding.BrowseBinding

// The donation details card's views, as DonationActivity builds its BrowseBinding (type 7).
val BrowseBinding.donationLogo: ImageView get() = tertiaryView as ImageView
val BrowseBinding.storeName: TextView get() = primaryView as TextView
val BrowseBinding.description: TextView get() = detailView as TextView
