/*
 * Inflates animator XML into Android animators, emits several Compose screens in their lowered
 * form, registers navigation destinations, and offers small helpers for WorkManager, Room, files,
 * bitmaps, serialization and consent screen data. parseAnimatorSet walks the XML tree and hands
 * each animator element to parseAnimator. Both build value holders through createPropertyHolder,
 * which decides float, int, color or path types with isColorType. Each composable opens a restart
 * group, folds its changed and defaults masks into a dirty mask, then either skips or emits
 * content, and finally stores a restarter that calls it again with the same arguments.
 * showLottieAnimation resolves playback state and passes a progress lambda to drawLottieFrame,
 * which owns the drawable.
 */
package app.ui.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PathMeasure
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.util.Xml
import android.view.InflateException
import android.view.View
import android.view.animation.AnimationUtils
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import androidx.work.impl.WorkDatabase
import animres.AnimatorAttrs
import animres.ColorEvaluator
import badges.ActionsContent
import badges.BadgeDetailsRestarter
import badges.BadgeGridContent
import app.ui.badges.BadgeLambdaHolder
import badges.BadgeTitles
import badges.BadgesListRestarter
import badges.LifecycleObserverEffect
import badges.NavigationIconContent
import badges.NavigationScaffoldRestarter
import badges.TopBarRestarter
import app.badge.UserBadgeViewModel
import androidx.constraintlayout.core.state.WidgetFrame
import blocks.ComposableBlocks
import com.airbnb.lottie.compose.LottieAnimationSizeElement
import com.app.tgtg.model.remote.badge.response.UserBadgeDetailsResponse
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse
import com.app.tgtg.model.remote.order.OrderChanges
import com.app.tgtg.model.remote.order.OrderState
import app.coroutines.CoroutineLauncher
import androidx.compose.runtime.MutableState
import consent.ConsentContent
import consent.ConsentDescription
import consent.DetailsItem
import consent.DetailsRow
import androidx.compose.runtime.Applier
import dates.DateChecks
import db.CharityScheduleContinuation
import app.coroutines.ContextElementKey
import androidx.work.Configuration
import dbtasks.TransactionStarter
import app.lambda.LambdaDispatcher
import engine.LazyLists
import androidx.work.impl.Schedulers
import androidx.work.impl.Processor
import androidx.work.impl.Scheduler
import engine.WorkTypeLabel
import engine.WorkUpdateTask
import features.FeatureKey
import features.FeatureRegistry
import okio.FileSystem
import androidx.constraintlayout.core.state.State
import coil.compose.AsyncImagePainter
import ids.FallbackLayoutId
import androidx.compose.ui.layout.Measurable
import image.AsyncPainters
import image.ImageLocals
import item.ItemHelpers
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import layer.LayerBlock
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Placeable
import layout.LayoutPlacement
import androidx.navigation.NavGraphBuilder
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.Arrangement
import layouts.BoxLayouts
import layouts.ColumnPolicies
import loaders.LoaderLocals
import loading.LoadingViews
import app.logging.AppLogger
import lottiecompose.LottieCanvasDrawer
import lottiecompose.LottieFrameRestarter
import lottiecompose.LottieRestarter
import com.airbnb.lottie.LottieComposition
import androidx.compose.foundation.lazy.grid.GridCells
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.RenderMode
import material.AppBars
import material.BottomSheets
import material.Scaffolds
import material.TopBars
import androidx.room.RoomDatabase
import modifiers.Alignments
import com.airbnb.lottie.AsyncUpdates
import androidx.compose.ui.Modifier
import androidx.navigation.compose.ComposeNavigator
import navcompose.ComposeDestinationBuilder
import androidx.compose.ui.Alignment
import navigation.ArgumentEntry
import navigation.DeepLinkSpec
import app.core.OrderHistoryViewModel
import navigationui.ScaffoldBody
import navigationui.ScaffoldTopBar
import navtypes.SerialType
import node.NodeSetters
import nodes.ProgressReader
import org.json.JSONArray
import org.xmlpull.v1.XmlPullParserException
import orders.LifecycleEffectRestarter
import orders.OrdersContentRestarter
import orders.OrdersLaunchEffect
import orders.OrdersLifecycleHandler
import orders.OrdersListContent
import app.home.CharityHomeViewModel
import okio.Path
import reports.AnalysisReport
import reports.ReportType
import runtime.ComposeHelpers
import androidx.compose.runtime.Composer
import sdk.ApiConfig
import sdk.SdkSettings
import shapes.CornerShapes
import theme.AppColors
import vector.PathEvaluator
import viewtree.ViewTagLookups
import workspec.ComposeErrors
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec

/**
 * Subtracted from a frame's left and top in drawLayerContent. Being zero, it leaves the placement
 * offset equal to the frame position.
 */
const val ZERO_INT = 0

const val DEFAULT_INT = 0

@JvmField
var featureLoggingEnabled = false

/**
 * Tests the SDK level before the enum constant, so the HARDWARE value is only touched on API 26
 * and later, where it exists. A null config returns false.
 */
fun isHardwareConfig(config: Bitmap.Config?): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE

/**
 * Reads the attributes at the parser's current element into an animator and returns it. That is
 * the caller's ObjectAnimator when one is given, filled in place, or a new ValueAnimator
 * otherwise. It sets duration, start delay, values, repeat settings, an optional motion path or
 * property name, and the interpolator, then recycles the attribute arrays it obtained.
 * parseAnimatorSet calls it for both animator tag kinds.
 */
fun parseAnimator(
    context: Context,
    resources: Resources,
    theme: Resources.Theme?,
    attrs: AttributeSet,
    valueAnimator: ObjectAnimator?,
    parser: XmlResourceParser,
): ValueAnimator {
    // Stays 0 unless the interpolator attribute is present and resolves to a positive id, so no
    // interpolator is loaded by default.
    var interpolatorRes = 0
    // Indexes read from this array below: 0 interpolator, 1 duration, 2 start offset, 3 repeat
    // count, 4 repeat mode, 5 valueFrom, 6 valueTo, 7 value type.
    val animatorArray = WidgetUtils.obtainStyledAttributesCompat(resources, theme, attrs, AnimatorAttrs.ANIMATOR)
    // When this array is non-null, the animator is treated as an ObjectAnimator further down, so
    // the path and property-name handling needs an ObjectAnimator to have been passed in.
    val pathDataArray: TypedArray? =
        WidgetUtils.obtainStyledAttributesCompat(resources, theme, attrs, AnimatorAttrs.PROPERTY_ANIMATOR)
    val anim: ValueAnimator = valueAnimator ?: ValueAnimator()

    // Milliseconds, with 300 as the fallback when the duration attribute is absent.
    val duration = WidgetUtils.getNamedInt(animatorArray, parser, "duration", 1, 300).toLong()
    // The delay is read only when startOffset is written on the element; otherwise the animator
    // starts at once.
    val startDelay =
        if (!WidgetUtils.hasAndroidAttribute(parser, "startOffset")) 0L
        else animatorArray.getInt(2, 0).toLong()
    // 4 marks a type still to be decided. After resolution, 0 means float, 3 color and 2 path
    // data, and createPropertyHolder reads 1 or 3 as ints.
    var valueType = if (!WidgetUtils.hasAndroidAttribute(parser, "valueType")) {
        4
    } else {
        animatorArray.getInt(7, 4)
    }

    // Values are set only when both ends are given. With just one end, the animator keeps whatever
    // values it already had.
    if (WidgetUtils.hasAndroidAttribute(parser, "valueFrom") && WidgetUtils.hasAndroidAttribute(parser, "valueTo")) {
        // An undefined value type becomes a color type when either end is a color
        if (valueType == 4) {
            val tvFrom = animatorArray.peekValue(5)
            val hasLeft = tvFrom != null
            val tvTypeFrom = if (hasLeft) tvFrom!!.type else 0
            val tvTo = animatorArray.peekValue(6)
            val hasRight = tvTo != null
            val tvTypeTo = if (hasRight) tvTo!!.type else 0
            // For example, valueFrom written as a color literal and valueTo as a plain number
            // still gives 3, because one color end is enough. Two plain numbers give 0, a float
            // animation.
            valueType = if ((hasLeft && isColorType(tvTypeFrom)) || (hasRight && isColorType(tvTypeTo))) 3 else 0
        }
        // Indexes 5 and 6 are this array's from and to slots. The property name is left empty
        // because a plain ValueAnimator has no target property, and an ObjectAnimator gets its
        // name from the path or propertyName step below.
        val valuesHolder = createPropertyHolder(animatorArray, valueType, 5, 6, "")
        // createPropertyHolder returns null for path data whose ends both fail to parse, and the
        // animator then gets no values from this step.
        if (valuesHolder != null) {
            anim.setValues(valuesHolder)
        }
    }

    anim.duration = duration
    anim.startDelay = startDelay
    // Repeat count falls back to 0, a single run, and repeat mode to RESTART; each is overridden
    // only when its attribute is written.
    anim.repeatCount =
        if (!WidgetUtils.hasAndroidAttribute(parser, "repeatCount")) 0
        else animatorArray.getInt(3, 0)
    anim.repeatMode =
        if (!WidgetUtils.hasAndroidAttribute(parser, "repeatMode")) ValueAnimator.RESTART
        else animatorArray.getInt(4, ValueAnimator.RESTART)

    if (pathDataArray != null) {
        val objectAnimator = anim as ObjectAnimator
        // pathData sits at index 1 of the property array; propertyXName and propertyYName are at 2
        // and 3, and propertyName at 0.
        val pathData = WidgetUtils.getNamedString(pathDataArray, parser, "pathData", 1)
        if (pathData != null) {
            val propertyXName = WidgetUtils.getNamedString(pathDataArray, parser, "propertyXName", 2)
            val propertyYName = WidgetUtils.getNamedString(pathDataArray, parser, "propertyYName", 3)
            // A path with neither axis name has nothing to drive, so inflation fails with the
            // parser's position in the message.
            if (propertyXName == null && propertyYName == null) {
                throw InflateException(
                    pathDataArray.positionDescription + " propertyXName or propertyYName is needed for PathData"
                )
            }
            val path = CoroutineLauncher.createPathFromPathData(pathData)
            val measure = PathMeasure(path, false)
            // Cumulative contour boundaries: two contours of length 10 and 5 give [0, 10, 15] and
            // a total length of 15.
            val contourLengths = ArrayList<Float>()
            contourLengths.add(0.0f)
            var totalLength = 0.0f
            // PathMeasure starts on the first contour, so the body runs before nextContour, which
            // returns false once the last contour has been measured.
            do {
                totalLength += measure.length
                contourLengths.add(totalLength)
            } while (measure.nextContour())
            // Sample the path into at most 100 points
            val pathMeasure = PathMeasure(path, false)
            // One sample per half unit of length, plus one, capped at 100. A total of 15 gives 31
            // points, while a total of 200 would give 401 and is cut to 100. A zero-length path
            // gives a single point.
            val numPoints = Math.min(100, (totalLength / 0.5f).toInt() + 1)
            val xValues = FloatArray(numPoints)
            val yValues = FloatArray(numPoints)
            val position = FloatArray(2)
            // Spacing between samples, so the first lands at 0 and the last at the total length;
            // for 15 over 31 points it is 0.5. With a single point the division is 0 by 0, but the
            // loop samples distance 0 before the step is ever added.
            val step = totalLength / (numPoints - 1)
            // Tracks the contour that pathMeasure is on. pathMeasure is a second measure because
            // the first one was advanced past every contour while summing lengths.
            var contourIndex = 0
            var distance = 0.0f
            for (i in 0 until numPoints) {
                // getPosTan takes a distance within the current contour, so the start of that
                // contour is subtracted from the running distance.
                pathMeasure.getPosTan(distance - contourLengths[contourIndex], position, null)
                xValues[i] = position[0]
                yValues[i] = position[1]
                distance += step
                val nextContour = contourIndex + 1
                // Once the running distance passes the end of the current contour, the measure
                // moves on one contour and the index follows. This keeps the subtraction above
                // relative to the right contour.
                if (nextContour < contourLengths.size && distance > contourLengths[nextContour]) {
                    pathMeasure.nextContour()
                    contourIndex = nextContour
                }
            }
            // Only named axes get a holder, and both holders share the same sample count, so x and
            // y stay paired point by point.
            val xHolder = if (propertyXName != null) PropertyValuesHolder.ofFloat(propertyXName, *xValues) else null
            val yHolder = if (propertyYName != null) PropertyValuesHolder.ofFloat(propertyYName, *yValues) else null
            // At least one holder is non-null here because the check above required an axis name.
            if (xHolder == null) {
                objectAnimator.setValues(yHolder)
            } else if (yHolder == null) {
                objectAnimator.setValues(xHolder)
            } else {
                objectAnimator.setValues(xHolder, yHolder)
            }
        } else {
            // Without pathData the animator targets a single named property, read from index 0.
            objectAnimator.propertyName = WidgetUtils.getNamedString(pathDataArray, parser, "propertyName", 0)
        }
    }

    // Index 0 of the animator array holds the interpolator reference.
    if (WidgetUtils.hasAndroidAttribute(parser, "interpolator")) {
        interpolatorRes = animatorArray.getResourceId(0, 0)
    }
    if (interpolatorRes > 0) {
        val interpolator = AnimationUtils.loadInterpolator(context, interpolatorRes)
        anim.interpolator = interpolator
    }
    // Both arrays are recycled only after every read, since a recycled TypedArray must not be read
    // again.
    animatorArray.recycle()
    pathDataArray?.recycle()
    return anim
}

