/*
 * Stores the arguments of a WidgetUtils.TooltipPopup call and repeats that call with the captured
 * values each time it is invoked with a composer. The incoming change flags are only checked for
 * type and are otherwise ignored. The flags passed on come from the captured values instead.
 */
package app.ui.components;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextStyle;

import Q0.P_2;

import X.V_2;
import androidx.compose.runtime.MutableState;

import app.ui.util.WidgetUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BadgeLambda implements Function2 {
  public final int flags;
  public final int flagsB;
  public final TextStyle colorStyle;
  public final boolean enabled;
  public final TextStyle style;
  public final Function0 onClick;
  public final Integer extra;
  public final MutableState shape;
  public final Integer badge;
  public final float alpha;
  public final LayoutCoordinates params;

  public BadgeLambda(Integer badge, TextStyle style, Integer extra, TextStyle colorStyle, MutableState shape, LayoutCoordinates params, float alpha, Function0 onClick, boolean enabled, int flags, int flagsB) {
    super();
    this.badge = badge;
    this.style = style;
    this.extra = extra;
    this.colorStyle = colorStyle;
    this.shape = shape;
    this.params = params;
    this.alpha = alpha;
    this.onClick = onClick;
    this.enabled = enabled;
    this.flags = flags;
    this.flagsB = flagsB;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    ((Integer)changedArg).getClass();
    // The cast just above throws if changedArg is null or not an Integer, and its value is never
    // used. The lowest bit of flags is set before V_2.O0, while flagsB reaches TooltipPopup
    // unchanged as its last argument.
    int changed = V_2.O0(this.flags | 1);
    WidgetUtils.TooltipPopup(this.badge, this.style, this.extra, this.colorStyle, this.shape, this.params, this.alpha, this.onClick, this.enabled, composer, changed, this.flagsB);
    return Unit.INSTANCE;
  }
}
