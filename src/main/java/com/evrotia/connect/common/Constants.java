/*
 * Gathers string and integer constants under nested interfaces. Keys sit at the top level, request
 * parameter names under API_PARAM, and status, type and mode codes as numeric or short strings
 * elsewhere. Several codes reuse the same values across groups, so a value alone does not identify
 * its group.
 */
package com.evrotia.connect.common;

/**
 * Fields in an interface are implicitly public static final, so each value here is a compile-time
 * constant inlined wherever it is referenced.
 */
public interface Constants {
    String ACCOUNT = "electrician";
    String WEEK_CODE = "week_code";

    String IS_LOGIN = "is_login";
    String TOKEN = "token";
    String PLANT_ID = "plant_id";
    String PLANT_LOCATION = "plant_location";
    String USER = "user";
    String USER_ID = "user_id";
    String USER_POST = "user_post";

    interface InputType {
        String BATCH_CODE = "BATCH_CODE";
        String QR_CODE = "QR_CODE";
    }

    interface BULK_ACTION {
        String KEY = "key";
        String PURCHASE = "purchase";
        String SELL = "sell";
    }

    interface EARNING_DATA_STATUS {
        String PENDING = "Pending";
    }

    interface BANK_STATUS {
        /**
         * The primary flag is a string, "1" for primary and "0" otherwise, so compare with equals
         * rather than ==.
         */
        String PRIMARY = "1";
        String NON_PRIMARY = "0";
    }

    /**
     * There are three redeem states as numeric strings, from "0" to "2".
     */
    interface QR_REDEEM_STATUS {
        String FRESH = "0";
        String RETAILER = "1";
        String RETAILER_ELECTRICIAN = "2";
    }

    interface SCAN_STATUS {
        String FRESH = "0";
        String USED = "1";
    }

    /**
     * ELECTRICIAN here is "1", the same value as USER_TYPE.ELECTRICIAN and BANK_STATUS.PRIMARY.
     */
    interface KEY {
        String QR_CODE = "qr_code";
        String PRODUCT = "product";
        String ELECTRICIAN = "1";
    }

    /**
     * User types run "1" through "4" as strings, so "01" would not equal RETAILER's "2" or any
     * other code.
     */
    interface USER_TYPE {
        String ELECTRICIAN = "1";
        String RETAILER = "2";
        String CARPENTER = "3";
        String ARCHITECT = "4";
    }

    interface IS_MOB_VERIFIED {
        String NOT_DEFINED = "0";
        String NOT_VERIFIED = "1";
        String VERIFIED = "2";
    }

    /**
     * Several names share a value. POINTS and EDIT_POINTS are both "points", and TITLE and
     * TITLE_RATING are both "title", so either constant in a pair yields the same key.
     */
    interface API_PARAM {

        String CLAIM_POINTS = "claim_points";
        String OLD_PASSWORD = "old_password";
        String DISTRICT = "district";

        String ID = "id";
        String OTP = "otp";
        String MOBILE = "mobile";
        String PASSWORD = "password";
        String CONFIRM_PASSWORD = "confirm_password";
        String DESCRIPTION = "description";
        String METHOD = "method";
        String TYPE = "type";
        String SHOP_NAME = "shop_name";
        String NAME = "name";
        String EMAIL = "email";
        String GSTIN = "gstin";
        String PANCARD = "pancard_no";
        String CAMPAIGN_ID = "campaign_id";
        String DOCUMENT_IMAGE = "pan_image";
        String BANK_NAME = "bank_name";
        String BANK_ACC_HOLDER_NAME = "bank_acc_holder_name";
        String BANK_BRANCH_NAME = "bank_branch_name";
        String BANK_IFSC_CODE = "bank_ifsc_code";
        String BANK_ACC_NO = "bank_acc_no";
        String ADDRESS_LINE_1 = "address_line_1";
        String LATITUDE = "latitude";
        String LONGITUDE = "longitude";
        String ADDRESS_LINE_2 = "address_line_2";
        String CITY = "city";
        String STATE = "state";
        String PINCODE = "pincode";
        String MOBILE_NO = "mobileNo";
        String VERIFICATION_CODE = "verificationCode";
        /**
         * This USER_ID is "userId", while USER_ID_2 and the top-level USER_ID are "user_id", so
         * pick the constant by the exact spelling required.
         */
        String USER_ID = "userId";
        String QR_CODE = "qrcode";
        String QRCODE_ID = "qrcode_id";
        String BATCH_CODE = "batch_code"; //for sending batch code
        String WHEEL = "wheel";
        String POINTS = "points";
        String TITLE = "title";
        String DESC = "desc";
        String QR_CODE_LISt = "qrcodeId";
        String QUARTER = "quarter";
        String PRODUCT_NAME = "product_name";
        String EMPLOYEE_CODE = "employee_code";
        String AADHAAR = "aadhaar_no";
        String ADDRESS = "address";
        String TOWN = "town";

