/*
 * Captures the arguments shared by two AnrScreensKt composables and chooses between them on each
 * call according to the kind field. Kind 0 draws ItemCard, and any other value draws ItemRow with
 * exactly the same arguments. Both branches ignore the incoming change flags after a type check.
 * Both also set the lowest bit of flagsA before V_2.O0 and pass flagsB unchanged.
 */
package app.ui.components;

import U.U3_2;

import X.V_2;

import app.ui.item.AnrScreensKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListLambda implements Function2 {
  public final U3_2 style;
  public final String title;
  public final Function0 action;
  public final List items;
  public final long start;
  public final int kind;
  public final Integer count;
  public final long end;
  public final int flagsB;
  public final int flagsA;

  public ListLambda(String title, long start, long end, Function0 action, Integer count, List items, U3_2 style, int flagsA, int flagsB, int kind) {
    super();
    // kind is fixed at construction, so a given instance always renders the same one of the two
    // composables.
    this.kind = kind;
    this.title = title;
    this.start = start;
    this.end = end;
    this.action = action;
    this.count = count;
    this.items = items;
    this.style = style;
    this.flagsA = flagsA;
    this.flagsB = flagsB;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    // Any value other than 0 falls to the default branch; for example, kind 1 or kind -1 both
    // render ItemRow.
    switch(kind) {
      case 0: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer)changedArg).getClass();
        int changed = V_2.O0(this.flagsA | 1);
        AnrScreensKt.ItemCard(this.title, this.start, this.end, this.action, this.count, this.items, this.style, composer, changed, this.flagsB);
        return Unit.INSTANCE;
      }
      default: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer)changedArg).getClass();
        int changed = V_2.O0(this.flagsA | 1);
        AnrScreensKt.ItemRow(this.title, this.start, this.end, this.action, this.count, this.items, this.style, composer, changed, this.flagsB);
        return Unit.INSTANCE;
      }
    }
  }
}
