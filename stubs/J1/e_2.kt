// R8-shrunk name of androidx.core's ContentInfoCompat builder below API 31.
package J1

class e_2(clip: android.content.ClipData, source: Int) : ContentInfoBuilder(clip, source)
