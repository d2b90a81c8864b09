package unnamed;

import java.util.Date;
import java.util.Set;

/**
 * What the mediation layer knows of a request's user: birthday, gender, keywords, and whether it
 * is a test request. Unset values are null.
 */
interface MediationRequest {
    Date getBirthday();
    
    MediationGender getGender();
    
    Set<String> getKeywords();
    
    boolean isTesting();
}
