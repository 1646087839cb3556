/*
 * Holds the arguments of an AnrScreensKt.showTextWithSubtitle call and replays them with whichever
 * composer invokes it. The modifier is stored in the field named scope. flags gets its lowest bit
 * set and passes through V_2.O0, while flagsB is forwarded as is. The Integer cast on the second
 * argument throws if that argument is null or of another type, but its value is never used.
 */
package app.ui.components;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;

import X.V_2;

import app.ui.item.AnrScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContentLambda implements Function2 {
  public final Modifier scope;
  public final String helper;
  public final String hint;
  public final String label;
  public final int flags;
  public final int flagsB;
  public final int maxLines;
  public final TextStyle leading;
  public final TextStyle trailing;

  public LabelContentLambda(Modifier modifier, String label, int maxLines, TextStyle leading, TextStyle trailing, String hint, String helper, int flags, int flagsB) {
    super();
    this.scope = modifier;
    this.label = label;
    this.maxLines = maxLines;
    this.leading = leading;
    this.trailing = trailing;
    this.hint = hint;
    this.helper = helper;
    this.flags = flags;
    this.flagsB = flagsB;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    ((Integer)changedArg).getClass();
    int changed = V_2.O0(this.flags | 1);
    AnrScreensKt.showTextWithSubtitle(this.scope, this.label, this.maxLines, this.leading, this.trailing, this.hint, this.helper, composer, changed, this.flagsB);
    return Unit.INSTANCE;
  }
}
