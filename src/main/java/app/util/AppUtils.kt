/*
 * Gathers stateless helpers that Android screens call directly. They load pictures into ImageViews
 * through Coil's image loader, close or leave activities, show errors as toasts, and read network,
 * accessibility and telephony state. They also turn an item's state, categories and tags into
 * labels and colours. Many members are aliases that forward to one body, such as the three
 * status-bar setters or the network checks, so a change in behaviour belongs in the member they
 * forward to. The object has no fields; the only state it sets is the shared PhoneNumberUtil
 * instance that isValidPhoneNumber builds on first use and then reuses.
 */
package app.util

import android.app.Activity
import android.content.Intent
import com.app.tgtg.activities.main.MainActivity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewpager2.widget.ViewPager2

import app.terms.state.BaseActivity
import com.app.tgtg.R
import com.app.tgtg.model.local.DietPreferenceModel
import com.app.tgtg.model.local.FoodTypeModel
import com.app.tgtg.model.remote.Country
import com.app.tgtg.model.remote.item.ItemTagInfo
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ItemState
import com.google.i18n.phonenumbers.NumberParseException
import app.ui.color.ColorResolver
import config.AppConfig
import distance.DefaultDistanceKm
import distance.DefaultDistanceUnit
import extensions.isNotNullOrEmpty
import coil.dispose
import coil.imageLoader
import app.viewtarget.ImageRequestBuilder
import app.layout.ContentFit
import imageutil.ImmutableLists
import app.logging.AppLogger
import com.google.i18n.phonenumbers.metadata.source.MetadataSourceImpl
import phone.PhoneNumberUtil
import phonemetadata.PhoneMetadataHolder
import app.userstate.AppPreferences
import regions.CountryCodeRegions
import retrofit2.HttpException
import theme.AppColors
import app.transform.CircleCropTransformation
import app.transform.ImageTransformer

import java.util.ArrayList
import java.util.Locale

object AppUtils {
    /** [price] times [units], formatted in its currency. */
    fun formatPrice(price: com.app.tgtg.model.remote.payment.Price?, units: Int): String =
        extensions.formatPriceTimes(price, units)

    fun setDebouncedClickListener(view: View, listener: (View) -> Unit) {
        extensions.setDebouncedClickListener(view, listener)
    }


    /**
     * Gives the same answer as isAvailable; hasBottomNavigation goes through here.
     */
    fun isItemAvailable(item: BasicItem): Boolean = isAvailable(item)

    /** Drops what [target] shows and any load still running for it, before a recycled view gets a new picture. */
    @JvmStatic
    fun resetImage(target: ImageView) {
        coil.util.CoilUtils.dispose(target)
        target.setImageDrawable(null)
    }

    /** Loads [url] into [target], showing [placeholderRes] until it arrives (and instead of a missing one). */
    @JvmStatic
    fun loadImageWithPlaceholder(url: String?, target: ImageView, placeholderRes: Int) {
        // A missing url shows the placeholder at once, so a recycled row drops its earlier
        // picture. Contrast loadImage, which leaves the view untouched in that case.
        if (url.isNullOrEmpty()) {
            target.setImageResource(placeholderRes)
            return
        }
        // The same resource stands in while loading. enqueue hands the request to the context's
        // shared loader and returns before the picture arrives.
        val request = ImageRequestBuilder(target.context)
        request.data = url
        request.placeholderResId = placeholderRes
        request.target(target)
        target.context.imageLoader.enqueue(request.build())
    }

    /** A store logo: loaded like any picture, with the logo placeholder until it arrives. */
    @JvmStatic
    fun loadLogoImage(url: String?, target: ImageView) = loadImageWithPlaceholder(url, target, R.drawable.img_reservation_loading_list_item)

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    /** The title an item's row shows: its own name, else the name it is listed under. */
    @JvmStatic
    fun itemTitle(context: android.content.Context, item: BasicItem): String =
        item.information.name.takeIf { it.isNotBlank() } ?: item.displayName

    /** The item's tags as a screen reader reads them: each tag's text followed by "... ". */
    @JvmStatic
    fun tagsDescription(tags: List<com.app.tgtg.model.remote.item.ItemTagInfo?>?): String =
        tags.orEmpty().filterNotNull().joinToString("") { (it.longText ?: it.shortText) + "... " }

