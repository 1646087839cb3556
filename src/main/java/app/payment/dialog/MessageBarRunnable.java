/*
 * Runnable that acts on a MessageBarView in one of two modes fixed at construction. Mode 0 starts
 * an exit animation and registers a new mode-1 instance as its end action, so the hide step
 * follows the fade.
 */
package app.payment.dialog;

import android.view.ViewPropertyAnimator;

import com.app.tgtg.customview.MessageBarView;

public final class MessageBarRunnable implements Runnable {
    public final int mode;
    public final MessageBarView messageBar;

    public MessageBarRunnable(MessageBarView messageBarView, int mode) {
        this.mode = mode;
        this.messageBar = messageBarView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 fades the bar out after a delay; any other mode hides it.
        switch (this.mode) {
            case 0:
                MessageBarView messageBarView = this.messageBar;
                int defaultIndex = MessageBarView.DEFAULT_INDEX;
                // Waits 3000 ms, then over 200 ms moves alpha to 0 and translationY to -20 px,
                // which finishes about 3.2 s after start.
                ViewPropertyAnimator animator = messageBarView.animate();
                animator.setDuration(200L);
                animator.alpha(0.0f);
                animator.translationY(-20.0f);
                animator.setStartDelay(3000L);
                animator.start();
                animator.withEndAction(new MessageBarRunnable(messageBarView, 1));
                return;
            default:
                MessageBarView hiddenBar = this.messageBar;
                int index = MessageBarView.DEFAULT_INDEX;
                // 4 is View.INVISIBLE, so the bar keeps its layout space, unlike GONE.
                hiddenBar.setVisibility(4);
                return;
        }
    }
}
