/*
 * Gathers the constants that components exchange: intent action names, extra and stored-setting
 * keys, paired off and on values, numeric code families, file and folder names, package names, and
 * three country flags. All fields but the last three are compile-time constants that javac copies
 * into each class that reads them, so a changed value takes effect only in recompiled callers. The
 * last three are computed when this class initializes, and reading one also initializes
 * DeviceFeatureFlags.
 */
package unnamed;

public class GeoLookoutConstants {

    /**
     * Intent filters match action text exactly, including case, so a sender and its receiver must
     * use the identical string.
     */
    public static final String ACTION_UPDATE_LIFEMODE_WIDGET = "android.appwidget.action.UPDATE_LIFEMODE_RECIEVE";

    /**
     * Each lifemode action is a distinct string; a filter for REFRESH_DATA does not match its
     * RESULT or CANCEL variants.
     */
    public static final String ACTION_START_LIFEMODE_SYNC_SCHEDULER = "com.sec.android.GeoLookout.ACTION_START_LIFEMODE_SYNC_SCHEDULER";
    public static final String ACTION_CANCEL_LIFEMODE_SYNC_SCHEDULER = "com.sec.android.GeoLookout.ACTION_CANCEL_LIFEMODE_SYNC_SCHEDULER";
    public static final String ACTION_LIFEMODE_SYNC = "com.sec.android.GeoLookout.ACTION_LIFEMODE_SYNC";
    public static final String ACTION_LIFEMODE_AUTO_DATASYNC = "com.sec.android.GeoLookout.ACTION_LIFEMODE_AUTO_DATASYNC";
    public static final String ACTION_LIFEMODE_SHOW_NEXT = "com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_SHOW_NEXT";
    public static final String ACTION_LIFEMODE_REFRESH_DATA = "com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_DATA";
    public static final String ACTION_LIFEMODE_REFRESH_VIEW = "com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_VIEW";
    public static final String ACTION_LIFEMODE_TAG_TO_START = "com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_TAG_TO_START";
    public static final String ACTION_LIFEMODE_WIDGET_APP_START = "com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_WIGET_APP_START";
    public static final String ACTION_LIFEMODE_REFRESH_DATA_RESULT = "com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_DATA_RESULT";
    public static final String ACTION_LIFEMODE_REFRESH_DATA_CANCEL = "com.sec.android.GeoLookout.widget.ACTION_LIFEMODE_REFRESH_DATA_CANCEL";

    /**
     * These use contacts and phone namespaces rather than this app's own prefix.
     */
    public static final String ACTION_SHOW_EMERGENCY_CONTACTS = "com.android.contacts.action.SHOW_EMERGENCY_CONTACTS";
    public static final String ACTION_INTERACTION_EMERGENCY_MESSAGE = "com.sec.android.app.contacts.action.INTERACTION_EMERGENCY_MESSAGE";
    public static final String ACTION_RECENT_CALLS = "com.android.phone.action.RECENT_CALLS";

    public static final String ACTION_ALERT_NOTIFICATION_ITEM = "com.samsung.accessory.intent.action.ALERT_NOTIFICATION_ITEM";

    /**
     * Register and unregister are separate actions rather than one action with a flag.
     */
    public static final String ACTION_HANDLE_PUSH_MESSAGE = "com.sec.android.GeoLookout.ACTION_HANDLE_PUSH_MESSAGE";
    public static final String ACTION_UPDATE_PUSH_MESSAGE = "com.sec.android.GeoLookout.ACTION_UPDATE_PUSH_MESSAGE";
    public static final String ACTION_REGISTER_DISASTER_SERVER = "com.sec.android.GeoLookout.ACTION_REGISTER_DISASTER_SERVER";
    public static final String ACTION_UNREGISTER_DISASTER_SERVER = "com.sec.android.GeoLookout.ACTION_UNREGISTER_DISASTER_SERVER";
    public static final String ACTION_CHANGE_LOCALE = "com.sec.android.GeoLookout.ACTION_CHANGE_LOCALE";

