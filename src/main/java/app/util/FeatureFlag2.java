/*
 * Each constant carries a dotted key string, prefixed "app." or "apptrk.", that getValue returns
 * unchanged; the key cannot always be derived from the constant name.
 */
package app.util;

import org.jetbrains.annotations.NotNull;

public enum FeatureFlag2 {
	APP_CM_ITEMSCOUNT("app.CM_ItemsCount"),
	/**
	 * Here and in several later entries, a name starting APP_ without TRK still maps to an
	 * "apptrk." key.
	 */
	APP_CC_QUANTIFY_FOOTFALL("apptrk.CC_QuantifyFootfall"),
	APP_TRK_KANO_POPUP_CONFIGURATION("apptrk.kano_popup_configuration"),
	APP_TRK_MNU_SF_ENABLE_PUSH("apptrk.MNU_SF_Enable_Push"),
	APP_TRK_MNU_MULTIPLE_DELIVERY_OPTIONS("apptrk.MNU_Multiple_Delivery_Options"),
	APP_CM_FACEBOOK_EVENTS("app.CM_facebookEvents"),
	APP_CM_DISABLE_MAP_VIEW("app.CM_disableMapView"),
	APP_CE_DEMO_POP_UP_TEST("apptrk.CE_DemoPopUpTest"),
	APP_TRK_CM_LIST_TO_BOTTOM_SHEET("apptrk.CM_ListToBottomsheet"),
	APP_TRK_CE_ONELINK("apptrk.CE_OneLink"),
	APP_CC_STORE_CANCEL_RECOMMENDATIONS("apptrk.CC_store_cancel_recommendations"),
	APP_CE_PROFILE_ANIMATION("apptrk.CE_ProfileAnimation"),
	APP_TRK_CM_BIG_DISCOVER_CARDS("apptrk.CM_BigDiscoverCards"),
	/**
	 * This is the only constant whose name starts APPTRK_; its key is lowercase after the prefix.
	 */
	APPTRK_CE_APP_SPECIAL_REWARDS_V2_HOLDOUT("apptrk.CE_app_special_rewards_v2_holdout"),
	APP_TRK_CM_NEW_FAVORITES_BUCKET("apptrk.CM_NewFavoritesBucket"),
	/**
	 * The name adds _FLAG, while the key ends in CM_MatchingDevelopment, so look flags up by key,
	 * not by name.
	 */
	APP_CM_MATCHING_DEVELOPMENT_FLAG("app.CM_MatchingDevelopment"),
	APP_TRK_CM_NAVIGATION_AND_DISCOVER_HEADER("apptrk.CM_NavigationAndDiscoverHeader"),
	APP_TRK_CC_RATINGS_NEW_FLOW("apptrk.CC_ratings_new_flow"),
	APP_TRK_CC_USP_QUESTION("apptrk.CC_usp_question");

	private static final kotlin.enums.EnumEntries $ENTRIES = h3.f_2.E(values());
	@NotNull
	private final String value;

	FeatureFlag2(final String value) {
		this.value = value;
	}

	public final String getValue() {
		return this.value;
	}
}