    /** Whether the item screen shows its bottom bar (the reserve button): only for an available item. */
    @JvmStatic
    fun hasBottomNavigation(item: BasicItem): Boolean = isItemAvailable(item)

    /**
     * Three states rule an item out whatever its count. Any other state still needs a positive
     * count, so AVAILABLE with itemsAvailable 0 gives false.
     */
    fun isAvailable(item: BasicItem): Boolean {
        return when (item.itemState) {
            ItemState.SOLD_OUT, ItemState.SALES_ENDED, ItemState.INACTIVE_TODAY -> false
            else -> item.itemsAvailable > 0
        }
    }

    fun isNetworkAvailable(context: Context): Boolean = isNetworkConnected(context)

    @JvmStatic
    fun isOnline(context: Context): Boolean = isNetworkConnected(context)

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network, which counts as offline;
        // isConnected then tells a connected network from one still connecting.
        val activeNetwork = cm.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    fun isNullOrEmpty(str: String?): Boolean {
        return str == null || str.isEmpty()
    }

    // Returns true when the number is missing or is not a valid phone number
    fun isValidPhoneNumber(phoneNumber: String?): Boolean {
        // A null number is never parsed and returns true, the same as an invalid one.
        if (phoneNumber == null) {
            return true
        }
        // The shared PhoneNumberUtil is built lazily under a lock on its class, so two threads
        // calling at once cannot both build it. Later calls only read PhoneNumberUtil.instance.
        val util = synchronized(PhoneNumberUtil::class.java) {
            if (PhoneNumberUtil.instance == null) {
                val holder = PhoneMetadataHolder.instance
                // Without a metadata loader no reader can be built, so the call throws
                // IllegalArgumentException instead of answering.
                val loader = holder.metadataLoader
                    ?: throw IllegalArgumentException("metadataLoader could not be null.")
                val reader = MetadataSourceImpl(holder.fileNameProvider, loader, holder.metadataParser)
                PhoneNumberUtil.setInstance(PhoneNumberUtil(reader, CountryCodeRegions.regionMap()))
            }
            PhoneNumberUtil.instance
        }
        // valid stays false when parse throws NumberParseException, so unparsable text ends as
        // true below, like a parsed but invalid number.
        var valid = false
        try {
            valid = util.isValidNumber(util.parse(phoneNumber))
        } catch (e: NumberParseException) {
            // an unparsable number counts as invalid
        }
        // The result is inverted. Only a parsed, valid number returns false, and
        // isInvalidPhoneNumber passes this value on unchanged.
        return !valid
    }

    /**
     * Unlike loadImageWithPlaceholder, an empty url leaves the view as it is and starts no
     * request.
     */
    fun loadRestImage(amazonUrl: String?, ivRestImage: ImageView) {
        if (amazonUrl.isNullOrEmpty()) {
            return
        }
        val imageLoader = ivRestImage.context.imageLoader
        val request = ImageRequestBuilder(ivRestImage.context)
        request.data = amazonUrl
        request.target(ivRestImage)
        // The loading drawable serves both while loading and on failure. The drawable fields are
        // set to null, so only these resource ids are given to the request.
        request.placeholderResId = R.drawable.img_reservation_loading_list_item
        request.placeholderDrawable = null
        request.errorResId = R.drawable.img_reservation_loading_list_item
        request.errorDrawable = null
        request.contentFit = ContentFit.FIT
        imageLoader.enqueue(request.build())
    }

    /**
     * A bare load with no placeholder, error image or transformation. An empty url changes
     * nothing, so a recycled view keeps its old picture unless resetImage ran first.
     */
    fun loadImage(url: String?, target: ImageView) {
        if (url.isNullOrEmpty()) {
            return
        }
        val imageLoader = target.context.imageLoader
        val request = ImageRequestBuilder(target.context)
        request.data = url
        request.target(target)
        imageLoader.enqueue(request.build())
    }

    fun loadCircleImage(amazonUrl: String?, imageView: ImageView, errorResId: Int) {
        if (amazonUrl.isNullOrEmpty()) {
            return
        }
        val imageLoader = imageView.context.imageLoader
        val request = ImageRequestBuilder(imageView.context)
        request.data = amazonUrl
        request.target(imageView)
        // The transformation list holds one CircleCropTransformation, copied through
        // ImmutableLists before it is set on the request.
        request.transformations = ImmutableLists.copyOf(arrayOf<ImageTransformer>(CircleCropTransformation()).toList())
        // The listener receives the view, errorResId and the builder itself; loadAvatar differs
        // from other callers only in the resource it passes here.
        request.listener = ErrorImageListener(imageView, errorResId, request)
        imageLoader.enqueue(request.build())
    }