    /**
     * REQUEST_START_CURRENT_LOCATION and REQUEST_CURRENT_LOCATION differ only by the START
     * segment, so a filter must list each one it wants.
     */
    public static final String ACTION_UPDATE_LOCATION_TO_SPP_SERVER = "com.sec.android.GeoLookout.ACTION_UPDATE_LOCATION_TO_SPP_SERVER";
    public static final String ACTION_UPDATE_LOCATION_TO_DISASTER_SERVER = "com.sec.android.GeoLookout.ACTION_UPDATE_LOCATION_TO_DISASTER_SERVER";
    public static final String ACTION_REQUEST_START_CURRENT_LOCATION = "com.sec.android.GeoLookout.ACTION_REQUEST_START_CURRENT_LOCATION";
    public static final String ACTION_REQUEST_CURRENT_LOCATION = "com.sec.android.GeoLookout.ACTION_REQUEST_CURRENT_LOCATION";
    public static final String ACTION_UPDATE_CURRENT_LOCATION = "com.sec.android.GeoLookout.ACTION_UPDATE_CURRENT_LOCATION";


    public static final String ACTION_SETUP_WIZARD_COMPLETE = "com.sec.android.app.secsetupwizard.SETUPWIZARD_COMPLETE";


    /**
     * Every OFF and ON pair here is 0 and 1, so a stored number alone does not show which key it
     * belongs to.
     */
    public static final int DISASTER_MODE_STATE_OFF = 0;
    public static final int DISASTER_MODE_STATE_ON = 1;
    public static final String DISASTER_MODE_STATE_KEY = "disasteralert_mode_state";

    public static final int DISASTER_TEST_MODE_STATE_OFF = 0;
    public static final int DISASTER_TEST_MODE_STATE_ON = 1;
    public static final String DISASTER_TEST_MODE_STATE_KEY = "disasteralert_test_mode_state";

    /**
     * These carry the same 0 and 1 as the test-mode pair above but have no key of their own.
     */
    public static final int TEST_MODE_VALUE_OFF = 0;
    public static final int TEST_MODE_VALUE_ON = 1;

    /**
     * Key text is case-sensitive: this key is upper case, while most keys here are lower case.
     */
    public static final String VIB_NOTIFICATION_MAGNITUDE_KEY = "VIB_NOTIFICATION_MAGNITUDE";

    public static final String SAFETYCARE_GEONEWS_ZONE_KEY = "safetycare_geonews_zone";

    public static final String DISASTER_LOGS_MODE_STATE_KEY = "disasteralert_logs_mode_state";
    public static final int LOGS_MODE_STATE_OFF = 0;
    public static final int LOGS_MODE_STATE_ON = 1;

    public static final String HEADLINE_NOT_SUPPORTED_LANGUAGES_DIALOG_KEY = "pref_headling_not_supported_languages_dialog";
    public static final String TIP_NOT_SUPPORTED_LANGUAGES_DIALOG_KEY = "pref_tip_not_supported_languages_dialog";

    public static final String GEONEWS_CURRENT_PAGE_KEY = "pref_geonews_current_page";

    /**
     * These short keys are case-sensitive, so notiId and NOTIFICATION_ID_EXTRA further down are
     * distinct keys.
     */
    public static final String NOTIFICATION_ID_KEY = "notiId";
    public static final String APP_DATA_KEY = "appData";
    public static final String REG_ID_KEY = "regId";
    public static final String APP_ID_KEY = "appId";
    public static final String MSG_KEY = "msg";
    public static final String IS_TRACKED_KEY = "istracked";
    public static final String PUSH_STATUS_KEY = "pushStatus";
    public static final String ERROR_KEY = "error";
    public static final String LOCATION_KEY = "location";
    /**
     * Its partner LONGITUDE_KEY is declared far below.
     */
    public static final String LATITUDE_KEY = "latitude";

