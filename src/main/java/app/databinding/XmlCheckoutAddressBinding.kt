/*
 * Builds the parcel address form in code and returns every view the form needs as one binding.
 * inflate nests a FrameLayout, a ScrollView and a main column. A content column inside it takes
 * the title, the home/work/other radio group, the contact fields, the phone row with its hidden
 * error line, the place fields and the state block. The three buttons sit in the main column after
 * it. Private helpers make the columns, the radios with fixed ids, and labelled AddressEditText
 * fields that add themselves to their parent. The constructor is private, so inflate is the only
 * way to get an instance.
 */
package app.databinding

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R
import com.app.tgtg.customview.manufactureaddressfragment.AddressEditText

/**
 * The parcel address form: the address type picker, the contact fields, the place fields of every
 * country format (the fragment hides those its country does not use), the province line and the
 * buttons. The type radios carry the ids that AddressTypeListener tells apart.
 */
class XmlCheckoutAddressBinding private constructor(
    val rootLayout: FrameLayout,
    val mainLayout: LinearLayout,
    val contentLayout: LinearLayout,
    val titleTv: TextView,
    val typeCheckLayout: LinearLayout,
    val optionGroup: RadioGroup,
    val homeRadioButton: RadioButton,
    val workRadioButton: RadioButton,
    val otherRadioButton: RadioButton,
    val nameEtBlock: AddressEditText,
    val emailEtBlock: AddressEditText,
    val phoneLabel: TextView,
    val phoneCountryCodeInput: EditText,
    val phoneNumberInput: EditText,
    val phoneErrorTv: TextView,
    val address1EtBlock: AddressEditText,
    val address2EtBlock: AddressEditText,
    val nlHouseNumberEtBlock: AddressEditText,
    val nlHNAdditionEtBlock: AddressEditText,
    val postalCodeEtBlock: AddressEditText,
    val cityEtBlock: AddressEditText,
    val stateLayout: LinearLayout,
    val stateInput: TextView,
    val summaryView: TextView,
    val btnSave: Button,
    val btnCancel: Button,
    val btnDeleteAddress: Button,
) : ViewBinding {

    /**
     * Extra names for the three type radios: femaleRadio, defaultRadio and genderRadio return the
     * home, work and other buttons respectively.
     */
    val femaleRadio: RadioButton get() = homeRadioButton
    val defaultRadio: RadioButton get() = workRadioButton
    val genderRadio: RadioButton get() = otherRadioButton

    override fun getRoot(): View = rootLayout

    companion object {
        /**
         * radio() sets these fixed values as the view ids of the three radios, so a RadioGroup's
         * checked id can be compared with them. They must stay distinct for the group to tell the
         * buttons apart.
         */
        const val ID_HOME = 2131362707
        const val ID_OTHER = 2131363212
        const val ID_WORK = 2131363976

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): XmlCheckoutAddressBinding {
            val context = inflater.context
            val root = FrameLayout(context)
            val scroll = ScrollView(context)
            root.addView(scroll)
            val main = column(context)
            scroll.addView(main)
            val content = column(context)
            main.addView(content)
            val title = TextView(context).apply { setText(R.string.checkout_address_title) }
            content.addView(title)

            val typeLayout = column(context)
            val group = RadioGroup(context)
            val home = radio(context, ID_HOME, R.string.checkout_address_home)
            val work = radio(context, ID_WORK, R.string.checkout_address_work)
            val other = radio(context, ID_OTHER, R.string.checkout_address_other)
            group.addView(home)
            group.addView(work)
            group.addView(other)
            typeLayout.addView(group)
            content.addView(typeLayout)

            // Each field call adds its view to content at once, so the order of these calls is the
            // order of the fields on screen.
            val name = field(content, R.string.checkout_address_name, InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
            val email = field(content, R.string.checkout_address_email, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            val phoneLabel = TextView(context).apply { setText(R.string.checkout_address_phone) }
            content.addView(phoneLabel)
            val phoneRow = LinearLayout(context)
            val countryCode = EditText(context).apply { inputType = InputType.TYPE_CLASS_PHONE; isSingleLine = true }
            val number = EditText(context).apply { inputType = InputType.TYPE_CLASS_PHONE; isSingleLine = true }
            // Zero widths with weights 1 and 3 split the row a quarter to the country code and
            // three quarters to the number.
            phoneRow.addView(countryCode, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            phoneRow.addView(number, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3f))
            content.addView(phoneRow)
            // The error line is GONE, so it takes no space until some caller makes it visible.
            val phoneError = TextView(context).apply { visibility = View.GONE }
            content.addView(phoneError)

            val address1 = field(content, R.string.checkout_address_line1, InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS)
            val address2 = field(content, R.string.checkout_address_line2, InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS)
            val houseNumber = field(content, R.string.checkout_address_house_number, InputType.TYPE_CLASS_TEXT)
            val addition = field(content, R.string.checkout_address_house_number_addition, InputType.TYPE_CLASS_TEXT)
            // TYPE_TEXT_FLAG_CAP_CHARACTERS is only a flag; field() ORs it with TYPE_CLASS_TEXT,
            // which gives a text field that capitalises every letter.
            val postalCode = field(content, R.string.checkout_address_postal_code, InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
            val city = field(content, R.string.checkout_address_city, InputType.TYPE_CLASS_TEXT)

            val stateLayout = column(context)
            val stateLabel = TextView(context).apply { setText(R.string.checkout_address_state) }
            // The state line is clickable and focusable but is a plain TextView, so its value
            // comes from whatever click handling the caller sets rather than from typing.
            val state = TextView(context).apply { isClickable = true; isFocusable = true }
            val summary = TextView(context)
            stateLayout.addView(stateLabel)
            stateLayout.addView(state)
            stateLayout.addView(summary)
            content.addView(stateLayout)

            val save = Button(context).apply { setText(R.string.checkout_address_save) }
            val cancel = Button(context).apply { setText(R.string.checkout_address_cancel) }
            // The delete button starts hidden and appears only once the caller makes it visible.
            val delete = Button(context).apply { setText(R.string.checkout_address_delete); visibility = View.GONE }
            main.addView(save)
            main.addView(cancel)
            main.addView(delete)

            // When attachToParent is false or parent is null, root stays detached for the caller
            // to add. Otherwise it joins parent with parent's default layout params.
            if (attachToParent) parent?.addView(root)
            return XmlCheckoutAddressBinding(
                root, main, content, title, typeLayout, group, home, work, other, name, email, phoneLabel,
                countryCode, number, phoneError, address1, address2, houseNumber, addition, postalCode, city,
                stateLayout, state, summary, save, cancel, delete,
            )
        }

        private fun column(context: Context) = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

        private fun radio(context: Context, id: Int, text: Int) = RadioButton(context).apply {
            this.id = id
            setText(text)
        }

        private fun field(parent: LinearLayout, label: Int, inputType: Int) = AddressEditText(parent.context).apply {
            setLabel(context.getString(label))
            // The given type is ORed onto TYPE_CLASS_TEXT, e.g. TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            // yields a text-class email field. Passing TYPE_CLASS_TEXT itself leaves plain text.
            setInputType(InputType.TYPE_CLASS_TEXT or inputType)
            parent.addView(this)
        }
    }
}