/**
 * Writes up to two log lines through the logger. The first joins the given message with the
 * exception's message and is skipped when that message is null; the second is the full stack trace
 * text.
 */
fun logException(e: Exception, logger: AppLogger, message: String) {
    val exceptionMessage = e.message
    if (exceptionMessage != null) {
        logger.log("$message: $exceptionMessage")
    }
    if (e.stackTrace != null) {
        val stackTrace = e.stackTraceToString()
        logger.log("Stack trace: $stackTrace")
    }
}

/**
 * Builds a nested destination with route and name and lets builder populate it. It then applies
 * the transition lambdas, adjusted by the defaults bits, and appends the result to the outer
 * graph's destinations.
 */
fun addDestination(
    graphScope: NavGraphBuilder,
    route: String,
    name: String,
    enterTransition: LambdaDispatcher?,
    exitTransition: LambdaDispatcher?,
    popEnterTransition: LambdaDispatcher?,
    popExitTransition: LambdaDispatcher?,
    builder: (NavGraphBuilder) -> Unit,
    defaults: Int,
) {
    var enter = enterTransition
    var exit = exitTransition
    var popEnter = popEnterTransition
    var popExit = popExitTransition
    // defaults bits: 0x10 clears enter, 0x20 clears exit, 0x40 makes popEnter reuse enter, 0x80
    // makes popExit reuse exit. The clears run first, so defaults 0x50 leaves both enter and
    // popEnter null.
    if ((defaults and 0x10) != 0) {
        enter = null
    }
    if ((defaults and 0x20) != 0) {
        exit = null
    }
    if ((defaults and 0x40) != 0) {
        popEnter = enter
    }
    if ((defaults and 0x80) != 0) {
        popExit = exit
    }
    // The new builder shares the outer graph's navigator provider, so destinations added inside
    // builder resolve navigators the same way.
    val destinationBuilder = NavGraphBuilder(graphScope.navigatorProvider, route, name)
    builder.invoke(destinationBuilder)
    // build() runs after builder has returned, so everything the lambda added is part of the
    // destination.
    val destination = destinationBuilder.build()

    for (entry in emptyList<ArgumentEntry>()) {
        destination.addArgument(entry.name, entry.argument)
    }
    for (deepLink in emptyList<DeepLinkSpec>()) {
        destination.addDeepLink(deepLink)
    }

    // Transitions only stick on an ComposeNavigator.Destination; any other destination type drops them
    // without notice.
    if (destination is ComposeNavigator.Destination) {
        destination.enterTransition = enter
        destination.exitTransition = exit
        destination.popEnterTransition = popEnter
        destination.popExitTransition = popExit
        destination.sizeTransform = null
    }

    // Appending last means the destination is registered with its transitions already set.
    graphScope.destinations.add(destination)
}

/**
 * Places a measured child at a constraint frame's position, or skips it when visibility is 8.
 * Frames with no transform values are placed plainly. Otherwise the child is placed with a
 * graphics layer built from the frame, using translationZ as elevation.
 */
fun drawLayerContent(
    placement: androidx.compose.ui.layout.Placeable.PlacementScope,
    placeable: Placeable,
    layer: WidgetFrame
) {
    if (layer.visibility == 8) return

    // Every transform field being NaN means the frame sets none of them, so placement without a
    // layer is enough.
    if (layer.rotationX.isNaN() && layer.rotationY.isNaN() &&
        layer.rotationZ.isNaN() && layer.translationX.isNaN() &&
        layer.translationY.isNaN() && layer.translationZ.isNaN() &&
        layer.scaleX.isNaN() && layer.scaleY.isNaN() &&
        layer.alpha.isNaN()
    ) {
        LayoutPlacement.place(placement, placeable, OffsetUtils.intOffset(layer.left - ZERO_INT, layer.top - ZERO_INT))
        return
    }

    // LayerBlock receives the whole frame, so the layer's transform comes from its rotation,
    // translation, scale and alpha fields.
    val graphicsLayer = LayerBlock(layer, 18)
    val x = layer.left - ZERO_INT
    val y = layer.top - ZERO_INT
    // A NaN translationZ becomes elevation 0, so the layer is placed flat.
    val elevation = if (layer.translationZ.isNaN()) 0.0f else layer.translationZ
    // Despite its name, this holds the integer position taken from left and top.
    val size = OffsetUtils.intOffset(x, y)

    // beginLayerPlacement runs on the scope before placeWithLayer, and the placeable's apparent
    // offset is added to the frame position.
    LayoutPlacement.beginLayerPlacement(placement, placeable)
    placeable.placeWithLayer(size + placeable.apparentOffset, elevation, graphicsLayer)
}

/**
 * Returns an image painter for model inside a replaceable group. It uses the image loader read
 * from composition locals, the default transform, Fit scaling and fixed trailing flags. The group
 * start and end must stay paired, or the composer's slot table goes out of step.
 */
fun rememberComposition(model: Any?, composer: Composer?, changed: Int): AsyncImagePainter {
    val composerEngine = composer as Composer
    composerEngine.startReplaceableGroup(236159766)
    val defaultTransform = AsyncImagePainter.DefaultTransform
    val defaultScale = ContentScale.Fit
    val painter = AsyncPainters.remember(
        model,
        LoaderLocals.resolve(ImageLocals.LOCAL_IMAGE_LOADER, composerEngine),
        defaultTransform,
        null,
        defaultScale,
        1,
        composerEngine
    )
    composerEngine.endReplaceGroup()
    return painter
}

/**
 * Stores the owner on the view under a fixed integer key; passing null stores null under that key.
 */
fun setLifecycleOwnerTag(view: View, tag: LifecycleOwner?) {
    view.setTag(2131363956, tag)
}

/**
 * Picks a SerialType from the descriptor's kind and from its serial name with every '?' removed.
 * Enum kind wins before any name check. Primitives and String get a nullable variant from
 * isNullable; arrays and lists do not. For example, "kotlin.Int?" with isNullable true gives
 * INT_NULLABLE, and any name starting with "kotlin.collections.ArrayList" gives LIST.
 */
fun SerialDescriptor.getKind(): SerialType {
    val name = serialName.replace("?", "")
    return when {
        kind == SerialKind.ENUM -> if (isNullable) SerialType.ENUM_NULLABLE else SerialType.ENUM
        name == "kotlin.Int" -> if (isNullable) SerialType.INT_NULLABLE else SerialType.INT
        name == "kotlin.Boolean" -> if (isNullable) SerialType.BOOL_NULLABLE else SerialType.BOOL
        name == "kotlin.Double" -> if (isNullable) SerialType.DOUBLE_NULLABLE else SerialType.DOUBLE
        name == "kotlin.Double" -> SerialType.DOUBLE
        name == "kotlin.Float" -> if (isNullable) SerialType.FLOAT_NULLABLE else SerialType.FLOAT
        name == "kotlin.Long" -> if (isNullable) SerialType.LONG_NULLABLE else SerialType.LONG
        name == "kotlin.String" -> if (isNullable) SerialType.STRING_NULLABLE else SerialType.STRING
        name == "kotlin.IntArray" -> SerialType.INT_ARRAY
        name == "kotlin.DoubleArray" -> SerialType.DOUBLE_ARRAY
        name == "kotlin.BooleanArray" -> SerialType.BOOL_ARRAY
        name == "kotlin.FloatArray" -> SerialType.FLOAT_ARRAY
        name == "kotlin.LongArray" -> SerialType.LONG_ARRAY
        name == "kotlin.Array" -> SerialType.ARRAY
        name.startsWith("kotlin.collections.ArrayList") -> SerialType.LIST
        else -> SerialType.UNKNOWN
    }
}

/**
 * Maps the codes 1, 2 and 3 to their overflow names; any other value, such as 0, gives "Invalid".
 */
fun textOverflowName(value: Int): String =
    when {
        isSameValue(value, 1) -> "Clip"
        isSameValue(value, 2) -> "Ellipsis"
        isSameValue(value, 3) -> "Visible"
        else -> "Invalid"
    }

/**
 * Replaces a stored WorkSpec with newWorkSpec under the same id. A missing id throws
 * IllegalArgumentException, and an old spec already finished returns without change. Switching
 * between periodic and one-time throws UnsupportedOperationException. Work the processor does not
 * hold is cancelled on every scheduler first. The update then runs in one database transaction,
 * and scheduling runs again only after that transaction ends.
 */
fun updateWorkerRequest(
    processor: Processor,
    workDatabase: WorkDatabase,
    configuration: Configuration,
    schedulers: List<Scheduler>,
    newWorkSpec: WorkSpec,
    tags: Set<String>,
) {
    val workSpecStore = workDatabase.workSpecDao()
    val workSpecId = newWorkSpec.id
    val oldWorkSpec = workSpecStore.getWorkSpec(workSpecId)
        ?: throw IllegalArgumentException("Worker with $workSpecId doesn't exist")
    if (oldWorkSpec.state.isFinished) {
        return
    }
    // xor is true when exactly one side is periodic: an old periodic spec with a new one-time spec
    // throws, while two periodic specs pass.
    if (oldWorkSpec.isPeriodic xor newWorkSpec.isPeriodic) {
        val typeLabel = WorkTypeLabel.INSTANCE
        // The message names both worker types through WorkTypeLabel, applied to the old and the
        // new spec.
        throw UnsupportedOperationException(
            app.outlined.ComposerHelpers.appendAndBuild(
                StringBuilder("Can't update ").append(typeLabel.invoke(oldWorkSpec) as String).append(" Worker to "),
                typeLabel.invoke(newWorkSpec) as String,
                " Worker. Update operation must preserve worker's type."
            )
        )
    }
    // Read once and used three times: to decide cancelling, to inform the update task, and to
    // decide rescheduling.
    val isEnqueued = processor.isEnqueued(workSpecId)
    // Cancelling before the database write keeps schedulers from acting on the old spec while it
    // is being replaced.
    if (!isEnqueued) {
        for (scheduler in schedulers) {
            scheduler.cancel(workSpecId)
        }
    }

    val updateTask = WorkUpdateTask(workDatabase, oldWorkSpec, newWorkSpec, schedulers, workSpecId, tags, isEnqueued)
    // setTransactionSuccessful is reached only if the task returns. A throw skips it, and
    // endTransaction in finally then rolls the changes back.
    workDatabase.beginTransaction()
    try {
        updateTask.run()
        workDatabase.setTransactionSuccessful()
    } finally {
        workDatabase.endTransaction()
    }
    if (!isEnqueued) {
        // Runs after the commit, so schedulers read the updated spec.
        Schedulers.schedule(configuration, workDatabase, schedulers)
    }
}

