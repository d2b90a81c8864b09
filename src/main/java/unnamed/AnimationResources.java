/*
 * Integer resource ids for two animations, fade and hold.
 */
package unnamed;

public final class AnimationResources {
    public static final int fade = 0x7f040000;
    public static final int hold = 0x7f040001;
}
