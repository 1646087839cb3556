/*
 * Names each analytics event the app can send and carries the wire name it is sent under. Each
 * constant's attr is fixed in its constructor and read through getAttr or trackingName, which
 * return the same field. The three prefix checks look at name(), the constant's own identifier,
 * not at attr. EventTrackingManager reads attr as the event name it queues for the tracking
 * endpoint, and reads isBrazeEvent to decide whether Braze also gets a copy. So the constant a
 * caller picks, not the wire name, decides the extra destination.
 */
package app.analytics2;

import org.jetbrains.annotations.NotNull;

/**
 * The app's analytics events. attr is the event name sent to the tracking endpoint; the BRAZE_ and
 * APPSFLYER_ prefixes name the extra SDK that also receives the event and are not part of attr.
 */
public enum AnalyticsEvent {
    /**
     * The wire name follows the constant's words, keeps the underscores and capitalises only the
     * first letter of each word, so ACTION_ADD_TO_FAVORITES becomes Action_Add_To_Favorites. A new
     * constant must carry its own attr string, because nothing derives it from the name.
     */
    ACTION_ADD_TO_FAVORITES("Action_Add_To_Favorites"),
    /**
     * Declaration order sets ordinal(), not the wire name. The constants here are not in
     * alphabetical order, and moving one changes only its ordinal and where values() lists it.
     */
    TEMP_ACTION_TRACK_PARCEL("Temp_Action_Track_Parcel"),
    ACTION_ANSWER_BBM_SURVEY("Action_Answer_Bbm_Survey"),
    ACTION_ANSWER_REWARDS_NOT_REDEEMED_SURVEY("Action_Answer_Rewards_Not_Redeemed_Survey"),
    ACTION_ANSWER_REWARDS_REDEEMED_SURVEY("Action_Answer_Rewards_Redeemed_Survey"),
    ACTION_APE_INTEREST("Action_Ape_Interest"),
    ACTION_BROWSE_OTHER_BAGS("Action_Browse_Other_Bags"),
    ACTION_CANCEL_DONATION("Action_Cancel_Donation"),
    ACTION_CANCEL_THIRDPARTY_PAYMENT("Action_Cancel_Thirdparty_Payment"),
    ACTION_CITY_GUIDE_CLICKED("Action_City_Guide_Clicked"),
    ACTION_CITY_GUIDE_SELECTED("Action_City_Guide_Selected"),
    ACTION_CLICK_RECOMMENDED_ITEM("Action_Click_Recommended_Item"),
    ACTION_CLOSE_NPS("Action_Close_Nps"),
    ACTION_CLOSE_RATING("Action_Close_Rating"),
    ACTION_CONFIRM_DECLINE("Action_Confirm_Decline"),
    ACTION_CUSTOM_COLLECTION_DAYS_CONFIRM("Action_Custom_Collection_Days_Confirm"),
    ACTION_CUSTOM_COLLECTION_DAYS_DELETE("Action_Custom_Collection_Days_Delete"),
    ACTION_CUSTOM_COLLECTION_DAYS_SAVE("Action_Custom_Collection_Days_Save"),
    ACTION_DEACTIVATE_INVITATION("Action_Deactivate_Invitation"),
    ACTION_DECLINE("Action_Decline"),
    ACTION_DOT_CLICKED("Action_Dot_Clicked"),
    ACTION_EMAIL_POST_PURCHASE_ACCEPTED("Action_Email_Post_Purchase_Accepted"),
    ACTION_FILTER_ENABLED("Action_Filter_Enabled"),
    ACTION_FIND_BAG("Action_Find_Bag"),
    ACTION_FIND_STORE("Action_Find_Store"),
    ACTION_GOTO_BLOG("Action_Goto_Blog"),
    ACTION_GOTO_MANAGE_ACCOUNT("Action_Goto_Manage_Account"),
    ACTION_HEED_INPUT_WARNING("Action_Heed_Input_Warning"),
    ACTION_HIDE_LOYALTY("Action_Hide_Loyalty"),
    ACTION_IGNORE_INPUT_WARNING("Action_Ignore_Input_Warning"),
    ACTION_INSTALL_APP_C2C("Action_Install_App_C2c"),
    ACTION_INVITATION_ACCEPTED("Action_Invitation_Accepted"),
    ACTION_INVITE_FRIENDS("Action_Invite_Friends"),
    ACTION_INVITE_POPUP_DISMISS("Action_Invite_Popup_Dismiss"),
    ACTION_LOCATION_PICKED("Action_Location_Picked"),
    ACTION_LOG_OUT("Action_Log_Out"),
    ACTION_MANAGE_CUSTOM_COLLECTION_DAYS("Action_Manage_Custom_Collection_Days"),
    ACTION_MANAGE_CUSTOM_COLLECTION_DAYS_CLOSE("Action_Manage_Custom_Collection_Days_Close"),
    ACTION_REMIND_ME_BUTTON("Action_Remind_Me_Button"),
    ACTION_REMOVE_SPECIAL_REWARDS("Action_Remove_Special_Rewards"),
    ACTION_SELECT_OTHER_PAYMENT_METHOD("Action_Select_Other_Payment_Method"),
    ACTION_SEND_INVITATION("Action_Send_Invitation"),
    ACTION_SEND_INVITATION_BACK("Action_Send_Invitation_Back"),
    ACTION_SEND_INVITE("Action_Send_Invite"),
    ACTION_SEND_INVITE_V3("Action_Send_Invite_V3"),
    ACTION_SKIP_BBM_SURVEY("Action_Skip_Bbm_Survey"),
    ACTION_STORE_SUBMIT("Action_Store_Submit"),
    ACTION_SUBMIT_ADD_VOUCHER("Action_Submit_Add_Voucher"),
    ACTION_TO_BADGES("Action_To_Badges"),
    ACTION_TRACKING_OPTIN("Action_Tracking_Optin"),
    ACTION_UNWRAP_SPECIAL_REWARD("Action_Unwrap_Special_Reward"),
    ACTION_VOUCHER_DETAILS("Action_Voucher_Details"),
    /**
     * Shares its wire name with ACTION_STORE_SUBMIT, so the endpoint receives both as
     * Action_Store_Submit. Only isAppsFlyerEvent tells them apart, through the APPSFLYER_ prefix
     * of name().
     */
    APPSFLYER_ACTION_STORE_SUBMIT("Action_Store_Submit"),
    APP_POTENTIALLY_GOOD_USER_SIGNED_UP("App_Potentially_Good_User_Signed_Up"),
    /**
     * The BRAZE_ prefix is dropped from the wire name, but isBrazeEvent returns true here.
     * EventTrackingManager.post therefore also logs this event, with its properties, as a Braze
     * custom event named Action_Delegation_Collector_Accepted.
     */
    BRAZE_ACTION_DELEGATION_COLLECTOR_ACCEPTED("Action_Delegation_Collector_Accepted"),
    BRAZE_ACTION_DELEGATION_COLLECTOR_RETURNED("Action_Delegation_Collector_Returned"),
    BRAZE_ACTION_DELEGATION_OWNER_RETURNED("Action_Delegation_Owner_Returned"),
    BRAZE_ACTION_LOCATION_SET("Action_Location_Set"),
    BRAZE_ACTION_REFERRAL_PERSONA_CLICK_INVITE_FRIENDS("Action_Referral_Persona_Click_Invite_Friends"),
    BRAZE_CORE_DELEGATION_COLLECTOR_PURCHASE_REDEEMED("Core_Delegation_Collector_Purchase_Redeemed"),
    /**
     * Same wire name as CORE_PURCHASE_RATED: both reach the tracking endpoint as
     * Core_Purchase_Rated, but only this constant also goes to Braze.
     */
    BRAZE_CORE_PURCHASE_RATED("Core_Purchase_Rated"),
    /**
     * Worked case: tracking BRAZE_CORE_PURCHASE_STARTED calls Braze logCustomEvent with
     * Core_Purchase_Started and queues the same name for the endpoint, while tracking
     * CORE_PURCHASE_STARTED only queues it.
     */
    BRAZE_CORE_PURCHASE_STARTED("Core_Purchase_Started"),
    /**
     * The wire name is Store_User, and no constant without the prefix shares it, so this event
     * reaches the endpoint only through this constant.
     */
    BRAZE_STORE_USER("Store_User"),
    CORE_AVAILABLE_PRODUCT_PRESENTED("Core_Available_Product_Presented"),
    CORE_EMAIL_OPTIN("Core_Email_Optin"),
    CORE_LANDING_PRESENTED("Core_Landing_Presented"),
    CORE_LOGGED_IN("Core_Logged_In"),
    CORE_PICKUP_COMPLETED("Core_Pickup_Completed"),
    CORE_PURCHASE_CANCELLED("Core_Purchase_Cancelled"),
    CORE_PURCHASE_RATED("Core_Purchase_Rated"),
    CORE_PURCHASE_STARTED("Core_Purchase_Started"),
    CORE_PUSH_OPTIN("Core_Push_Optin"),
    CORE_UNAVAILABLE_PRODUCT_PRESENTED("Core_Unavailable_Product_Presented"),
    /**
     * DEBUG_ constants keep Debug_ in their wire name, unlike BRAZE_ and APPSFLYER_ ones, and
     * isDebugEvent matches them by the prefix of name().
     */
    DEBUG_ADYEN_BIOMETRICS_FAILED("Debug_Adyen_Biometrics_Failed"),
    DEBUG_ADYEN_BIOMETRICS_PAY("Debug_Adyen_Biometrics_Pay"),
    DEBUG_ADYEN_REDIRECT_HANDLE_INTENT("Debug_Adyen_Redirect_Handle_Intent"),
    DEBUG_CHECKOUT_FAILED("Debug_Checkout_Failed"),
    DEBUG_SYSTEM_LOG_OUT("Debug_System_Log_Out"),
    FILTER_AVAILABLE_ITEMS("Filter_Available_Items"),
    NOTIFICATION_OPENED("Notification_Opened"),
    OTHER_PURCHASE_CANCELLED("Other_Purchase_Cancelled"),
    OTHER_PURCHASE_COLLECTED("Other_Purchase_Collected"),
    SCREEN_ACCOUNT("Screen_Account"),
    SCREEN_BBM_SURVEY("Screen_Bbm_Survey"),
    SCREEN_CHECKOUT("Screen_Checkout"),
    SCREEN_CHECKOUT_ADDRESS_ERRORS("Screen_Checkout_Address_Errors"),
    SCREEN_CO2_SAVED("Screen_Co2_Saved"),
    SCREEN_COLLECTION_INVITATION_RECEIVED("Screen_Collection_Invitation_Received"),
    SCREEN_DISCOVER("Screen_Discover"),
    SCREEN_DONATION("Screen_Donation"),
    SCREEN_DONATION_PLAN("Screen_Donation_Plan"),
    SCREEN_ERROR_INVITATION_RECEIVED("Screen_Error_Invitation_Received"),
    SCREEN_FAVORITES("Screen_Favorites"),
    SCREEN_FILTER("Screen_Filter"),
    SCREEN_HELPCENTER("Screen_Helpcenter"),
    SCREEN_HELPCENTER_CATEGORY("Screen_Helpcenter_Category"),
    SCREEN_HELPCENTER_TOPIC("Screen_Helpcenter_Topic"),
    SCREEN_HISTORY_LIST("Screen_History_List"),
    SCREEN_HOME("Screen_Home"),
    SCREEN_INPUT_VALIDATION_WARNING("Screen_Input_Validation_Warning"),
    SCREEN_INVENTORY("Screen_Inventory"),
    SCREEN_INVITE_FRIENDS("Screen_Invite_Friends"),
    SCREEN_INVITE_POPUP("Screen_Invite_Popup"),
    SCREEN_ITEM("Screen_Item"),
    SCREEN_LIST("Screen_List"),
    SCREEN_LOCATIONPICKER("Screen_Locationpicker"),
    SCREEN_LOGIN_CODE_ATTEMPT_ERROR("Screen_Login_Code_Attempt_Error"),
    SCREEN_LOGIN_EMAIL_ATTEMPT_ERROR("Screen_Login_Email_Attempt_Error"),
    SCREEN_MANAGE_CUSTOM_COLLECTION_DAYS_CONFLICTS("Screen_Manage_Custom_Collection_Days_Conflicts"),
    SCREEN_MENU("Screen_Menu"),
    SCREEN_MENU_SPECIAL_REWARDS_CARD("Screen_Menu_Special_Rewards_Card"),
    SCREEN_MONEY_SAVED("Screen_Money_Saved"),
    SCREEN_NEED_TO_KNOW("Screen_Need_To_Know"),
    SCREEN_NOTIFICATION_SETTINGS("Screen_Notification_Settings"),
    SCREEN_NPS_SURVEY("Screen_Nps_Survey"),
    SCREEN_ORDER("Screen_Order"),
    SCREEN_ORDER_CHANGED_ALERT("Screen_Order_Changed_Alert"),
    SCREEN_ORDER_INVENTORY("Screen_Order_Inventory"),
    SCREEN_PAYMENT_OPTIONS_LIST_PRESENTED("Screen_Payment_Options_List_Presented"),
    SCREEN_PLANNED_COLLECTION_DAYS("Screen_Planned_Collection_Days"),
    SCREEN_PLANNED_DONATIONS("Screen_Planned_Donations"),
    SCREEN_RECOMMENDATION("Screen_Recommendation"),
    SCREEN_RESULTS("Screen_Results"),
    SCREEN_REWARDS_NOT_REDEEMED_SURVEY("Screen_Rewards_Not_Redeemed_Survey"),
    SCREEN_REWARDS_REDEEMED_SURVEY("Screen_Rewards_Redeemed_Survey"),
    SCREEN_SEND_VOUCHER("Screen_Send_Voucher"),
    SCREEN_SPECIAL_REWARD("Screen_Special_Reward"),
    SCREEN_SPECIAL_REWARDS_MAIN("Screen_Special_Rewards_Main"),
    SCREEN_STORE("Screen_Store"),
    SCREEN_STORE_PREVIEW("Screen_Store_Preview"),
    SCREEN_STORE_SIGNUP("Screen_Store_Signup"),
    SCREEN_THIRDPARTY_TERMS("Screen_Thirdparty_Terms"),
    SCREEN_USER_SIGNUP("Screen_User_Signup"),
    SCREEN_VOUCHER_CLAIMED("Screen_Voucher_Claimed"),
    SCREEN_VOUCHER_EARNED_POPUP("Screen_Voucher_Earned_Popup"),
    TEMP_ACTION_ACCT_DETAILS_FIELD_SAVE("Temp_Action_Acct_Details_Field_Save"),
    TEMP_ACTION_CLICK_FAQ_LINK("Temp_Action_Click_Faq_Link"),
    TEMP_ACTION_COMPLETE_PROFILE("Temp_Action_Complete_Profile"),
    TEMP_ACTION_DISCOVER_DISMISSED("Temp_Action_Discover_Dismissed"),
    TEMP_ACTION_POPUPDEAL_ITEM_TIME_BANNER("Temp_Action_Popupdeal_Item_Time_Banner"),
    TEMP_ACTION_SEE_ITEM_FAQ("Temp_Action_See_Item_Faq"),
    TEMP_ACTION_SHARE_ORDER("Temp_Action_Share_Order"),
    TEMP_ACTION_UNFOLD_ITEM_FAQ("Temp_Action_Unfold_Item_Faq"),
    TEMP_BUTTON_ASK_A_FRIEND("Temp_Button_Ask_A_Friend"),
    TEMP_FACE_SWAP("Temp_Face_Swap"),
    TEMP_SCREEN_ACCT_DETAILS("Temp_Screen_Acct_Details"),
    TEMP_SCREEN_ACCT_DETAILS_FIELD("Temp_Screen_Acct_Details_Field"),
    /**
     * The last constant ends with a semicolon, which Java needs before the enum's field and
     * methods. Add new constants above it, or move the semicolon.
     */
    ACTION_REDEEM_SPECIAL_REWARD("Action_Redeem_Special_Reward");

