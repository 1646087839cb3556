/*
 * Function0 that fills two shared MutableState values for one CO2-saved metric chosen by kind. It
 * writes the metric's number as a string to valueState, then writes the stored text to textState.
 * Kinds 0 and 3 use String.valueOf. Kinds 1 and 2 format through the default-locale NumberFormat.
 * A missing metric becomes the string "null" in every kind.
 */
package app.order.ui;

import androidx.compose.runtime.MutableState;

import com.app.tgtg.model.remote.profile.ProfilePageCO2Saved;
import com.app.tgtg.model.remote.profile.ProfilePageCO2SavedCupsOfCoffee;
import com.app.tgtg.model.remote.profile.ProfilePageCO2SavedElectricity;
import com.app.tgtg.model.remote.profile.ProfilePageCO2SavedHotShower;
import com.app.tgtg.model.remote.profile.ProfilePageCO2SavedSmartPhoneCharges;

import java.text.NumberFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SavedStatsUpdater implements Function0 {
    /**
     * Read on each invoke, so the value shown reflects the metric present at call time, not at
     * construction.
     */
    public final ProfilePageCO2Saved saved;
    public final String text;
    public final MutableState valueState;
    public final MutableState textState;
    public final int kind;

    public SavedStatsUpdater(ProfilePageCO2Saved saved, String text, MutableState valueState, MutableState textState, int kind) {
        this.kind = kind;
        this.saved = saved;
        this.text = text;
        this.valueState = valueState;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        // 0 is electricity, 1 phone charges, 2 cups of coffee. Any other value, including
        // negatives, is the hot shower.
        switch (this.kind) {
            case 0: {
                // Electricity variant
                ProfilePageCO2SavedElectricity elec = this.saved.getSavedElectricity();
                Integer elecValue = elec != null ? elec.getValue() : null;
                // Unformatted. For example, 12345 is written as "12345" and a missing metric as
                // "null".
                this.valueState.setValue(String.valueOf(elecValue));
                // The text is written after the value, and always as stored, whatever the metric
                // holds.
                this.textState.setValue(this.text);
                return Unit.INSTANCE;
            }
            case 1: {
                // Smart phone charges variant
                NumberFormat numberFormat = NumberFormat.getInstance();
                ProfilePageCO2SavedSmartPhoneCharges smartPhone = this.saved.getSavedSmartPhoneCharges();
                Integer smartPhoneValue = smartPhone != null ? smartPhone.getValue() : null;
                // A null count skips format and becomes the text "null", as for electricity.
                this.valueState.setValue(smartPhoneValue != null ? numberFormat.format(smartPhoneValue) : String.valueOf(smartPhoneValue));
                this.textState.setValue(this.text);
                return Unit.INSTANCE;
            }
            case 2: {
                // Cups of coffee variant
                NumberFormat numberFormat = NumberFormat.getInstance();
                ProfilePageCO2SavedCupsOfCoffee coffee = this.saved.getSavedCupsOfCoffee();
                Integer coffeeValue = coffee != null ? coffee.getValue() : null;
                // Formatted with the default locale, so in an English US locale 12345 becomes
                // "12,345", while a null count becomes "null".
                this.valueState.setValue(coffeeValue != null ? numberFormat.format(coffeeValue) : String.valueOf(coffeeValue));
                this.textState.setValue(this.text);
                return Unit.INSTANCE;
            }
            // Handles every kind other than 0, 1 or 2.
            default: {
                // Hot shower variant
                ProfilePageCO2SavedHotShower shower = this.saved.getSavedHotShower();
                // Uses getInMinutes, not getValue, and writes the result without locale
                // formatting.
                Integer inMinutes = shower != null ? shower.getInMinutes() : null;
                this.valueState.setValue(String.valueOf(inMinutes));
                this.textState.setValue(this.text);
                return Unit.INSTANCE;
            }
        }
    }
}
