// R8-shrunk name of androidx.activity's ActivityResultRegistryOwner.
package f

typealias g_2 = androidx.activity.result.ActivityResultRegistryOwner