    /**
     * Set once per constant and never changed. The annotation only marks it non-null for callers;
     * the constructor does not check the argument.
     */
    @NotNull
    private final String attr;

    AnalyticsEvent(String attr) {
        this.attr = attr;
    }

    /**
     * Kotlin code reads this as event.attr, which is how EventTrackingManager gets the wire name.
     */
    @NotNull
    public final String getAttr() {
        return this.attr;
    }

    /** The name the event is sent under (also a Braze custom attribute key). */
    @NotNull
    public final String trackingName() {
        return this.attr;
    }

    /**
     * Tests the constant's identifier, so BRAZE_STORE_USER gives true even though its wire name
     * Store_User carries no prefix. Kotlin sees this method as the property isBrazeEvent.
     */
    public final boolean isBrazeEvent() {
        return name().startsWith("BRAZE_");
    }

    /**
     * The same check for the APPSFLYER_ prefix, which is true only for
     * APPSFLYER_ACTION_STORE_SUBMIT among the constants here.
     */
    public final boolean isAppsFlyerEvent() {
        return name().startsWith("APPSFLYER_");
    }

    /**
     * True for the five DEBUG_ constants, DEBUG_ADYEN_BIOMETRICS_FAILED through
     * DEBUG_SYSTEM_LOG_OUT.
     */
    public final boolean isDebugEvent() {
        return name().startsWith("DEBUG_");
    }
}