    public static final String ACTION_CHECK_CURRENT_LOCATION = "com.sec.android.GeoLookout.ACTION_CHECK_CURRENT_LOCATION";
    public static final String ACTION_CLOSE_LOCATION = "com.sec.android.GeoLookout.ACTION_CLOSE_LOCATION";
    public static final String ACTION_NOTIFICATION_CANCELED = "com.sec.android.GeoLookout.ACTION_NOTIFICATION_CANCELED";
    public static final String ACTION_FINISH_ACTIVITY = "com.sec.android.GeoLookout.ACTION_FINISH_ACTIVITY";
    public static final String ACTION_SHOW_NETWORK_DIALOG = "com.sec.android.GeoLookout.ACTION_SHOW_NETWORK_DIALOG";

    /**
     * ACTION_REGISTERED uses an all-lowercase package segment, unlike the line after it, and since
     * matching is case-sensitive the two prefixes are not interchangeable.
     */
    public static final String ACTION_REGISTERED = "com.sec.android.geolookout.Registered";
    public static final String GEOLIFE_ACTIVITY_NAME = "com.sec.android.GeoLookout.geolifeactivity";

    /**
     * A third namespace prefix, differing from the others in its second segment.
     */
    public static final String ACTION_REQUEST_GEOLIFE_DATA = "com.samsung.android.GeoLookout.ACTION_REQUEST_GEOLIFE_DATA";
    public static final String ACTION_CHANGE_COCKTAILBAR_UI = "com.samsung.android.GeoLookout.ACTION_CHANGE_COCKTAILBAR_UI";

    /**
     * REGISTER_SAFETYCARE_EARTHQUAKE_KEY further down has different text and is a separate key
     * from SAFETYCARE_EARTHQUAKE_KEY.
     */
    public static final String ACTION_REGISTER_SAFETYCARE_EARTHQUAKE_VALUE_CHANGED = "com.sec.android.GeoLookout.ACTION_REGISTER_SAFETYCARE_EARTHQUAKE_VALUE_CHANGED";
    public static final String SAFETYCARE_EARTHQUAKE_KEY = "safetycare_earthquake";
    public static final int SAFETYCARE_EARTHQUAKE_OFF = 0;
    public static final int SAFETYCARE_EARTHQUAKE_ON = 1;

    public static final String SAFETYCARE_GEOLOOKOUT_REGISTERING_KEY = "safetycare_geolookout_registering";
    public static final int SAFETYCARE_REGISTERING_OFF = 0;
    public static final int SAFETYCARE_REGISTERING_ON = 1;

    /**
     * Two push-state keys, one per server suffix, each with its own 0/1 pair.
     */
    public static final String DISASTER_PUSH_DSERVER_STATE_KEY = "disasteralert_push_dserver_state";
    public static final int DISASTER_PUSH_DSERVER_STATE_OFF = 0;
    public static final int DISASTER_PUSH_DSERVER_STATE_ON = 1;

    public static final String DISASTER_PUSH_SPP_STATE_KEY = "disasteralert_push_spp_state";
    public static final int DISASTER_PUSH_SPP_STATE_OFF = 0;
    public static final int DISASTER_PUSH_SPP_STATE_ON = 1;

    public static final String DISASTER_USER_AGREE_KEY = "safety_care_disaster_user_agree";
    public static final int DISASTER_USER_AGREE_OFF = 0;
    public static final int DISASTER_USER_AGREE_ON = 1;

    public static final String DISASTER_POPUP_KEY = "safetycare_disaster_popup";


    /**
     * Same text as the platform's Intent.ACTION_BOOT_COMPLETED.
     */
    public static final String ACTION_BOOT_COMPLETED = "android.intent.action.BOOT_COMPLETED";

    /**
     * CURRENT_ZONE_EXTRA below is currentZone, a different string from this key's current_zone.
     */
    public static final String CURRENT_ZONE_KEY = "current_zone";

