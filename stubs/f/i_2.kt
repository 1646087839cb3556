// R8-shrunk name of androidx.activity's IntentSenderRequest.
package f

typealias i_2 = androidx.activity.result.IntentSenderRequest
