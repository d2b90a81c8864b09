package unnamed;

/**
 * Why an ad failed to load, as the mediation layer reports it.
 */
enum MediationErrorCode {
    INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR
}