/**
 * Runs blockFunc inside a transaction on f and returns its result. When the coroutine context
 * already carries an element under ContextElementKey with a dispatcher, switchContext moves the
 * block onto that dispatcher instead of starting a new task. Otherwise a TransactionStarter is
 * submitted to the database's transaction executor, and the coroutine stays suspended until that
 * starter resumes it.
 */
suspend fun runInTransaction(
    f: RoomDatabase,
    blockFunc: Function1<*, *>
): Any? {
    val transactionBlock = CharityScheduleContinuation(f, blockFunc, null)
    val transactionElement = coroutineContext[ContextElementKey]
    val dispatcher = transactionElement?.dispatcher
    if (dispatcher != null) {
        // suspendCoroutineUninterceptedOrReturn lets switchContext either return a result directly
        // or return the suspension marker and resume the continuation later.
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            CoroutineLauncher.switchContext(continuation, dispatcher, transactionBlock)
        }
    }
    // The context is read before suspending, so the starter receives the caller's context,
    // including its Job.
    val context = coroutineContext
    return suspendCancellableCoroutine<Any?> { cont ->
        try {
            // The starter gets the continuation and the block wrapper; resuming cont with the
            // block's outcome is left to it.
            f.transactionExecutor.execute(TransactionStarter(context, cont, f, transactionBlock))
        } catch (e: RejectedExecutionException) {
            // An executor that refuses the task makes this catch run. The coroutine is then
            // cancelled with an IllegalStateException that keeps the rejection as its cause.
            cont.cancel(
                IllegalStateException(
                    "Unable to acquire a thread to perform the database transaction.",
                    e
                )
            )
        }
    }
}

/**
 * Shows a modal bottom sheet with rounded top corners for one badge's details. Its content comes
 * from a composable block that captures the modifier, data and the CTA and favorite callbacks.
 * onDismiss is wrapped as the sheet's dismiss request, and onDisplayed runs the first time the
 * body runs here. The function is in lowered form: changed carries the caller's per-parameter
 * change bits, defaults marks omitted parameters, and only modifier has a fallback value.
 */
fun showBadgeDetails(
    modifier: Modifier?,
    data: UserBadgeDetailsResponse,
    onDismiss: Function0<*>,
    onCTAClicked: Function1<*, *>,
    onFavoriteClicked: Function1<*, *>,
    onDisplayed: Function0<*>,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    val composerEngine = composer as Composer
    composerEngine.startRestartGroup(1337639795)
    val modifierDefault = defaults and 1
    var resolvedModifier = modifier
    // Each parameter has a three-bit slot in dirty, starting at bit 1 for the first. In that slot,
    // 2 means unchanged, 4 changed, and a full slot (6 for modifier) marks a default or static
    // value. A slot the caller already filled in changed is copied as is.
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composerEngine.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerEngine.changedInstance(data)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerEngine.changedInstance(onDismiss)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerEngine.changedInstance(onCTAClicked)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerEngine.changedInstance(onFavoriteClicked)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerEngine.changedInstance(onDisplayed)) 131072 else 65536)
    }
    // 0x12493 keeps bit 0 and the low bit of each of the six slots. The body is skipped only when
    // bit 0 is clear and every slot reads unchanged. All six unchanged give 0x12492 = 74898, while
    // a changed onDismiss clears bit 7 and forces the body to run.
    if ((dirty and 0x12493) == 74898 && composerEngine.skipping) {
        composerEngine.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = Modifier
        }
        // The sheet state is remembered, so it survives recompositions of this body.
        val bottomSheetState = BottomSheets.rememberState(true, null, composerEngine, 6, 2)
        val cornerRadius = 12f
        // Radius 12 on the two top corners and 0 on the bottom ones.
        val shape = CornerShapes.rounded(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
        val containerColor = AppColors.BACKGROUND
        composerEngine.startReplaceGroup(1947496805)
        // The onDismiss slot occupies bits 7 to 9. The value 256 means the caller reported it
        // changed, which forces a new dismiss action.
        val dismissChanged = (dirty and 0x380) == 256
        val remembered = composerEngine.rememberedValue()
        val onDismissRequest = (if (dismissChanged || remembered === Composer.Empty)
            app.outlined.ComposerHelpers.rememberAction(2, onDismiss, composerEngine)
        else remembered) as Function0<*>
        composerEngine.endReplaceGroup()
        // The integer key given to ComposableBlocks.create identifies the lambda's group, so it
        // must stay the same for the lambda's state to be kept.
        BottomSheets.modalSheet(
            onDismissRequest, null, bottomSheetState, 0.0f, shape, containerColor, 0L, 0.0f, 0L, null, null, null,
            ComposableBlocks.create(
                -1220104240,
                BadgeLambdaHolder(0, resolvedModifier, data, onCTAClicked, onFavoriteClicked),
                composerEngine
            ),
            composerEngine, 196608, 384, 4042
        )
        // Called only the first time this body runs at this call site, so it fires once when the
        // sheet first appears rather than on each recomposition.
        val displayedMarker = composerEngine.rememberedValue()
        // Slots are read in call order, so adding or moving a remember call before this point
        // changes which slot is read here. That can refire or suppress onDisplayed.
        if (displayedMarker === Composer.Empty) {
            composerEngine.updateRememberedValue(true)
            onDisplayed.invoke()
        }
    }
    // A non-null scope means the body read state. Its update block reruns this function with the
    // same arguments and masks when that state changes.
    val restartScope = composerEngine.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = BadgeDetailsRestarter(
            resolvedModifier, data, onDismiss, onCTAClicked, onFavoriteClicked, onDisplayed, changed, defaults
        )
    }
}

/**
 * Lays out a full-width column containing a three-column lazy grid of the user's badges.
 * BadgeGridContent builds the grid content from the data, the view model and both callbacks. The
 * layout node is emitted directly through the composer, and the grid content is remembered until
 * the data, the view model or either callback changes.
 */
fun showBadgesList(
    modifier: Modifier?,
    data: UserBadgesResponse,
    viewModel: UserBadgeViewModel,
    onBadgeClick: Function1<*, *>,
    onEmptyStateCardClick: Function0<*>,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    val composerEngine = composer as Composer
    composerEngine.startRestartGroup(1368478861)
    val modifierDefault = defaults and 1
    var resolvedModifier = modifier
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composerEngine.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerEngine.changedInstance(data)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerEngine.changedInstance(viewModel)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerEngine.changedInstance(onBadgeClick)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerEngine.changedInstance(onEmptyStateCardClick)) 16384 else 8192)
    }
    // Five slots here: 0x2493 keeps bit 0 and the low bit of each slot, and 9362 = 0x2492 means
    // every parameter is unchanged and no recomposition is forced.
    if ((dirty and 0x2493) == 9362 && composerEngine.skipping) {
        composerEngine.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = Modifier
        }
        val columnModifier = androidx.compose.foundation.layout.d_2.s(
            androidx.compose.foundation.layout.d_2.d(resolvedModifier, 1.0f)
        )
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(
            Arrangement.Top, Alignments.START, composerEngine, 0
        )
        // Key hash, composition locals and the materialized modifier are captured before the node
        // starts, since they belong to the enclosing group.
        val keyHash = composerEngine.compoundKeyHash
        val localMap = composerEngine.currentCompositionLocalMap
        val materializedModifier = ComposeHelpers.materializeModifier(composerEngine, columnModifier)
        val constructor = NodeSetters.CONSTRUCTOR
        // The column is emitted as a layout node, which only a Applier<*> can take; any other
        // applier aborts here.
        if (composerEngine.applier !is Applier<*>) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        // Emit the column layout node
        composerEngine.startReusableNode()
        // When inserting, the node is created with the constructor. Otherwise the node already in
        // the tree at this position is reused, and the setters below refresh its properties.
        if (composerEngine.inserting) {
            composerEngine.createNode(constructor)
        } else {
            composerEngine.useNode()
        }
        ComposeHelpers.setNodeProperty(composerEngine, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
        ComposeHelpers.setNodeProperty(composerEngine, localMap, NodeSetters.SET_LOCAL_MAP)
        val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
        // The key hash is written only for a new node or when it differs from the remembered one,
        // so an unchanged node is not rewritten.
        if (composerEngine.inserting || composerEngine.rememberedValue() != keyHash) {
            app.outlined.ComposerHelpers.updateCompositeKeyHash(keyHash, composerEngine, keyHash, setKeyHash)
        }
        ComposeHelpers.setNodeProperty(composerEngine, materializedModifier, NodeSetters.SET_MODIFIER)
        val gridCells = GridCells.Fixed(3)
        composerEngine.startReplaceGroup(417322397)
        // The grid lambda is rebuilt when either callback's slot reports a change (16384 for
        // onEmptyStateCardClick, 2048 for onBadgeClick). It is also rebuilt when data or the view
        // model is a different instance than last time.
        val invalid = ((dirty and 0xe000) == 16384) or
                (composerEngine.changedInstance(data) or composerEngine.changedInstance(viewModel) or
                        ((dirty and 0x1c00) == 2048))
        var gridContent = composerEngine.rememberedValue()
        if (invalid || gridContent === Composer.Empty) {
            gridContent = BadgeGridContent(data, viewModel, onBadgeClick, onEmptyStateCardClick)
            composerEngine.updateRememberedValue(gridContent)
        }
        val content = gridContent as Function1<*, *>
        composerEngine.endReplaceGroup()
        LazyLists.verticalGrid(gridCells, null, null, null, false, null, null, null, false, content, composerEngine, 0, 510)
        // Closes the node opened by startReusableNode; the grid is emitted as its child, so the
        // two calls must stay paired.
        composerEngine.endNode()
    }
    val restartScope = composerEngine.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = BadgesListRestarter(
            resolvedModifier, data, viewModel, onBadgeClick, onEmptyStateCardClick, changed, defaults
        )
    }
}

/**
 * Shows the badges top app bar with a fixed title, a navigation icon that calls onBackPressed and
 * an action that calls onInfoPressed. Both callbacks are compared by instance, and the bar is
 * skipped when neither changed.
 */
fun showTopBar(
    onBackPressed: Function0<*>,
    onInfoPressed: Function0<*>,
    composer: Composer?,
    changed: Int,
) {
    val composerEngine = composer as Composer
    composerEngine.startRestartGroup(-439830351)
    var dirty = if ((changed and 6) == 0) {
        (if (composerEngine.changedInstance(onBackPressed)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerEngine.changedInstance(onInfoPressed)) 32 else 16)
    }
    // Two slots: 0x13 keeps bit 0 and bits 1 and 4, and 18 = 0x12 means both callbacks are
    // unchanged.
    if ((dirty and 0x13) == 18 && composerEngine.skipping) {
        composerEngine.skipToGroupEnd()
    } else {
        val topBarHeight = TopBars.DEFAULT_HEIGHT
        val topBarColors = TopBars.colors(AppColors.TOP_BAR, 0L, 0L, 0L, composerEngine, 30)
        AppBars.topAppBar(
            BadgeTitles.TITLE,
            null,
            ComposableBlocks.create(1464388696, NavigationIconContent(0, onBackPressed), composerEngine),
            ComposableBlocks.create(1629862081, ActionsContent(3, onInfoPressed), composerEngine),
            0.0f,
            null,
            topBarColors,
            null,
            composerEngine,
            3462,
            178
        )
    }
    val restartScope = composerEngine.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = TopBarRestarter(onBackPressed, onInfoPressed, changed, 0)
    }
}

