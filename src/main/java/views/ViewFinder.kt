package views

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Finds a view by id among the direct children of a root view and their descendants (as view binding does). */
object ViewFinder {
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, rootView: View?): T? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            val found = rootView.getChildAt(i).findViewById<T>(id)
            if (found != null) return found
        }
        return null
    }

    /** The view [id] under [rootView], as a plain View (callers that name no view type). */
    @JvmStatic
    @JvmName("findChildViewByIdAsView")
    fun findChildViewById(id: Int, rootView: View): View? = findChildViewById<View>(id, rootView as View?)

    /** The Parcelable stored under [key] if it is a [type], else null. */
    @JvmStatic
    fun <T : android.os.Parcelable> parcelable(bundle: android.os.Bundle, key: String, type: Class<T>): T? {
        @Suppress("DEPRECATION")
        val value = bundle.getParcelable<android.os.Parcelable>(key)
        return if (type.isInstance(value)) type.cast(value) else null
    }

    @JvmStatic
    fun findChildView(id: Int, rootView: View?): View? = findChildViewById<View>(id, rootView)

    @JvmStatic
    fun <T : View> findChild(id: Int, rootView: View?): T? = findChildViewById(id, rootView)

    @JvmStatic
    fun <T : View> find(id: Int, rootView: View?): T? = findChildViewById(id, rootView)

    /** viewModel(modelClass, owner, key = null, factory, extras) in its lowered form. */
    @JvmStatic
    fun <T : androidx.lifecycle.ViewModel> obtainViewModel(
        modelClass: Class<T>, owner: androidx.lifecycle.ViewModelStoreOwner,
        factory: androidx.lifecycle.ViewModelProvider.Factory, extras: androidx.lifecycle.viewmodel.CreationExtras,
        composer: androidx.compose.runtime.Composer,
    ): T = vmhelpers.ViewModels.obtain(modelClass, owner, factory, extras, composer)

    /**
     * The invite-friends screen of a running campaign: back ([onBack]), share the link
     * ([onShare]) or on Instagram ([onShareInstagram]), and the terms ([onTerms]).
     */
    @JvmStatic
    fun InviteFriendsScreen(
        viewModel: referral.ReferralViewModel,
        onBack: () -> Unit,
        onShare: () -> Unit,
        onShareInstagram: () -> Unit,
        onTerms: () -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = app.ui.components.callComposable(composer, changed) {
        referral.InviteContent(
            title = androidx.compose.ui.res.stringResource(com.app.tgtg.R.string.manage_account_invite_friends),
            body = androidx.compose.ui.res.stringResource(com.app.tgtg.R.string.referral_card_text, viewModel.getMaxRewards()) +
                "\n" + viewModel.getRewardPriceText(),
            onBack = onBack,
            onShare = onShare,
            onShareInstagram = onShareInstagram,
            onTerms = onTerms,
        )
    }

    /** The end of a list: empty room of [padding] dp so the last row clears the bottom bar. */
    @Composable
    fun Footer(padding: Float) {
        Spacer(modifier = Modifier.fillMaxWidth().height(padding.dp))
    }
}
