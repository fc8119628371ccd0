/*
 * Holds the strings that build API requests and read replies, and the mutable static state that
 * screens share. A request carries its method name under METHOD_NAME and its other values under
 * the key constants, and replies are compared with the reply values, as ProfileCallback does with
 * SUCCESS and the login types. Log tags are formed by joining a method name with a suffix. The
 * non-final fields start as null, false or 0 and hold whatever a caller last assigned, for the
 * life of the process.
 */
package com.privonor.fancyquotesmaker.include;

import com.privonor.fancyquotesmaker.response.SplashRP;

/**
 * Request keys, method names, reply values and the app-wide state. Where callers use several
 * names for one thing, the later names are set equal to the first. No Android calls here, so
 * the stand-in API server can read these values on a plain JVM.
 */
public class Constant {

    // ---- settings (the splash reply); OpenerActivity sets all of them to the same object ----
    public static SplashRP splashRP;
    /**
     * These are separate static fields, so assigning one alias does not update the others; each
     * holds only what was last assigned to it.
     */
    public static SplashRP appSettings;
    public static SplashRP settings;
    public static SplashRP appInfo;
    public static SplashRP appConfig;

    // ---- key of the method name in every request ----
    public static final String METHOD_NAME = "method_name";
    /**
     * Each alias is a compile-time constant, so Java copies its value into every caller; after
     * changing METHOD_NAME, recompile all its users. All of these send "method_name".
     */
    public static final String methodName = METHOD_NAME;
    public static final String KEY_METHOD = METHOD_NAME;
    public static final String METHOD_KEY = METHOD_NAME;
    public static final String methodNameKey = METHOD_NAME;
    public static final String methodKey = METHOD_NAME;
    public static final String METHOD_NAME_KEY = METHOD_NAME;
    public static final String actionKey = METHOD_NAME;
    public static final String REQUEST_KEY = METHOD_NAME;

    // ---- request keys ----
    public static final String USER_ID = "user_id";
    public static final String userIdKey = USER_ID;
    public static final String userId = USER_ID;
    public static final String USER_ID_KEY = USER_ID;
    public static final String KEY_USER_ID = USER_ID;
    /**
     * Profile requests therefore send their id under the same "user_id" key as any other user
     * request.
     */
    public static final String PROFILE_ID = USER_ID;
    public static final String PROFILE_ID_KEY = USER_ID;
    public static final String profileIdKey = USER_ID;
    public static final String NAME = "name";
    public static final String name = NAME;
    public static final String nameKey = NAME;
    public static final String NAME_KEY = NAME;
    public static final String EMAIL = "email";
    public static final String email = EMAIL;
    public static final String emailKey = EMAIL;
    public static final String EMAIL_KEY = EMAIL;
    public static final String password = "password";
    public static final String passwordKey = password;
    public static final String PASSWORD_KEY = password;
    /**
     * Named PHONE, but the key sent is "mobile".
     */
    public static final String PHONE = "mobile";
    public static final String MOBILE_KEY = PHONE;
    public static final String CITY_KEY = "city";
    public static final String ZIP_KEY = "zip";
    public static final String COUNTRY_KEY = "country";
    public static final String STATE_KEY = "state";
    public static final String TELEGRAM_KEY = "telegram_url";
    public static final String FACEBOOK_KEY = "facebook_url";
    public static final String YOUTUBE_KEY = "youtube_url";
    public static final String ABOUT_ME_KEY = "about_me";
    /**
     * Both names send the key "referrer", and androidId below sends "device_id", not the spelling
     * of its name.
     */
    public static final String referrerMedium = "referrer";
    public static final String referralKey = referrerMedium;
    public static final String androidId = "device_id";
    public static final String deviceIdKey = androidId;
    public static final String profilePicture = "user_image";
    public static final String loginType = "login_type";
    public static final String playerId = "player_id";
    public static final String dailyNotification = "daily_notification";
    public static final String NOTIFICATION_ID = "notification_id";
    public static final String notificationIdKey = NOTIFICATION_ID;
    public static final String LOG_URL = "log_message";
    /**
     * The key is the singular "point", under both names.
     */
    public static final String POINTS = "point";
    public static final String pointKey = POINTS;
    public static final String couponIdKey = "coupon_id";
    public static final String couponRequestKey = couponIdKey;
    public static final String MESSAGE = "message";
    public static final String MESSAGE_KEY = MESSAGE;
    public static final String chatKey = MESSAGE;
    /**
     * Sends "chat_room", and deleteChatRequestKey sends "chat_id"; the names do not match the
     * keys.
     */
    public static final String typeKey = "chat_room";
    public static final String deleteChatRequestKey = "chat_id";
    public static final String KEY_ID = "id";
    public static final String PARENT_ID_KEY = "parent_id";
    /**
     * Items requests send their parent under "parent_id", the same key as PARENT_ID_KEY.
     */
    public static final String ITEMS_PARAM_KEY = PARENT_ID_KEY;
    public static final String SEARCH_TEXT = "search_text";
    public static final String AMOUNT_KEY = "amount";
    public static final String PAYMENT_ID_KEY = "payment_id";

