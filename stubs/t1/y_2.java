// MotionLayout.TransitionListener under its shrunk name, with the shrunk method names handing on to the
// real callbacks.
package t1;

import androidx.constraintlayout.motion.widget.MotionLayout;

public interface y_2 extends MotionLayout.TransitionListener {
    /** onTransitionChange. */
    void a(MotionLayout motionLayout, int startId, int endId, float progress);

    /** onTransitionCompleted. */
    void b(int currentId, MotionLayout motionLayout);

    /** onTransitionStarted. */
    void c(MotionLayout motionLayout, int startId, int endId);

    /** onTransitionTrigger. */
    void d(MotionLayout motionLayout, int triggerId, boolean positive, float progress);

    @Override
    default void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
        a(motionLayout, startId, endId, progress);
    }

    @Override
    default void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        // b takes the completed id before the layout, unlike the callback and the other three
        // shrunk methods.
        b(currentId, motionLayout);
    }

    @Override
    default void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
        c(motionLayout, startId, endId);
    }

    @Override
    default void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
        d(motionLayout, triggerId, positive, progress);
    }
}
