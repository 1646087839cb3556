/*
 * Wraps a CardRowBinding, passing its root view to RecyclerView's holder.
 */
package app.onboarding

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardRowBinding

class OnboardingViewHolder(
    val binding: CardRowBinding,
) : RecyclerView.ViewHolder(binding.root)