    public static final String LIFEMODE_COUNT_KEY = "lf_count";
    public static final String LIFEMODE_ARRAY_KEY = "lf_array";

    public static final String PUSH_MESSAGE_KEY = "push_message";
    public static final String HISTORY_ID_KEY = "history_id";

    public static final String REFRESH_DATA_KEY = "refresh_data";

    /**
     * REQUEST_PERMISSION_FLAG (requestpermission) and REQUEST_PERMISSION_KEY (request_permission)
     * differ, so neither can stand in for the other.
     */
    public static final String REQUEST_PERMISSION_FLAG = "requestpermission";

    public static final String REQUEST_PERMISSION_KEY = "request_permission";

    public static final String REGISTER_SAFETYCARE_EARTHQUAKE_KEY = "register_safetycare_earthquake";


    /**
     * Each STATE_CODE value equals the number in its name. The family is sparse, jumping from 11
     * to 20 and from 21 to 30, and STATE_CODE_50 shares 50 with RESPONSE_CODE_50.
     */
    public static final int STATE_CODE_10 = 10;
    public static final int STATE_CODE_11 = 11;
    public static final int STATE_CODE_20 = 20;
    public static final int STATE_CODE_21 = 21;
    public static final int STATE_CODE_30 = 30;
    public static final int STATE_CODE_40 = 40;
    public static final int STATE_CODE_50 = 50;
    public static final String PATH_SEPARATOR = "/";
    public static final String GEONEWS_FOLDER_NAME = "GeoNews";
    /**
     * Concatenated at compile time: the separator plus the folder name gives /GeoNews.
     */
    public static final String GEONEWS_FOLDER_PATH = PATH_SEPARATOR + GEONEWS_FOLDER_NAME;

    /**
     * Includes its leading dot, so a base name plus this suffix forms the file name with nothing
     * between.
     */
    public static final String JPG_EXTENSION = ".jpg";

    public static final String CARRIER_ATT = "ATT";

    /**
     * Ends with a slash, so a relative segment appended by plain concatenation needs no separator
     * of its own.
     */
    public static final String GEONEWS_BASE_URL = "http://www.geonews.example/geonews/";

    public static final String PACKAGE_MMS = "com.android.mms";

    public static final String LONGITUDE_KEY = "longitude";

    /**
     * Current and new zone and county extras come in pairs; SUCCESS_EXTRA's text is bSuccess.
     */
    public static final String CURRENT_ZONE_EXTRA = "currentZone";
    public static final String CURRENT_COUNTY_EXTRA = "currentCounty";
    public static final String NEW_ZONE_EXTRA = "newZone";
    public static final String NEW_COUNTY_EXTRA = "newCounty";
    public static final String CANCELED_EXTRA = "canceled";
    public static final String SUCCESS_EXTRA = "bSuccess";

    public static final String NOTIFICATION_CUSTOM_FIELD2 = "notification_custom_field2";
    public static final String DID_KEY = "DID";
    public static final String NOTIFICATION_ID_EXTRA = "NOTIFICATION_ID";
    public static final String NOTIFICATION_PACKAGE_NAME_EXTRA = "NOTIFICATION_PACKAGE_NAME";

    public static final String UID_KEY = "uid";
    public static final String DV_KEY = "dv";
    public static final String APP_WIDGET_ID_KEY = "appWidgetId";

    public static final String FROM_KEY = "from";
    public static final String CODE_KEY = "code";

    /**
     * ERROR_CODE_EXTRA further down is error_code, a different string from network_error_code.
     */
    public static final String NETWORK_STATUS_KEY = "network_status";
    public static final String NETWORK_ERROR_CODE_KEY = "network_error_code";

    /**
     * Lookups compare the exact text, so this value must be kept character for character.
     */
    public static final String REQUEST_NEW_LOCATION_KEY = "reuqest_new_location";
    public static final String FORCE_HIGH_ACCURACY_KEY = "force_high_accuracy";

