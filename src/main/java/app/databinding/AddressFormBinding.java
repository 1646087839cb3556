/*
 * Keeps typed references to every widget of an address entry form, so callers reach each one
 * through a named final field instead of searching the view tree. The constructor receives all
 * widgets at once and stores each in its field, and getRoot then returns the first
 * ConstraintLayout argument. No field changes after construction, and no widget's content is read
 * or written here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tgtg.customview.NoChangingBackgroundTextInputLayout;
import com.app.tgtg.customview.manufactureaddressfragment.AddressEditText;

public final class AddressFormBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout buttonsLayout;
    public final ConstraintLayout formLayout;
    /**
     * The ConstraintLayout that getRoot returns, taken from the first constructor argument; it is
     * a different field from mainLayout.
     */
    public final ConstraintLayout root;
    public final AddressEditText streetEdit;
    public final RadioButton defaultRadio;
    public final AddressEditText houseNumberEdit;
    public final AddressEditText postalCodeEdit;
    public final AddressEditText cityEdit;
    public final FrameLayout progressFrame;
    public final Button saveButton;
    public final TextView titleView;
    public final AddressEditText regionEdit;
    public final AddressEditText countryEdit;
    public final AddressEditText phoneEdit;
    public final TextView hintView;
    public final LinearLayout phoneLayout;
    public final AddressEditText emailEdit;
    public final EditText nameEdit;
    public final EditText surnameEdit;
    public final RadioButton genderRadio;
    public final ImageButton closeButton;
    public final LinearLayout contentLayout;
    public final AddressEditText companyEdit;
    public final AddressEditText extraEdit;
    public final LinearLayout footerLayout;
    public final AddressEditText noteEdit;
    public final AddressEditText floorEdit;
    public final AddressEditText doorEdit;
    public final AddressEditText apartmentEdit;
    public final RadioButton femaleRadio;
    public final TextView captionView;
    public final TextView labelTwoView;
    public final AddressEditText nicknameEdit;
    public final AddressEditText birthEdit;
    public final FrameLayout loadingFrame;
    public final TextView hintTwoView;
    public final LinearLayout sectionLayout;
    public final ImageView iconView;
    public final TextView summaryView;
    public final TextView detailView;
    public final RadioGroup optionGroup;
    /**
     * Set from the constructor parameter named root, which is the second ConstraintLayout argument
     * and not the view getRoot returns.
     */
    public final ConstraintLayout mainLayout;
    public final AddressEditText zipEdit;
    public final NoChangingBackgroundTextInputLayout inputLayout;
    public final TextView errorView;

    /**
     * Arguments bind to fields purely by position, and the assignment list below decides which
     * field each value lands in, not the parameter's name. For example, the seventh argument, a
     * Button, becomes saveButton, and the ninth, an AddressEditText, becomes regionEdit. Most
     * slots share the AddressEditText type, so a call site that swaps two of them still compiles
     * and quietly wires the wrong widgets.
     */
    public AddressFormBinding(
            ConstraintLayout rootView, AddressEditText streetEditText,
            AddressEditText houseNumberEditText, AddressEditText postalCodeEditText,
            AddressEditText cityEditText, FrameLayout buttonPlaceholder,
            Button containerPopView, TextView touchAreaView,
            AddressEditText headerTitleTextView, AddressEditText headerContainer,
            AddressEditText drawingTopStartView, TextView topContainer,
            LinearLayout button, AddressEditText contentLayout,
            EditText headerImage, EditText headerImage1, RadioButton pickerRegion,
            ImageButton pickerSentitive, LinearLayout pinSectionLayout,
            AppCompatCheckBox btnClose, AddressEditText conversionContainerLottieView,
            AddressEditText contractContainerLottieView, LinearLayout pickerLayout,
            ConstraintLayout timeLayout, LinearLayout succeedLayout,
            LinearLayout failedLayout, AddressEditText linkContainerView,
            AddressEditText frameContainerFrameLayout, AddressEditText inputAddressStreet,
            AddressEditText checkContainerLottieView, RadioButton pickerEntrance,
            TextView disclaimerOkTextView, TextView topTitle,
            AddressEditText enterOutlinedMoneyInputView, AddressEditText invoiceContainer,
            FrameLayout footerRelativeLayout, TextView errorTextView,
            LinearLayout multiInputLayout, ImageView imageView,
            TextView titleView, TextView subtitleView,
            RadioGroup pickerGroup, ConstraintLayout root,
            AddressEditText descriptionContainerTextView,
            NoChangingBackgroundTextInputLayout inputParentPhone,
            TextView descriptionTextView, LinearLayout inputContainerLayout,
            RadioButton pickerLevel) {
        this.root = rootView;
        this.streetEdit = streetEditText;
        this.houseNumberEdit = houseNumberEditText;
        this.postalCodeEdit = postalCodeEditText;
        this.cityEdit = cityEditText;
        this.progressFrame = buttonPlaceholder;
        this.saveButton = containerPopView;
        this.titleView = touchAreaView;
        this.regionEdit = headerTitleTextView;
        this.countryEdit = headerContainer;
        this.phoneEdit = drawingTopStartView;
        this.hintView = topContainer;
        this.phoneLayout = button;
        this.emailEdit = contentLayout;
        // The two plain EditText arguments go in order to nameEdit and then surnameEdit, so
        // swapping them at a call site swaps the fields without a compile error.
        this.nameEdit = headerImage;
        this.surnameEdit = headerImage1;
        // Of the three RadioButton arguments, the first becomes genderRadio, the second
        // femaleRadio and the last defaultRadio; optionGroup holds the RadioGroup that is passed
        // separately.
        this.genderRadio = pickerRegion;
        this.closeButton = pickerSentitive;
        this.contentLayout = pinSectionLayout;
        this.companyEdit = conversionContainerLottieView;
        this.extraEdit = contractContainerLottieView;
        this.formLayout = timeLayout;
        this.buttonsLayout = failedLayout;
        this.noteEdit = linkContainerView;
        this.floorEdit = frameContainerFrameLayout;
        this.doorEdit = inputAddressStreet;
        this.apartmentEdit = checkContainerLottieView;
        this.femaleRadio = pickerEntrance;
        // errorView comes from the TextView argument named disclaimerOkTextView, while the
        // parameter called errorTextView feeds hintTwoView; callers see only the field names.
        this.errorView = disclaimerOkTextView;
        this.labelTwoView = topTitle;
        this.nicknameEdit = enterOutlinedMoneyInputView;
        this.birthEdit = invoiceContainer;
        this.loadingFrame = footerRelativeLayout;
        this.hintTwoView = errorTextView;
        this.sectionLayout = multiInputLayout;
        this.iconView = imageView;
        // summaryView and detailView take the two TextViews passed just before the RadioGroup,
        // while the titleView field was already set from the eighth argument.
        this.summaryView = titleView;
        this.detailView = subtitleView;
        this.optionGroup = pickerGroup;
        this.mainLayout = root;
        this.zipEdit = descriptionContainerTextView;
        this.inputLayout = inputParentPhone;
        this.captionView = descriptionTextView;
        this.footerLayout = inputContainerLayout;
        this.defaultRadio = pickerLevel;
    }

    @Override
    public final View getRoot() {
        // Returns the first constructor argument, the outermost view of the form, which is the
        // view a caller adds to its hierarchy.
        return this.root;
    }
}