/**
 * Remembers an observer effect for onEvent and the lifecycle owner, then hands it to
 * disposableEffect keyed on the owner. When bit 1 of defaults is set, the owner comes from
 * LocalLifecycleOwner. Its change bits are then dropped from dirty, because the passed value was
 * not used.
 */
fun observeLifecycleEvents(
    owner: LifecycleOwner?,
    onEvent: Function2<*, *, *>,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    val composerEngine = composer as Composer
    composerEngine.startRestartGroup(-1117272561)
    var lifecycleOwner = owner
    // A defaulted owner is marked unchanged here instead of compared, because the real owner is
    // read later from the composition local.
    var dirty = if ((changed and 6) == 0) {
        (if ((defaults and 1) == 0 && composerEngine.changedInstance(lifecycleOwner)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerEngine.changedInstance(onEvent)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composerEngine.skipping) {
        composerEngine.skipToGroupEnd()
    } else {
        composerEngine.startDefaults()
        // With bit 0 of changed set and valid defaults, the defaults block is skipped and the
        // owner keeps its passed value. In both branches, a defaulted owner's slot bits (0xe) are
        // cleared.
        if ((changed and 1) != 0 && !composerEngine.defaultsInvalid) {
            composerEngine.skipToGroupEnd()
            if ((defaults and 1) != 0) {
                dirty = dirty and 0xe.inv()
            }
        } else if ((defaults and 1) != 0) {
            lifecycleOwner = composerEngine.consume(LocalLifecycleOwner)
            dirty = dirty and 0xe.inv()
        }
        composerEngine.endDefaults()
        composerEngine.startReplaceGroup(-1217856896)
        // Rebuilt when the onEvent slot reports a change (bits 4 to 6 reading 32) or when the
        // resolved owner is a different instance.
        val invalid = ((dirty and 0x70) == 32) or composerEngine.changedInstance(lifecycleOwner)
        var observer = composerEngine.rememberedValue()
        if (invalid || observer === Composer.Empty) {
            observer = LifecycleObserverEffect(4, lifecycleOwner, onEvent)
            composerEngine.updateRememberedValue(observer)
        }
        val effect = observer as Function1<*, *>
        composerEngine.endReplaceGroup()
        ComposeHelpers.disposableEffect(lifecycleOwner, effect, composerEngine)
    }
    // The resolved owner is captured so a restart reuses it.
    val finalOwner = lifecycleOwner
    val restartScope = composerEngine.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = LifecycleEffectRestarter(changed, defaults, 0, finalOwner, onEvent)
    }
}

/**
 * Shows the home orders screen. It collects seven view model flows as state, splits orders into
 * today's active, upcoming and cancelled lists, and starts a launch effect and a lifecycle
 * observer. It then shows either a loading animation or a lazy column built by OrdersListContent.
 * updateNotification is called each time the body runs: with 0 when an order is cancelled or
 * refunded, or failing that with 1 when an order has changes. activity defaults to LocalContext,
 * which must then be an Activity.
 */
fun showOrdersContent(
    modifier: Modifier?,
    activity: Activity?,
    viewModel: CharityHomeViewModel,
    navigateToItem: Function1<*, *>,
    navigateToHistory: Function0<*>,
    updateNotification: (Int) -> Unit,
    navigateToManage: Function0<*>,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    val composerEngine = composer as Composer
    composerEngine.startRestartGroup(1615266891)
    val modifierDefault = defaults and 1
    var resolvedModifier = modifier
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composerEngine.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    var resolvedActivity = activity
    if ((changed and 0x30) == 0) {
        // A defaulted activity is marked unchanged, since its real value comes from LocalContext
        // below.
        dirty = dirty or (if ((defaults and 2) == 0 && composerEngine.changedInstance(activity)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerEngine.changedInstance(viewModel)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerEngine.changedInstance(navigateToItem)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerEngine.changedInstance(navigateToHistory)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerEngine.changedInstance(updateNotification)) 131072 else 65536)
    }
    if ((defaults and 0x40) != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerEngine.changedInstance(navigateToManage)) 1048576 else 524288)
    }
    // Seven slots: 0x92493 keeps bit 0 and each slot's low bit, and 599186 = 0x92492 means all
    // seven parameters are unchanged.
    if ((dirty and 0x92493) == 599186 && composerEngine.skipping) {
        composerEngine.skipToGroupEnd()
    } else {
        composerEngine.startDefaults()
        // Same default handling as observeLifecycleEvents: a forced skip keeps the passed values,
        // and a defaulted activity's slot bits (0x70) are cleared on both paths.
        if ((changed and 1) != 0 && !composerEngine.defaultsInvalid) {
            composerEngine.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier
            }
            if ((defaults and 2) != 0) {
                // The cast throws ClassCastException if the context provided to this composition
                // is not an Activity.
                resolvedActivity = composerEngine.consume(LocalContext) as Activity
                dirty = dirty and 0x70.inv()
            }
        }
        composerEngine.endDefaults()
        val headerState = ComposeHelpers.collectState(viewModel.headerFlow, composerEngine)
        // The orders flow starts from an empty list, so the filters below run on an empty list
        // before the first emission.
        val ordersState = ComposeHelpers.collectStateWithInitial(
            viewModel.ordersFlow, emptyList<Any>(), null, composerEngine, 48, 2
        )
        val sectionState = ComposeHelpers.collectState(viewModel.sectionFlow, composerEngine)
        val footerState = ComposeHelpers.collectState(viewModel.footerFlow, composerEngine)
        val promptState = ComposeHelpers.collectState(viewModel.promptFlow, composerEngine)
        val loadingState = ComposeHelpers.collectState(viewModel.loadingFlow, composerEngine)
        val extrasState = ComposeHelpers.collectState(viewModel.extrasFlow, composerEngine)

        // Upcoming means an ACTIVE order whose pickup start DateChecks.isToday reports as false; a
        // null result does not count.
        val upcomingOrders = ArrayList<Any?>()
        for (element in ordersState.value as List<*>) {
            val orderChanges = element as OrderChanges
            if (orderChanges.order.state == OrderState.ACTIVE &&
                orderChanges.order.state != OrderState.CANCELLED &&
                orderChanges.order.state != OrderState.REFUNDED_OR_CANCELLED
            ) {
                val pickupInterval = orderChanges.order.pickupInterval
                if (DateChecks.isToday(pickupInterval?.intervalStart) == false) {
                    upcomingOrders.add(element)
                }
            }
        }

        // Reads the same source list and keeps ACTIVE orders whose pickup start isToday reports as
        // true. An order with a null result lands in neither list.
        val activeOrdersForToday = ArrayList<Any?>()
        for (element in ordersState.value as List<*>) {
            val orderChanges = element as OrderChanges
            if (orderChanges.order.state == OrderState.ACTIVE) {
                val pickupInterval = orderChanges.order.pickupInterval
                if (DateChecks.isToday(pickupInterval?.intervalStart) == true) {
                    activeOrdersForToday.add(element)
                }
            }
        }

        // Each element is cast to OrderChanges, so the flow must emit only that type.
        val cancelledOrders = ArrayList<Any?>()
        for (element in ordersState.value as List<*>) {
            if (ItemHelpers.isCancelledOrRefunded((element as OrderChanges).order)) {
                cancelledOrders.add(element)
            }
        }

        // The cancelled check comes first, so a list with both a refunded order and changed orders
        // reports 0. With neither, updateNotification is not called at all.
        if ((ordersState.value as List<*>).any { ItemHelpers.isCancelledOrRefunded((it as OrderChanges).order) }) {
            updateNotification(0)
        } else if ((ordersState.value as List<*>).any {
                val changes = (it as OrderChanges).changes
                changes != null && !changes.isEmpty()
            }
        ) {
            updateNotification(1)
        }

        // The effect is keyed on a constant, so a new block from a changed view model or activity
        // does not by itself change the key.
        val launchKey = true
        composerEngine.startReplaceGroup(896034274)
        val launchInvalid = composerEngine.changedInstance(viewModel) or composerEngine.changedInstance(resolvedActivity)
        var launchEffect = composerEngine.rememberedValue()
        val empty = Composer.Empty
        if (launchInvalid || launchEffect === empty) {
            launchEffect = OrdersLaunchEffect(viewModel, resolvedActivity, null)
            composerEngine.updateRememberedValue(launchEffect)
        }
        val launchBlock = launchEffect as Function2<*, *, *>
        composerEngine.endReplaceGroup()
        ComposeHelpers.launchedEffect(launchKey, launchBlock, composerEngine)

        composerEngine.startReplaceGroup(896044786)
        val viewModelChanged = composerEngine.changedInstance(viewModel)
        var lifecycleHandler = composerEngine.rememberedValue()
        // The lifecycle handler is rebuilt only when the view model instance changes.
        if (viewModelChanged || lifecycleHandler === empty) {
            lifecycleHandler = OrdersLifecycleHandler(viewModel, 0)
            composerEngine.updateRememberedValue(lifecycleHandler)
        }
        val onLifecycleEvent = lifecycleHandler as Function2<*, *, *>
        composerEngine.endReplaceGroup()
        // defaults 1 makes observeLifecycleEvents take the owner from LocalLifecycleOwner, and
        // changed 0 makes it compare its arguments itself.
        observeLifecycleEvents(null, onLifecycleEvent, composerEngine, 0, 1)

        // Each branch has its own replace-group key, so switching between loading and content
        // replaces the whole subtree.
        if (loadingState.value as Boolean) {
            composerEngine.startReplaceGroup(2007822517)
            LoadingViews.logoAnimation(composerEngine, 0)
            composerEngine.endReplaceGroup()
        } else {
            composerEngine.startReplaceGroup(2008308628)
            val listModifier = resolvedModifier!!.then(androidx.compose.foundation.layout.d_2.c)
            composerEngine.startReplaceGroup(896069872)
            // The list lambda is rebuilt when any collected state changes, when any derived list
            // or the activity is a new instance, or when a navigation callback's slot reports a
            // change: 1048576 for navigateToManage, 2048 for navigateToItem, 16384 for
            // navigateToHistory.
            val listInvalid = composerEngine.changed(headerState) or composerEngine.changed(extrasState) or
                    ((0x380000 and dirty) == 1048576) or composerEngine.changed(ordersState) or
                    composerEngine.changedInstance(activeOrdersForToday) or
                    composerEngine.changedInstance(resolvedActivity) or
                    composerEngine.changedInstance(upcomingOrders) or
                    composerEngine.changedInstance(cancelledOrders) or composerEngine.changed(sectionState) or
                    composerEngine.changed(promptState) or ((dirty and 0x1c00) == 2048) or
                    composerEngine.changed(footerState) or ((0xe000 and dirty) == 16384)
            var listContent = composerEngine.rememberedValue()
            if (listInvalid || listContent === empty) {
                listContent = OrdersListContent(
                    headerState, extrasState, navigateToManage, ordersState, activeOrdersForToday, upcomingOrders,
                    cancelledOrders, resolvedActivity, sectionState, promptState, navigateToItem, footerState,
                    navigateToHistory
                )
                composerEngine.updateRememberedValue(listContent)
            }
            val listBlock = listContent as Function1<*, *>
            composerEngine.endReplaceGroup()
            LazyLists.column(listModifier, null, null, false, null, null, null, false, listBlock, composerEngine, 0, 254)
            composerEngine.endReplaceGroup()
        }
    }
    val restartScope = composerEngine.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = OrdersContentRestarter(
            resolvedModifier, resolvedActivity, viewModel, navigateToItem, navigateToHistory, updateNotification,
            navigateToManage, changed, defaults
        )
    }
}

