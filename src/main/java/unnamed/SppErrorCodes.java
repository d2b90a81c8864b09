/*
 * Maps push-service error codes to names for logging. ERROR_CODES and ERROR_NAMES are parallel
 * arrays: entry i in one matches entry i in the other. logError scans the codes to find the
 * matching name, and PushCallback.setErrorCode calls it each time an error code is stored.
 */
package unnamed;

public class SppErrorCodes {
    /**
     * This value is not in ERROR_CODES, so logError never logs a name for it.
     */
    public static final int BASE_ERROR = 1000;
    public static final int TIMEOUT = -1;
    public static final int NETWORK_NOT_AVAILABLE = -2;
    public static final int PROVISIONING_DATA_EXISTS = -100;
    public static final int INITIALIZATION_ALREADY_COMPLETED = -102;
    public static final int PROVISIONING_FAIL = -103;
    public static final int INITIALIZATION_FAIL = -104;
    public static final int APPLICATION_ALREADY_DEREGISTRATION = -105;

    public static final int UNKNOWN_MESSAGE_TYPE = 2000;
    public static final int UNEXPECTED_MESSAGE = 2001;
    public static final int INTERNAL_SERVER_ERROR = 2002;
    public static final int INTERRUPTED = 2003;
    public static final int BAD_REQUEST_FOR_PROVISION = 3000;
    public static final int FAIL_TO_AUTHENTICATE = 3001;
    public static final int INVALID_DEVICE_TOKEN_TO_REPROVISION = 3002;
    public static final int PROVISION_EXCEPTION = 3003;
    public static final int CONNECTION_MAX_EXCEEDED = 4000;

    public static final int INVALID_STATE = 4001;
    public static final int INVALID_DEVICE_TOKEN = 4002;
    public static final int INVALID_APP_ID = 4003;
    public static final int INVALID_REG_ID = 4004;

    public static final int RESET_BY_NEW_INITIALIZATION = 4005;
    public static final int REPROVISIONING_REQUIRED = 4006;
    public static final int REGISTRATION_FAILED = 4007;
    public static final int DEREGISTRATION_FAILED = 4008;
    public static final int WRONG_DEVICE_TOKEN = 4009;
    public static final int WRONG_APP_ID = 4010;
    public static final int WRONG_REG_ID = 4011;
    public static final int UNSUPPORTED_PING_SPECIFICATION = 4012;

    /**
     * Must stay in step with ERROR_NAMES in length and order. Adding, removing or moving an entry
     * in only one array makes logError print the wrong name, or index past the end of ERROR_NAMES
     * when this array is longer.
     */
    public static final int[] ERROR_CODES = {
            TIMEOUT,
            NETWORK_NOT_AVAILABLE,
            PROVISIONING_DATA_EXISTS,
            INITIALIZATION_ALREADY_COMPLETED,
            PROVISIONING_FAIL,
            PROVISIONING_FAIL,
            INITIALIZATION_FAIL,
            APPLICATION_ALREADY_DEREGISTRATION,
            UNKNOWN_MESSAGE_TYPE,
            UNEXPECTED_MESSAGE,
            INTERNAL_SERVER_ERROR,
            INTERRUPTED,
            BAD_REQUEST_FOR_PROVISION,
            FAIL_TO_AUTHENTICATE,
            INVALID_DEVICE_TOKEN_TO_REPROVISION,
            PROVISION_EXCEPTION,
            CONNECTION_MAX_EXCEEDED,
            INVALID_STATE,
            INVALID_DEVICE_TOKEN,
            INVALID_APP_ID,
            INVALID_REG_ID,
            RESET_BY_NEW_INITIALIZATION,
            REPROVISIONING_REQUIRED,
            REGISTRATION_FAILED,
            DEREGISTRATION_FAILED,
            WRONG_DEVICE_TOKEN,
            WRONG_DEVICE_TOKEN,
            WRONG_APP_ID,
            WRONG_REG_ID,
            UNSUPPORTED_PING_SPECIFICATION
    };

    /**
     * Each string is the name of the constant at the same index in ERROR_CODES.
     */
    public static final String[] ERROR_NAMES = {
            "TIMEOUT",
            "NETWORK_NOT_AVAILABLE",
            "PROVISIONING_DATA_EXISTS",
            "INITIALIZATION_ALREADY_COMPLETED",
            "PROVISIONING_FAIL",
            "PROVISIONING_FAIL",
            "INITIALIZATION_FAIL",
            "APPLICATION_ALREADY_DEREGISTRATION",
            "UNKNOWN_MESSAGE_TYPE",
            "UNEXPECTED_MESSAGE",
            "INTERNAL_SERVER_ERROR",
            "INTERRUPTED",
            "BAD_REQUEST_FOR_PROVISION",
            "FAIL_TO_AUTHENTICATE",
            "INVALID_DEVICE_TOKEN_TO_REPROVISION",
            "PROVISION_EXCEPTION",
            "CONNECTION_MAX_EXCEEDED",
            "INVALID_STATE",
            "INVALID_DEVICE_TOKEN",
            "INVALID_APP_ID",
            "INVALID_REG_ID",
            "RESET_BY_NEW_INITIALIZATION",
            "REPROVISIONING_REQUIRED",
            "REGISTRATION_FAILED",
            "DEREGISTRATION_FAILED",
            "WRONG_DEVICE_TOKEN",
            "WRONG_DEVICE_TOKEN",
            "WRONG_APP_ID",
            "WRONG_REG_ID",
            "UNSUPPORTED_PING_SPECIFICATION"
    };

    /**
     * The linear scan has no early exit, so it logs one line per matching entry; a code listed
     * more than once logs once per listing. Codes absent from the table log nothing; 0, the
     * default error in PushCallback and SppRequestTask, is one of them. Example: 4003 matches
     * INVALID_APP_ID and logs "SPP Register error: INVALID_APP_ID".
     */
    static void logError(int errorCode) {
        for (int i = 0; i < ERROR_CODES.length; i++) {
            if (ERROR_CODES[i] == errorCode) {
                Logger.info("SPP Register error: " + ERROR_NAMES[i]);
            }
        }
    }
}
