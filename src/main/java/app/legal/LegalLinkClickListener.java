/*
 * One click-listener class serves several links on the legal screen, with the action code fixed
 * per instance. Codes 0 and 1 open the consumer or manufacturer terms URL from the view model's
 * config as a web page when the device is online; offline, they show a short toast instead. Any
 * other code acts as a back press.
 */
package app.legal;

import app.util.AppUtils;
import app.di.Navigator;

import android.view.View;
import android.widget.Toast;

import com.app.tgtg.activities.tabprofile.legal.LegalActivity;

public final class LegalLinkClickListener implements View.OnClickListener {

    public final int action;

    public final LegalActivity activity;

    public LegalLinkClickListener(LegalActivity legalActivity, int action) {
        this.action = action;
        this.activity = legalActivity;
    }

    @Override
    public final void onClick(View view) {
        LegalActivity legalActivity = this.activity;
        int i = this.action;
        switch (i) {
            case 0: {
                int id = LegalActivity.ID;
                // The online check runs first, so no page is opened without a connection; both
                // links use the same toast string resource.
                if (AppUtils.isOnline(legalActivity)) {
                    Navigator.openWebPage(legalActivity, "termsAndConditions", legalActivity.getViewModel().repository.getConfig().getTermsUrl(), 2132019731, false, 48);
                } else {
                    Toast.makeText(legalActivity, legalActivity.getString(2132018085), 0).show();
                }
                break;
            }
            case 1: {
                int id = LegalActivity.ID;
                if (AppUtils.isOnline(legalActivity)) {
                    // Differs from case 0 only in the page tag, the URL, the title resource, and
                    // the boolean and flag arguments passed to openWebPage.
                    Navigator.openWebPage(legalActivity, "termsAndConditionsManufacturer", legalActivity.getViewModel().repository.getConfig().getManufacturerTermsUrl(), 2132018475, true, 32);
                } else {
                    Toast.makeText(legalActivity, legalActivity.getString(2132018085), 0).show();
                }
                break;
            }
            default: {
                int id = LegalActivity.ID;
                // Going through the back-pressed dispatcher lets any registered back callbacks
                // handle the event first.
                legalActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
        }
    }
}
