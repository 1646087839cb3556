package app.util;

import com.app.tgtg.model.remote.item.response.ItemType;

/**
 * Static table from ItemType ordinal to case number: MANUFACTURER gives 1, FLASH_SALES gives 2,
 * and any other constant stays 0.
 */
public abstract class ItemTypeMappings {
	public static final int[] $EnumSwitchMapping$0;

	static {
		int[] mapping = new int[ItemType.values().length];
		try {
			mapping[ItemType.MANUFACTURER.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[ItemType.FLASH_SALES.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$EnumSwitchMapping$0 = mapping;
	}
}
