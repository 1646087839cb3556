/*
 * Plays a two-stage bounce on an ImageView: it grows from 1.0 to 1.3 with an overshoot over 250
 * ms, then shrinks back to 1.0 over 100 ms. Each stage passes its animated values to its own
 * ScaleAnimatorListener, with mode 0 for the grow stage and mode 1 for the shrink stage. The
 * AnimatorSet that runs both stages carries a FadeOutListener, and that listener's consumer is a
 * BackgroundAnimEndConsumer built from the view and the favorite flag.
 */
package app.payment.dialog;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import app.util.FadeOutListener;
import com.app.tgtg.customview.FavoriteIconView;

public final class FavoriteBounceRunnable implements Runnable {
    public final boolean favorite;
    /**
     * Peak scale. The grow animator ends at this value and the shrink animator starts from it, so
     * the two stages meet without a jump.
     */
    public final float scale = 1.3f;
    public final View target;

    public FavoriteBounceRunnable(ImageView imageView, boolean favorite) {
        this.target = imageView;
        this.favorite = favorite;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int defaultIndex = FavoriteIconView.DEFAULT_INDEX;
        View view = this.target;
        float scale = this.scale;
        // Scale the icon up with an overshoot, then back down to its normal size.
        ValueAnimator growAnimator = ValueAnimator.ofFloat(1.0f, scale);
        growAnimator.setInterpolator(new OvershootInterpolator());
        growAnimator.setDuration(250L);
        growAnimator.addUpdateListener(new ScaleAnimatorListener(0, view));
        ValueAnimator shrinkAnimator = ValueAnimator.ofFloat(scale, 1.0f);
        shrinkAnimator.setInterpolator(new AccelerateInterpolator());
        shrinkAnimator.setDuration(100L);
        shrinkAnimator.addUpdateListener(new ScaleAnimatorListener(1, view));
        AnimatorSet animatorSet = new AnimatorSet();
        // play(...).before(...) makes shrink start only after grow finishes, so the sequence lasts
        // 250 + 100 = 350 ms.
        animatorSet.play(growAnimator).before(shrinkAnimator);
        FadeOutListener fadeOutListener = new FadeOutListener(null, null, 15);
        // The consumer is assigned after construction, so the listener added to the set carries
        // the view and the favorite flag.
        fadeOutListener.consumer = new BackgroundAnimEndConsumer(view, this.favorite);
        animatorSet.addListener(fadeOutListener);
        animatorSet.start();
    }
}
