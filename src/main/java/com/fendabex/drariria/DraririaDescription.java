/*
 * Holds the error description texts that DraririaError reads, assigned in one static initializer.
 * It also has two helpers that format a client timeout or a network error message and code into a
 * single line. None of the methods read the static fields, so the helpers work the same whatever
 * the fields hold.
 */
package com.fendabex.drariria;

import android.text.TextUtils;

/**
 * Fixed error-description texts. The fields are public, static and not final, so any code can
 * reassign them. DraririaError copies these values when it is first initialized, so later changes
 * do not reach its constants.
 */
public class DraririaDescription {
    public static String ADCOLONY_LOAD_FAILED;
    public static String DRARIRIA_LOAD_EXCEPTION;
    public static String DRARIRIA_SHOW_EXCEPTION;
    public static String ALREADY_LOADING;
    public static String BID_REQUEST_BODY_EMPTY;
    public static String GOOGLE_FAMILY_ERROR;
    public static String INITIALIZE_ERROR;
    public static String INTERNAL_ERROR;
    public static String INVALID_ADID;
    public static String INVALID_REQUEST;
    public static String IRONSOURCE_LOAD_FAILED;
    public static String LOAD_FAILED;
    public static String MEDIATION_ERROR;
    public static String MEDIA_INFO_BODY_EMPTY;
    public static String MEDIA_INFO_CLIENT_ERROR;
    public static String MEDIA_INFO_FAILURE;
    public static String MEDIA_INFO_SERVER_ERROR;
    public static String NETWORK_ERROR;
    public static String NETWORK_INITIALIZATION_FAILED;
    public static String NETWORK_LOAD_PLACEMENT_EMPTY;
    public static String NETWORK_NOT_FOUND;
    public static String NETWORK_TIME_OUT;
    public static String NOT_EXIST_IDFA;
    public static String NOT_LOADED_ITEM;
    public static String NOT_LOADED_TO_SHOW;
    public static String NO_FILL;
    public static String NO_MORE_ITEM;
    public static String SERVER_SETTING_ERROR;
    public static String SHOW_CALLED_BEFORE_LOAD;
    public static String TAPJOY_NOT_AVAILABLE;
    public static String TAPJOY_NOT_READY_CONTENT;
    public static String TIME_LIMIT;
    public static String TIME_OUT;
    public static String UNIT_INFO_CLIENT_ERROR;
    public static String UNIT_INFO_FAILURE;
    public static String UNIT_INFO_INACTIVE;
    public static String UNIT_INFO_IS_NOT_LIVE;
    public static String UNIT_INFO_SERVER_ERROR;

    static {
        TIME_OUT = "time_out";
        NETWORK_TIME_OUT = "Network Time out";
        INTERNAL_ERROR = "Internal error";
        MEDIATION_ERROR = "3rd party mediation network error";
        INITIALIZE_ERROR = "mediaId/mediaSecret must be valid";
        SERVER_SETTING_ERROR = "Server settings are incorrect";
        INVALID_REQUEST = "The request is invalid";
        NETWORK_ERROR = "There is a network problem";
        NO_FILL = "no more to ads show";
        TIME_LIMIT = "It was time-limited";
        NOT_EXIST_IDFA = "IDFA value is invalid";
        GOOGLE_FAMILY_ERROR = "It is not available because of Google Family Policy";
        INVALID_ADID = "ADID value is invalid";
        LOAD_FAILED = "Ad wasn't ready";
        NO_MORE_ITEM = "No More Items To Load";
        ALREADY_LOADING = "Load api called while performing an load process";
        // These texts end in a colon and a space so a detail can be appended, for example
        // "Drariria Load Exception : " followed by a message.
        DRARIRIA_LOAD_EXCEPTION = "Drariria Load Exception : ";
        DRARIRIA_SHOW_EXCEPTION = "Drariria Show Exception : ";
        // NOT_LOADED_TO_SHOW and SHOW_CALLED_BEFORE_LOAD hold the same text, so the description
        // alone cannot tell them apart.
        NOT_LOADED_TO_SHOW = "Show called before load";
        SHOW_CALLED_BEFORE_LOAD = "Show called before load";
        NOT_LOADED_ITEM = "not loaded item or expired loaded item";
        BID_REQUEST_BODY_EMPTY = "bid list empty";
        ADCOLONY_LOAD_FAILED = "adcolony onRequestNotFilled zone id : ";
        IRONSOURCE_LOAD_FAILED = "IronSource Video Load Fail";
        TAPJOY_NOT_AVAILABLE = "TapJoy Content Not Available";
        TAPJOY_NOT_READY_CONTENT = "TapJoy Content Not Ready Content";
        NETWORK_NOT_FOUND = "Not Found Drariria Network Adapter";
        UNIT_INFO_CLIENT_ERROR = "UnitInfo client error";
        UNIT_INFO_FAILURE = "UnitInfo response failure : ";
        UNIT_INFO_INACTIVE = "UnitInfo Inactive";
        UNIT_INFO_IS_NOT_LIVE = "UnitInfo is not live";
        UNIT_INFO_SERVER_ERROR = "UnitInfo server error";
        MEDIA_INFO_CLIENT_ERROR = "MediaInfo client error";
        MEDIA_INFO_SERVER_ERROR = "MediaInfo server error";
        MEDIA_INFO_FAILURE = "MediaInfo response onFailure : ";
        MEDIA_INFO_BODY_EMPTY = "MediaInfo body empty";
        NETWORK_INITIALIZATION_FAILED = "network initialization failed : ";
        NETWORK_LOAD_PLACEMENT_EMPTY = "network load placement empty";
    }

    /**
     * Prints any int as is, negatives included; 3000 gives "clientTimeout : 3000".
     */
    public static String getTimeOutDescription(int clientTimeout) {
        return "clientTimeout : " + clientTimeout;
    }

    /**
     * Always returns both parts, as "Error Message : X, errorCode : Y". A null or empty argument
     * is written as the word null, so ("timeout", null) gives "Error Message : timeout, errorCode
     * : null".
     */
    public static String getNetworkDescription(String errorMessage, String errorCode) {
        String adNetworkErrorDescription = "";
        // TextUtils.isEmpty treats null and "" alike, so an empty message is also reported as
        // null.
        if (!TextUtils.isEmpty(errorMessage)) {
            adNetworkErrorDescription = adNetworkErrorDescription + "Error Message : " + errorMessage;
        } else {
            adNetworkErrorDescription = adNetworkErrorDescription + "Error Message : null";
        }
        // Each branch returns, so exactly one of the two code suffixes is appended.
        if (!TextUtils.isEmpty(errorCode)) {
            return adNetworkErrorDescription + ", errorCode : " + errorCode;
        }
        return adNetworkErrorDescription + ", errorCode : null";
    }
}
