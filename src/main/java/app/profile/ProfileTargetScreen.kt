package app.profile

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tgtg.R

/** Shared frame of the screens the profile menu opens: a back button, a title, the screen's body. */
fun ComponentActivity.showProfileTarget(title: String, body: @Composable ColumnScope.() -> Unit) {
    setContent {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = { finish() }) { Text(stringResource(R.string.profile_target_back)) }
            Text(title, fontSize = 22.sp, modifier = Modifier.padding(vertical = 12.dp))
            body()
        }
    }
}

/**
 * Hands this screen on to [target], the app's full screen for what it stands for: the caller's
 * extras go along, and [target]'s result goes back to the caller.
 */
fun ComponentActivity.handOnTo(target: Class<out android.app.Activity>, extras: android.content.Intent.() -> Unit = {}) {
    startActivity(
        android.content.Intent(this, target).putExtras(intent)
            .addFlags(android.content.Intent.FLAG_ACTIVITY_FORWARD_RESULT).apply(extras)
    )
    finish()
}