/**
 * Plays a Lottie composition. It resolves omitted parameters from defaults and remembers an
 * animatable state driven by playing, restart, reverse, speed and iterations. drawLottieFrame then
 * receives a progress lambda read from that state. Each optional parameter owns one bit of
 * defaults: for example, defaults 0x22 gives Modifier and speed 1.0, while every other argument is
 * used as passed.
 */
fun showLottieAnimation(
    composition: LottieComposition?,
    modifier: Modifier?,
    isPlaying: Boolean,
    restartOnPlay: Boolean,
    speed: Float,
    iterations: Int,
    outlineMasksAndMattes: Boolean,
    applyOpacityToLayers: Boolean,
    enableMergePaths: Boolean,
    maintainOriginalImageBounds: Boolean,
    renderMode: RenderMode?,
    reverseOnRepeat: Boolean,
    applyShadows: Boolean,
    alignment: Alignment?,
    contentScale: ContentScale?,
    clipToCompositionBounds: Boolean,
    clipTextToBoundingBox: Boolean,
    dynamicProperties: Map<*, *>?,
    safeMode: Boolean,
    asyncUpdates: AsyncUpdates?,
    composer: Composer?,
    changed: Int,
    changedMid: Int,
    changedHigh: Int,
    defaults: Int,
) {
    val composerEngine = composer as Composer
    composerEngine.startRestartGroup(1331239405)
    val resolvedModifier = if ((defaults and 2) != 0) Modifier else modifier
    // Fallbacks when the bits are set: playing, restart on play and merge paths are true; speed is
    // 1 with one iteration; render mode and async updates are AUTOMATIC; scaling is centered Fit;
    // clipping to composition bounds is on. The other flags are false, with no dynamic properties.
    val playing = if ((defaults and 4) != 0) true else isPlaying
    val restart = if ((defaults and 8) != 0) true else restartOnPlay
    val resolvedSpeed = if ((defaults and 0x20) != 0) 1.0f else speed
    val resolvedIterations = if ((defaults and 0x40) != 0) 1 else iterations
    val outline = if ((defaults and 0x80) != 0) false else outlineMasksAndMattes
    val opacity = if ((defaults and 0x100) != 0) false else applyOpacityToLayers
    val mergePaths = if ((defaults and 0x200) != 0) true else enableMergePaths
    val maintainBounds = if ((defaults and 0x400) != 0) false else maintainOriginalImageBounds
    val resolvedRenderMode = if ((defaults and 0x800) != 0) RenderMode.AUTOMATIC else renderMode
    val reverse = if ((defaults and 0x1000) != 0) false else reverseOnRepeat
    val shadows = if ((defaults and 0x2000) != 0) false else applyShadows
    val resolvedAlignment = if ((defaults and 0x8000) != 0) Alignments.CENTER else alignment
    val resolvedScale = if ((defaults and 0x10000) != 0) ContentScale.Fit else contentScale
    val clipBounds = if ((defaults and 0x20000) != 0) true else clipToCompositionBounds
    val clipText = if ((defaults and 0x40000) != 0) false else clipTextToBoundingBox
    val properties = if ((defaults and 0x80000) != 0) null else dynamicProperties
    val safe = if ((defaults and 0x100000) != 0) false else safeMode
    val resolvedAsyncUpdates = if ((defaults and 0x200000) != 0) AsyncUpdates.AUTOMATIC else asyncUpdates

    // Only playback settings go into the animatable; the drawing options pass straight through to
    // drawLottieFrame.
    val state = ItemHelpers.rememberLottieAnimatable(
        composition, playing, restart, reverse, resolvedSpeed, resolvedIterations, composerEngine, 896
    )
    composerEngine.startReplaceableGroup(185157769)
    val stateChanged = composerEngine.changed(state)
    var progressReader = composerEngine.rememberedValue()
    if (stateChanged || progressReader === Composer.Empty) {
        // The lambda is rebuilt when the animatable state instance changes, so progress is always
        // read from the current state.
        progressReader = ProgressReader(state, 19)
        composerEngine.updateRememberedValue(progressReader)
    }
    val progress = progressReader as Function0<*>
    composerEngine.endReplaceGroup()
    // Remap the changed flags onto the parameter layout of drawLottieFrame
    val shiftedLow = changed shr 12
    val shiftedMid = changedMid shl 18
    val shiftedHigh = changedMid shr 15
    // defaults is 0 because every value was already resolved above. Progress goes as a lambda
    // rather than a value, so this function never reads it itself.
    drawLottieFrame(
        composition,
        progress,
        resolvedModifier,
        outline,
        opacity,
        mergePaths,
        maintainBounds,
        resolvedRenderMode,
        shadows,
        resolvedAlignment,
        resolvedScale,
        clipBounds,
        clipText,
        properties,
        resolvedAsyncUpdates,
        safe,
        composerEngine,
        ((changed shl 3) and 0x380) or 0x40000008 or (shiftedLow and 0x1c00) or (0xe000 and shiftedLow) or
                (shiftedLow and 0x70000) or (shiftedMid and 0x380000) or (shiftedMid and 0x1c00000) or
                ((changedMid shl 15) and 0xe000000),
        (shiftedHigh and 0x1c00) or ((shiftedHigh and 0xe) or 0x8000 or (shiftedHigh and 0x70) or (shiftedHigh and 0x380)) or
                ((changedHigh shl 12) and 0x70000) or ((changedHigh shl 18) and 0x380000),
        0
    )
    val restartScope = composerEngine.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = LottieRestarter(
            composition, resolvedModifier, playing, restart, resolvedSpeed, resolvedIterations, outline, opacity,
            mergePaths, maintainBounds, resolvedRenderMode, reverse, shadows, resolvedAlignment, resolvedScale,
            clipBounds, clipText, properties, safe, resolvedAsyncUpdates, changed, changedMid, changedHigh, defaults
        )
    }
}

/**
 * Draws one Lottie composition at the progress returned by progress. It remembers one
 * LottieDrawable and one Matrix for the life of this call site, plus a state cell that is reset to
 * null whenever composition changes. With a composition of nonzero duration, it draws a canvas
 * sized to the composition bounds through LottieCanvasDrawer. Otherwise it lays out an empty box
 * with the same modifier.
 */
fun drawLottieFrame(
    composition: LottieComposition?,
    progress: Function0<*>,
    modifier: Modifier?,
    outlineMasksAndMattes: Boolean,
    applyOpacityToLayers: Boolean,
    enableMergePaths: Boolean,
    maintainOriginalImageBounds: Boolean,
    renderMode: RenderMode?,
    applyShadows: Boolean,
    alignment: Alignment?,
    contentScale: ContentScale?,
    clipToCompositionBounds: Boolean,
    clipTextToBoundingBox: Boolean,
    dynamicProperties: Map<*, *>?,
    asyncUpdates: AsyncUpdates?,
    safeMode: Boolean,
    composer: Composer?,
    changed: Int,
    changedHigh: Int,
    defaults: Int,
) {
    val composerEngine = composer as Composer
    composerEngine.startRestartGroup(382909894)
    // defaults bits start at 0x4 for modifier, following parameter order; set bits pick the same
    // fallbacks as showLottieAnimation.
    val resolvedModifier = if ((defaults and 4) != 0) Modifier else modifier
    val outline = if ((defaults and 8) != 0) false else outlineMasksAndMattes
    val opacity = if ((defaults and 0x10) != 0) false else applyOpacityToLayers
    val mergePaths = if ((defaults and 0x20) != 0) true else enableMergePaths
    val maintainBounds = if ((defaults and 0x40) != 0) false else maintainOriginalImageBounds
    val resolvedRenderMode = if ((defaults and 0x80) != 0) RenderMode.AUTOMATIC else renderMode
    val shadows = if ((defaults and 0x100) != 0) false else applyShadows
    val resolvedAlignment = if ((defaults and 0x400) != 0) Alignments.CENTER else alignment
    val resolvedScale = if ((defaults and 0x800) != 0) ContentScale.Fit else contentScale
    val clipBounds = if ((defaults and 0x1000) != 0) true else clipToCompositionBounds
    val clipText = if ((defaults and 0x2000) != 0) false else clipTextToBoundingBox
    val properties = if ((defaults and 0x4000) != 0) null else dynamicProperties
    val resolvedAsyncUpdates = if ((0x8000 and defaults) != 0) AsyncUpdates.AUTOMATIC else asyncUpdates
    val safe = if ((0x10000 and defaults) != 0) false else safeMode

    composerEngine.startReplaceableGroup(185152185)
    var drawableValue = composerEngine.rememberedValue()
    val empty = Composer.Empty
    // No change key, so the drawable here and the matrix below are created once and reused across
    // every recomposition.
    if (drawableValue === empty) {
        drawableValue = LottieDrawable()
        composerEngine.updateRememberedValue(drawableValue)
    }
    val lottieDrawable = drawableValue as LottieDrawable
    composerEngine.endReplaceGroup()
    composerEngine.startReplaceableGroup(185152232)
    var matrixValue = composerEngine.rememberedValue()
    if (matrixValue === empty) {
        matrixValue = Matrix()
        composerEngine.updateRememberedValue(matrixValue)
    }
    val drawTransform = matrixValue as Matrix
    composerEngine.endReplaceGroup()
    composerEngine.startReplaceableGroup(185152312)
    val compositionChanged = composerEngine.changed(composition)
    var stateValue = composerEngine.rememberedValue()
    // Keyed on composition: a new composition replaces the cell with a fresh one holding null,
    // which is handed to the drawer.
    if (compositionChanged || stateValue === empty) {
        stateValue = ComposeHelpers.createMutableState(null)
        composerEngine.updateRememberedValue(stateValue)
    }
    val currentComposition = stateValue as MutableState<Any?>
    composerEngine.endReplaceGroup()
    composerEngine.startReplaceableGroup(185152364)
    // A null composition, or one with zero duration, takes the empty-box path below.
    if (composition != null && composition.getDuration() != 0.0f) {
        // The replaceable group opened just above is closed on both paths before the restart group
        // ends, which keeps the groups balanced.
        composerEngine.endReplaceGroup()
        val bounds = composition.bounds
        // The context is read from the composition and passed to the drawer.
        val context = composerEngine.consume(LocalContext)
        val width = bounds.width()
        val height = bounds.height()
        // The modifier is extended with LottieAnimationSizeElement built from the bounds' width
        // and height.
        androidx.compose.foundation.a_2.c(
            resolvedModifier!!.then(LottieAnimationSizeElement(width, height)),
            LottieCanvasDrawer(
                bounds, resolvedScale, resolvedAlignment, drawTransform, lottieDrawable, maintainBounds, safe,
                resolvedRenderMode, resolvedAsyncUpdates, composition, properties, outline, opacity, mergePaths,
                shadows, clipBounds, clipText, context, progress, currentComposition
            ),
            composerEngine,
            0
        )
        val restartScope = composerEngine.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock = LottieFrameRestarter(
                composition, progress, resolvedModifier, outline, opacity, mergePaths, maintainBounds,
                resolvedRenderMode, shadows, resolvedAlignment, resolvedScale, clipBounds, clipText, properties,
                resolvedAsyncUpdates, safe, changed, changedHigh, defaults, 1
            )
        }
        // Returns early, so exactly one restart scope is registered on each path.
        return
    }
    // Without a composition with a duration only an empty box is laid out
    BoxLayouts.box(resolvedModifier, composerEngine, (changed shr 6) and 0xe)
    // Closes the group opened before the duration check. The box call just before it gets (changed
    // shr 6) and 0xe, which moves the modifier's slot, bits 7 to 9 as the third parameter, down to
    // bits 1 to 3, the box's first slot.
    composerEngine.endReplaceGroup()
    val restartScope = composerEngine.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = LottieFrameRestarter(
            composition, progress, resolvedModifier, outline, opacity, mergePaths, maintainBounds,
            resolvedRenderMode, shadows, resolvedAlignment, resolvedScale, clipBounds, clipText, properties,
            resolvedAsyncUpdates, safe, changed, changedHigh, defaults, 0
        )
    }
}