    // ---- method names ----
    public static final String splashMethod = "splash";
    /**
     * From here each value is a method name sent under METHOD_NAME, and several differ from their
     * constant names, such as registerMethod sending "register" and couponMethod sending
     * "buyCoupon".
     */
    public static final String HOME_METHOD = "home";
    public static final String socialLogin = "socialLogin";
    public static final String emailLogin = "emailLogin";
    public static final String sendOtpCode = "sendOtp";
    public static final String emailRegister = "register";
    public static final String registerMethod = emailRegister;
    public static final String viewNotificationMethod = "viewNotification";
    public static final String METHOD_NOTIFICATION_VIEW = viewNotificationMethod;
    public static final String removeNotificationMethod = "removeNotification";
    public static final String METHOD_NOTIFICATION = "notification";
    public static final String SEND_LOG = "log";
    public static final String SUBMIT_TO_SECUREWORLD = "submitSecureWorld";
    public static final String luckyWheelMethod = "luckyWheel";
    public static final String saveWheelMethod = "saveWheel";
    public static final String METHOD_SAVE_WHEEL = saveWheelMethod;
    public static final String giftCoinsActionValue = "gift";
    public static final String couponDetailMethod = "couponDetail";
    public static final String unlockCouponMethod = "unlockCoupon";
    public static final String couponMethod = "buyCoupon";
    /**
     * The support and group calls have near-identical constant names: sendTextMethod sends
     * "sendSupportText" while SEND_TEXT_METHOD sends "sendGroupText", and sendImageMethod and
     * SEND_IMAGE_METHOD split the same way, so check the value before reusing one.
     */
    public static final String chatMethod = "supportChat";
    public static final String GET_CHAT_METHOD = "groupChat";
    public static final String sendTextMethod = "sendSupportText";
    public static final String METHOD_SEND_MESSAGE = sendTextMethod;
    public static final String SEND_TEXT_METHOD = "sendGroupText";
    public static final String groupChatActionValue = SEND_TEXT_METHOD;
    public static final String sendImageMethod = "sendSupportImage";
    public static final String SEND_IMAGE_METHOD = "sendGroupImage";
    public static final String deleteChatMethod = "deleteChat";
    public static final String KYC_METHOD = "kyc";
    public static final String KYC_SUBMIT_METHOD = "kycSubmit";
    /**
     * kycActionValue is "kycSubmit", not the plain "kyc" of KYC_METHOD.
     */
    public static final String kycActionValue = KYC_SUBMIT_METHOD;
    public static final String PROFILE_METHOD = "profile";
    /**
     * ProfileCallback joins this with the log suffixes, giving the tags "profile_exception" and
     * "profile_failure".
     */
    public static final String METHOD_PROFILE = PROFILE_METHOD;
    public static final String EDIT_PROFILE_METHOD = "editProfile";
    public static final String updateProfileAction = EDIT_PROFILE_METHOD;
    public static final String ALL_CATEGORY_REQUEST = "allCategories";
    public static final String ALL_COUPONS_REQUEST = "allCoupons";
    public static final String ALL_DEALS_REQUEST = "allDeals";
    public static final String ALL_ITEMS_REQUEST = "allItems";
    public static final String PARENT_CHILD_METHOD = "parentChild";
    public static final String METHOD_CATEGORY_DEALS = "categoryDeals";
    public static final String METHOD_SEARCH = "search";
    public static final String METHOD_PRODUCT_DETAIL = "productDetail";
    public static final String METHOD_HISTORY = "history";
    public static final String METHOD_REFERRAL = "referral";
    public static final String CONTACT_METHOD = "contact";
    public static final String METHOD_DELETE_ACCOUNT = "deleteAccount";
    public static final String REDEEM_METHOD = "redeem";

