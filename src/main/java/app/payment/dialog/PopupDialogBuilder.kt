/*
 * Collects a popup's texts, icon, animation, button labels and click callbacks through mutable
 * properties and many alias setters, then builds and shows a PopupWindow from them in createPopup.
 * createPopup inflates the popup layout into a height-capped MaxHeightLinearLayout and fills or
 * hides each view from the builder's state. It also wires the three buttons and the dismiss
 * listener, with this builder as their owner. The window is shown centred on an anchor view or,
 * without one, by posting to the activity's content view. Link taps in the body come back through
 * DeferredAction kind 0, which reads this builder's activity.
 */
package app.payment.dialog

import android.app.Activity
import android.graphics.Point
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.airbnb.lottie.LottieCompositionFactory
import app.dispatch.DispatchFunction
import app.donation.OnLayoutReadyListener
import app.favorites.AnimationReadyListener
import app.privacy.action.PrivacyActionDismissListener
import app.util.AppUtils
import app.util.ConnectivityUrlSpan
import clicklisteners.ClickListenerWrapper
import app.ui.color.ColorResolver
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.R
import com.app.tgtg.customview.BottomFadingScrollView
import androidx.core.content.res.ResourcesCompat
import extensions.setDebouncedClickListener

/**
 * Text, icon, animation and flag values are read once, when createPopup runs. With a null
 * activity, every resource-based setter assigns null.
 */
class PopupDialogBuilder(val activity: Activity?) {

    var title: String? = null
    var body: String? = null
    var linksEnabled: Boolean = false
    var linkified: Boolean = false
    var primaryButtonText: String? = null
    var secondaryButtonText: String? = null
    var tertiaryButtonText: String? = null
    var buttonBackground: Int? = null
    var animated: Boolean = false
    var secondaryButtonTextColor: Int? = null
    var onPrimaryClick: (() -> Any?)? = null
    var onSecondaryClick: (() -> Any?)? = null
    var onTertiaryClick: (() -> Any?)? = null
    /**
     * The dismiss-click handler is the tertiary handler itself; there is no separate field.
     */
    val onDismissClick: (() -> Any?)? get() = onTertiaryClick
    var onDismiss: (() -> Any?)? = null
    var anchorView: View? = null
    var focusable: Boolean = true
    var allCaps: Boolean = false
    /**
     * A value of -1 means no icon, and createPopup then hides the icon view.
     */
    var iconResId: Int = -1
    /**
     * This is applied as the icon view's layout height, in pixels as given, only when it is above
     * 0.
     */
    var iconHeight: Int = 0
    var animationUrl: String? = null

    /** A Lottie animation shown above the title, by its file name. */
    var animationFile: String?
        get() = animationUrl
        set(value) {
            animationUrl = value
            // Setting a file also turns on the window animation style in createPopup. Setting null
            // turns it off again, even if isAnimated set it earlier.
            animated = value != null
        }

    /** Whether the body holds links, which are then made tappable. */
    var hasLink: Boolean
        get() = linksEnabled
        set(value) {
            linksEnabled = value
            linkified = value
        }

    fun setButtonText(textRes: Int) = setPrimaryButtonRes(textRes)

    fun setBodyRes(textRes: Int) {
        // The string is resolved at once from the activity's resources. With no activity, the body
        // becomes null and createPopup hides it.
        body = activity?.resources?.getString(textRes)
    }

    fun setSecondaryButtonRes(textRes: Int) {
        secondaryButtonText = activity?.resources?.getString(textRes)
    }

    fun setPrimaryButtonRes(textRes: Int) {
        primaryButtonText = activity?.resources?.getString(textRes)
    }

    fun setTitleRes(textRes: Int) {
        title = activity?.resources?.getString(textRes)
    }

    fun setAnchor(anchorView: View) {
        this.anchorView = anchorView
    }

    var message: String?
        get() = body
        set(value) {
            body = value
        }

    /** Whether the popup takes focus (and with it back presses and outside touches). */
    @set:JvmName("markFocusable")
    var isFocusable: Boolean
        get() = focusable
        set(value) {
            focusable = value
        }

    /** False keeps the popup open on back presses and outside touches. */
    var cancelable: Boolean
        get() = focusable
        set(value) {
            focusable = value
        }

    /** Whether a button press closes the popup; the buttons always close it, so both stay true unless a caller says otherwise. */
    var dismissible: Boolean = true
    var dismissOnAction: Boolean = true

    /** Shown as an alert (a warning), not a plain message. */
    var isAlert: Boolean = false

    var positiveBtnAction: (() -> Any?)?
        get() = onPrimaryClick
        set(value) {
            // The action is wrapped in a new lambda, so the getter returns the wrapper rather than
            // the object passed in. Null clears the handler.
            onPrimaryClick = value?.let { action -> { action() } }
        }

    /** The second button's action; that button runs the tertiary handler (PopupDismissListener kind 1). */
    var negativeBtnAction: (() -> Any?)?
        get() = onTertiaryClick
        set(value) {
            onTertiaryClick = value?.let { action -> { action() } }
        }