    fun loadAvatar(amazonUrl: String?, imageView: ImageView) {
        // Avatars use the user avatar icon as errorResId. An empty url returns before any request,
        // leaving the view unchanged.
        loadCircleImage(amazonUrl, imageView, R.drawable.ic_user_avatar)
    }

    fun goToNextPage(vp: ViewPager2) {
        // A missing adapter counts as zero pages. On the last page nothing moves: current 2 with 3
        // items gives 2 + 1 < 3, which is false.
        if (vp.currentItem + 1 < (vp.adapter?.itemCount ?: 0)) {
            vp.setCurrentItem(vp.currentItem + 1, true)
        }
    }

    fun goToPreviousPage(vp: ViewPager2) {
        // On page 0 nothing happens; the true argument animates the move.
        if (vp.currentItem - 1 >= 0) {
            vp.setCurrentItem(vp.currentItem - 1, true)
        }
    }

    /**
     * The cast throws ClassCastException when the params are not MarginLayoutParams. The value
     * adds to the current margin, so two calls with 8 raise it by 16; addTopMargin works the same
     * way.
     */
    fun addBottomMargin(marginValue: Int, view: View) = with(view.layoutParams as ViewGroup.MarginLayoutParams) { bottomMargin += marginValue }

    fun addTopMargin(marginValue: Int, view: View) = with(view.layoutParams as ViewGroup.MarginLayoutParams) { topMargin += marginValue }

    fun clearImage(view: ImageView) {
        // Cancels the view's pending Coil request. Unlike resetImage, it leaves the current
        // drawable in place.
        view.dispose()
    }

    fun equalsIgnoreCase(string: String, otherString: String) : Boolean {
        return string.equals(otherString, ignoreCase = true)
    }

    /**
     * By default the keyboard stays as it is and MainActivity is not started. closeScreen and
     * closeScreenWithDefaults both end up here.
     */
    fun finishActivity(activity: BaseActivity, hideKeyboard: Boolean = false, launchMainActivity: Boolean = false) {
        if (hideKeyboard) {
            hideKeyboard(activity)
        }
        // MainActivity is launched only when this activity is the task root, so closing the task's
        // last screen leaves MainActivity behind it rather than an empty task.
        if (launchMainActivity && activity.isTaskRoot) {
            MainActivityLauncher(activity).launch()
        }
        // finish runs after the launch, so the next screen is already requested when this one is
        // torn down.
        activity.finish()
    }

    /** [finishActivity] with both options given. */
    fun closeScreen(activity: BaseActivity, hideKeyboard: Boolean, launchMainActivity: Boolean) =
        finishActivity(activity, hideKeyboard, launchMainActivity)

    /** [finishActivity] where bit 2 of [defaults] leaves hideKeyboard and bit 4 launchMainActivity at false. */
    fun closeScreenWithDefaults(activity: BaseActivity, hideKeyboard: Boolean, launchMainActivity: Boolean, defaults: Int) =
        finishActivity(activity, defaults and 2 == 0 && hideKeyboard, defaults and 4 == 0 && launchMainActivity)

