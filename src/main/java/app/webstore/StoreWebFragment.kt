/*
 * Shows the user's store page in a WebView. onCreateView loads either a url left by the activity
 * in HomeViewModel or the store url from user settings, records the load time, and hooks up
 * downloads and the chrome handler. Inside MainActivity it also sets the margins and starts
 * StoreWebCoroutine. onResume reloads a stale page. Downloads go through the system
 * DownloadManager, and fileChooserLauncher returns a picked file to the waiting filePathCallback.
 */
package app.webstore

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.LoadingWebBinding
import app.home.HomeViewModel
import app.notifications.UserRepositoryViewModel
import app.util.AppUtils
import app.util.NavigationTab
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class StoreWebFragment : BaseStoreFragment()
{
	/**
	 * Stays 0 when no url was loaded, so the age check in onResume then passes at once.
	 */
	var lastLoadTime: Long = 0
	/**
	 * Set in onCreateView and cleared in onDestroyView. onStart and onResume dereference it with
	 * !!, so they rely on being called while the view exists.
	 */
	var binding: LoadingWebBinding? = null

	private val viewModel: UserRepositoryViewModel by viewModels()

	private val appViewModel: HomeViewModel by activityViewModels()

	var pageTitle = ""
	var contentDisposition = ""
	var pageUrl = ""

	override fun getStoreType(): NavigationTab
	{
		return NavigationTab.MY_STORE
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
	{
		super.onCreateView(inflater, container, savedInstanceState)
		binding = LoadingWebBinding.inflate(inflater, container, false)
		binding!!.emptyState.root.visibility = View.GONE

		requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

		val userSettings = viewModel.userRepository.userSettings()
		// Stays null without a saved store url, and then nothing is loaded unless the activity
		// left a url.
		var url = userSettings.myStoreUrl?.plus("&appversion=24.12.0")

		// a url handed over by the activity replaces the store url once
		if (appViewModel.storeId != null)
		{
			url = appViewModel.storeId
			appViewModel.storeId = null
		}

		if (url != null)
		{
			binding!!.loadingView.visibility = View.GONE
			binding!!.webView.setProgressView(binding!!.loadingView)
			binding!!.webView.loadUrl(url)
			lastLoadTime = System.currentTimeMillis()

			binding!!.webView.setDownloadListener(DownloadListener { downloadUrl, _, disposition, mimeType, _ ->
				downloadFile(downloadUrl, disposition, mimeType)
			})
			binding!!.webView.setWebChromeClient(WebChromeHandler(this, 0))
		}

		if (activity is MainActivity)
		{
			var statusBar = 0
			// Looks up the platform's status bar height by name. If the resource is not found, the
			// top margin stays 0.
			val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
			if (resId > 0)
				statusBar = resources.getDimensionPixelSize(resId)

			val mainActivity = activity as MainActivity
			AppUtils.addBottomMargin(mainActivity.statusBarMargin(false), binding!!.webView)
			AppUtils.addTopMargin(statusBar, binding!!.webView)

			lifecycleScope.launch(block = StoreWebCoroutine(mainActivity, this))
		}
		return binding!!.root
	}

	override fun onResume() {
		super.onResume()

		// reload the store page once it is older than 10 minutes
		if (System.currentTimeMillis() - lastLoadTime > TimeUnit.MINUTES.toMillis(10)) {
			// Returning after 11 minutes gives 660000 ms, which is above 600000, so the page
			// reloads and the clock restarts.
			binding!!.webView.reload()
			lastLoadTime = System.currentTimeMillis()
		}
	}

	override fun onStart() {
		super.onStart()
		binding!!.webView.setActivity(activity)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	/**
	 * Ignores a null or empty url. Otherwise it queues the file into the public Downloads folder,
	 * with a notification that remains after the download completes.
	 */
	fun downloadFile(url: String?, contentDisposition: String?, mimeType: String?)
	{
		if(AppUtils.isNullOrEmpty(url))
			return
		Toast.makeText(activity, R.string.downloading_file, Toast.LENGTH_SHORT).show()

		// The blob: prefix is removed only for the request address, while the cookie lookup and
		// the file name still use the full url.
		val request = DownloadManager.Request(Uri.parse(url!!.replace("blob:", "")))
		request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url))
		val filename = URLUtil.guessFileName(url, contentDisposition, mimeType)
		// The MIME type comes from the guessed file name's extension, not from the mimeType
		// argument.
		val fileMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(filename))
		request.setMimeType(fileMimeType)
		request.allowScanningByMediaScanner()
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType))
		val dm = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
		dm.enqueue(request)
	}

	var filePathCallback: ValueCallback<Array<Uri>>? = null
	/**
	 * Registered in a property initializer, so registration happens during construction, before
	 * the fragment is created.
	 */
	val fileChooserLauncher = registerForActivityResult(
		StartActivityForResult()
	) { activityResult ->
		val selectedFileUri: Uri? = if(activityResult.resultCode == Activity.RESULT_OK)
		{
			activityResult.data?.data
		}
		else
			null

		// A cancelled or empty result still answers the callback, with null, and clearing it
		// afterwards means each request is answered only once.
		if (filePathCallback != null)
		{
			if (selectedFileUri != null)
				filePathCallback?.onReceiveValue(arrayOf(selectedFileUri))
			else
				filePathCallback?.onReceiveValue(null)
			filePathCallback = null
		}
	}

	val permissionLauncher = registerForActivityResult(
		RequestPermission()
	) {
	}
}
