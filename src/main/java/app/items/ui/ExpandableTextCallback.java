/*
 * DialogListener that carries a ManufacturerItemDetailsActivity, a ManufacturerItem and an
 * ExpandableTextView in final fields. The constructor only stores them, so the listener keeps
 * strong references to all three for as long as it lives.
 */
package app.items.ui;

import app.payment.dialog.DialogListener;

import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity;
import com.app.tgtg.customview.ExpandableTextView;
import com.app.tgtg.model.remote.item.response.ManufacturerItem;

public final class ExpandableTextCallback implements DialogListener {

    public final ManufacturerItemDetailsActivity activity;
    public final ManufacturerItem item;
    public final ExpandableTextView expandableText;

    public ExpandableTextCallback(ManufacturerItemDetailsActivity activity,
                                  ManufacturerItem item,
                                  ExpandableTextView expandableText) {
        this.activity = activity;
        this.item = item;
        this.expandableText = expandableText;
    }
}
