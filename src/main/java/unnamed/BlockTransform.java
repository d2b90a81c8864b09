package unnamed;

/**
 * One step of the cipher over a block. The rounds name it transform or processBlock: each name
 * runs the other, so a round overrides just one of them.
 */
interface BlockTransform {
    default void transform(final byte[] input, final byte[] output) {
        processBlock(input, output);
    }
    
    default void processBlock(final byte[] input, final byte[] output) {
        transform(input, output);
    }
}