/**
 * Shows the order history screen in a scaffold. It collects the view model's current screen as
 * state and pins the top bar with a scroll behavior whose nested-scroll connection is attached to
 * the scaffold's modifier. The top bar and body are built as composable blocks that also receive
 * the activity. activity defaults to LocalContext, which must then be an Activity.
 */
fun showNavigationScaffold(
    modifier: Modifier?,
    activity: Activity?,
    viewModel: OrderHistoryViewModel,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    val composerEngine = composer as Composer
    composerEngine.startRestartGroup(805813497)
    val modifierDefault = defaults and 1
    var resolvedModifier = modifier
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composerEngine.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    var resolvedActivity = activity
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if ((defaults and 2) == 0 && composerEngine.changedInstance(activity)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerEngine.changedInstance(viewModel)) 256 else 128)
    }
    // Three slots: 0x93 keeps bit 0 and bits 1, 4 and 7, and 146 = 0x92 means all three parameters
    // are unchanged.
    if ((dirty and 0x93) == 146 && composerEngine.skipping) {
        composerEngine.skipToGroupEnd()
    } else {
        composerEngine.startDefaults()
        if ((changed and 1) != 0 && !composerEngine.defaultsInvalid) {
            composerEngine.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier
            }
            if ((defaults and 2) != 0) {
                resolvedActivity = composerEngine.consume(LocalContext) as Activity
            }
        }
        composerEngine.endDefaults()
        val currentScreen = ComposeHelpers.collectState(viewModel.screenFlow, composerEngine)
        val scrollBehavior = TopBars.pinnedScrollBehavior(composerEngine)
        val containerColor = AppColors.BACKGROUND
        // The scaffold's modifier carries the scroll connection, so scrolling in the body drives
        // the top bar's scroll behavior.
        Scaffolds.scaffold(
            resolvedModifier!!.then(androidx.compose.foundation.layout.d_2.c).nestedScroll(
                scrollBehavior.nestedScrollConnection(),
                null
            ),
            ComposableBlocks.create(1494501045, ScaffoldTopBar(0, resolvedActivity, scrollBehavior), composerEngine),
            null,
            null,
            null,
            0,
            0L,
            containerColor,
            null,
            ComposableBlocks.create(-192869942, ScaffoldBody(2, currentScreen, resolvedActivity), composerEngine),
            composerEngine,
            817889328,
            380
        )
    }
    val restartScope = composerEngine.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = NavigationScaffoldRestarter(
            changed, defaults, 1, resolvedModifier, resolvedActivity, viewModel
        )
    }
}

/**
 * Binds measurables to constraint references in state. For each node it takes the value a_2.f
 * returns, or a FallbackLayoutId when that is null. It then looks up the reference by that value's
 * string form. When one is found, the node becomes the reference's view and the companion of its
 * constraint widget. Nodes whose id has no reference are left unbound.
 */
fun linkLayoutNodes(
    state: State,
    nodes: List<*>
) {
    val childCount = nodes.size
    for (i in 0 until childCount) {
        val layoutNode = nodes[i] as Measurable
        var layoutId: Any? = androidx.compose.ui.layout.a_2.f(layoutNode)
        // Every node without an id gets FallbackLayoutId(12), so all of them look up the same key.
        if (layoutId == null) {
            layoutNode.parentData
            layoutId = FallbackLayoutId(12)
        }
        val widget = state.constraints(layoutId.toString())
        if (widget != null) {
            widget.view = layoutNode
            val widgetNode = widget.constraintWidget
            if (widgetNode != null) {
                widgetNode.companionWidget = layoutNode
            }
        }
        layoutNode.parentData
    }
}

/**
 * Registers a destination for route whose content is the given composable, built against the
 * ComposeNavigator from the graph's navigator provider. All four transitions and the size
 * transform are set to null, and the builder is then added to the graph. getNavigator throws if
 * the provider has no ComposeNavigator registered.
 */
fun addDialogDestination(
    graphScope: NavGraphBuilder,
    route: String,
    content: ComposableLambda
) {
    val destination = ComposeDestinationBuilder(
        graphScope.navigatorProvider.getNavigator(ComposeNavigator::class.java),
        route,
        content
    )

    for (entry in emptyList<ArgumentEntry>()) {
        destination.arguments.put(entry.name, entry.argument)
    }
    for (deepLink in emptyList<DeepLinkSpec>()) {
        destination.deepLinks.add(deepLink)
    }
    destination.enterTransition = null
    destination.exitTransition = null
    destination.popEnterTransition = null
    destination.popExitTransition = null
    destination.sizeTransform = null
    graphScope.addDestinationBuilder(destination)
}

/**
 * Parses the children of the parser's current element up to its end tag, recursing for nested set
 * elements. Animator elements become animators through parseAnimator, and a propertyValuesHolder
 * group attaches its holders to the animator parsed just before it. When anim is given, every
 * collected child is added to it: together for ordering 0, one after another otherwise. Returns
 * the last animator parsed, or null when none.
 */
@Throws(IOException::class, XmlPullParserException::class)
fun parseAnimatorSet(
    context: Context,
    resources: Resources,
    theme: Resources.Theme?,
    parser: XmlResourceParser,
    attrs: AttributeSet,
    anim: AnimatorSet?,
    sequenceOrdering: Int
): Animator? {
    val depth = parser.depth
    var animator: Animator? = null
    var childAnimators: ArrayList<Animator?>? = null
    while (true) {
        val event = parser.next()
        var isPropertyValuesHolder = false
        // Event 3 is END_TAG and 1 is END_DOCUMENT. The loop ends at an end tag no deeper than the
        // start depth, which closes the element that owned this call, or at the end of the input.
        if (event == 3 && parser.depth <= depth || event == 1) {
            // Children are added only when at least one was parsed, so an empty set gets no
            // playTogether call.
            if (anim != null && childAnimators != null) {
                val animators = arrayOfNulls<Animator>(childAnimators.size)
                var index = 0
                for (child in childAnimators) {
                    animators[index] = child
                    index++
                }
                if (sequenceOrdering == 0) {
                    anim.playTogether(*animators)
                } else {
                    anim.playSequentially(*animators)
                }
            }
            // The last child parsed is returned. The recursive call for a nested set ignores it
            // and uses the filled set instead.
            return animator
        }
        // Anything other than a start tag (2) is skipped.
        if (event != 2) {
            continue
        }
        val name = parser.name
        if (name == "objectAnimator") {
            val objectAnimator = ObjectAnimator()
            // parseAnimator fills the object in place, so its return value is not needed.
            parseAnimator(context, resources, theme, attrs, objectAnimator, parser)
            animator = objectAnimator
        } else if (name == "animator") {
            animator = parseAnimator(context, resources, theme, attrs, null, parser)
        } else if (name != "set") {
            if (name != "propertyValuesHolder") {
                // Only four element names are accepted; any other tag aborts with
                // RuntimeException.
                throw RuntimeException("Unknown animator name: " + parser.name)
            }
            val holderAttrs = Xml.asAttributeSet(parser)
            var holders: ArrayList<PropertyValuesHolder>? = null
            // Walks the sibling propertyValuesHolder elements. The first end tag, which belongs to
            // the enclosing animator, or the end of input stops it.
            while (true) {
                val eventType = parser.eventType
                if (eventType == 3 || eventType == 1) {
                    break
                }
                if (eventType != 2) {
                    parser.next()
                    continue
                }
                if (parser.name == "propertyValuesHolder") {
                    val holderArray = WidgetUtils.obtainStyledAttributesCompat(
                        resources, theme, holderAttrs, AnimatorAttrs.PROPERTY_VALUES_HOLDER
                    )
                    // Index 3 holds propertyName and index 2 the value type; indexes 0 and 1 are
                    // valueFrom and valueTo, read at the fallback below.
                    val propertyName = WidgetUtils.getNamedString(holderArray, parser, "propertyName", 3)
                    val valueType = if (!WidgetUtils.hasAndroidAttribute(parser, "valueType")) {
                        4
                    } else {
                        holderArray.getInt(2, 4)
                    }
                    var keyframeType = valueType
                    var keyframes: ArrayList<Keyframe>? = null
                    // Reads keyframe children until the holder's end tag. Each keyframe's own end
                    // tag is stepped over by the next() at the end of its branch.
                    while (true) {
                        val next = parser.next()
                        if (next == 3 || next == 1) {
                            break
                        }
                        if (parser.name.equals("keyframe")) {
                            val keyframeAttrs = AnimatorAttrs.KEYFRAME
                            // While the type is undecided, the first keyframe decides it for the
                            // whole holder: a color value gives 3, and anything else, or no value,
                            // gives 0.
                            if (keyframeType == 4) {
                                val typeArray = WidgetUtils.obtainStyledAttributesCompat(
                                    resources, theme, Xml.asAttributeSet(parser), keyframeAttrs
                                )
                                val typeValue: TypedValue? = if (!WidgetUtils.hasAndroidAttribute(parser, "value")) {
                                    null
                                } else {
                                    typeArray.peekValue(0)
                                }
                                keyframeType = if (typeValue != null && isColorType(typeValue.type)) 3 else 0
                                typeArray.recycle()
                            }
                            val keyframeArray = WidgetUtils.obtainStyledAttributesCompat(
                                resources, theme, Xml.asAttributeSet(parser), keyframeAttrs
                            )
                            val hasFraction = WidgetUtils.hasAndroidAttribute(parser, "fraction")
                            // -1 marks a keyframe written without a fraction; such fractions are
                            // filled in after all keyframes are read.
                            var fraction = -1.0f
                            if (hasFraction) {
                                fraction = keyframeArray.getFloat(3, -1.0f)
                            }
                            val value: TypedValue? = if (!WidgetUtils.hasAndroidAttribute(parser, "value")) {
                                null
                            } else {
                                keyframeArray.peekValue(0)
                            }
                            val hasValue = value != null
                            val resolvedType = if (keyframeType == 4) {
                                if (hasValue && isColorType(value!!.type)) 3 else 0
                            } else {
                                keyframeType
                            }
                            // A keyframe with a value becomes a float keyframe for type 0 and an
                            // int keyframe for 1 or 3, colors included; other types give no
                            // keyframe. Without a value, it becomes an empty float or int
                            // keyframe.
                            val keyframe: Keyframe? = if (hasValue) {
                                if (resolvedType != 0) {
                                    if (resolvedType != 1 && resolvedType != 3) {
                                        null
                                    } else {
                                        Keyframe.ofInt(
                                            fraction,
                                            if (!WidgetUtils.hasAndroidAttribute(parser, "value")) 0
                                            else keyframeArray.getInt(0, 0)
                                        )
                                    }
                                } else {
                                    Keyframe.ofFloat(
                                        fraction,
                                        if (!WidgetUtils.hasAndroidAttribute(parser, "value")) 0.0f
                                        else keyframeArray.getFloat(0, 0.0f)
                                    )
                                }
                            } else if (resolvedType == 0) {
                                Keyframe.ofFloat(fraction)
                            } else {
                                Keyframe.ofInt(fraction)
                            }
                            val interpolatorRes = if (!WidgetUtils.hasAndroidAttribute(parser, "interpolator")) {
                                0
                            } else {
                                keyframeArray.getResourceId(1, 0)
                            }
                            if (interpolatorRes > 0) {
                                keyframe!!.interpolator = AnimationUtils.loadInterpolator(context, interpolatorRes)
                            }
                            keyframeArray.recycle()
                            if (keyframe != null) {
                                // The list is created lazily, so a holder without keyframes keeps
                                // it null and falls back to valueFrom and valueTo.
                                if (keyframes == null) {
                                    keyframes = ArrayList()
                                }
                                keyframes.add(keyframe)
                            }
                            parser.next()
                        }
                    }
                    var holder: PropertyValuesHolder?
                    if (keyframes != null && keyframes.size > 0) {
                        var count = keyframes.size
                        val firstKeyframe = keyframes[0]
                        val lastKeyframe = keyframes[count - 1]
                        // Make sure the keyframes span the fractions 0 to 1
                        val endFraction = lastKeyframe.fraction
                        if (endFraction < 1.0f) {
                            // An end keyframe without a fraction is moved to 1, while an end at
                            // 0.8 gets an extra empty keyframe of the same primitive type appended
                            // at 1. The start is handled the same way at 0. So a single keyframe
                            // without a fraction becomes [0 (empty), 1].
                            if (endFraction < 0.0f) {
                                lastKeyframe.fraction = 1.0f
                            } else {
                                keyframes.add(
                                    keyframes.size,
                                    if (lastKeyframe.type == Float::class.javaPrimitiveType) Keyframe.ofFloat(1.0f)
                                    else if (lastKeyframe.type == Int::class.javaPrimitiveType) Keyframe.ofInt(1.0f)
                                    else Keyframe.ofObject(1.0f)
                                )
                                count++
                            }
                        }
                        val startFraction = firstKeyframe.fraction
                        if (startFraction != 0.0f) {
                            if (startFraction < 0.0f) {
                                firstKeyframe.fraction = 0.0f
                            } else {
                                keyframes.add(
                                    0,
                                    if (firstKeyframe.type == Float::class.javaPrimitiveType) Keyframe.ofFloat(0.0f)
                                    else if (firstKeyframe.type == Int::class.javaPrimitiveType) Keyframe.ofInt(0.0f)
                                    else Keyframe.ofObject(0.0f)
                                )
                                count++
                            }
                        }
                        // count follows the size after the inserts, so the array holds every
                        // keyframe.
                        val keyframeList = arrayOfNulls<Keyframe>(count)
                        keyframes.toArray(keyframeList)
                        // Spread missing fractions evenly between their known neighbours
                        for (i in 0 until count) {
                            val keyframe = keyframeList[i]!!
                            if (keyframe.fraction < 0.0f) {
                                if (i == 0) {
                                    keyframe.fraction = 0.0f
                                } else {
                                    val lastIndex = count - 1
                                    if (i == lastIndex) {
                                        keyframe.fraction = 1.0f
                                    } else {
                                        var endIndex = i
                                        var j = i + 1
                                        while (j < lastIndex && !(keyframeList[j]!!.fraction >= 0.0f)) {
                                            endIndex = j
                                            j++
                                        }
                                        // Example: fractions [0, -1, -1, 0.9, 1] give i 1 and
                                        // endIndex 2, a gap of (0.9 - 0) / 3 = 0.3, and fractions
                                        // 0.3 and 0.6 for the two missing ones. The scan stops
                                        // before the last index, whose fraction is always set by
                                        // this point.
                                        val gap = (keyframeList[endIndex + 1]!!.fraction -
                                                keyframeList[i - 1]!!.fraction) / (endIndex - i + 2)
                                        for (k in i..endIndex) {
                                            keyframeList[k]!!.fraction = keyframeList[k - 1]!!.fraction + gap
                                        }
                                    }
                                }
                            }
                        }
                        // keyframeType 3 sets the color evaluator, so int values are blended as
                        // colors rather than as plain numbers.
                        val keyframeHolder = PropertyValuesHolder.ofKeyframe(propertyName, *keyframeList)
                        if (keyframeType == 3) {
                            keyframeHolder.setEvaluator(ColorEvaluator.INSTANCE)
                        }
                        holder = keyframeHolder
                    } else {
                        holder = null
                    }
                    // Without keyframes, the holder comes from valueFrom and valueTo at indexes 0
                    // and 1, using the holder's declared type.
                    if (holder == null) {
                        holder = createPropertyHolder(holderArray, valueType, 0, 1, propertyName)
                    }
                    if (holder != null) {
                        if (holders == null) {
                            holders = ArrayList()
                        }
                        holders.add(holder)
                    }
                    holderArray.recycle()
                }
                parser.next()
            }
            var holderValues: Array<PropertyValuesHolder?>? = null
            if (holders != null) {
                val size = holders.size
                val values = arrayOfNulls<PropertyValuesHolder>(size)
                for (i in 0 until size) {
                    values[i] = holders[i]
                }
                holderValues = values
            }
            // Holders apply to the animator parsed before this group. If no animator came first,
            // or it is not a ValueAnimator, they are dropped.
            if (holderValues != null && animator is ValueAnimator) {
                animator.setValues(*holderValues)
            }
            // Set so the animator that received the holders is not added to the set a second time.
            isPropertyValuesHolder = true
        } else {
            val childSet = AnimatorSet()
            // The ordering attribute picks together (0, also when absent) or sequential for the
            // nested set. The recursive call reads up to the set's own end tag.
            val setArray = WidgetUtils.obtainStyledAttributesCompat(resources, theme, attrs, AnimatorAttrs.ANIMATOR_SET)
            parseAnimatorSet(
                context, resources, theme, parser, attrs, childSet,
                if (!WidgetUtils.hasAndroidAttribute(parser, "ordering")) 0 else setArray.getInt(0, 0)
            )
            setArray.recycle()
            animator = childSet
        }
        // Children are collected only when a set was passed in; a call with null just returns the
        // last animator.
        if (anim != null && !isPropertyValuesHolder) {
            if (childAnimators == null) {
                childAnimators = ArrayList()
            }
            childAnimators.add(animator)
        }
    }
}