    /** The first button's action, under the name the sign-in popups use. */
    fun setPositiveButtonAction(action: () -> Any?) {
        positiveBtnAction = action
    }

    fun setButtonBackground(drawableRes: Int) {
        buttonBackground = drawableRes
    }

    @JvmName("setBodyText")
    fun setBody(text: String?) {
        body = text
    }

    /** The first button's action. */
    @JvmName("setOnPrimaryClickAction")
    fun setOnPrimaryClick(action: () -> Any?) {
        positiveBtnAction = action
    }

    /** The second button's action. */
    @JvmName("setOnSecondaryClickAction")
    fun setOnSecondaryClick(action: () -> Any?) {
        negativeBtnAction = action
    }

    /** The third button's action. */
    @JvmName("setOnTertiaryClickAction")
    fun setOnTertiaryClick(action: () -> Unit) {
        onTertiaryClick = action
    }

    /** Runs when the popup closes, whichever way. */
    fun onDismiss(action: () -> Unit) {
        onDismiss = action
    }

    var dismissListener: (() -> Any?)?
        get() = onDismiss
        set(value) {
            onDismiss = value?.let { action -> { action() } }
        }

    /**
     * This and the three Res properties below are write-only in practice: each getter always
     * returns 0, and each setter resolves the string into its text field at once.
     */
    @set:JvmName("assignTitleRes")
    var titleRes: Int
        get() = 0
        set(value) = setTitleRes(value)

    @set:JvmName("assignBodyRes")
    var bodyRes: Int
        get() = 0
        set(value) = setBodyRes(value)

    @set:JvmName("assignPrimaryButtonRes")
    var primaryButtonRes: Int
        get() = 0
        set(value) = setPrimaryButtonRes(value)

    @set:JvmName("assignSecondaryButtonRes")
    var secondaryButtonRes: Int
        get() = 0
        set(value) = setSecondaryButtonRes(value)

    @set:JvmName("markAnimated")
    var isAnimated: Boolean
        get() = animated
        set(value) {
            animated = value
        }

    fun setTitle(textRes: Int) = setTitleRes(textRes)

    /** setTitle(null): a popup without a title (Nothing? keeps it apart from the title property's setter). */
    fun setTitle(none: Nothing?) {
        title = none
    }

    fun setMessage(textRes: Int) = setBodyRes(textRes)

    fun setPositiveButton(textRes: Int) = setPrimaryButtonRes(textRes)

    fun setPositiveText(textRes: Int) = setPrimaryButtonRes(textRes)

    fun setNegativeButton(textRes: Int) = setSecondaryButtonRes(textRes)

    fun setNegativeText(textRes: Int) = setSecondaryButtonRes(textRes)

    fun anchorTo(view: View) = setAnchor(view)

    fun setParentView(view: View) = setAnchor(view)

    fun setRootView(view: View) = setAnchor(view)

    /**
     * Same as createPopup, so each call builds and returns a new window from the current builder
     * state.
     */
    fun show(): PopupWindow? = createPopup()

