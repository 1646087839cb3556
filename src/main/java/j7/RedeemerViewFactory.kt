package j7

import android.view.LayoutInflater
import android.view.ViewGroup
import app.rewards.RedeemerViewInflater
import com.app.tgtg.databinding.SpecialRewardRedeemerViewBinding
import kotlin.reflect.KFunction3

/** The reward card's swipe-to-redeem view, as the function that inflates its binding. */
object RedeemerViewFactory {
    @JvmField
    val a: KFunction3<LayoutInflater, ViewGroup?, Boolean, SpecialRewardRedeemerViewBinding> = RedeemerViewInflater::invoke
}