        String TOKEN = "api_token";
        String SCAN_TYPE = "scantype";
        String USER_ID_2 = "user_id";
        String TITLE_RATING = "title";
        String RATING = "rating";
        String COMMENT = "comment";
        String REDEEM = "redeem";
        String ELECTRICIAN_MOBILE = "electrician_mobile";

        String SET_AS_PRIMARY = "set_as_primary";
        String BANK_ID = "bank_id";
        String VPA = "vpa";
        String UPI = "upi";
        String APP_VERSION_NAME = "app_version_name";
        String APP_VERSION_CODE = "app_version_code";
        String FCM_TOKEN = "fcm_token";
        String AMOUNT = "amount";
        String DOB = "dob";

        String CASHBACK_TYPE = "cashback_type";

        String CLAIM_ISSUE = "claim_issue";

        String POINT = "point";
        String REASON = "reason";
        String REMARK = "remark";
        String EDIT_POINTS = "points";
        String PAYTM = "paytm";
        String SORT = "sort";
        String IFSC = "ifsc";
        String DOCUMENT_TYPE = "document_type";
        String BRANCH = "branch";
        String DISTRIBUTOR = "distributor";

    }

    interface Fcm {
        /**
         * The channel id is the string "1001", not an integer.
         */
        String CHANNEL_ID = "1001";

        interface Action {
            String OPEN_REWARDS = "open_rewards";
            String OPEN_NOTIFICATION = "open_notification";
        }

        String CLICK_ACTION = "click_action";
        String FUNCTION_NOTIFICATION = "function_notification";
        String TITLE = "title";
        String MESSAGE = "message";
    }

    /**
     * There are six bank states, from "0" BLOCKED to "5" APPROVED. These differ from
     * BANK_ACCOUNT_STATUS, where "4" means BLOCKED and "3" is not defined.
     */
    interface BANK_NEW_STATUS {
        String BLOCKED = "0";
        String FAILED = "1";
        String CREATED = "2";
        String SUBMITTED = "3";
        String VALIDATED = "4";
        String APPROVED = "5";
    }

    interface BANK_ACCOUNT_STATUS {
        String DELETED = "0";
        String PENDING = "1";
        String APPROVED = "2";
        String BLOCKED = "4";
    }

    interface LOGIN_TYPE {
        String CONSUMER = "customer";
        String DEALER = "retailer";
        String CARPENTER = "carpenter";
        String ARCHITECT = "architect";
    }

    /**
     * These are integer codes: 200 for success, 203 for an invalid token and 0 for failure.
     */
    interface Status {
        int SUCCESS = 200;
        int FAILED = 0;
        int INVALID_TOKEN = 203;
    }


    interface PROFILE_STATUS {
//    profile status
        String FILLED = "1";
        String NOT_FILLED = "0";
    }

    /**
     * The values are capitalized, "Upi" and "Bank", unlike API_PARAM.UPI "upi", and equals is case
     * sensitive.
     */
    interface BANK_MODE {
        String UPI = "Upi";
        String BANK = "Bank";
    }
}