    public static final String INDEX_TYPE_KEY = "indexType";

    public static final String PROBLEM_KEY = "problem";
    public static final String PROBLEM_NEED_REGIST_KEY = "problem_need_regist";
    public static final String PROBLEM_NO_SIM_KEY = "problem_no_sim";

    public static final String REFRESHING_KEY = "refreshing";

    public static final String CURRENT_LOC_KEY = "current_loc";

    /**
     * Same text as the platform's Intent.ACTION_LOCALE_CHANGED.
     */
    public static final String ACTION_LOCALE_CHANGED = "android.intent.action.LOCALE_CHANGED";

    /**
     * Values 51 to 72 run without gaps; the family resumes at 100, 101, 102 and 105.
     */
    public static final int STATE_CODE_51 = 51;
    public static final int STATE_CODE_52 = 52;
    public static final int STATE_CODE_53 = 53;

    public static final int STATE_CODE_54 = 54;
    public static final int STATE_CODE_55 = 55;
    public static final int STATE_CODE_56 = 56;
    public static final int STATE_CODE_57 = 57;

    public static final int STATE_CODE_58 = 58;
    public static final int STATE_CODE_59 = 59;

    public static final int STATE_CODE_60 = 60;
    public static final int STATE_CODE_61 = 61;
    public static final int STATE_CODE_62 = 62;
    public static final int STATE_CODE_63 = 63;
    public static final int STATE_CODE_64 = 64;
    public static final int STATE_CODE_65 = 65;
    public static final int STATE_CODE_66 = 66;
    public static final int STATE_CODE_67 = 67;
    public static final int STATE_CODE_68 = 68;
    public static final int STATE_CODE_69 = 69;
    public static final int STATE_CODE_70 = 70;
    public static final int STATE_CODE_71 = 71;
    public static final int STATE_CODE_72 = 72;

    public static final int STATE_CODE_100 = 100;
    public static final int STATE_CODE_101 = 101;
    public static final int STATE_CODE_102 = 102;
    public static final int STATE_CODE_105 = 105;

    public static final String PACKAGE_DOCOMO_HOME = "com.nttdocomo.android.dhome";
    public static final String PACKAGE_DOCOMO_PALETTE = "com.nttdocomo.android.paletteui";
    public static final String PACKAGE_KDDI_LAUNCHER = "com.kddi.android.auhomelauncher";
    public static final String PACKAGE_SAMSUNG_SAFETY_TEST = "com.samsung.safetytestapplication";

    /**
     * IS_TEST_MODE_EXTRA (isTestMode) and IS_TEST_MODE_KEY (is_test_mode) are different strings
     * and cannot be swapped.
     */
    public static final String IS_TEST_MODE_EXTRA = "isTestMode";

    /**
     * Built from PATH_SEPARATOR and the folder name rather than GEONEWS_FOLDER_PATH, giving
     * /GeoNews/TestAppId. It is still a compile-time constant, since every operand is one.
     */
    public static final String TEST_APP_ID_PATH = PATH_SEPARATOR + GEONEWS_FOLDER_NAME + "/TestAppId";

    public static final String IS_TEST_MODE_KEY = "is_test_mode";

    public static final String TWC_FILE_NAME = "TWC.txt";

    /**
     * The two logs-mode actions differ only by the run segment.
     */
    public static final String ACTION_RUN_LOGS_MODE = "com.sec.android.GeoLookout.run.logsmode";
    public static final String ACTION_LOGS_MODE = "com.sec.android.GeoLookout.logsmode";

