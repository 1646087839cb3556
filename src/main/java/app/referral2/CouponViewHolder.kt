/*
 * Holds one inflated coupon row binding so the adapter can reach the row's views.
 */
package app.referral2

import androidx.recyclerview.widget.RecyclerView
import databinding.CouponItemBinding

class CouponViewHolder(
    val binding: CouponItemBinding,
) : RecyclerView.ViewHolder(binding.root)
