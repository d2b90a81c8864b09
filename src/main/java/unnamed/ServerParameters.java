package unnamed;

/**
 * What the mediation server sends for an AdMob ad: the ad unit, the mad_hac value and the
 * child-directed tag (-1 unset, 1 true, other values false).
 */
public class ServerParameters {
    public String adUnitId;
    public String madHacValue;
    public int childDirected = -1;
}
