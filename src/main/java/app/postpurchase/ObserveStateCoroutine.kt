/*
 * Collects the view model's steps and navigates to each one once the activity is resumed.
 */
package app.postpurchase

import com.app.tgtg.activities.postpurchase.PostPurchaseActivity

suspend fun observeState(activity: PostPurchaseActivity) {
        activity.getViewModel().steps.collect(LifecycleAwareCollector(activity))
}
