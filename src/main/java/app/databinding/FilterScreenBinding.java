package app.databinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.app.tgtg.R;
import com.app.tgtg.activities.filter.FilterSelectorButtonView;
import com.google.android.material.slider.RangeSlider;

/**
 * The filter sheet's views: close, the "show sold-out" switch, pick-up day and time, food types,
 * diet preferences, clear and confirm. Some views go by two names, as the sheet's listeners call them.
 */
public final class FilterScreenBinding {
    public final LinearLayout root;
    public final ImageView closeBtn;
    public final TextView clearBtn;
    public final SwitchCompat tgtgFilterBtn;
    public final SwitchCompat showSoldOutSwitch;
    public final FilterSelectorButtonView todayBtn;
    public final FilterSelectorButtonView collectTmrwBtn;
    public final TextView timeLabel;
    public final TextView collectionTimeText;
    public final RangeSlider timeSlider;
    public final RangeSlider collectionTimeSlider;
    public final FilterSelectorButtonView mealTypeBtn;
    public final FilterSelectorButtonView cakesTypeBtn;
    public final FilterSelectorButtonView groceriesTypeBtn;
    public final FilterSelectorButtonView otherTypeBtn;
    public final FilterSelectorButtonView vegBtn;
    public final FilterSelectorButtonView veganBtn;
    public final Button confirmBtn;

    private FilterScreenBinding(LinearLayout root) {
        this.root = root;
        Context context = root.getContext();
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        LinearLayout header = row(context);
        closeBtn = new ImageView(context);
        closeBtn.setId(R.id.filter_close);
        closeBtn.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        header.addView(closeBtn);
        TextView title = text(context, R.string.discover_filter_title);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        clearBtn = text(context, R.string.discover_filter_clear);
        clearBtn.setId(R.id.filter_clear);
        header.addView(clearBtn);
        root.addView(header);

        tgtgFilterBtn = new SwitchCompat(context);
        tgtgFilterBtn.setId(R.id.filter_show_sold_out);
        tgtgFilterBtn.setText(R.string.discover_filter_show_sold_out);
        showSoldOutSwitch = tgtgFilterBtn;
        root.addView(tgtgFilterBtn);

        root.addView(text(context, R.string.discover_filter_collection_day));
        LinearLayout days = row(context);
        todayBtn = option(context, days, R.id.filter_today, R.string.discover_filter_today);
        collectTmrwBtn = option(context, days, R.id.filter_tomorrow, R.string.discover_filter_tomorrow);
        root.addView(days);

        root.addView(text(context, R.string.discover_filter_collection_time));
        timeLabel = new TextView(context);
        timeLabel.setId(R.id.filter_time_label);
        collectionTimeText = timeLabel;
        root.addView(timeLabel);
        timeSlider = new RangeSlider(context);
        timeSlider.setId(R.id.filter_time_slider);
        timeSlider.setValueFrom(0f);
        timeSlider.setValueTo(24f);
        timeSlider.setStepSize(0.5f);
        collectionTimeSlider = timeSlider;
        root.addView(timeSlider);

        root.addView(text(context, R.string.discover_filter_food_type));
        LinearLayout types = row(context);
        mealTypeBtn = option(context, types, R.id.filter_meals, R.string.discover_filter_meals);
        cakesTypeBtn = option(context, types, R.id.filter_bakery, R.string.discover_filter_bakery);
        groceriesTypeBtn = option(context, types, R.id.filter_groceries, R.string.discover_filter_groceries);
        otherTypeBtn = option(context, types, R.id.filter_other, R.string.discover_filter_other);
        root.addView(types);

        root.addView(text(context, R.string.discover_filter_diet));
        LinearLayout diets = row(context);
        vegBtn = option(context, diets, R.id.filter_vegetarian, R.string.discover_filter_vegetarian);
        veganBtn = option(context, diets, R.id.filter_vegan, R.string.discover_filter_vegan);
        root.addView(diets);

        confirmBtn = new Button(context);
        confirmBtn.setId(R.id.filter_confirm);
        root.addView(confirmBtn);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /** Fills the sheet's root (the filter_screen layout, a vertical LinearLayout) with its views. */
    public static FilterScreenBinding bind(View rootView) {
        LinearLayout root = (LinearLayout) rootView;
        if (root.getTag(R.id.filter_confirm) instanceof FilterScreenBinding) {
            return (FilterScreenBinding) root.getTag(R.id.filter_confirm);
        }
        root.removeAllViews();
        FilterScreenBinding binding = new FilterScreenBinding(root);
        root.setTag(R.id.filter_confirm, binding);
        return binding;
    }

    private static LinearLayout row(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    private static TextView text(Context context, int textRes) {
        TextView view = new TextView(context);
        view.setText(textRes);
        return view;
    }

    private static FilterSelectorButtonView option(Context context, LinearLayout parent, int id, int labelRes) {
        FilterSelectorButtonView button = new FilterSelectorButtonView(context);
        button.setId(id);
        button.binding.getIcon().setVisibility(View.GONE);
        button.binding.getLabel().setText(labelRes);
        parent.addView(button);
        return button;
    }
}