    /**
     * A constant false that javac inlines into readers, so switching it on requires rebuilding
     * those classes.
     */
    public static final boolean DEBUG_FLAG = false;
    /**
     * True: a tab with no disaster zooms to the dashboard's default distance (200 km), not 1225 km.
     */
    public static final boolean USE_DEFAULT_ZOOM_DISTANCE = true;
    /**
     * Auto-test actions use a fourth prefix, separate from the others in this class.
     */
    public static final String ACTION_AUTO_TEST = "com.samsung.android.app.geonews.GEONEWS_AUTO_TEST";
    public static final String ACTION_AUTO_TEST_SWITCH_TEST_MODE = "com.samsung.android.app.geonews.GEONEWS_AUTO_TEST_SWITCH_TEST_MODE";

    /**
     * RESULT_EXTRA's text differs from QUERY_RESULT_KEY and UPDATE_RESULT_KEY, so the three are
     * separate keys.
     */
    public static final String RESULT_EXTRA = "result";
    public static final String ERROR_CODE_EXTRA = "error_code";
    public static final String ERROR_MESSAGE_EXTRA = "error_message";
    public static final String RESPONSE_STATE_EXTRA = "response_state";
    public static final String RESPONSE_TIME_EXTRA = "response_time";

    /**
     * Values equal their name suffixes: 0 to 6 in a row, then 50. 0 to 2 repeat in RESULT_CODE
     * below.
     */
    public static final int RESPONSE_CODE_0 = 0;
    public static final int RESPONSE_CODE_1 = 1;
    public static final int RESPONSE_CODE_2 = 2;
    public static final int RESPONSE_CODE_3 = 3;
    public static final int RESPONSE_CODE_4 = 4;
    public static final int RESPONSE_CODE_5 = 5;
    public static final int RESPONSE_CODE_6 = 6;
    public static final int RESPONSE_CODE_50 = 50;

    public static final String ACTION_SETTING_CHANGE_START = "com.sec.android.GeoLookout.SETTING_CHANGE_START";

    /**
     * This part of the family is uneven: 107, 109, 111, 113, then 114, 116, 118.
     */
    public static final int STATE_CODE_107 = 107;
    public static final int STATE_CODE_109 = 109;
    public static final int STATE_CODE_111 = 111;
    public static final int STATE_CODE_113 = 113;
    public static final int STATE_CODE_114 = 114;
    public static final int STATE_CODE_116 = 116;
    public static final int STATE_CODE_118 = 118;


    public static final String MULTI_POINT_EDIT_ID_KEY = "multi_point_edit_id";
    public static final String LAT_LONG_KEY = "latlong";
    public static final String LOCATION_NAME_KEY = "locationName";

    /**
     * These location actions use the all-lowercase package segment, like ACTION_REGISTERED.
     */
    public static final String ACTION_QUERY_LOCATION = "com.sec.android.geolookout.querylocation";
    public static final String QUERY_RESULT_KEY = "query_result";
    public static final String QUERY_ZONE_KEY = "query_zone";
    public static final String QUERY_COUNTY_KEY = "query_county";

    public static final String ACTION_UPDATE_LOCATION = "com.sec.android.geolookout.updatelocation";
    public static final String ACTION_RESULT_LOCATION = "com.sec.android.geolookout.resultlocation";
    public static final String ACTION_RESULT_REFRESH = "com.sec.android.geolookout.resultrefresh";

    public static final String UPDATE_RESULT_KEY = "update_result";

    /**
     * -15 is the only negative value in the class.
     */
    public static final int RESULT_CODE_MINUS_15 = -15;
    public static final int RESULT_CODE_0 = 0;
    public static final int RESULT_CODE_1 = 1;
    public static final int RESULT_CODE_2 = 2;

    /**
     * Pairs with ACTION_SETTING_CHANGE_START declared earlier.
     */
    public static final String ACTION_SETTING_CHANGE_FINISH = "com.sec.android.GeoLookout.SETTING_CHANGE_FINISH";
    public static final String ACTION_SHOW_DISASTER = "com.sec.android.GeoLookout.SHOW_DISASTER";
    public static final String ACTION_REMOVE_NOTIFICATION = "com.sec.android.GeoLookout.REMOVE_NOTIFICATION";
    /**
     * These share a namespace with ACTION_ALERT_NOTIFICATION_ITEM above.
     */
    public static final String ACTION_LAUNCH_NOTIFICATION_ITEM = "com.samsung.accessory.intent.action.LAUNCH_NOTIFICATION_ITEM";
    public static final String ACTION_DISASTER_SVIEW_COVER = "com.samsung.accessory.intent.action.DISASTER_SVIEW_COVER";

