package unnamed;

/**
 * The size the mediation layer asks a banner to take.
 */
interface AdSizeSpec {
    int getWidth();
    
    int getHeight();
}
