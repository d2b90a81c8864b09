package unnamed;

/**
 * Receives loaded match data, as a HolderWrapper, with its status code.
 */
interface MatchDataListener {
    void onMatchDataReceived(int statusCode, HolderWrapper matchData);
}
