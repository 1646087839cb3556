/*
 * Draws a five-star question: the caller's header, then a row of five text buttons. Each button
 * reports its value through onRate. The glyphs come only from the rating passed in, so a choice
 * shows once the caller passes it back.
 */
package ratings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A 1 to 5 rating under [header]; the chosen value, if any, shows filled stars up to it. */
@Composable
fun RatingQuestion(header: @Composable () -> Unit, rating: Int?, onRate: (Int) -> Unit) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        header()
        // A null rating leaves all five stars empty; a rating of 3 fills values 1, 2 and 3.
        Row {
            (1..5).forEach { value ->
                TextButton(onClick = { onRate(value) }) { Text(if (rating != null && value <= rating) "★" else "☆") }
            }
        }
    }
}
