package app.demographics.birthday

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.demographics.ui.DemographicsQuestion
import com.app.tgtg.R
import com.app.tgtg.model.remote.DemographicsScreens
import java.time.LocalDate
import java.time.format.DateTimeParseException

/**
 * The birthday question: [onAnswer] gets the birth date as yyyy-MM-dd, once it is a real date in
 * the past; [onClose] leaves the questions.
 */
@Composable
fun DateOfBirthPicker(onAnswer: (Any?) -> Unit, onClose: () -> Unit) {
    var text by remember { mutableStateOf("") }
    val date = parseBirthDate(text)
    DemographicsQuestion(DemographicsScreens.BIRTHDAY, onClose, date != null, { date?.let { onAnswer(it.toString()) } }) {
        OutlinedTextField(
            value = text,
            onValueChange = { text = it.trim() },
            placeholder = { Text(stringResource(R.string.demographics_birthday_hint)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/** The date in [text] (yyyy-MM-dd) when it lies in the past, else null. */
internal fun parseBirthDate(text: String): LocalDate? = try {
    LocalDate.parse(text).takeIf { it.isBefore(LocalDate.now()) }
} catch (e: DateTimeParseException) {
    null
}
