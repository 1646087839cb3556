/*
 * On each call that is not skipped, builds a shape value from M.g_2.b(12) and a colour value from
 * AppColors.palette(). It then calls N9.a_2.a with them and a content function wrapping a new
 * CardContentLambda, which receives every captured field. The ScrollState constructor argument
 * named borderSpec is stored as scope. Unlike the lambdas that only replay arguments, this one
 * honours the incoming change flags and can skip.
 */
package app.ui.components;

import androidx.compose.foundation.ScrollState;

import U.H_2;
import U.g2_2;

import theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContentLambda implements Function2 {
  public final long duration;
  public final Function0 onDismiss;
  public final Integer tint;
  public final long offset;
  public final Integer extra;
  public final int flags;
  public final long delay;
  public final Function0 onTap;
  public final Q0.f_2 style;
  public final int count;
  public final Integer badge;
  public final ScrollState scope;

  public ScaffoldContentLambda(ScrollState borderSpec, int count, Integer badge, Q0.f_2 style, Integer extra, long duration, Function0 onTap, Integer tint, int flags, long offset, Function0 onDismiss, long delay) {
    super();
    this.scope = borderSpec;
    this.count = count;
    this.badge = badge;
    this.style = style;
    this.extra = extra;
    this.duration = duration;
    this.onTap = onTap;
    this.tint = tint;
    this.flags = flags;
    this.offset = offset;
    this.onDismiss = onDismiss;
    this.delay = delay;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    androidx.compose.runtime.Composer composerImpl;
    // Skip when nothing changed and the composer allows skipping.
    if((((Number)changedArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
      // When this branch is taken, no palette lookup happens and no new CardContentLambda is
      // created, so the content drawn last stays in place.
      composerImpl.skipToGroupEnd();
    }
    else {
      M.f_2 shape = M.g_2.b(12);
      H_2 colors = g2_2.a(AppColors.palette(), composer, 6);
      N9.a_2.a(null, shape, colors, null, null,
          f0.g_2.b(1736406915, new CardContentLambda(this.scope, this.count, this.badge, this.style, this.extra, this.duration, this.onTap, this.tint, this.flags, this.offset, this.onDismiss, this.delay), composer),
          composer, 196608, 25);
    }
    return Unit.INSTANCE;
  }
}
