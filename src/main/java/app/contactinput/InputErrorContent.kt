package app.contactinput

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.res.stringResource

/** A contact field's supporting text: the error in [errorRes] (a string resource), nothing when it is 0. [fieldId] names the field. */
class InputErrorContent(private val fieldId: Int, private val errorRes: MutableIntState) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val res = errorRes.intValue
            if (res != 0) Text(stringResource(res))
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
