/*
 * Captures the sixteen arguments of a WidgetUtils.MainButtonRow call and replays them each time it
 * is invoked with a composer. Three captured int flag words feed the call. flagsA, with its lowest
 * bit set, and flagsB both pass through V_2.O0, and flagsC is passed on untouched. The change
 * flags given to invoke are not used beyond a type check.
 */
package app.ui.components;

import X.V_2;

import app.ui.util.WidgetUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemContentLambda implements Function2 {
  public final Function0 onLongTap;
  public final int flagsB;
  public final int flagsC;
  public final long end;
  public final Function0 onTap;
  public final Q0.f_2 style;
  public final long start;
  public final long offset;
  public final Integer tint;
  public final int maxLines;
  public final Integer badge;
  public final int count;
  public final Integer extra;
  public final Function0 onDismiss;
  public final int flagsA;
  public final g1.r_2 painter;

  public ItemContentLambda(int count, Integer badge, Q0.f_2 style, int maxLines, long offset, Function0 onTap, Integer extra, Function0 onLongTap, long start, long end, Function0 onDismiss, g1.r_2 painter, Integer tint, int flagsA, int flagsB, int flagsC) {
    super();
    this.count = count;
    this.badge = badge;
    this.style = style;
    this.maxLines = maxLines;
    this.offset = offset;
    this.onTap = onTap;
    this.extra = extra;
    this.onLongTap = onLongTap;
    this.start = start;
    this.end = end;
    this.onDismiss = onDismiss;
    this.painter = painter;
    this.tint = tint;
    this.flagsA = flagsA;
    this.flagsB = flagsB;
    this.flagsC = flagsC;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    ((Integer)changedArg).getClass();
    // Only flagsA gets its lowest bit forced on, and flagsB goes through V_2.O0 as stored. The two
    // words must therefore not be swapped.
    int changed = V_2.O0(this.flagsA | 1);
    int changed1 = V_2.O0(this.flagsB);
    // The arguments follow MainButtonRow's parameter order, which differs from the field
    // declaration order. The composer and the three flag values come last.
    WidgetUtils.MainButtonRow(this.count, this.badge, this.style, this.maxLines, this.offset, this.onTap, this.extra, this.onLongTap, this.start, this.end, this.onDismiss, this.painter, this.tint, composer, changed, changed1, this.flagsC);
    return Unit.INSTANCE;
  }
}