    /**
     * Closes [activity]. With [isGoToRoot], or when it is the task root, MainActivity is started in
     * its place; [canClearTop] then reuses the MainActivity already in the task and closes what
     * lies above it, instead of stacking a new one.
     */
    @JvmStatic
    fun finishActivityWithFlags(activity: Activity, isGoToRoot: Boolean = false, canClearTop: Boolean = false) {
        // The keyboard is hidden first, while the activity still holds its focused view.
        hideKeyboard(activity)
        if (isGoToRoot || activity.isTaskRoot) {
            val intent = Intent(activity, MainActivity::class.java)
            if (canClearTop) {
                // CLEAR_TOP with SINGLE_TOP hands the intent to a MainActivity already in the task
                // through onNewIntent, instead of creating another one.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            activity.startActivity(intent)
        }
        activity.finish()
    }

    /** [finishActivityWithFlags] where bit 2 of [defaults] leaves isGoToRoot and bit 4 canClearTop at false. */
    @JvmStatic
    fun finishActivityWithFlags(activity: Activity, isGoToRoot: Boolean, canClearTop: Boolean, defaults: Int) =
        finishActivityWithFlags(activity, defaults and 2 == 0 && isGoToRoot, defaults and 4 == 0 && canClearTop)

    /** Hides the keyboard before the activity closes. */
    fun prepareToClose(activity: Activity) = hideKeyboard(activity)

    fun showPreviousPage(vp: ViewPager2) = goToPreviousPage(vp)

    fun showError(context: Context, throwable: Throwable) {
        // The work is posted to the main looper, so showError can be called from any thread, such
        // as a network callback. The message is only built when the post runs.
        Handler(Looper.getMainLooper()).post {
            // This is the default text; it is kept when the throwable matches no branch below. A
            // 401 HttpException that carries a response returns before logging, so it shows no
            // toast.
            var message: String? = context.getString(R.string.internet_connection_error)
            if (throwable is TgtgException) {
                val tgtgException = throwable
                val sb = StringBuilder()
                // With no server text, the exception's localized message replaces the default.
                // Server text that matches no case below leaves the connection message in place.
                if (isNullOrEmpty(tgtgException.errMessage)) {
                    message = tgtgException.localizedMessage
                } else {
                    val errMessage = tgtgException.errMessage
                    // Only this exact, case-sensitive server text is swapped for a localized
                    // string.
                    when (errMessage) {
                        "Ongeldige code" -> message = context.getString(R.string.app_invalid_code_message)
                    }
                }
                // The status code is always appended for a TgtgException, e.g. a message with
                // status 400 ends as "message (400)".
                sb.append(message).append(" (").append(tgtgException.statusCode).append(")")
                message = sb.toString()
            } else if (throwable is HttpException && throwable.code() == 401 && throwable.response() != null) {
                // Unauthorized HTTP error
                return@post
            } else if (throwable is NoConnectivityException) {
                // This exception gets its own text with no status code.
                message = context.getString(R.string.app_no_connection_error)
            }
            AppLogger.instance.log("Throwable: $message")
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    fun hideKeyboard(activity: Activity) {
        // With no focused view there is no window token to pass, so nothing is hidden.
        activity.currentFocus?.let { view ->
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flag 0 sets no restriction, so the keyboard is hidden even when the user opened it
            // explicitly.
            imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        }
    }

    fun isAccessibilityTouchEnabled(context: Context): Boolean {
        val accessManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // Accessibility being on is not enough; touch exploration must also be active.
        return accessManager.isEnabled && accessManager.isTouchExplorationEnabled
    }

    // True when the device has no telephony or the resources mark it as a tablet
    fun isPhoneDevice(context: Context) : Boolean {
        // Either condition alone is enough to return true.
        return (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).phoneType == TelephonyManager.PHONE_TYPE_NONE || context.resources.getBoolean(R.bool.is_tablet)
    }

    fun isInvalidEmail(email: String?): Boolean {
        // Null and empty text stop before the platform EMAIL_ADDRESS pattern, which must match the
        // whole text.
        return email == null || TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }


    /**
     * setStatusBarColor, setStatusBar and setSystemBarColor are three names for one body,
     * setStatusBarStyle.
     */
    fun setStatusBarColor(window: Window, activity: Activity, @ColorRes color: Int, useBlackIcons: Boolean) =
        setStatusBarStyle(window, activity, color, useBlackIcons)

    fun setStatusBar(window: Window, activity: Activity, @ColorRes color: Int, useBlackIcons: Boolean) =
        setStatusBarStyle(window, activity, color, useBlackIcons)

    fun setSystemBarColor(window: Window, activity: Activity, @ColorRes color: Int, useBlackIcons: Boolean) =
        setStatusBarStyle(window, activity, color, useBlackIcons)

    /** Dims the screen behind a popup that is showing. */
    fun dimBackground(popup: android.widget.PopupWindow) {
        // Returns without change when the popup has no content, or when its root is not a
        // window-level view. dimPopupBackground casts directly instead.
        val container = popup.contentView?.rootView ?: return
        val params = container.layoutParams as? android.view.WindowManager.LayoutParams ?: return
        params.flags = params.flags or android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND
        // Half dimming. updateViewLayout applies the new flags to a window that is already
        // attached, so the popup must be showing.
        params.dimAmount = 0.5f
        val windowManager = container.context.getSystemService(android.content.Context.WINDOW_SERVICE) as android.view.WindowManager
        windowManager.updateViewLayout(container, params)
    }

    /**
     * Below API 23 neither the icon colour nor the bar colour is changed.
     */
    fun setStatusBarStyle(window: Window, activity: Activity, @ColorRes color: Int, useBlackIcons: Boolean) {
        // Change status bar icons color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // true asks for dark icons, meant for a light bar colour.
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = useBlackIcons
            // Change status bar color
            window.statusBarColor = ColorResolver.getColor(activity, color)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 the divider line of the navigation bar takes the same colour as the
            // status bar.
            window.navigationBarDividerColor = ColorResolver.getColor(activity, color)
        }
    }


    fun findCountry(context: Context, countries: ArrayList<Country>): Country? {
        // networkCountryIso is lowercase while Locale country codes are uppercase, so the match
        // ignores case. The first match wins, and no match gives null.
        val countryCode = AppUtils.getCountryCode(context)
        for (country in countries) {
            if (country.iso.equals(countryCode, ignoreCase = true)) {
                return country
            }
        }
        return null
    }

    @JvmStatic
    fun dimPopupBackground(popupWindow: PopupWindow) {
        // The direct cast throws when the root's params are not WindowManager.LayoutParams, so
        // call this only after the popup is shown.
        val rootView = popupWindow.contentView.rootView
        val wm = popupWindow.contentView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val params = rootView.layoutParams as WindowManager.LayoutParams
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        params.dimAmount = 0.5f
        wm.updateViewLayout(rootView, params)
    }

    fun getCountryCode(context: Context): String? {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val networkCountryIso = telephonyManager.networkCountryIso
        // An empty network ISO, as with no mobile network, falls back to the device locale's
        // country.
        return if (networkCountryIso == "") Locale.getDefault().country else networkCountryIso
    }


    /**
     * Uses the system display density rather than a context's, and truncates: 3 dp at density
     * 2.625 is 7.875, returned as 7.
     */
    fun dpToPx(dp: Int): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        val px = dp * displayMetrics.density
        return px.toInt()
    }


    fun fromHtml2(source: CharSequence?): Spanned {
        return when {
            // Null becomes an empty Spanned, so callers can set the result on a TextView directly.
            source == null -> SpannableString("")
            // From API 24 the legacy mode keeps the parsing of the older single-argument overload
            // used below.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Html.fromHtml(source.toString(), Html.FROM_HTML_MODE_LEGACY)
            else -> Html.fromHtml(source.toString())
        }
    }

    fun fromHtml(source: CharSequence?): Spanned = fromHtml2(source)

    /** The Activity that [context] wraps, or [context] itself when it wraps none. */
    fun unwrapContext(context: Context): Context = findActivity(context) ?: context

    /** Whether an experiment's [variant] is the one named [value]. */
    fun isVariant(variant: String, value: String): Boolean = variant.equals(value, ignoreCase = true)

    /** True when [phoneNumber] is missing or not a valid phone number (see [isValidPhoneNumber], which answers the same). */
    fun isInvalidPhoneNumber(phoneNumber: String?): Boolean = isValidPhoneNumber(phoneNumber)

    /**
     * An overload for Java callers that hold an Activity; it passes the activity on as the
     * Context.
     */
    @JvmStatic
    fun isNetworkConnected(activity: Activity): Boolean = isNetworkConnected(context = activity)

    fun findActivity(context: Context): Activity? {
        var ctx = context
        // Walks the wrapper chain through baseContext. A context that is not a ContextWrapper ends
        // the walk with null, so an application context gives null.
        while (ctx is ContextWrapper) {
            if (ctx is Activity) {
                return ctx
            }
            ctx = ctx.baseContext
        }
        return null
    }

    fun getDietLabel(context: Context, item: BasicItem): String? {
        // Only the first diet category decides. A list starting with VEGAN gives the vegan label,
        // and a first entry that is neither vegan nor vegetarian gives null even if a later entry
        // is.
        return item.information.dietCategories.takeIf { it.isNotEmpty() }
            ?.let { items ->
                when (DietPreferenceModel.fromString(items[0])) {
                    DietPreferenceModel.VEGAN -> R.string.universal_vegan
                    DietPreferenceModel.VEGETARIAN -> R.string.universal_vegetarian
                    else -> null
                }
            }?.let { id ->
                context.getString(id)
            }
    }

    fun getFoodTypeLabel(context: Context, item: BasicItem): String? {
        // Any category other than chilled, frozen or hot, including an unknown one, gives null.
        return when (FoodTypeModel.fromString(item.information.itemCategory)) {
            FoodTypeModel.CHILLED -> R.string.item_details_food_chilled
            FoodTypeModel.FROZEN -> R.string.item_details_food_frozen
            FoodTypeModel.HOT -> R.string.item_details_food_hot
            else -> null
        }?.let { id ->
            context.getString(id)
        }
    }

    fun getItemName(context: Context?, item: BasicItem): String {
        // A null context is logged and returns an empty string. Otherwise a null or empty name
        // becomes the app_no_data text.
        return context?.let {
            when (item.information.name.isNullOrEmpty()) {
                true -> context.getString(R.string.app_no_data)
                else -> item.information.name!!
            }
        } ?: run {
            AppLogger.instance.log("context null, returning empty name")
            return ""
        }
    }


    fun getStatusText(context: Context, item: BasicItem): String {
        // The when has no else branch, so any new ItemState value needs a branch added here.
        return when (item.itemState) {
            // Both in-stock states share one text, with the count capped: 7 becomes "5+" and 3
            // stays "3".
            ItemState.AVAILABLE, ItemState.FEW_LEFT -> context.getString(
                R.string.universal_items_left,
                    when {
                        item.itemsAvailable > 5 -> "5+"
                        else -> item.itemsAvailable
                    }.toString())
            // Show SOLD_OUT
            ItemState.SOLD_OUT -> when (item.soldOutAt.isNullOrEmpty() || ReserveButtonState.formatTime(context, item.soldOutAt) == "-") {
                // Without a sold-out time, or when formatTime yields "-", the plain sold-out text
                // is shown.
                true -> context.getString(R.string.bag_status_sold_out)
                else -> when {
                    // When isDateMissing holds, only the time is shown, in the "sold out at" text.
                    ReserveButtonState.isDateMissing(item.soldOutAt) -> context
                        .getString(R.string.bag_status_sold_out_at, ReserveButtonState.formatTime(context, item.soldOutAt))
                    // Moving the parsed timestamp one day forward and testing isToday picks this
                    // branch when the sold-out moment fell on the previous calendar day.
                    DateUtils.isToday(ReserveButtonState.parseTimestamp(item.soldOutAt) + DateUtils.DAY_IN_MILLIS) -> context
                        .getString(R.string.bag_status_sold_out_tomorrow_at, ReserveButtonState.formatTime(context, item.soldOutAt))
                    else -> context.getString(R.string.bag_status_sold_out)
                }
            }
            ItemState.INACTIVE_TODAY -> context.getString(R.string.bag_status_check_again_later)
            ItemState.SALES_ENDED -> context.getString(R.string.bag_status_no_roti_to_save)
        }
    }

    /** [getDefaultDistance] (the radius a list loads with), under the name the search list's pager calls. */
    @JvmStatic
    fun getCurrentTime(): Double = getDefaultDistance()

    fun getDefaultDistance(): Double {
        // A saved distance of 0.0 means none was chosen, so the default then depends on the unit
        // setting.
        return AppPreferences.getSavedDistance().let {
            return@let when (it) {
                0.0 -> {
                    when (AppConfig.current().useMiles) {
                        // The mile default is converted to km at 1.609 km per mile: a default of 5
                        // gives 8.045. A saved distance is returned as stored.
                        true -> DefaultDistanceUnit.DEFAULT.value() * 1.609
                        else -> DefaultDistanceKm.DEFAULT.value()
                    }
                }
                else -> it
            }
        }
    }

    /** The radius searched around the chosen location, in km: the user's saved distance or the default one. */
    fun getSearchRadius(): Double = getDefaultDistance()

    /**
     * Maps a tag id to an AppColors colour, and unknown ids get tagDefault. getTagWeight maps the
     * same ids to a second set: NEW gives tagNew here and tagHighlight there.
     */
    fun getTagDisplayOrder(tag: String): androidx.compose.ui.graphics.Color {
        return when(tag) {
            "NOTHING_TO_SAVE_TODAY" -> AppColors.tagInactive
            "CHECK_AGAIN_LATER" -> AppColors.tagInactive
            "SOLD_OUT" -> AppColors.tagInactive
            "COLLECT_IN_X_DAYS" -> AppColors.tagInactive
            "X_ITEMS_LEFT" -> AppColors.tagStock
            "X_ITEMS_SOLD" -> AppColors.tagStock
            "SPECIAL_OFFER" -> AppColors.tagOffer
            "NEW" -> AppColors.tagNew
            "FREE_DELIVERY" -> AppColors.tagDefault
            "DYNAMIC_PRICE" -> AppColors.tagDefault
            "ENDING_SOON" -> AppColors.tagEndingSoon
            else -> AppColors.tagDefault
        }
    }

    fun getTagSummary(list: List<ItemTagInfo>?): String {
        // The list of short texts goes into the string through the list's own toString, so short
        // texts A and B give "[A, B]... ". Otherwise the result is the empty string.
        return list?.map { it.shortText }.let { if (isNotNullOrEmpty(it)) "${it}... " else "" }
    }

    /**
     * Unknown ids here get tagInactive, not tagDefault as in getTagDisplayOrder.
     */
    fun getTagWeight(tag: String): androidx.compose.ui.graphics.Color {
        return when (tag) {
            "NOTHING_TO_SAVE_TODAY" -> AppColors.tagInactiveAccent
            "CHECK_AGAIN_LATER" -> AppColors.tagInactiveAccent
            "SOLD_OUT" -> AppColors.tagInactiveAccent
            "COLLECT_IN_X_DAYS" -> AppColors.tagDefault
            "FREE_DELIVERY" -> AppColors.tagNew
            "X_ITEMS_LEFT" -> AppColors.tagDefault
            "X_ITEMS_SOLD" -> AppColors.tagHighlight
            "SPECIAL_OFFER" -> AppColors.tagHighlight
            "NEW" -> AppColors.tagHighlight
            "DYNAMIC_PRICE" -> AppColors.tagStock
            "ENDING_SOON" -> AppColors.tagEndingSoonAccent
            else -> AppColors.tagInactive
        }
    }

    /** Null, empty or only whitespace. */
    @JvmStatic
    fun isEmptyText(text: CharSequence?): Boolean = text == null || text.isBlank()

    /** The first info row under an item's description: its category, if the item has one. */
    @JvmStatic
    fun getPrimaryInfoText(context: Context, item: BasicItem): String? =
        item.information.itemCategory?.takeIf { it.isNotBlank() }
            ?.lowercase()?.replace('_', ' ')?.replaceFirstChar { it.titlecase() }

    /** The second info row: the item's allergen note, its title else its description. */
    @JvmStatic
    fun getSecondaryInfoText(context: Context, item: BasicItem): String? {
        // No allergen info gives null. Otherwise a non-blank title wins over the description, and
        // when both are blank the result is also null.
        val allergens = item.information.allergensInfo ?: return null
        return allergens.title?.takeIf { it.isNotBlank() } ?: allergens.description?.takeIf { it.isNotBlank() }
    }

    /** The banner colour (packed Compose colour) for an item tag id. */
    @JvmStatic
    fun getTagBackgroundColor(tagId: String?): Long = when (tagId) {
        "SELLING_FAST", "ENDING_SOON", "LAST_CHANCE" -> 0xFFFFE3B3L
        "NEW", "NEW_STORE" -> 0xFFD9F2E6L
        "DYNAMIC_PRICE", "PRICE_DROP" -> 0xFFFFD6D6L
        else -> 0xFFE7EFEDL
    }.let { androidx.compose.ui.graphics.Color(it).value.toLong() }

    /** The text colour that goes with [getTagBackgroundColor]. */
    @JvmStatic
    fun getTagTextColor(tagId: String?): Long = when (tagId) {
        "SELLING_FAST", "ENDING_SOON", "LAST_CHANCE" -> 0xFF8A4B00L
        "NEW", "NEW_STORE" -> 0xFF00615AL
        "DYNAMIC_PRICE", "PRICE_DROP" -> 0xFFA11A1AL
        else -> 0xFF1D3D3BL
    }.let { androidx.compose.ui.graphics.Color(it).value.toLong() }
}