/**
 * Deletes everything under path but keeps path itself; a path that does not exist returns quietly.
 * Directories are emptied by recursion before they are deleted. A failure on one child does not
 * stop the rest: the first IOException is thrown after every child has been tried.
 */
fun FileSystem.deleteRecursively(path: Path) {
    val list = try {
        list(path)
    } catch (_: FileNotFoundException) {
        return
    }
    var firstException: IOException? = null
    // The listing is cast to ArrayList, so the file system's list must return that type.
    for (child in list as ArrayList<Path>) {
        try {
            if (metadata(child).isDirectory) {
                deleteRecursively(child)
            }
            delete(child)
        } catch (we: IOException) {
            if (firstException == null) {
                firstException = we
            }
        }
    }
    if (firstException != null) throw firstException
}

/**
 * Plain integer equality, used by textOverflowName.
 */
fun isSameValue(value: Int, other: Int): Boolean = value == other

/**
 * True for the TypedValue range of color literal types, inclusive at both ends.
 */
fun isColorType(type: Int): Boolean {
    return type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT
}

/**
 * When feature logging is on, maps each stack frame of t to an SDK feature by class-name prefix
 * and marks every matched feature in shared preferences. If reporting is enabled, it also saves an
 * analysis report listing the distinct features found. A null t, or disabled logging, does
 * nothing.
 */
fun trackFeatureUsage(t: Throwable?) {
    if (featureLoggingEnabled && t != null) {
        // A set, so a feature hit by many frames appears once in the report.
        val features = HashSet<String>()
        for (element in t.stackTrace) {
            val className = element.className
            // The shared mapping is filled on first use and read under the registry's lock; the
            // prefix search below runs on the returned map outside the lock.
            val featureMapping = synchronized(FeatureRegistry.INSTANCE) {
                val mapping = FeatureRegistry.featureMapping as HashMap<FeatureKey, Array<String>>
                // Filling only an empty map means the prefixes are written once for the process.
                if (mapping.isEmpty()) {
                    mapping.put(FeatureKey.AAM, arrayOf("com.facebook.appevents.aam."))
                    mapping.put(FeatureKey.CodelessEvents, arrayOf("com.facebook.appevents.codeless."))
                    mapping.put(FeatureKey.CloudBridge, arrayOf("com.facebook.appevents.cloudbridge."))
                    mapping.put(FeatureKey.ErrorReport, arrayOf("com.facebook.internal.instrument.errorreport."))
                    mapping.put(FeatureKey.AnrReport, arrayOf("com.facebook.internal.instrument.anrreport."))
                    mapping.put(FeatureKey.PrivacyProtection, arrayOf("com.facebook.appevents.ml."))
                    mapping.put(FeatureKey.SuggestedEvents, arrayOf("com.facebook.appevents.suggestedevents."))
                    mapping.put(
                        FeatureKey.RestrictiveDataFiltering,
                        arrayOf("com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager")
                    )
                    mapping.put(
                        FeatureKey.IntelligentIntegrity,
                        arrayOf("com.facebook.appevents.integrity.IntegrityManager")
                    )
                    mapping.put(
                        FeatureKey.ProtectedMode,
                        arrayOf("com.facebook.appevents.integrity.ProtectedModeManager")
                    )
                    mapping.put(
                        FeatureKey.MACARuleMatching,
                        arrayOf("com.facebook.appevents.integrity.MACARuleMatchingManager")
                    )
                    mapping.put(
                        FeatureKey.BlocklistEvents,
                        arrayOf("com.facebook.appevents.integrity.BlocklistEventsManager")
                    )
                    mapping.put(
                        FeatureKey.FilterRedactedEvents,
                        arrayOf("com.facebook.appevents.integrity.RedactedEventsManager")
                    )
                    mapping.put(
                        FeatureKey.FilterSensitiveParams,
                        arrayOf("com.facebook.appevents.integrity.SensitiveParamsManager")
                    )
                    mapping.put(FeatureKey.EventDeactivation, arrayOf("com.facebook.appevents.eventdeactivation."))
                    mapping.put(
                        FeatureKey.OnDeviceEventProcessing,
                        arrayOf("com.facebook.appevents.ondeviceprocessing.")
                    )
                    mapping.put(FeatureKey.IapLogging, arrayOf("com.facebook.appevents.iap."))
                    mapping.put(FeatureKey.Monitoring, arrayOf("com.facebook.internal.logging.monitor"))
                }
                mapping
            }
            // The first feature with a package prefix matching the frame's class
            var key = FeatureKey.Unknown
            // Some prefixes are package names ending in a dot and others are full class names. A
            // class name that merely starts with one of the latter, such as a nested class, also
            // matches.
            search@ for ((feature, prefixes) in featureMapping) {
                for (prefix in prefixes) {
                    if (className.startsWith(prefix)) {
                        key = feature
                        break@search
                    }
                }
            }
            // Frames matching no prefix stay Unknown and are ignored. Each match writes the
            // preference again, once per matching frame.
            if (key != FeatureKey.Unknown) {
                ApiConfig.getApplicationContext().getSharedPreferences(
                    "com.facebook.internal.FEATURE_MANAGER",
                    0
                ).edit().putString("FBSDKFeature$key", "17.0.2").apply()
                features.add(key.toString())
            }
        }
        // The report is saved only if reporting is enabled and at least one feature was found.
        if (SdkSettings.isReportingEnabled() && features.isNotEmpty()) {
            val jSONArray = JSONArray(features)
            val analysisReport = AnalysisReport()
            analysisReport.type = ReportType.Analysis
            // Seconds since the epoch: 1234567 ms gives 1234, which also names the file
            // analysis_log_1234.json.
            val timestamp = System.currentTimeMillis() / 1000
            analysisReport.timestamp = timestamp
            analysisReport.features = jSONArray
            analysisReport.filename =
                StringBuffer("analysis_log_").append(timestamp.toString()).append(".json").toString()
            analysisReport.save()
        }
    }
}

/**
 * Pairs the spec's id with its generation.
 */
fun WorkSpec.generationalId(): WorkGenerationalId =
    WorkGenerationalId(this.id, this.generation)

/**
 * Walks from this view along the chain produced by ViewTagLookups.PARENT_OF until it yields null,
 * and maps each view through TAG_OF. Returns the first non-null result. The sequence is lazy, so
 * the walk stops at the first view that yields an owner.
 */
