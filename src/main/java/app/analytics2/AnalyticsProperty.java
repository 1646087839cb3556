/*
 * Holds each analytics property key paired with the attribute string that getAttr() returns. Most
 * strings are the constant name in title case with underscores, but several depart from that
 * pattern, so the constant name can't be used to derive the string. The strings are also not
 * unique across constants, so a lookup from string back to constant can match more than one entry.
 */
package app.analytics2;

import kotlin.enums.EnumEntries;

import app.compose.ComposeError;

import org.jetbrains.annotations.NotNull;

public enum AnalyticsProperty {
    ABOUT_MAGIC_PARCEL_SHOWN("About_Magic_Parcel_Shown"),
    ACTION("Action"),
    ADDRESS_PREFILLED("Address_Prefilled"),
    AFTER_OPT_IN("After_Opt_In"),
    /**
     * Lowercase with an af_ prefix, unlike the title-case pattern most constants follow; getAttr()
     * returns it exactly as written.
     */
    AF_QUANTITY("af_quantity"),
    ANSWER("Answer"),
    ANSWERS("Answers"),
    APP_STORE("AppStore"),
    ATTACHMENT("Attachment"),
    AVAILABLE_BACKUP_DONATIONS("Available_Backup_Donations"),
    AVAILABLE_CUSTOM_DAYS("Available_Custom_Days"),
    AVAILABLE_DAYS_TO_COLLECT("Available_Days_To_Collect"),
    AVAILABLE_ITEM_COUNT("Available_Item_Count"),
    AVAILABLE_ON_MONDAY("Available_On_Monday"),
    AVAILABLE_ON_TUESDAY("Available_On_Tuesday"),
    AVAILABLE_ON_WEDNESDAY("Available_On_Wednesday"),
    AVAILABLE_ON_THURSDAY("Available_On_Thursday"),
    AVAILABLE_ON_FRIDAY("Available_On_Friday"),
    AVAILABLE_ON_SATURDAY("Available_On_Saturday"),
    AVAILABLE_ON_SUNDAY("Available_On_Sunday"),
    AVAILABLE_PLANNED_DONATIONS("Available_Planned_Donations"),
    AVAILABLE_PRIMARY_DONATIONS("Available_Primary_Donations"),
    AVAILABLE_STOCK("Available_Stock"),
    AVAILABLE_FILTERS("Available_Filters"),
    BAG_ALERTS("Bag_Alerts"),
    BOUGHT_ANYTHING_ELSE("Bought_Anything_Else"),
    BRACKET("Bracket"),
    BUCKET("Bucket"),
    BUCKETS_SHOWN("Buckets_Shown"),
    C2B_REFERRAL_CARD_SHOWN("C2B_Referral_Card_Shown"),
    CANCELLING_ENTITY("Cancelling_Entity"),
    CARD_PLACEMENT("Card_Placement"),
    CATEGORY("Category"),
    CHARITY_IS_AVAILABLE("Charity_Is_Available"),
    CHECKOUT_ERROR_CAUSE("Checkout_Error_Cause"),
    CITY_NAME("City_Name"),
    CITY("City"),
    CLICKED("Clicked"),
    COLLECTION_TYPE("Collection_Type"),
    CONTENT("Content"),
    CONTENT_DESCRIBED("Content_Described"),
    CONTENT_REASON("Content_Reason"),
    CORRELATION_ID("Correlation_Id"),
    /**
     * The string shares nothing with the constant name: COUNT_SPECIAL_REWARDS yields
     * "countTorlaNia", so search by the string, not the name, when matching emitted data.
     */
    COUNT_SPECIAL_REWARDS("countTorlaNia"),
    CURRENCY("Currency"),
    CURRENT_DISTANCE_KM_CHOSEN("Current_Distance_Km_Chosen"),
    CUSTOM_DAYS_CLOSED_FROM("Custom_Days_Closed_From"),
    DAILY_REMINDER("Daily_Reminder"),
    DAY("Day"),
    DAY_COUNT("Day_Count"),
    DAY_PLANNED_DONATIONS("Day_Planned_Donations"),
    DONATION_CANCELLED("Donation_Cancelled"),
    DONATION_COLLECTION_INSTRUCTIONS("Donation_Collection_Instructions"),
    /**
     * This and the next constant drop the Donation prefix in their strings, giving
     * "Collection_Start_Time" and "Collection_Time_Updated".
     */
    DONATION_COLLECTION_START_TIME("Collection_Start_Time"),
    DONATION_COLLECTION_TIME_UPDATED("Collection_Time_Updated"),
    DONATION_FOOD_CATEGORIES("Donation_Food_Categories"),
    DONATION_INVENTORY_UPDATES("Donation_Inventory_Updates"),
    DONATION_NUMBER_OF_ITEMS("Donation_Number_Of_Items"),
    /**
     * Singular in the name but plural in the string: "Donations_Updated_Status".
     */
    DONATION_UPDATED_STATUS("Donations_Updated_Status"),
    DONATION_WINDOW_LENGTH("Donation_Window_Length"),
    DONATIONS_CANCELLATIONS("Donations_Cancellations"),
    DONATIONS_COLLECTION_TIME_UPDATES("Donations_Collection_Time_Updates"),
    DONATIONS_INVENTORY_UPDATES("Donations_Inventory_Updates"),
    /**
     * These two strings are all lowercase, while DEEPLINK_TYPE just below keeps title case, so the
     * three deeplink keys don't share one casing.
     */
    DEEPLINK_CAMPAIGN_ID("deeplink_campaign_id"),
    DEEPLINK_SOURCE("deeplink_source"),
    DEEPLINK_TYPE("Deeplink_Type"),
    DELIVERY_AVAILABLE("Delivery_Available"),
    DELIVERY_HAS_STOCK("Delivery_Has_Stock"),
    /**
     * DISCOVER, GENERAL, LOGIN, OPT_IN, OPT_OUT, REDEEMED, REOPTIN, SETTINGS and SIGNUP carry the
     * same strings as the like-named constants in AnalyticsOptionValue, so the same text can
     * appear as both a key and a value.
     */
    DISCOVER("Discover"),
    DISCOVER_BUCKET("Discover_Bucket"),
    DISTANCE_KM("Distance_Km"),
    DYNAMIC_CARD("Dynamic_Card"),
    DYNAMIC_ITEM("Dynamic_Item"),
    EXCEPTION("Exception"),
    EXISTS("Exists"),
    EXPECTED_DATE_COLLECTION("Expected_Date_Collection"),
    EXPECTED_ENDING_TIME_COLLECTION("Expected_Ending_Time_Collection"),
    EXPECTED_STARTING_TIME_COLLECTION("Expected_Starting_Time_Collection"),
    EXPLORE_WEEK_AFTER("Explore_Week_After"),
    EXPLORE_WEEK_BEFORE("Explore_Week_Before"),
    FREE_TEXT_ANSWER("Free_Text_Answer"),
    FOOD_QUALITY("Food_Quality"),
    FOOD_VARIETY("Food_Variety"),
    FOOD_QUANTITY("Food_Quantity"),
    FUTURE_ITEM("Future_Item"),
    GENERAL("General"),
    GPS_ENABLED("GPS_Enabled"),
    HAS_DEFAULT_PAYMENT_METHOD("Has_Default_Payment_Method"),
    FILTER_VALUE_AVAILABLE("Filter_Value_Available"),
    HAS_FILTER("Has_Filter"),
    HAS_PURCHASE_LIMIT("Has_Purchase_Limit"),
    HAS_RESERVATION("Has_Reservation"),
    HAS_SEARCH("Has_Search"),
    HAS_SPECIAL_OFFERS("Has_Special_Offers"),
    HAS_STOCK("Has_Stock"),
    HAS_SUGGESTION("Has_Suggestion"),
    HAS_TIME_FILTER("Has_Time_Filter"),
    HIDE_SOLD_OUT("Hide_Sold_Out"),
    HORIZONTAL_POSITION("Horizontal_Position"),
    HOST("Host"),
    HOW_MUCH_SPENT("How_Much_Spent"),
    ID("Id"),
    IMPORTANT_UPDATES("Important_Updates"),
    INVALID_LOCAL("Invalid_Local"),
    INVALID_SERVER("Invalid_Server"),
    IS_DEFAULT_PAYMENT_METHOD("Is_Default_Payment_Method"),
    IS_DONATION("Is_Donation"),
    IS_EMPTY("Is_Empty"),
    IS_FASTER_THAN_10S("Is_Faster_Than_10s"),
    IS_IPV6_NETWORK("Is_IPv6_Network"),
    IS_NEW_VOUCHER_USED("Is_New_Voucher_Used"),
    IS_PRIMARY_CHARITY_COLLECTOR("Is_Primary_Charity_Collector"),
    IS_SAVED_PAYMENT_METHOD("Is_Saved_Payment_Method"),
    IS_WIFI("Is_Wifi"),
    ITEM_CATEGORY("Item_Category"),
    ITEM_ID("Item_Id"),
    ITEM_TYPE("Item_Type"),
    KNOW_TYPE("Know_Type"),
    LOGIN("Login"),
    MANUFACTURERS_ITEM("Manufacturers_Item"),
    MARKETING("Marketing"),
    MESSAGE("Message"),
    METHOD("Method"),
    /**
     * This and the next string use camel case with no underscores, as does
     * USER_MEAL_DISTANCE_METERS.
     */
    MINUTES_LEFT_TO_COLLECT("MinutesLeftToCollect"),
    MINUTES_TO_COLLECT_WHEN_LISTED("MinutesToCollectWhenListed"),
    NO_DEFAULT_OR_SAVED_PAYMENT_METHOD("No_Default_Or_Saved_Payment_Method"),
    NOTIFICATION_ENABLED("Notification_Enabled"),
    /**
     * NPS_SOURCE and SOURCE both map to "Source", and NPS_STEP drops its prefix to "Step", so the
     * NPS keys can't be told apart from general ones by their string.
     */
    NPS_SOURCE("Source"),
    NPS_STEP("Step"),
    NUMBER_OF_CONFLICTS("Number_Of_Conflicts"),
    NUMBER_OF_KEPT_CONFLICTS("Number_Of_Kept_Conflicts"),
    OPENED_FROM("Opened_From"),
    OPENED_FROM_DEEPLINK("Opened_From_Deeplink"),
    OPENED_FROM_SCREEN_NAME("Opened_From_Screen_Name"),
    OPT_IN("Opt_In"),
    OPT_OUT("Opt_Out"),
    ORDER_CHANGED_COUNT("Order_Changed_Count"),
    ORDER_ID("Order_Id"),
    OVERALL("Overall"),
    PACKAGING_TYPE("Packaging_Type"),
    PAYMENT_METHOD("Payment_Method"),
    PAYMENT_PROVIDER("Payment_Provider"),
    PAYMENT_STATE("Payment_State"),
    PAYMENT_TYPES("Payment_Types"),
    PICKUP_WINDOW_START_SECOND("Pickup_Window_Start_Second"),
    PLACEMENT("Placement"),
    POSITIVE_FEEDBACK("Positive_Feedback"),
    PREFILLED("Prefilled"),
    PRICE("Price"),
    QUALITY_REASON("Quality_Reason"),
    QUANTITY("Quantity"),
    QUANTITY_REASON("Quantity_Reason"),
    QUESTION("Question"),
    RATING_PAGE("Rating_Page"),
    RATING_DESCRIBED("Rating_Described"),
    REASON("Reason"),
    REDEEMED("Redeemed"),
    REOPTIN("Reoptin"),
    SCREEN("Screen"),
    SCREEN_NAME("Screen_Name"),
    SELECTED("Selected"),
    SELECTED_CATEGORY("Selected_Category"),
    /**
     * The string mixes styles: "Selected_DietType" joins Diet and Type without an underscore.
     */
    SELECTED_DIET_TYPE("Selected_DietType"),
    SELECTED_FILTERS("Selected_Filters"),
    SEEN("Seen"),
    SERVICE("Service"),
    SERVICE_REASON("Service_Reason"),
    SESSION_ID("Session_Id"),
    SETTINGS("Settings"),
    SHOPPED_HERE_BEFORE("Shopped_Here_Before"),
    SIGNUP("Signup"),
    SOLD_OUT_ITEM_COUNT("Sold_Out_Item_Count"),
    SOURCE("Source"),
    STATE("State"),
    STATUS_CODE("Status_Code"),
    STORE_ID("Store_Id"),
    STORE_NAME("Store_Name"),
    SWIPE_ACTIVE("Swipe_Active"),
    SWITCH_TO_STATE("Switch_To_State"),
    /**
     * The only string that starts with a digit: "3DS_Error_Message".
     */
    THREE_DS_ERROR_MESSAGE("3DS_Error_Message"),
    TOPIC("Topic"),
    TYPE("Type"),
    /**
     * Only the first word is capitalised here, "Unavailable_custom_days", unlike
     * UNAVAILABLE_DAYS_TO_COLLECT on the next line.
     */
    UNAVAILABLE_CUSTOM_DAYS("Unavailable_custom_days"),
    UNAVAILABLE_DAYS_TO_COLLECT("Unavailable_Days_To_Collect"),
    UNFOLDED("Unfolded"),
    USER_MEAL_DISTANCE_METERS("UserMealDistanceMeters"),
    USER_TYPE("User_Type"),
    VARIETY_REASON("Variety_Reason"),
    VERIFICATION_METHOD("Verification_Method"),
    /**
     * Word order differs between name and string: VERIFY_SHOWN_BANNER yields
     * "Verify_Banner_Shown".
     */
    VERIFY_SHOWN_BANNER("Verify_Banner_Shown"),
    VERSION("Version"),
    VOUCHERS_AVAILABLE("Vouchers_Available"),
    VOUCHER_CODE("Voucher_Code"),
    WAS_GPS("Was_GPS"),
    WEEK_NUMBER("Week_Number"),
    WENT_FOR_SURPRISE_BAG("Went_For_Surprise_Bag"),
    WHY_THIS_BAG("Why_This_Bag"),
    WOULD_BUY_AGAIN("Would_Buy_Again");
    
    /**
     * Built once at class initialisation from values(), which lists the constants in declaration
     * order, so adding or reordering constants changes what this holds.
     */
    private static final EnumEntries entries = ComposeError.enumEntries(values());
    /**
     * Set once per constant in the constructor from a string literal, so it is never null for any
     * constant declared here.
     */
    @NotNull
    private final String attr;

    private AnalyticsProperty(String attr) {
        this.attr = attr;
    }

    /**
     * Returns the stored string unchanged, with no case conversion or formatting applied, so
     * callers get the exact text each constant was declared with.
     */
    public final String getAttr() {
        return this.attr;
    }
}
