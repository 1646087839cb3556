/*
 * Supplies a composable body as a function of a composer and change flags. On each call that is
 * not skipped, it reads the visibility flag from a shared MutableState and builds two transition
 * values. It then hands those values, together with a nested AnimatedBodyLambda, to K_2.e. Every
 * other captured value is fixed at construction, so only visibleState can differ between calls.
 * Because that state is read during composition, a change to it causes this body to be recomposed.
 */
package app.ui.components;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import Z2.K_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.animation.f0_2;
import app.animation.g0_2;

import z.L0_2;

public final class AnimatedContentLambda2 implements Function2 {
  public final MutableFloatState enter;
  public final float fraction;
  public final Density transition;
  public final Integer width;
  public final TextStyle leading;
  public final TextStyle trailing;
  public final MutableState visibleState;
  public final MutableFloatState exit;
  public final Integer height;
  public final boolean clip;
  public final Function0 content;

  public AnimatedContentLambda2(MutableState visibleState, Density transition, MutableFloatState enter, float fraction, MutableFloatState exit, Integer width, Integer height, boolean clip, Function0 content, TextStyle leading, TextStyle trailing) {
    super();
    this.visibleState = visibleState;
    this.transition = transition;
    this.enter = enter;
    this.fraction = fraction;
    this.exit = exit;
    this.width = width;
    this.height = height;
    this.clip = clip;
    this.content = content;
    this.leading = leading;
    this.trailing = trailing;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    androidx.compose.runtime.Composer composerImpl;
    // Skip when nothing changed and the composer allows skipping.
    if((((Number)changedArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
      // When this branch is taken, none of the captured fields are read, and the content drawn
      // last time stays in place.
      composerImpl.skipToGroupEnd();
    }
    else {
      // The cast throws if the state holds something other than a Boolean, and unboxing throws if
      // it holds null.
      boolean visible = (Boolean)this.visibleState.getValue();
      f0_2 enterTransition = androidx.compose.animation.b_2.d(new L0_2(1000, 1500, null, 4), 2);
      g0_2 exitTransition = androidx.compose.animation.b_2.e(new L0_2(1500, 0, null, 4), 2);
      // Every captured field except visibleState goes to AnimatedBodyLambda, which f0.g_2.b wraps
      // with the composer under the fixed key 1113909180.
      K_2.e(visible, null, enterTransition, exitTransition, null,
          f0.g_2.b(1113909180, new AnimatedBodyLambda(this.transition, this.enter, this.fraction, this.exit, this.width, this.height, this.clip, this.content, this.leading, this.trailing), composer),
          composer, 200064, 18);
    }
    return Unit.INSTANCE;
  }
}