fun View.findLifecycleOwnerTag(): LifecycleOwner? {
    return generateSequence(this, ViewTagLookups.PARENT_OF)
        .mapNotNull(ViewTagLookups.TAG_OF)
        .firstOrNull()
}

/**
 * Returns the bytes a bitmap occupies; a recycled bitmap fails the check with
 * IllegalStateException. allocationByteCount is used when it works. If it throws, the size is
 * width times height times bytes per pixel: 1 for ALPHA_8, 2 for RGB_565 and ARGB_4444, 8 for
 * RGBA_F16 on API 26 and later, and 4 otherwise. So 100 x 50 in ARGB_8888 gives 20000.
 */
fun getBitmapByteSize(bitmap: Bitmap): Int {
    check(!bitmap.isRecycled) {
        "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
    }
    try {
        return bitmap.allocationByteCount
    } catch (_: Exception) {
        val pixels = bitmap.width * bitmap.height
        val config = bitmap.config
        val bytesPerPixel = when (config) {
            Bitmap.Config.ALPHA_8 -> 1
            Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
            else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.RGBA_F16) {
                8
            } else {
                4
            }
        }
        return pixels * bytesPerPixel
    }
}

/**
 * Canonical path with a trailing slash: /a/b becomes /a/b/ and /a/b/ stays as is, so a sibling
 * such as /a/bc does not start with the result. Canonicalizing can throw IOException.
 */
@Throws(IOException::class)
fun File.canonicalDirectoryPath(): String {
    return this.canonicalPath.let {
        if (it.endsWith("/")) it else "$it/"
    }
}

/**
 * Loads the class named by the descriptor's serial name with every '?' removed. If that fails, the
 * last run of dots is replaced with '$' and loading is tried again, until no dot is left. For
 * example, a.b.Outer.Inner tries a.b.Outer$Inner, then a.b$Outer$Inner, then a$b$Outer$Inner, and
 * then throws IllegalArgumentException.
 */
fun SerialDescriptor.classForDescriptor(): Class<*> {
    var className = serialName.replace("?", "")
    return try {
        Class.forName(className)
    } catch (e: ClassNotFoundException) {
        // Nested classes: turn the last run of dots into '$' until a class is found
        while (className.contains(".")) {
            // The regex matches a run of dots with no dot after it, and the escaped replacement
            // inserts a literal '$'.
            className = Regex("(\\.+)(?!.*\\.)")
                .replace(className, "\\\$")
            try {
                return Class.forName(className)
            } catch (_: ClassNotFoundException) {
            }
        }
        throw IllegalArgumentException("Cannot find class with name \"$serialName\". Ensure that the serialName for this argument is the default fully qualified name")
    }
}

/**
 * Fixed data for the terms details screen: a title, a three-part description and four rows, each
 * row a pair of integer values.
 */
fun buildTermsConsentConfig(): DetailsItem = DetailsItem(
    title = 2132019524,
    description = ConsentDescription(2132019523, 2132019534, 2132017874),
    topics = arrayListOf(
        DetailsRow(2132019519, 2132019515),
        DetailsRow(2132019520, 2132019516),
        DetailsRow(2132019521, 2132019517),
        DetailsRow(2132019522, 2132019518),
    ),
)

/**
 * Fixed data for a details list: a title and five item values in list order.
 */
fun buildPreferenceConfig(): DetailsItem = DetailsItem(
    title = 2132019531,
    items = arrayListOf(2132019525, 2132019526, 2132019527, 2132019528, 2132019529),
)

/**
 * Fixed data for a consent list of ten entries. Each has two values, a policy link, two more
 * values and an optional last value that only the second entry sets. It uses the same title value
 * as buildServicePartnersConfig.
 */
fun buildPrivacyPolicyConfig(): DetailsItem = DetailsItem(
    title = 2132019590,
    consentItems = arrayListOf(
        ConsentContent(
            2132019578, 2132019547, "https://www.appsflyer.com/legal/services-privacy-policy/",
            2132019510, 2132019544, null
        ),
        ConsentContent(
            2132019580, 2132019549, "https://www.facebook.com/privacy/policy",
            2132019510, 2132019537, 2132019532
        ),
        ConsentContent(
            2132019585, 2132019554, "https://www.facebook.com/privacy/policy",
            2132019512, 2132019537, null
        ),
        ConsentContent(
            2132019581, 2132019550, "https://policies.google.com/privacy",
            2132019509, 2132019539, null
        ),
        ConsentContent(
            2132019583, 2132019552, "https://policies.google.com/privacy",
            2132019508, 2132019538, null
        ),
        ConsentContent(
            2132019587, 2132019556, "https://www.apple.com/legal/privacy/",
            2132019511, 2132019542, null
        ),
        ConsentContent(
            2132019584, 2132019553, "https://www.linkedin.com/legal/privacy-policy",
            2132019510, 2132019540, null
        ),
        ConsentContent(
            2132019589, 2132019558, "https://www.trackad.ai/en/privacy-policy/",
            2132019510, 2132019545, null
        ),
        ConsentContent(
            2132019588, 2132019557, "https://www.tiktok.com/legal/page/eea/privacy-policy/en",
            2132019510, 2132019543, null
        ),
        ConsentContent(
            2132019586, 2132019555, "https://www.moloco.com/advertising-policy",
            2132019510, 2132019541, null
        ),
    ),
)

/**
 * Builds a PropertyValuesHolder from the from and to values at the given indexes of animatorArray.
 * An undecided type 4 becomes color (3) when either end is a color literal, else float (0). Type 2
 * parses both ends as path data. Other types read floats or ints, and color also gives the holder
 * the color evaluator. A single present end gives a one-value holder.
 */
fun createPropertyHolder(
    animatorArray: TypedArray,
    valueType: Int,
    valueFrom: Int,
    valueTo: Int,
    propertyName: String?
): PropertyValuesHolder? {
    val tvFrom = animatorArray.peekValue(valueFrom)
    val hasFrom = tvFrom != null
    val typeFrom = if (hasFrom) tvFrom!!.type else 0
    val tvTo = animatorArray.peekValue(valueTo)
    val hasTo = tvTo != null
    val typeTo = if (hasTo) tvTo!!.type else 0

    var resolvedValueType = valueType
    if (resolvedValueType == 4) {
        // For example, a from of "#ff0000" with no to gives 3, while a from of "1.5" with a to of
        // "2" gives 0.
        resolvedValueType = if ((hasFrom && isColorType(typeFrom)) || (hasTo && isColorType(typeTo))) 3 else 0
    }
    val isFloatType = resolvedValueType == 0
    var animator: PropertyValuesHolder? = null

    if (resolvedValueType == 2) {
        val fromString = animatorArray.getString(valueFrom)
        val toString = animatorArray.getString(valueTo)
        val propertyPathFrom = CoroutineLauncher.createNodesFromPathData(fromString)
        val propertyPathTo = CoroutineLauncher.createNodesFromPathData(toString)
        // A path holder needs at least one end that parses. When both are present they must pass
        // canMorph; otherwise an InflateException names the two strings.
        if (propertyPathFrom != null || propertyPathTo != null) {
            if (propertyPathFrom != null) {
                val evaluator = PathEvaluator(2)
                if (propertyPathTo != null) {
                    if (!CoroutineLauncher.canMorph(propertyPathFrom, propertyPathTo)) {
                        throw InflateException(" Can't morph from $fromString to $toString")
                    }
                    animator = PropertyValuesHolder.ofObject(propertyName, evaluator, propertyPathFrom, propertyPathTo)
                } else {
                    animator = PropertyValuesHolder.ofObject(propertyName, evaluator, propertyPathFrom)
                }
            } else if (propertyPathTo != null) {
                animator = PropertyValuesHolder.ofObject(propertyName, PathEvaluator(2), propertyPathTo)
            }
        }
    } else {
        val argbEvaluator = if (resolvedValueType == 3) ColorEvaluator.INSTANCE else null
        // Float branch: a dimension is read with getDimension, which applies display metrics, and
        // any other value with getFloat. With neither end present, a one-value holder of 0 is
        // still returned.
        if (isFloatType) {
            if (hasFrom) {
                val valueFromFloat = if (typeFrom == TypedValue.TYPE_DIMENSION) {
                    animatorArray.getDimension(valueFrom, 0.0f)
                } else {
                    animatorArray.getFloat(valueFrom, 0.0f)
                }
                animator = if (hasTo) {
                    PropertyValuesHolder.ofFloat(
                        propertyName,
                        valueFromFloat,
                        if (typeTo == TypedValue.TYPE_DIMENSION) animatorArray.getDimension(valueTo, 0.0f)
                        else animatorArray.getFloat(valueTo, 0.0f)
                    )
                } else {
                    PropertyValuesHolder.ofFloat(propertyName, valueFromFloat)
                }
            } else {
                animator = PropertyValuesHolder.ofFloat(
                    propertyName,
                    if (typeTo == TypedValue.TYPE_DIMENSION) animatorArray.getDimension(valueTo, 0.0f)
                    else animatorArray.getFloat(valueTo, 0.0f)
                )
            }
        } else if (hasFrom) {
            // Int and color branch: a dimension is truncated to whole pixels, a color literal is
            // read with getColor, and anything else with getInt. With neither end present, the
            // holder stays null.
            val valueFromInt = if (typeFrom == TypedValue.TYPE_DIMENSION) {
                animatorArray.getDimension(valueFrom, 0.0f).toInt()
            } else if (isColorType(typeFrom)) {
                animatorArray.getColor(valueFrom, 0)
            } else {
                animatorArray.getInt(valueFrom, 0)
            }
            animator = if (hasTo) {
                PropertyValuesHolder.ofInt(
                    propertyName,
                    valueFromInt,
                    if (typeTo == TypedValue.TYPE_DIMENSION) animatorArray.getDimension(valueTo, 0.0f).toInt()
                    else if (isColorType(typeTo)) animatorArray.getColor(valueTo, 0)
                    else animatorArray.getInt(valueTo, 0)
                )
            } else {
                PropertyValuesHolder.ofInt(propertyName, valueFromInt)
            }
        } else if (hasTo) {
            animator = PropertyValuesHolder.ofInt(
                propertyName,
                if (typeTo == TypedValue.TYPE_DIMENSION) animatorArray.getDimension(valueTo, 0.0f).toInt()
                else if (isColorType(typeTo)) animatorArray.getColor(valueTo, 0)
                else animatorArray.getInt(valueTo, 0)
            )
        }
        // The color evaluator is set only for type 3, so int animations of other types interpolate
        // as plain numbers.
        if (animator != null && argbEvaluator != null) {
            animator.setEvaluator(argbEvaluator)
        }
    }
    return animator
}

/**
 * Fixed data for a details list: a title and fourteen item values in list order.
 */
fun buildDetailedListConfig(): DetailsItem = DetailsItem(
    title = 2132019576,
    items = arrayListOf(
        2132019566, 2132019567, 2132019568, 2132019569, 2132019570, 2132019571, 2132019572,
        2132019573, 2132019574, 2132019561, 2132019562, 2132019563, 2132019564, 2132019565
    ),
)

/**
 * Fixed data for a consent list of three entries, in the same shape as buildPrivacyPolicyConfig
 * and with the same title value.
 */
fun buildServicePartnersConfig(): DetailsItem = DetailsItem(
    title = 2132019590,
    consentItems = arrayListOf(
        ConsentContent(
            2132019579, 2132019548, "https://www.braze.com/company/legal/privacy/",
            2132019513, 2132019536, null
        ),
        ConsentContent(
            2132019577, 2132019546, "https://www.adyen.com/policies-and-disclaimer/privacy-policy",
            2132019514, 2132019535, null
        ),
        ConsentContent(
            2132019582, 2132019551, "https://policies.google.com/privacy",
            2132019512, 2132019538, null
        ),
    ),
)
