package unnamed;

/**
 * Translates between the mediation layer's values and AdMob's.
 */
final class AdMobUtils {
    /**
     * AdMob's gender codes follow MediationGender's order: 0 unknown, 1 male, 2 female.
     */
    static int toAdMobGender(final MediationGender gender) {
        return gender.ordinal();
    }
    
    /**
     * AdMob's codes: 1 invalid request, 2 network error, 3 no fill, others internal error.
     */
    static MediationErrorCode toMediationErrorCode(final int errorCode) {
        return switch (errorCode) {
            case 1 -> MediationErrorCode.INVALID_REQUEST;
            case 2 -> MediationErrorCode.NETWORK_ERROR;
            case 3 -> MediationErrorCode.NO_FILL;
            default -> MediationErrorCode.INTERNAL_ERROR;
        };
    }
}
