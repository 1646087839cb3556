// R8-shrunk name of androidx.activity's ActivityResultLauncher.
package f

typealias f_2 = androidx.activity.result.ActivityResultLauncher<android.content.Intent>
