// R8-shrunk name of androidx.core's ContentInfoCompat builder for API 31 and above.
package J1

class c_2(clip: android.content.ClipData, source: Int) : ContentInfoBuilder(clip, source)
