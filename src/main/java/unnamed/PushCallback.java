package unnamed;

/**
 * Result of a push registration or deregistration request.
 *
 */
public class PushCallback {
    public static final String PUSH_REGISTRATION_FAIL = "PUSH_REGISTRATION_FAIL";
    public static final String PUSH_DEREGISTRATION_FAIL = "PUSH_DEREGISTRATION_FAIL";
    protected boolean success = false;
    protected String regId = "";
    protected int errorCode = 0;

    /**
     * Construct a new PushCallback Object.
     *
     * @param result
     *        Boolean with the push request result.
     */
    public PushCallback(boolean result) {
        this.success = result;
    }

    /**
     * Returns the result of request.
     *
     * @return Boolean true if the Push request is succeeded, false otherwise.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Set registration id.
     *
     * @param newRegId
     *        Registration ID received from the push service.
     */
    public void setRegId(String newRegId) {
        this.regId = newRegId;
    }

    /**
     * Get Registration id.
     *
     * @return String for Registration ID.
     */
    public String getRegId() {
        return regId;
    }

    /**
     * Set Error Code of failure and log its name.
     *
     * @param intErrNo
     *        Int for error code
     */
    public void setErrorCode(int intErrNo) {
        this.errorCode = intErrNo;
        SppErrorCodes.logError(intErrNo);
    }

    /**
     * Get Error Code of failure.
     *
     * @return int for error code
     */
    public int getErrorCode() {
        return errorCode;
    }
}