    public static final String ACTION_CHECK_NOTIFICATION_ITEM = "com.samsung.accessory.intent.action.CHECK_NOTIFICATION_ITEM";

    public static final String ACTION_UPDATE_NOTIFICATION_ITEM = "com.samsung.accessory.intent.action.UPDATE_NOTIFICATION_ITEM";

    /**
     * The class-like segment is only part of the action text, not a component reference.
     */
    public static final String ACTION_CHECK_LOCATION = "com.sec.android.GeoLookout.DisasterAlertService.CheckLocation";
    public static final String ACTION_CANCEL_CHECK_LOCATION_ALARM = "com.sec.android.GeoLookout.DisasterAlertService.CancelCheckLocationAlarm";
    public static final String ACTION_CHECK_NOTIFICATION = "com.sec.android.GeoLookout.DisasterAlertService.CheckNotification";
    public static final String ACTION_HOME_RESUME = "com.sec.android.intent.action.HOME_RESUME";

    /**
     * These two equal the platform's AppWidgetManager update and update-options actions.
     */
    public static final String ACTION_APPWIDGET_UPDATE = "android.appwidget.action.APPWIDGET_UPDATE";
    public static final String ACTION_APPWIDGET_UPDATE_OPTIONS = "android.appwidget.action.APPWIDGET_UPDATE_OPTIONS";
    /**
     * Uses the appwidget action prefix, like ACTION_UPDATE_LIFEMODE_WIDGET at the top.
     */
    public static final String ACTION_NEW_PUSH_RECEIVE = "android.appwidget.action.NEW_PUSH_RECIEVE";
    /**
     * These two use a shorter prefix without the app segment.
     */
    public static final String ACTION_CHECK_DAYS = "com.sec.android.ACTION_CHECK_DAYS";
    public static final String ACTION_REMOVE_ANIMATION = "com.sec.android.ACTION_REMOVE_ANIMATION";
    /**
     * Same text as the platform's Intent.ACTION_PACKAGE_DATA_CLEARED.
     */
    public static final String ACTION_PACKAGE_DATA_CLEARED = "android.intent.action.PACKAGE_DATA_CLEARED";
    public static final String ACTION_SHOW_TOAST_FOR_REGISTER = "com.sec.android.safetywidget.ACTION_SHOW_TOAST_FOR_REGISTER";
    public static final String ACTION_DISASTER_REFRESH_DATA = "com.sec.android.GeoLookout.widget.ACTION_DISASTER_REFRESH_DATA";
    public static final String ACTION_DISASTER_REFRESH_REMOVE_ANIMATION = "com.sec.android.GeoLookout.widget.ACTION_DISASTER_REFRESH_REMOVE_ANIMATION";

    public static final String ACTION_GEONEWS_SHOW_NEXT = "com.sec.android.GeoLookout.widget.ACTION_GEONEWS_SHOW_NEXT";

    public static final String FROM_TRANSPARENT_EXTRA = "from_transparent";

    /**
     * Unlike the constants above, this copies a value read at runtime from system properties. It
     * is evaluated when this class initializes, which first initializes DeviceFeatureFlags.
     */
    public static final boolean IS_KOREA = DeviceFeatureFlags.IS_KOREA_COUNTRY;

    public static final boolean IS_JAPAN = DeviceFeatureFlags.IS_JAPAN_COUNTRY;

    public static final boolean IS_CHINA = DeviceFeatureFlags.IS_CHINA_COUNTRY;
}
