package accountdetails

import app.terms.state.InsetsPadding
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import kotlinx.coroutines.flow.StateFlow

/** The account details activity's system bar insets, as its fragments pad themselves with them. */
val AccountDetailsActivity.insetsFlow: StateFlow<InsetsPadding>
    get() = insetsState
