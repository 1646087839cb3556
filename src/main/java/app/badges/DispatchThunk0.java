/*
 * Packs several no-argument actions into one Function0: each instance holds an int index, a target
 * object and a selector that picks the action in invoke. Selector 0 writes the index into an int
 * state holder. Selectors 1 and 2 toggle the entry at that index in a view model's flow of Boolean
 * selections, only adding a selection while fewer than two are true. Selectors 3 to 5 and any
 * other value hand the index and target to a describe helper and return its result, while the
 * other branches return Unit.INSTANCE.
 */
package app.badges;

import collections.ListUtils;
import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableIntState;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.braze.enums.inappmessage.Orientation;
import com.braze.support.BrazeImageUtils;
import com.braze.support.JsonUtils;
import com.braze.ui.support.ViewUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;

import kotlinx.coroutines.flow.MutableStateFlow;

import badgeselection.BadgeSelectionViewModel;

import survey.rewards.RewardsNotRedeemedSurveyViewModel;

public final class DispatchThunk0 implements Function0 {
    public final int selector;
    public final int index;
    public final Object target;

    /**
     * Fills the same fields as the other constructor, taking the view model first; both store
     * value as index.
     */
    public DispatchThunk0(ViewModel state, int value, int selector) {
        this.selector = selector;
        this.target = state;
        this.index = value;
    }

    public DispatchThunk0(int value, Object target, int selector) {
        this.selector = selector;
        this.index = value;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                ((MutableIntState) (MutableIntState) this.target).setIntValue(this.index);
                return Unit.INSTANCE;
            case 1: {
                // Only this flow of the view model is read and written; the edited list is
                // published with setValue so collectors of the flow see the change.
                MutableStateFlow selections = ((BadgeSelectionViewModel) this.target).selections;
                List current = (List) selections.getValue();
                ArrayList updated = ListUtils.toMutableList((Collection) current);
                if (!current.isEmpty()) {
                    int selectedCount = 0;
                    // Counts the true entries; the negative-count check raises the collections
                    // library's count-overflow error, which needs more than Integer.MAX_VALUE
                    // matches.
                    for (Boolean selected : (List<Boolean>) current) {
                        if (selected && ++selectedCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                    // With [true, true, false]: index 0 publishes [false, true, false], while
                    // index 2 changes nothing and publishes no new value.
                    if (selectedCount >= 2) {
                        // Once two entries are selected, only deselection is allowed
                        if ((Boolean) updated.get(this.index)) {
                            updated.set(this.index, Boolean.FALSE);
                            selections.setValue(updated);
                        }
                    } else {
                        // With fewer than two selected the entry flips either way, so [true,
                        // false, false] at index 1 becomes [true, true, false].
                        updated.set(this.index, !(Boolean) updated.get(this.index));
                        selections.setValue(updated);
                    }
                } else {
                    // Reached only for an empty list, where get(index) throws
                    // IndexOutOfBoundsException, so the index must always be below the list size.
                    updated.set(this.index, !(Boolean) updated.get(this.index));
                    selections.setValue(updated);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Applies the same two-selection rule as selector 1, here to the survey view
                // model's selections flow.
                MutableStateFlow selections = ((RewardsNotRedeemedSurveyViewModel) this.target).selections;
                List current = (List) selections.getValue();
                ArrayList updated = ListUtils.toMutableList((Collection) current);
                if (!current.isEmpty()) {
                    int selectedCount = 0;
                    for (Boolean selected : (List<Boolean>) current) {
                        if (selected && ++selectedCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                    if (selectedCount >= 2) {
                        // Once two entries are selected, only deselection is allowed
                        if ((Boolean) updated.get(this.index)) {
                            updated.set(this.index, Boolean.FALSE);
                            selections.setValue(updated);
                        }
                    } else {
                        updated.set(this.index, !(Boolean) updated.get(this.index));
                        selections.setValue(updated);
                    }
                } else {
                    updated.set(this.index, !(Boolean) updated.get(this.index));
                    selections.setValue(updated);
                }
                return Unit.INSTANCE;
            }
            case 3:
                // Selectors 3 to 5 and the default return the helper's value instead of Unit,
                // passing the index before the target.
                return BrazeImageUtils.describeUrl(this.index, (URL) this.target);
            case 4:
                return JsonUtils.describeArrayItem(this.index, (JSONArray) this.target);
            case 5:
                return ViewUtils.describeActivity(this.index, (Activity) this.target);
            default:
                return ViewUtils.describeOrientation(this.index, (Orientation) this.target);
        }
    }
}
