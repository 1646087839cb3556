/*
 * Replays a ComposeUtilsKt.OffsetCardBackground call whenever it is invoked with a composer. The
 * call uses a captured start position, duration, visibility flag and nested content function.
 */
package app.ui.components;

import X.V_2;

import common.ComposeUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlideLambda implements Function2 {
  public final boolean visible;
  public final float startX;
  public final float startY;
  public final Function2 content;
  public final int flags;
  public final long duration;

  public SlideLambda(float startX, float startY, long duration, boolean visible, Function2 content, int flags) {
    super();
    this.startX = startX;
    this.startY = startY;
    this.duration = duration;
    this.visible = visible;
    this.content = content;
    this.flags = flags;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    ((Integer)changedArg).getClass();
    // Only one flag word is captured, and its lowest bit is set before V_2.O0. The incoming change
    // flags are only type-checked, so the cast above throws if they are null or not an Integer.
    int changed = V_2.O0(this.flags | 1);
    ComposeUtilsKt.OffsetCardBackground(this.startX, this.startY, this.duration, this.visible, this.content, composer, changed);
    return Unit.INSTANCE;
  }
}