    // ---- reply values ----
    public static final String SUCCESS = "1";
    /**
     * SUCCESS and its aliases are matched with equals against "1", so the reply must hold that
     * exact string; ProfileCallback also tests the verified flag against it. ENABLED holds the
     * same "1" as a separate constant.
     */
    public static final String statusSuccess = SUCCESS;
    public static final String statusTrue = SUCCESS;
    public static final String successStatus = SUCCESS;
    public static final String SUCCESS_STATUS = SUCCESS;
    public static final String STATUS_SUCCESS = SUCCESS;
    public static final String trueValue = SUCCESS;
    public static final String ENABLED = "1";
    public static final String emptyValue = "";
    public static final String noSpinsLeft = "0";
    public static final String KYC_PENDING = "2";
    public static final String KYC_REJECTED = "3";
    /**
     * ProfileCallback shows an icon for "facebook" or "google" and hides it for "normal" or any
     * other login type; each alias holds the same string as the first name in its group.
     */
    public static final String googleLoginType = "google";
    public static final String loginTypeGoogle = googleLoginType;
    public static final String LOGIN_TYPE_GOOGLE = googleLoginType;
    public static final String GOOGLE_LOGIN = googleLoginType;
    public static final String facebookLoginType = "facebook";
    public static final String socialType = facebookLoginType;
    public static final String LOGIN_TYPE_FACEBOOK = facebookLoginType;
    public static final String FACEBOOK_LOGIN = facebookLoginType;
    public static final String NORMAL_LOGIN = "normal";
    /**
     * FEATURED_DEAL_TYPE, FEATURED_COUPON_TYPE and CARD_TYPE share their values with TYPE_DEAL,
     * TYPE_COUPON and TYPE_URL, so the paired names can never be told apart by value.
     */
    public static final String TYPE_DEAL = "deal";
    public static final String FEATURED_DEAL_TYPE = TYPE_DEAL;
    public static final String TYPE_COUPON = "coupon";
    public static final String FEATURED_COUPON_TYPE = TYPE_COUPON;
    public static final String TYPE_URL = "url";
    public static final String CARD_TYPE = TYPE_URL;
    public static final String HIDE_DATE_TYPE = "none";
    // chat room of a ChatAdapter, sent as typeKey with a delete
    public static final String GROUP_CHAT_ROOM = "group";
    public static final String SUPPORT_CHAT_ROOM = "support";
    // gift claim flag (pref "0"): "0" until claimed, then "1"
    public static final String giftFlag = "0";
    /**
     * This alias is "0" like giftFlag, not the "1" that ENABLED holds.
     */
    public static final String enabledValue = giftFlag;

    // ---- billing ----
    public static final String billingSetupOk = "Billing setup finished";
    public static final String billingResultMessage = billingSetupOk;
    public static final String firstPackId = "pack_one";
    public static final String secondPackId = "pack_two";
    public static final String thirdPackId = "pack_three";
    public static final String fourthPackId = "pack_four";
    /**
     * P1, P2 and P3 are ISO 8601 durations of one month, three months and one year, the periods
     * that SubMonthly, SubQuarterly and SubYearly name; SubDefault names none of them.
     */
    public static final String P1 = "P1M";
    public static final String P2 = "P3M";
    public static final String P3 = "P1Y";
    public static final String SubMonthly = "Monthly";
    public static final String SubQuarterly = "Quarterly";
    public static final String SubYearly = "Yearly";
    public static final String SubDefault = "Pack";
    /**
     * A mutable flag shared across screens, false until set.
     */
    public static boolean billingLoading;

    // ---- ads ----
    public static boolean isAdDisabled;
    /**
     * isAdDisabled above is false until set, and BannerAds.showBanner returns early while it is
     * true; showAndCountAd is a mutable counter that starts at 0.
     */
    public static int showAndCountAd;
    public static final int AD_INDEX = 0;
    public static final String AD_DEFAULT = "";

