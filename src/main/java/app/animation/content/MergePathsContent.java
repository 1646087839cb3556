/*
 * Holds the start, end and offset animations of one merge-paths step and forwards their changes to
 * subscribers. Each animation is added to the layer so it advances with the layer's progress, and
 * this object listens to all three. Any update fans out through invalidate to every listener, such
 * as a fill that uses this content as a path modifier.
 */
package app.animation.content;

import app.ui.layout.AnimationListener;
import app.ui.layout.FloatKeyframeAnimation;
import model.MergeMode;
import model.MergePathsModel;
import layer.BaseLayer;
import java.util.ArrayList;
import java.util.List;

public final class MergePathsContent implements Content, AnimationListener {
    public final MergeMode mode;
    public final boolean hidden;
    public final FloatKeyframeAnimation startAnimation;
    public final FloatKeyframeAnimation endAnimation;
    public final FloatKeyframeAnimation offsetAnimation;
    /**
     * Listeners added through addListener are notified in insertion order; duplicates are kept and
     * notified twice.
     */
    public final ArrayList listeners = new ArrayList();

    public MergePathsContent(BaseLayer layer, MergePathsModel model) {
        this.mode = model.mode;
        this.hidden = model.hidden;
        this.startAnimation = model.start.createAnimation();
        this.endAnimation = model.end.createAnimation();
        this.offsetAnimation = model.offset.createAnimation();
        layer.addAnimation(this.startAnimation);
        layer.addAnimation(this.endAnimation);
        layer.addAnimation(this.offsetAnimation);
        this.startAnimation.addUpdateListener(this);
        this.endAnimation.addUpdateListener(this);
        this.offsetAnimation.addUpdateListener(this);
    }

    public final void addListener(AnimationListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void invalidate() {
        for (int i = 0; i < this.listeners.size(); i++) {
            ((AnimationListener) this.listeners.get(i)).invalidate();
        }
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
    }
}
