package content

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** androidx.activity.compose's setContent for callers that pass a lowered composable lambda. */
object ContentSetter {
    @JvmStatic
    fun setContent(activity: ComponentActivity, content: Function2<Composer, Int, Any?>) {
        activity.setContent { content.invoke(currentComposer, 1) }
    }
}
