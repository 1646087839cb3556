package app.calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda1 implements Function2 {
  public static final ContentLambda1 INSTANCE = new ContentLambda1();

  public ContentLambda1() {
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    X.n_2 composer = (X.n_2) composerArg;
    int changed = ((Number) changedArg).intValue();
    // Only when the low two bits of changed equal 2 are D() and S() consulted. Every path returns
    // Unit.
    if ((changed & 0x3) != 2 ? false : true) {
      X.r_2 composerImpl = (X.r_2) composer;
      if (composerImpl.D()) {
        composerImpl.S();
      }
    }
    return Unit.INSTANCE;
  }
}