    fun createPopup(): PopupWindow? {
        val activity = activity
        // Returns null without building anything when there is no activity or it is finishing.
        if (activity != null && !activity.isFinishing) {
            val scrollView = MaxHeightLinearLayout(activity)

            val popupSize: Point = Point().apply {
                activity.windowManager.defaultDisplay.getSize(this)
            }
            // Example: if dpToPx(32) is 96 on a 1080 x 2340 display, the popup is 984 px wide and
            // at most 2244 px tall. Below that cap, its height wraps the content.
            val margin = AppUtils.dpToPx(32)
            val popupWidth = popupSize.x - margin
            val popupHeight = popupSize.y - margin
            // The layout is inflated straight into the max-height container, which also becomes
            // the window's content view.
            View.inflate(scrollView.context, 2131558534, scrollView)
            scrollView.maxHeight = popupHeight

            val popupWindow = PopupWindow(scrollView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            val titleView = scrollView.findViewById<TextView>(R.id.tv_title)
            val bodyView = scrollView.findViewById<TextView>(R.id.tv_body)
            val linkView = scrollView.findViewById<TextView>(R.id.tv_link)
            val primaryButton = scrollView.findViewById<Button>(R.id.btn_primary)
            val secondaryButton = scrollView.findViewById<Button>(R.id.btn_secondary)
            val tertiaryButton = scrollView.findViewById<Button>(R.id.btn_tertiary)
            val iconView = scrollView.findViewById<ImageView>(R.id.iv_icon)
            val animationView = scrollView.findViewById<LottieAnimationView>(R.id.av_animation)

            val parentScrollView = scrollView.findViewById<BottomFadingScrollView>(R.id.scrollView)

            // setTextOrHide hides views whose text is null but never makes a view visible, so a
            // view given text keeps its inflated visibility.
            setTextOrHide(titleView, title)

            if (iconResId != -1) {
                iconView.setImageResource(iconResId)
            } else {
                iconView.visibility = View.GONE
            }

            val url = animationUrl
            if (url != null) {
                animationView.visibility = View.VISIBLE
                LottieCompositionFactory.fromUrl(activity, url).addListener(AnimationReadyListener(animationView, 1))
            } else {
                animationView.visibility = View.GONE
            }

            if (iconHeight > 0) {
                iconView.layoutParams.height = iconHeight
            }

            // Move body down when title is not present
            if (titleView.visibility == View.GONE) {
                // This must run after the title is filled above, because it reads the visibility
                // setTextOrHide just set. The 24 is passed through dpToPx.
                val params = bodyView.layoutParams as LinearLayout.LayoutParams
                params.setMargins(0, AppUtils.dpToPx(24), 0, 0)
                bodyView.layoutParams = params
            }
            // When links are enabled and a body exists, the body is parsed as HTML and never
            // hidden. With a null body, the else branch hides the view whatever linksEnabled says.
            if (linksEnabled && body != null) {
                bodyView.setLinkTextColor(ColorResolver.getColorStateList(activity, 2131099856))
                bodyView.movementMethod = LinkMovementMethod.getInstance()
                val htmlSpanned = AppUtils.fromHtml(body!!)
                val htmlSpannable = SpannableString(htmlSpanned)
                val spans = htmlSpannable.getSpans(0, htmlSpannable.length, URLSpan::class.java)
                // Replace plain link spans with spans that open the link in the app
                for (urlSpan in spans) {
                    // Each replacement covers the old span's exact range with flags 0. Its action,
                    // DeferredAction kind 0, receives this builder and the original span.
                    val connectivityUrlSpan = ConnectivityUrlSpan(activity, DeferredAction(0, this, urlSpan), urlSpan.url)
                    val spanStart = htmlSpannable.getSpanStart(urlSpan)
                    val spanEnd = htmlSpannable.getSpanEnd(urlSpan)
                    htmlSpannable.removeSpan(urlSpan)
                    htmlSpannable.setSpan(connectivityUrlSpan, spanStart, spanEnd, 0)
                }
                bodyView.text = htmlSpannable
            } else {
                setTextOrHide(bodyView, body)
            }

            // The separate link view is always hidden.
            setTextOrHide(linkView, null)

            buttonBackground?.let {
                primaryButton.background = activity.getDrawable(it)
            }

            setTextOrHide(primaryButton, primaryButtonText)
            // Listeners are attached even to hidden buttons. The primary and secondary buttons use
            // PopupDismissListener kinds 0 and 1 with this builder and window, and the tertiary
            // button uses a debounced DispatchFunction of kind 19.
            primaryButton.setOnClickListener(ClickListenerWrapper(PopupDismissListener(this, popupWindow, 0)))

            setTextOrHide(tertiaryButton, tertiaryButtonText)
            setDebouncedClickListener(tertiaryButton, DispatchFunction(19, this, popupWindow))

            // The secondary button gets a dpToPx(4) top margin, the allCaps flag, an optional text
            // colour and a fixed font, whether or not it ends up visible.
            val secondaryParams = secondaryButton.layoutParams as LinearLayout.LayoutParams
            secondaryParams.setMargins(0, AppUtils.dpToPx(4), 0, 0)
            secondaryButton.layoutParams = secondaryParams
            secondaryButton.isAllCaps = allCaps
            setTextOrHide(secondaryButton, secondaryButtonText)
            secondaryButtonTextColor?.let {
                secondaryButton.setTextColor(ColorResolver.getColor(activity, it))
            }
            secondaryButton.typeface = ResourcesCompat.getFont(activity, 2131296259)
            secondaryButton.setOnClickListener(ClickListenerWrapper(PopupDismissListener(this, popupWindow, 1)))

            popupWindow.setOnDismissListener(PrivacyActionDismissListener(this, 2))
            // One flag sets both focusability and outside-touchability, so this builder cannot set
            // them apart.
            popupWindow.isFocusable = focusable
            popupWindow.isOutsideTouchable = focusable

            if (animated) {
                popupWindow.animationStyle = 2130771997
            }

            val anchor = anchorView
            if (anchor != null) {
                // With an anchor, the window is shown at once, centred relative to the anchor's
                // window, and the background is dimmed. Exceptions on this path propagate to the
                // caller.
                popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0)
                AppUtils.dimPopupBackground(popupWindow)
            } else {
                try {
                    // Without an anchor, showing is deferred by posting to the content view. If
                    // finding or posting throws, null is returned even though the window was
                    // built.
                    val view = activity.findViewById<View>(android.R.id.content)
                    view.post(PopupShowRunnable(popupWindow, view, 1))
                } catch (e: Throwable) {
                    return null
                }
            }

            // The layout listener is added only while the scroll view's observer is alive, and it
            // receives the scroll view and the icon view.
            val observer = parentScrollView.viewTreeObserver
            if (observer.isAlive) {
                observer.addOnGlobalLayoutListener(OnLayoutReadyListener(4, parentScrollView, iconView))
            }

            // On the posted path, the window is returned before it is actually showing.
            return popupWindow
        }
        return null
    }

    companion object {
        @JvmStatic
        fun setTextOrHide(textView: TextView, text: String?) {
            if (text != null) {
                textView.text = text
            } else {
                textView.visibility = View.GONE
            }
        }
    }
}