    // ---- selection passed between screens ----
    public static final String EXTRA_NOTIFICATION_ID = "notification_id";
    /**
     * This extra name and EXTRA_NOTIFICATION_ID are the same "notification_id" text as the
     * NOTIFICATION_ID request key but defined separately, so changing one does not change the
     * other.
     */
    public static final String notificationIdExtra = EXTRA_NOTIFICATION_ID;
    /**
     * These selections are plain static fields, null until a screen assigns them, and each new
     * assignment overwrites the last one.
     */
    public static String couponId;
    public static String dealId;
    public static String selectedCategoryId;
    public static String selectedTitle;
    public static String selectedParentId;

    // ---- html, sharing, files ----
    public static final String TEXT_COLOR = "#212121";
    /**
     * The link colors end with a semicolon and the text colors do not, so a template must place
     * each kind where its form fits.
     */
    public static final String TEXT_COLOR_DARK = "#EEEEEE";
    public static final String LINK_COLOR = "#1E88E5;";
    public static final String LINK_COLOR_DARK = "#90CAF9;";
    public static final String FACEBOOK_PACKAGE_NAME = "com.facebook.katana";
    public static final String WHATS_APP_PACKAGE_NAME = "com.whatsapp";
    /**
     * ProfileLinkClickListener checks WHATSAPP_PACKAGE first and WHATSAPP_ALT_PACKAGE only when
     * the first is not installed; SHARE_PACKAGE and SHARE_PACKAGE_FALLBACK are the same two
     * strings.
     */
    public static final String WHATSAPP_PACKAGE = WHATS_APP_PACKAGE_NAME;
    public static final String WHATSAPP_ALT_PACKAGE = "com.whatsapp.w4b";
    public static final String SHARE_PACKAGE = WHATS_APP_PACKAGE_NAME;
    public static final String SHARE_PACKAGE_FALLBACK = WHATSAPP_ALT_PACKAGE;
    /**
     * ProfileLinkClickListener tries these two packages in the same order for the profile's
     * telegram URL.
     */
    public static final String TELEGRAM_PACKAGE = "org.telegram.messenger";
    public static final String TELEGRAM_ALT_PACKAGE = "org.thunderdog.challegram";
    /**
     * Ends with an empty referrer parameter, so the referral code is appended directly; no
     * encoding happens here.
     */
    public static final String REFERRAL_URL = "https://play.google.com/store/apps/details?id=com.privonor.fancyquotesmaker&referrer=";
    /**
     * A fixed absolute path ending in a slash, so a file name can be appended directly.
     */
    public static final String downloadPath = "/storage/emulated/0/Download/DEMOSTUDIO/";

    // ---- log tags ----
    public static final String TAG = "AppLog";
    /**
     * Every log tag alias here is "AppLog".
     */
    public static final String LOG_TAG = TAG;
    public static final String appTag = TAG;
    /**
     * The suffix joined to a method name for exception logs in onResponse: METHOD_REFERRAL +
     * TAG_ON_RESPONSE gives "referral_exception". TAG_ON_RESPONSE carries "_exception" despite its
     * name.
     */
    public static final String exceptionTag = "_exception";
    public static final String EXCEPTION = exceptionTag;
    public static final String EXCEPTION_TAG = exceptionTag;
    public static final String TAG_EXCEPTION = exceptionTag;
    public static final String ERROR_TAG = exceptionTag;
    public static final String ERROR_LOG_SUFFIX = exceptionTag;
    public static final String LOG_ERROR_TAG = exceptionTag;
    public static final String TAG_ON_RESPONSE = exceptionTag;
    public static final String debugLogPrefix = exceptionTag;
    /**
     * The suffix for onFailure logs: METHOD_REFERRAL + TAG_ON_FAILURE gives "referral_failure".
     */
    public static final String failureTag = "_failure";
    public static final String FAILURE = failureTag;
    public static final String FAILURE_TAG = failureTag;
    public static final String TAG_FAILURE = failureTag;
    public static final String FAILED = failureTag;
    public static final String FAILURE_LOG_SUFFIX = failureTag;
    public static final String LOG_FAILURE_TAG = failureTag;
    public static final String TAG_ON_FAILURE = failureTag;
    public static final String onFailureTag = failureTag;
    public static final String errorLogPrefix = failureTag;
}
