package app.calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
  public static final ContentLambda2 INSTANCE = new ContentLambda2();

  public ContentLambda2() {
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    X.n_2 composer = (X.n_2) composerArg;
    int changed = ((Number) changedArg).intValue();
    // S() can only run when the low two bits are exactly 2. For example, changed 6 qualifies
    // because 6 & 3 = 2.
    if ((changed & 0x3) != 2 ? false : true) {
      X.r_2 composerImpl = (X.r_2) composer;
      if (composerImpl.D()) {
        composerImpl.S();
      }
    }
    return Unit.INSTANCE;
  }
}
