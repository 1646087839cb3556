/*
 * Produces the fill path for one shape and caches it between frames. The constructor wraps the
 * model's shape keyframes in a PathKeyframeAnimation, registers it with the layer and listens to
 * it. Any update from that animation, or from a registered merge-paths content, calls invalidate,
 * which clears pathValid and asks the drawable to redraw. setContents must run before getPath for
 * modifiers to take part, since it collects simultaneous merge-paths contents and earlier path
 * contents. getPath then rebuilds the path from the animation's current value, forces even-odd
 * fill and lets the merger apply the collected contents.
 */
package app.animation.content;

import com.airbnb.lottie.LottieDrawable;
import animation.LottieProperty;
import android.graphics.Path;
import app.ui.layout.AnimationListener;
import app.ui.layout.PathKeyframeAnimation;
import keypath.KeyPath;
import value.ValueCallback;
import model.FillModel;
import model.MergeMode;
import layer.BaseLayer;
import util.KeyPathUtils;
import java.util.ArrayList;
import java.util.List;

public final class FillContent implements DrawingContent, AnimationListener, KeyPathElementContent {
    public final String name;
    public final boolean hidden;
    public final LottieDrawable callback;
    public final PathKeyframeAnimation pathAnimation;
    public final Path path = new Path();
    /**
     * Receives the simultaneous merge-paths contents found in setContents; its apply step runs on
     * every path rebuilt in getPath.
     */
    public final PathMerger modifiers = new PathMerger(0);
    /**
     * True while path holds the result for the current frame; cleared by invalidate and set again
     * only after a successful rebuild.
     */
    public boolean pathValid;

    public FillContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, FillModel fillModel) {
        this.name = fillModel.name;
        this.hidden = fillModel.hidden;
        this.callback = lottieDrawable;
        PathKeyframeAnimation animation = new PathKeyframeAnimation((List) fillModel.shape.keyframes);
        this.pathAnimation = animation;
        baseLayer.addAnimation(animation);
        animation.addUpdateListener(this);
    }

    @Override
    public final void invalidate() {
        // Clearing the flag before invalidateSelf makes the redraw that follows rebuild the path
        // instead of reusing the stale one.
        this.pathValid = false;
        this.callback.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Stays null when no path content precedes this fill, so shapeModifiers is then set to
        // null rather than to an empty list.
        ArrayList modifierContents = null;
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = (Content) contentsBefore.get(i);
            // Only merge-paths in SIMULTANEOUSLY mode feed the merger; other modes and other
            // content types fall through to the next check.
            if ((content instanceof MergePathsContent) && ((MergePathsContent) content).mode == MergeMode.SIMULTANEOUSLY) {
                MergePathsContent mergePathsContent = (MergePathsContent) content;
                // Contents are appended to the merger's list without removing earlier entries, and
                // each one also reports its changes back here through invalidate.
                this.modifiers.contents.add(mergePathsContent);
                mergePathsContent.addListener(this);
            } else if (content instanceof PathContent) {
                if (modifierContents == null) {
                    modifierContents = new ArrayList();
                }
                PathContent pathContent = (PathContent) content;
                // Listening to each path content's animation means its changes also clear the
                // cached fill path.
                pathContent.animation.addUpdateListener(this);
                modifierContents.add(pathContent);
            }
        }
        this.pathAnimation.shapeModifiers = modifierContents;
    }

    @Override
    public final void addValueCallback(ValueCallback callback, Object property) {
        if (property == LottieProperty.PATH) {
            this.pathAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final Path getPath() {
        // A value callback can produce a different path on each call, so the cache is trusted only
        // when no callback is set.
        if (this.pathValid && this.pathAnimation.valueCallback == null) {
            return this.path;
        }
        this.path.reset();
        // A hidden fill caches an empty path, so later calls return it without touching the
        // animation.
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        Object value = this.pathAnimation.getValue();
        // With no current value the empty path is returned but pathValid stays false, so the next
        // call tries again.
        if (value == null) {
            return this.path;
        }
        this.path.set((Path) value);
        // Even-odd is set after copying, which overrides whatever fill type the animated path
        // carried.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.modifiers.apply(this.path);
        this.pathValid = true;
        return this.path;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList results, KeyPath partialKeyPath) {
        KeyPathUtils.resolveKeyPath(keyPath, depth, results, partialKeyPath, this);
    }
}
