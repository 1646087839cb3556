/*
 * Builds three lookup tables once in the static initializer for switch statements over ItemState,
 * FoodTypeModel and DietPreferenceModel. Each table maps an enum constant's ordinal to a small
 * case number. Every array is as long as its enum, and unlisted constants keep 0.
 */
package app.util;

import com.app.tgtg.model.local.DietPreferenceModel;
import com.app.tgtg.model.local.FoodTypeModel;
import com.app.tgtg.model.remote.item.response.ItemState;

public abstract class ItemStateMappings {
	public static final int[] $EnumSwitchMapping$0;
	public static final int[] $EnumSwitchMapping$1;
	public static final int[] $EnumSwitchMapping$2;

	static {
		int[] itemStates = new int[ItemState.values().length];
		// A constant missing from the runtime enum throws NoSuchFieldError, which is swallowed;
		// that leaves its slot 0 instead of failing class initialization.
		try {
			itemStates[ItemState.SOLD_OUT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			itemStates[ItemState.SALES_ENDED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			itemStates[ItemState.INACTIVE_TODAY.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			itemStates[ItemState.AVAILABLE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			itemStates[ItemState.FEW_LEFT.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		$EnumSwitchMapping$0 = itemStates;
		// Case numbers restart at 1 in each table, so the same number means different constants in
		// different arrays.
		int[] foodTypes = new int[FoodTypeModel.values().length];
		try {
			foodTypes[FoodTypeModel.MEAL.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			foodTypes[FoodTypeModel.GROCERIES.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			foodTypes[FoodTypeModel.BAKED_GOODS.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$EnumSwitchMapping$1 = foodTypes;
		int[] dietPreferences = new int[DietPreferenceModel.values().length];
		try {
			dietPreferences[DietPreferenceModel.VEGETARIAN.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			dietPreferences[DietPreferenceModel.VEGAN.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$EnumSwitchMapping$2 = dietPreferences;
	}
}
