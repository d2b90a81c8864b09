/*
 * A deprecated callback contract that adds a single no-argument refresh operation to BaseCallback.
 */
package unnamed;

@Deprecated
public interface Refreshable extends BaseCallback {

    void refresh();
}
