/*
 * Replays a WidgetUtils.OrderCard call for an Order each time it is invoked with a composer. The
 * call uses the captured modifier, width, index, click handler and quantity.
 */
package app.ui.components;

import X.V_2;
import androidx.compose.ui.Modifier;

import app.ui.util.WidgetUtils;

import com.app.tgtg.model.remote.order.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderContentLambda implements Function2 {
  public final Order order;
  public final Modifier scope;
  public final int width;
  public final Function0 onClick;
  public final int quantity;
  public final int height;
  public final int index;
  public final int padding;

  public OrderContentLambda(Modifier modifier, Order order, int width, int index, Function0 onClick, int quantity, int height, int padding) {
    super();
    this.scope = modifier;
    this.order = order;
    this.width = width;
    this.index = index;
    this.onClick = onClick;
    this.quantity = quantity;
    this.height = height;
    this.padding = padding;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    ((Integer)changedArg).getClass();
    // The field named height, not padding, supplies the flag word: its lowest bit is set and the
    // result of V_2.O0 becomes the changed argument. padding is passed as the last argument, and
    // height is not passed anywhere else.
    int changed = V_2.O0(this.height | 1);
    WidgetUtils.OrderCard(this.scope, this.order, this.width, this.index, this.onClick, this.quantity, composer, changed, this.padding);
    return Unit.INSTANCE;
  }
}
