package app.map.overlay

import com.google.android.gms.maps.GoogleMap

/** Hands a camera animation's end to [onFinish], or its interruption to [onCancel]. */
class CameraAnimationCallback(
    private val onFinish: () -> Unit,
    private val onCancel: () -> Unit,
    @Suppress("unused") private val kind: Int,
) : GoogleMap.CancelableCallback {
    override fun onFinish() = onFinish.invoke()

    override fun onCancel() = onCancel.invoke()
}
