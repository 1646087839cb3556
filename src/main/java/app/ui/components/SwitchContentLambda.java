/*
 * Captures the arguments of a ViewFinder.Switch call and replays that call each time it is invoked
 * with a composer. These include leading, trailing and thumb content functions, a one-argument
 * onChange callback, and KeyboardOptions held in the field named state. The incoming change flags
 * are only type-checked. flagsA, with its lowest bit set, and flagsB both pass through V_2.O0, and
 * flagsC is forwarded unchanged.
 */
package app.ui.components;

import N.p0_2;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.text.KeyboardOptions;

import X.V_2;

import app.ui.input.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchContentLambda implements Function2 {
  public final Modifier scope;
  public final Function2 thumb;
  public final Function2 leadingIcon;
  public final Function1 onChange;
  public final String text;
  public final int flagsB;
  public final int style;
  public final boolean checked;
  public final int flagsC;
  public final boolean enabled;
  public final KeyboardOptions state;
  public final Function2 trailingIcon;
  public final int flagsA;
  public final p0_2 colors;

  public SwitchContentLambda(Modifier modifier, String text, boolean enabled, boolean checked, int style, Function2 leadingIcon, Function2 trailingIcon, Function2 thumb, p0_2 colors, KeyboardOptions state, Function1 onChange, int flagsA, int flagsB, int flagsC) {
    super();
    this.scope = modifier;
    this.text = text;
    this.enabled = enabled;
    this.checked = checked;
    this.style = style;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.thumb = thumb;
    this.colors = colors;
    this.state = state;
    this.onChange = onChange;
    this.flagsA = flagsA;
    this.flagsB = flagsB;
    this.flagsC = flagsC;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    ((Integer)changedArg).getClass();
    int changed = V_2.O0(this.flagsA | 1);
    int changed1 = V_2.O0(this.flagsB);
    // The int field named style sits between checked and leadingIcon, matching the constructor
    // order. Several parameters share a type, so reordering these arguments would silently hand
    // values to the wrong Switch parameters.
    ViewFinder.Switch(this.scope, this.text, this.enabled, this.checked, this.style, this.leadingIcon, this.trailingIcon, this.thumb, this.colors, this.state, this.onChange, composer, changed, changed1, this.flagsC);
    return Unit.INSTANCE;
  }
}
