/*
 * Holds a Lottie animation view, a ConstraintLayout and a Button as final fields, each assigned
 * once by the constructor from its arguments in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import S1.h_2;

public abstract class LottieButtonBinding extends h_2 {
  public final LottieAnimationView imageHeart;

  public final ConstraintLayout mainLayout;

  public final Button text;

  public LottieButtonBinding(Object _bindingComponent, View _root,
      LottieAnimationView imageHeart, ConstraintLayout mainLayout, Button text) {
    super(0, _root, _bindingComponent);
    this.imageHeart = imageHeart;
    this.mainLayout = mainLayout;
    this.text = text;
  }
}
