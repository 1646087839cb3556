/*
 * Captures the arguments of one of three composables, SelectableChip, PriceButton or
 * SeltaRiaItemCard, and calls it when invoked with a composer. The two Object fields change
 * meaning with variant, so invoke casts them back to the types the chosen constructor stored.
 */
package app.calendar;

import app.charity.collectiondays.AppUtils;
import androidx.compose.ui.Modifier;
import app.ui.itemdetail.ItemDetailSections;

import com.app.tgtg.model.remote.item.response.SeltaRiaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The constructor used sets the variant: 0 for SelectableChip, 1 for PriceButton, 2 for
 * SeltaRiaItemCard.
 */
public final class ParameterizedLambda implements Function2 {
  /**
   * A Modifier for variants 0 and 2, the onClick Function0 for variant 1.
   */
  public final Object target;

  /**
   * The label String for variants 0 and 1, the SeltaRiaItem for variant 2.
   */
  public final Object content;

  public final boolean flag;

  public final int changed;

  public final int defaults;

  /**
   * Set only by the constructors; in invoke any value other than 0 or 1 reaches the
   * SeltaRiaItemCard branch.
   */
  public final int variant;

  public ParameterizedLambda(Modifier modifier, boolean flag, SeltaRiaItem item, int changed, int defaults) {
    this.variant = 2;
    this.target = modifier;
    this.flag = flag;
    this.content = item;
    this.changed = changed;
    this.defaults = defaults;
  }

  public ParameterizedLambda(Modifier modifier, String label, boolean flag, int changed, int defaults) {
    this.variant = 0;
    this.target = modifier;
    this.content = label;
    this.flag = flag;
    this.changed = changed;
    this.defaults = defaults;
  }

  public ParameterizedLambda(String label, boolean flag, Function0 onClick, int changed, int defaults) {
    this.variant = 1;
    this.content = label;
    this.flag = flag;
    this.target = onClick;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    ((Number) changedArg).intValue();
    Object target = this.target;
    int changed = this.changed;
    Object content = this.content;
    // The incoming second argument is ignored; each branch passes the stored changed mask with bit
    // 0 set through X.V_2.O0, so a mask of 2 goes in as 3.
    switch (this.variant) {
      case 0: {
        int i = X.V_2.O0(changed | 1);
        ItemDetailSections.SelectableChip((Modifier) target, (String) content, this.flag, composer, i, this.defaults);
        return Unit.INSTANCE;
      }
      case 1: {
        // PriceButton takes its arguments in a different order: the adjusted mask and defaults
        // first, then composer, label, onClick and flag.
        ItemDetailSections.PriceButton(X.V_2.O0(changed | 1), this.defaults, composer, (String) content, (Function0) target, this.flag);
        return Unit.INSTANCE;
      }
      default: {
        int i = X.V_2.O0(changed | 1);
        AppUtils.SeltaRiaItemCard((Modifier) target, this.flag, (SeltaRiaItem) content, composer, i, this.defaults);
        return Unit.INSTANCE;
      }
    }
  }
}
