/*
 * Handles results returned to the contact-us activity. Action 0 adds a returned photo to the form;
 * any other action closes the activity when the child reports result code 1002.
 */
package app.contactus

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dispatch.DispatchFunction as IndexedClickHandler
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import ui.ViewUtils

class ContactUsResultCallback(activity: ContactUsActivity, action: Int) : ActivityResultCallback<ActivityResult> {

    val activity = activity
    val action = action

    override fun onActivityResult(activityResult: ActivityResult) {
        if (action == 0) {
            // -1 is Activity.RESULT_OK; any other result adds nothing.
            if (activityResult.resultCode != -1) {
                return
            }
            var intent = activityResult.data
            // Prefers the URI in the returned intent and falls back to the activity's photoUri
            // when the intent or its data is null.
            var imageUri = if (intent != null && intent.data != null) {
                intent.data
            } else {
                activity.photoUri
            }
            if (imageUri == null) {
                Toast.makeText(activity, R.string.contact_us_error_unable_get_file, Toast.LENGTH_SHORT).show()
                return
            } else {
                activity.viewModel().photos.add(imageUri)
                val photoLayout = View.inflate(activity, R.layout.photo_preview_layout_remove, null)
                photoLayout.findViewById<ImageView>(R.id.image).setImageURI(imageUri)
                // Inserts before the last child, e.g. at index 2 when there are 3 children, so the
                // existing last child stays at the end.
                val index = activity.binding.attachments.childCount - 1
                activity.binding.attachments.addView(photoLayout, index)
                ViewUtils.setDebouncedClickListener(photoLayout, IndexedClickHandler(11, activity, photoLayout))
                // The add-photo button stays enabled only while fewer than 2 photos are attached.
                val enabled = activity.viewModel().photos.size < 2
                val icon = arrayOf<View>(activity.binding.addPhotoButton)
                ContactUsActivity.setEnabledAll(enabled, *icon)
            }
        } else {
            if (activityResult.resultCode != 1002) {
                return
            }
            // Only an activity that is neither finishing nor destroyed records the result, marks
            // the view model finished and goes back.
            if (!activity.isFinishing()) {
                if (activity.isDestroyed()) {
                    return
                } else {
                    activity.setResult(1002)
                    activity.viewModel().finished = true
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }
}
