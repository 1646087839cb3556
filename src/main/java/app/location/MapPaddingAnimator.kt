package app.location

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.tgtg.activities.locationpicker.LocationPickerOverlay

/** Moves the map padding, the icon margin and the overlay padding together with the animated value. */
class MapPaddingAnimator(
    val owner: LocationPickerView,
    val animator: ValueAnimator,
    val layoutParams: ConstraintLayout.LayoutParams
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(it: ValueAnimator) {
        // All three views get the same bottom value, so they move in step.
        owner.mapView.setPadding(0, 0, 0, animator.animatedValue as Int)
        layoutParams.setMargins(0, 0, 0, animator.animatedValue as Int)
        // Reassigning the params makes the icon lay out again; changing the margins alone does
        // not.
        owner.binding.iconImage.layoutParams = layoutParams
        (owner.binding.bottomSheet as LocationPickerOverlay).setPadding(0, 0, 0, animator.animatedValue as Int)
    }
}
