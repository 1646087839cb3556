/*
 * Shows onboarding items in a RecyclerView, one card per item. onCreateViewHolder inflates the
 * card layout, checks that its four required child views exist and wraps them in a CardRowBinding
 * held by the view holder. onBindViewHolder then fills that binding from the item at the given
 * position with an animation, a title and a body.
 */
package app.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import app.databinding.CardRowBinding
import views.ViewFinder

class OnboardingAdapter(val onboardingList: MutableList<OnboardingItem>) :
    RecyclerView.Adapter<OnboardingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558803, parent, false)
        // Id of the child view checked last, reported if it is missing
        var missingId = 2131362992
        val icon = ViewFinder.findChildViewById(2131362992, view) as LottieAnimationView?
        if (icon != null) {
            missingId = 2131363080
            val guideline = ViewFinder.findChildViewById(2131363080, view) as Guideline?
            if (guideline != null) {
                missingId = 2131363774
                val firstText = ViewFinder.findChildViewById(2131363774, view) as AppCompatTextView?
                if (firstText != null) {
                    missingId = 2131363907
                    val secondText = ViewFinder.findChildViewById(2131363907, view) as AppCompatTextView?
                    if (secondText != null) {
                        // The inflated root is cast to ConstraintLayout and becomes the binding's
                        // root.
                        val layout = view as ConstraintLayout
                        return OnboardingViewHolder(
                            binding = CardRowBinding(layout, icon, guideline, firstText, secondText, 3),
                        )
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: OnboardingViewHolder, position: Int) {
        // The position must lie within the list, which getItemCount bounds by its size.
        val item = onboardingList[position]

        (holder.binding.icon as LottieAnimationView).setAnimation(item.animation)
        (holder.binding.content as AppCompatTextView).text = item.title
        (holder.binding.label as AppCompatTextView).text = item.body
    }

    override fun getItemCount(): Int {
        return onboardingList.size
    }
}
