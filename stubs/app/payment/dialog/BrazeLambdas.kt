// R8-shrunk names of Braze SDK lambdas (mostly log-message builders) that the app's build merged into
// DeferredAction. The served SDK keeps them private, so each hands on to the SDK's own method by name.
package app.payment.dialog

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.braze.Braze
import com.braze.enums.Channel
import com.braze.images.DefaultBrazeImageLoader
import com.braze.models.FeatureFlag
import com.braze.models.inappmessage.IInAppMessageZippedAssetHtml
import com.braze.push.BrazePushReceiver
import com.braze.support.IntentUtils
import com.braze.support.WebContentUtils
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer
import java.io.File
import java.net.URL
import org.json.JSONArray

private fun sdkLambda(owner: String, name: String, types: Array<Class<*>>, vararg args: Any?): Any? {
    val method = Class.forName(owner).getDeclaredMethod(name, *types)
    method.isAccessible = true
    return method.invoke(null, *args)
}

/** Braze's set-up step run when the instance is created. */
fun Braze.Companion.V(braze: Braze, context: Context): Any? =
    sdkLambda("com.braze.Braze", "_init_\$lambda\$16", arrayOf(Braze::class.java, Context::class.java), braze, context)

/** DefaultBrazeImageLoader's lambdas (its companion is not visible to Kotlin). */
object DefaultBrazeImageLoaderLambdas {
    fun b(key: String, loader: DefaultBrazeImageLoader): Any? =
        sdkLambda("com.braze.images.DefaultBrazeImageLoader", "getBitmapFromCache\$lambda\$13\$lambda\$12",
            arrayOf(String::class.java, DefaultBrazeImageLoader::class.java), key, loader)

    fun d(header: Map.Entry<*, *>, uri: Uri): Any? =
        sdkLambda("com.braze.images.DefaultBrazeImageLoader", "shouldSkipCaching\$lambda\$7\$lambda\$6",
            arrayOf(Map.Entry::class.java, Uri::class.java), header, uri)
}

/** FeatureFlag's lambdas (its companion is not visible to Kotlin). */
object FeatureFlagLambdas {
    fun a(key: String, flag: FeatureFlag): Any? =
        sdkLambda("com.braze.models.FeatureFlag", "doesKeyExist\$lambda\$2", arrayOf(String::class.java, FeatureFlag::class.java), key, flag)
}

fun BrazePushReceiver.Companion.x(action: String, intent: Intent): Any? =
    sdkLambda("com.braze.push.BrazePushReceiver\$Companion", "handlePush\$lambda\$3", arrayOf(String::class.java, Intent::class.java), action, intent)

fun IntentUtils.b(component: ComponentName, intent: Intent): Any? =
    sdkLambda("com.braze.support.IntentUtils", "addComponentAndSendBroadcast\$lambda\$2\$lambda\$1",
        arrayOf(ComponentName::class.java, Intent::class.java), component, intent)

fun WebContentUtils.j(directory: File, path: String): Any? =
    sdkLambda("com.braze.support.WebContentUtils", "unpackZipIntoDirectory\$lambda\$11", arrayOf(File::class.java, String::class.java), directory, path)

fun BrazeActionParser.j(channel: Channel, uri: Uri): Any? =
    sdkLambda("com.braze.ui.actions.brazeactions.BrazeActionParser", "execute\$lambda\$0", arrayOf(Channel::class.java, Uri::class.java), channel, uri)

fun BackgroundInAppMessagePreparer.a(message: IInAppMessageZippedAssetHtml, path: String): Any? =
    sdkLambda("com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer", "prepareInAppMessageWithZippedAssetHtml\$lambda\$8",
        arrayOf(IInAppMessageZippedAssetHtml::class.java, String::class.java), message, path)

/** BrazeUser's lambdas (the class has no companion to hang them on). */
object BrazeUserLambdas {
    fun x(key: String, value: JSONArray): Any? =
        sdkLambda("com.braze.BrazeUser", "setCustomUserAttribute\$lambda\$45", arrayOf(String::class.java, JSONArray::class.java), key, value)
}

/** BrazeImageUtils' lambdas (a file facade, which Kotlin cannot name). */
object BrazeImageUtilsLambdas {
    fun b(uri: Uri, options: BitmapFactory.Options): Any? =
        sdkLambda("com.braze.support.BrazeImageUtils", "getLocalBitmap\$lambda\$13", arrayOf(Uri::class.java, BitmapFactory.Options::class.java), uri, options)

    fun t(url: URL, options: BitmapFactory.Options): Any? =
        sdkLambda("com.braze.support.BrazeImageUtils", "getRemoteBitmap\$lambda\$20", arrayOf(URL::class.java, BitmapFactory.Options::class.java), url, options)

    fun j(url: String, error: Exception): Any? =
        sdkLambda("com.braze.support.BrazeImageUtils", "getRemoteBitmap\$lambda\$21", arrayOf(String::class.java, Exception::class.java), url, error)
}

/** UriAction's lambdas. */
object UriActionLambdas {
    fun g(uri: Uri, extras: Bundle): Any? =
        sdkLambda("com.braze.ui.actions.UriAction", "openUriWithActionView\$lambda\$4", arrayOf(Uri::class.java, Bundle::class.java), uri, extras)
}

/** StepData's lambdas (the class is internal to the SDK's Kotlin code). */
object StepDataLambdas {
    fun e(range: IntRange, step: Any): Any? =
        sdkLambda("com.braze.ui.actions.brazeactions.steps.StepData", "isArgCountInBounds\$lambda\$4",
            arrayOf(IntRange::class.java, Class.forName("com.braze.ui.actions.brazeactions.steps.StepData")), range, step)
}

/** ViewUtils' lambdas (a file facade, which Kotlin cannot name). */
object ViewUtilsLambdas {
    fun f(view: View, parent: ViewGroup): Any? =
        sdkLambda("com.braze.ui.support.ViewUtils", "removeViewFromParent\$lambda\$1", arrayOf(View::class.java, ViewGroup::class.java), view, parent)
}
