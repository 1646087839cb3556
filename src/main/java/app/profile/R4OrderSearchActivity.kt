package app.profile

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/** Order search opened from the profile top bar when the R4 alterations experiment is on. */
class R4OrderSearchActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showProfileTarget("Find an order") {
            var query by remember { mutableStateOf("") }
            OutlinedTextField(value = query, onValueChange = { query = it }, label = { Text("Store or order") })
            if (query.isNotBlank()) Text("Searching orders for \"${query.trim()}\"")
        }
    }
}
