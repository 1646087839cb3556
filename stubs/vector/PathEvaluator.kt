/*
 * The kind argument is never read, while AnimatorInflaterCompat's PathDataEvaluator takes no such
 * argument.
 */
package vector

import android.animation.TypeEvaluator
import androidx.core.graphics.PathParser

/**
 * AnimatorInflaterCompat's PathDataEvaluator: morphs one path's nodes into another's. The node array
 * it returns is reused between frames.
 */
class PathEvaluator(private val kind: Int) : TypeEvaluator<Array<PathParser.PathDataNode>> {
    private var nodes: Array<PathParser.PathDataNode>? = null

    override fun evaluate(
        fraction: Float,
        startValue: Array<PathParser.PathDataNode>,
        endValue: Array<PathParser.PathDataNode>,
    ): Array<PathParser.PathDataNode> {
        require(PathParser.canMorph(startValue, endValue)) { "Can't interpolate between two incompatible pathData" }
        val target = nodes?.takeIf { PathParser.canMorph(it, startValue) } ?: PathParser.deepCopyNodes(startValue)
        nodes = target
        PathParser.interpolatePathDataNodes(target, fraction, startValue, endValue)
        return target
    }
}
