/*
 * Lists the supported languages, each shown in its own tongue, with a check mark on the one in
 * use. A tap sets that language as the app locale. The screen then returns the choice as the
 * result's language extra, along with whether onboarding opened it, and closes.
 */
package app.profile

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.core.os.LocaleListCompat
import com.app.tgtg.R
import java.util.Locale

/** App language picker, opened from the profile menu or from onboarding (EXTRA_FROM_ONBOARDING). */
class LanguageSelectActivity : ComponentActivity() {
    companion object {
        const val EXTRA_FROM_ONBOARDING = "extra_from_onboarding"
        val LANGUAGES = listOf("en", "da", "de", "es", "fr", "it", "nl", "no", "pl", "pt", "sv")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fromOnboarding = intent.getBooleanExtra(EXTRA_FROM_ONBOARDING, false)
        showProfileTarget(getString(R.string.profile_menu_language)) {
            // The app-specific locale wins; with none set, the device default decides which row is
            // checked.
            val current = AppCompatDelegate.getApplicationLocales().get(0)?.language ?: Locale.getDefault().language
            LANGUAGES.forEach { tag ->
                val name = Locale.forLanguageTag(tag).let { it.getDisplayLanguage(it) }
                TextButton(onClick = { select(tag, fromOnboarding) }) {
                    Text(if (tag == current) "$name ✓" else name)
                }
            }
        }
    }

    private fun select(tag: String, fromOnboarding: Boolean) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tag))
        // The incoming intent is reused as the result, so any extras it came with travel back too.
        setResult(RESULT_OK, intent.putExtra("language", tag).putExtra(EXTRA_FROM_ONBOARDING, fromOnboarding))
        finish()
    }
}
