/*
 * Draws a stroke with an animated solid colour and an optional colour filter, on top of the shared
 * stroke drawing in BaseStrokeContent. The constructor maps the model's cap and join enums to
 * Paint values, passes the miter limit, opacity, width and dash data to the base class, and
 * registers the colour animation with the layer. draw writes the current colour, and any filter,
 * into the inherited paint before delegating. addValueCallback lets callers override the colour or
 * install a filter.
 */
package app.animation.content;

import com.airbnb.lottie.LottieDrawable;
import animation.LottieProperty;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import app.ui.layout.BaseKeyframeAnimation;
import app.ui.layout.ColorKeyframeAnimation;
import app.ui.layout.ConstantNode;
import value.ValueCallback;
import model.StrokeModel;
import layer.BaseLayer;
import util.DrawingContext;

public final class StrokeContent extends BaseStrokeContent {
    public final String name;
    public final boolean hidden;
    public final BaseKeyframeAnimation colorAnimation;
    /**
     * Kept so that filter animations can be added to and removed from the layer after
     * construction.
     */
    public final BaseLayer animationHost;
    /**
     * Null until a COLOR_FILTER callback is set, and reset to null when that callback is cleared.
     */
    public ConstantNode colorFilterAnimation;

    public StrokeContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, StrokeModel strokeModel) {
        // Cap by ordinal: 0 gives BUTT, 1 gives ROUND and anything else gives SQUARE. Join by
        // ordinal: 0 gives MITER, 1 gives ROUND, 2 gives BEVEL and any other ordinal passes null.
        super(lottieDrawable, baseLayer, strokeModel.capType.ordinal() != 0 ? strokeModel.capType.ordinal() != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT, strokeModel.joinType.ordinal() != 0 ? strokeModel.joinType.ordinal() != 1 ? strokeModel.joinType.ordinal() != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER, strokeModel.miterLimit, strokeModel.opacity, strokeModel.width, strokeModel.dashPattern, strokeModel.dashOffset);
        this.animationHost = baseLayer;
        this.name = strokeModel.name;
        this.hidden = strokeModel.hidden;
        BaseKeyframeAnimation animation = strokeModel.color.createAnimation();
        this.colorAnimation = animation;
        animation.addUpdateListener(this);
        baseLayer.addAnimation(animation);
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int alpha, DrawingContext drawingContext) {
        if (this.hidden) {
            return;
        }
        ColorKeyframeAnimation colorKeyframeAnimation = (ColorKeyframeAnimation) this.colorAnimation;
        // The colour is taken from the current keyframe at the interpolated progress, so easing
        // within the keyframe affects the result.
        int color = colorKeyframeAnimation.getIntValue(colorKeyframeAnimation.getCurrentKeyframe(), colorKeyframeAnimation.getInterpolatedCurrentKeyframeProgress());
        Paint paint = this.paint;
        paint.setColor(color);
        ConstantNode constantNode = this.colorFilterAnimation;
        // When no filter node exists, the paint's colour filter is not touched here.
        if (constantNode != null) {
            paint.setColorFilter((ColorFilter) constantNode.getValue());
        }
        super.draw(canvas, matrix, alpha, drawingContext);
    }

    @Override
    public final void addValueCallback(ValueCallback callback, Object property) {
        // The base class sees every property first, so the properties it knows are handled there
        // before the colour checks.
        super.addValueCallback(callback, property);
        PointF pointF = LottieProperty.ANCHOR_POINT;
        // stroke colour key, compared by identity
        Integer strokeColor = 2;
        if (property == strokeColor) {
            this.colorAnimation.setValueCallback(callback);
            return;
        }
        if (property == LottieProperty.COLOR_FILTER) {
            ConstantNode constantNode = this.colorFilterAnimation;
            BaseLayer baseLayer = this.animationHost;
            // The previous filter node is detached from the layer before it is replaced, so the
            // layer never updates two filter nodes for this stroke.
            if (constantNode != null) {
                baseLayer.removeAnimation(constantNode);
            }
            if (callback == null) {
                this.colorFilterAnimation = null;
                return;
            }
            ConstantNode filterAnimation = new ConstantNode(callback, null);
            this.colorFilterAnimation = filterAnimation;
            // Listening to the new node makes filter changes invalidate this stroke, and adding it
            // to the layer lets it follow the layer's progress.
            filterAnimation.addUpdateListener(this);
            baseLayer.addAnimation(filterAnimation);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
