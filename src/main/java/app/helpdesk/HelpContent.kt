package app.helpdesk

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.helpcenter.HelpAnswerRequest
import app.helpcenter.HelpCategory
import app.helpcenter.OrderAction
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.contactus.model.ContactReason

/** The help center's screens; each reads the center's view model through the fragment that hosts it. */
object HelpContent {

    @Composable
    fun hostFragment(): Fragment = LocalView.current.findFragment()

    @Composable
    fun viewModel(): OrderAction = ViewModelProvider(hostFragment().requireActivity())[OrderAction::class.java]

    /** The start screen: help with the order the center was opened for, how it works, joining. */
    @Composable
    fun Topics(isTablet: Boolean, finish: () -> Unit) {
        val fragment = hostFragment()
        val viewModel = viewModel()
        val order = viewModel.request()?.order
        val open: (HelpAnswerRequest) -> Unit = { request ->
            viewModel.emit(request)
            NavHostFragment.findNavController(fragment).navigate(R.id.question_fragment)
        }
        Rows(
            isTablet,
            listOf(
                stringResource(R.string.manage_account_help_with_order) to { open(viewModel.actions.orderHelp(order)) },
                stringResource(R.string.title_help_center) to { open(viewModel.actions.howTgtgWorks(order)) },
            ),
            finish,
        )
    }

    /** The sections of the current request; picking one opens its answer. */
    @Composable
    fun Questions(isTablet: Boolean, finish: () -> Unit) {
        val fragment = hostFragment()
        val viewModel = viewModel()
        val request = viewModel.currentRequest() ?: viewModel.request()
        Rows(
            isTablet,
            request?.answers.orEmpty().map { section ->
                stringResource(HelpCategory.of(section).labelRes()) to {
                    viewModel.section = OrderAction.HelpSection(section, section)
                    NavHostFragment.findNavController(fragment).navigate(R.id.answer_fragment)
                }
            },
            finish,
        )
    }

    /** The answers of the section picked (or of the request the center was opened with). */
    @Composable
    fun Answer(isTablet: Boolean, finish: () -> Unit) {
        val viewModel = viewModel()
        val section = viewModel.section
        val answers = if (section != null) listOf(section.name) else (viewModel.currentRequest() ?: viewModel.request())?.answers.orEmpty()
        val order = (viewModel.currentRequest() ?: viewModel.request())?.order
        val activity = hostFragment().requireActivity()
        // A section is answered by the contact form for its help: a problem with an order (the one the center
        // was opened for, if any), else a general question.
        Rows(
            isTablet,
            answers.map { section ->
                val reason = if (HelpCategory.of(section) == HelpCategory.ORDER) ContactReason.BAD_ORDER_EXPERIENCE else ContactReason.CONSUMER_GENERAL_QUESTION
                val about = order?.takeIf { reason == ContactReason.BAD_ORDER_EXPERIENCE }
                stringResource(if (about != null) R.string.help_contact_us else reason.get()) to { contactUs(activity, reason, about) }
            },
            finish,
        )
    }

    /** Opens the contact form for [reason], on [order] when there is one, as the profile's ContactUsEvent opens it. */
    private fun contactUs(activity: android.app.Activity, reason: ContactReason, order: com.app.tgtg.model.remote.order.Order?) {
        val entryData = app.contact.ContactFormState(
            reason = reason,
            expanded = true,
            helpCenter = "HelpCenter",
            orderId = order?.let { com.app.tgtg.model.remote.OrderId(it.orderId) },
            order = order,
            orderLocked = order != null,
        )
        val intent = android.content.Intent(activity, com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity::class.java).putExtra("entryData", entryData)
        activity.startActivityForResult(intent, 1000)
    }

    @Composable
    private fun Rows(isTablet: Boolean, rows: List<Pair<String, () -> Unit>>, finish: () -> Unit) {
        Column(Modifier.fillMaxSize().padding(horizontal = if (isTablet) 48.dp else 16.dp)) {
            LazyColumn(Modifier.weight(1f).widthIn(max = 720.dp)) {
                items(rows) { (label, onClick) ->
                    Text(label, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 16.dp))
                    HorizontalDivider()
                }
            }
            TextButton(onClick = finish, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.common_ok)) }
        }
    }
}
