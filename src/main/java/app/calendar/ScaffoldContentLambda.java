/*
 * When invoked with a composer, passes the message of the stored SnackbarData, together with
 * AppTypography.body, to U.H3_2.b, leaving the other arguments at zero, null or false.
 */
package app.calendar;

import theme.AppTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContentLambda implements Function2 {
  public final androidx.compose.material3.SnackbarData data;

  public final int variant;

  public ScaffoldContentLambda(androidx.compose.material3.SnackbarData data, int variant) {
    super();
    this.data = data;
    this.variant = variant;
  }

  public final void content(androidx.compose.runtime.Composer composer, int changed) {
    // When the low two bits of changed equal 2 and the composer is skipping, the method returns
    // after skipToGroupEnd without reading the message; otherwise, for example with changed 3, it
    // always reads the message and calls U.H3_2.b.
    if ((changed & 0x3) != 2 ? false : true) {
      androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
      if (composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd();
        return;
      }
    }
    String text = this.data.getVisuals().getMessage();
    U.H3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.body, composer, 0, 0x180000, 65534);
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    content((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
    return Unit.INSTANCE;
  }
}
