package com.app.tgtg.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.app.tgtg.activities.orderview.OrderSwiper

/** Binding of special_reward_redeemer_view: the swiper that redeems a special reward. */
class SpecialRewardRedeemerViewBinding(private val rootView: ConstraintLayout, val swiper: OrderSwiper) : ViewBinding {
    override fun getRoot(): View = rootView
}
