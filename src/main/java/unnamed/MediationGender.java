package unnamed;

/**
 * The user's gender in a mediation request.
 */
enum MediationGender {
    UNKNOWN, MALE, FEMALE
}
