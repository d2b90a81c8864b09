/*
 * Immutable pair of a banner's width and height, fixed by the constructor.
 */
package unnamed;

/**
 * An AdMob banner's size.
 */
public final class AdMobSize {
    public final int width;
    public final int height;
    
    public AdMobSize(final int width, final int height) {
        this.width = width;
        this.height = height;
    }
}
