package app.ui.util

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Face
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.ui.components.LoadingIndicator
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

/** Buttons of the charity day screens. */
object ButtonComposable {
    /** A button that is busy: its shape stays while the loading indicator turns inside it. */
    @JvmStatic
    @Composable
    fun Button(modifier: Modifier = Modifier) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(AppColors.buttonContainer, RoundedCornerShape(24.dp)),
            contentAlignment = Alignment.Center
        ) {
            LoadingIndicator()
        }
    }

    /**
     * The demographics question on where the user lives: [onAnswer] gets the post code and the
     * city, once both are filled in; [onClose] leaves the questions.
     */
    @Composable
    fun SocialMediaQuestion(onAnswer: (Any?, Any?) -> Unit, onClose: () -> Unit) {
        var postCode by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
        var city by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
        app.demographics.ui.DemographicsQuestion(
            com.app.tgtg.model.remote.DemographicsScreens.SOCIAL_MEDIA,
            onClose,
            postCode.isNotBlank() && city.isNotBlank(),
            { onAnswer(postCode.trim(), city.trim()) },
        ) {
            androidx.compose.material3.OutlinedTextField(
                value = postCode,
                onValueChange = { postCode = it },
                label = { Text(stringResource(R.string.demographics_post_code)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            androidx.compose.material3.OutlinedTextField(
                value = city,
                onValueChange = { city = it },
                label = { Text(stringResource(R.string.demographics_city)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            )
        }
    }

    /** The charity schedule page while its week loads: a centred spinner. */
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            LoadingIndicator()
        }
    }

    /** The help center's answer screen (the answers of the section picked), in its lowered form. */
    @JvmStatic
    fun render(viewModel: app.helpcenter.OrderAction, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.components.callComposable(composer, changed) {
            val fragment = app.helpdesk.HelpContent.hostFragment()
            app.helpdesk.HelpContent.Answer(app.helpdesk.HelpScreens.isTablet(fragment)) { app.helpdesk.HelpScreens.finish(fragment) }
        }

    /** A full-width text button labelled with the string [labelRes]. */
    @Composable
    operator fun invoke(labelRes: Int, onClick: () -> Unit) {
        androidx.compose.material3.OutlinedButton(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        ) {
            Text(stringResource(labelRes), style = AppTypography.button, color = AppColors.primary)
        }
    }

    /** The coroutine scope of [owner]'s lifecycle (lifecycleScope). */
    @JvmStatic
    fun lifecycleScopeOf(owner: androidx.lifecycle.LifecycleOwner): androidx.lifecycle.LifecycleCoroutineScope =
        owner.lifecycleScope

    @JvmStatic
    fun lifecycleScope(owner: androidx.lifecycle.LifecycleOwner): androidx.lifecycle.LifecycleCoroutineScope = lifecycleScopeOf(owner)

    /**
     * A smiley row asking how the pickups went, as tall as its content; a tap opens the collection days. [modifier] is not
     * applied: a schedule page passes fillMaxSize, which left no room for the stores or the no-pickups picture under the row.
     */
    @Composable
    fun SmileyReportButton(modifier: Modifier = Modifier, navigateToCollectionDays: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = navigateToCollectionDays).padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.Face, contentDescription = null, modifier = Modifier.size(32.dp), tint = AppColors.primary)
            Column(modifier = Modifier.padding(start = 12.dp)) {
                Text(text = stringResource(R.string.ui_charity_report_title), color = AppColors.textPrimary, style = AppTypography.titleSmall)
                Text(text = stringResource(R.string.ui_charity_report_action), color = AppColors.primary, style = AppTypography.bodySmall)
            }
        }
    }

    /** Two ints packed into one long, x in the high half (the layout of IntOffset). */
    @JvmStatic
    fun packOffset(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

    /**
     * The charity partner's usual collection days ([viewModel]) with a save button; once saved
     * the screen is left through [onDone].
     */
    @JvmStatic
    fun CharityScheduleScreen(
        activity: android.app.Activity, modifier: Modifier?, viewModel: app.calendar.CharityScheduleViewModel, onDone: () -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = app.ui.components.callComposable(composer, changed) {
        val days = viewModel.usualSchedule.collectAsState().value
        val saving = viewModel.isSaving.collectAsState().value
        Column((if (modifier == null || defaults and 2 != 0) Modifier else modifier).fillMaxWidth().padding(16.dp)) {
            days.forEach { day ->
                Text(day.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.getDefault()), style = AppTypography.body)
            }
            app.ui.buttons.FilledButton(
                modifier = Modifier.fillMaxWidth(),
                text = activity.getString(R.string.login_screen_continue),
                enabled = !saving,
                onClick = { viewModel.saveSchedule(onDone) },
            )
        }
    }

    /** Two lists one after the other (the second set apart), then a button that runs [onMore]. */
    @JvmStatic
    fun ListSection(
        modifier: Modifier?, entries: List<*>?, moreEntries: List<*>?, onMore: () -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = app.ui.components.callComposable(composer, changed) {
        Column((if (modifier == null || defaults and 1 != 0) Modifier else modifier).fillMaxWidth()) {
            entries.orEmpty().forEach { Text(it.toString(), style = AppTypography.body, modifier = Modifier.padding(vertical = 4.dp)) }
            moreEntries.orEmpty().forEach { Text(it.toString(), style = AppTypography.caption, modifier = Modifier.padding(vertical = 4.dp)) }
            androidx.compose.material3.TextButton(onClick = onMore) { Text(stringResource(R.string.login_screen_continue)) }
        }
    }

    @JvmStatic
    fun PaymentMethodList(method: com.app.tgtg.model.remote.payment.PaymentMethods, onSelect: (com.app.tgtg.model.remote.payment.PaymentMethods) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.components.callComposable(composer, changed) { PaymentMethodRow(method, onSelect) }

    @JvmStatic
    fun PaymentMethodsList(method: com.app.tgtg.model.remote.payment.PaymentMethods, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.components.callComposable(composer, changed) { PaymentMethodRow(method, null) }

    @JvmStatic
    fun ValuePicker(content: (androidx.compose.runtime.Composer, Int) -> Unit, onChange: (Int) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.components.callComposable(composer, changed) { ValuePickerRow(content, onChange) }

    @JvmStatic
    fun ItemSelectionList(item: com.app.tgtg.model.remote.item.response.BasicItem, onSelect: (com.app.tgtg.model.remote.item.response.BasicItem) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.components.callComposable(composer, changed) { ItemSelectionRow(item, onSelect) }

    /** The Favourites tab's description: its title toggles the text open, telling [onExpandedChange]; the button under it runs [onAction]. */
    @JvmStatic
    fun ExpandableDescription(screen: app.favorites.ExpandableDescriptionListener, onExpandedChange: (Any?) -> Unit, onAction: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.components.callComposable(composer, changed) {
            val expanded = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
            androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth().padding(16.dp)) {
                androidx.compose.material3.TextButton(onClick = { expanded.value = !expanded.value; onExpandedChange(expanded.value) }) {
                    androidx.compose.material3.Text(screen.getScreenType().name)
                }
                if (expanded.value) {
                    androidx.compose.material3.TextButton(onClick = onAction) { androidx.compose.material3.Text(screen.getString(android.R.string.ok)) }
                }
            }
        }

    /** The standard button laid out in a full-width row. */
    @JvmStatic
    fun ButtonRow(composer: androidx.compose.runtime.Composer, changed: Int) = app.ui.components.callComposable(composer, changed) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) { Button() }
    }

    /** A button with a Continue label running [onClick]. */
    @JvmStatic
    fun ActionButton(onClick: Function0<Unit>, composer: androidx.compose.runtime.Composer, changed: Int) = app.ui.components.callComposable(composer, changed) {
        androidx.compose.material3.Button(onClick = onClick) { Text(stringResource(R.string.continue_button)) }
    }
}
