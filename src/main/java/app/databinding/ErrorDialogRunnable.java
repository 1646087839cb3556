package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.app.tgtg.R;

/** The web pages' empty state: its root, the title, a divider and the retry button. */
public final class ErrorDialogRunnable {
  public final View root;

  public final TextView title;

  public final View divider;

  public final View retry;

  public ErrorDialogRunnable(View root) {
    this.root = root;
    this.title = root.findViewById(R.id.title);
    this.divider = root.findViewById(R.id.divider);
    this.retry = root.findViewById(R.id.retry);
  }
}
