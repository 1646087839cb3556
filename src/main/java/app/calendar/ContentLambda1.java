/*
 * Produces no content of its own: only when the low two bits of changed equal 2 and the composer
 * reports skipping does it call skipToGroupEnd. For example changed 6 (binary 110) has low bits 2
 * and may skip, while changed 3 never does.
 */
package app.calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda1 implements Function2 {
  public static final ContentLambda1 INSTANCE = new ContentLambda1();

  public ContentLambda1() {
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    int changed = ((Number) changedArg).intValue();
    if ((changed & 0x3) != 2 ? false : true) {
      androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
      if (composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd();
      }
    }
    return Unit.INSTANCE;
  }
}
