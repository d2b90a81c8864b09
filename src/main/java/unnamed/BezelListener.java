package unnamed;

import com.samsung.android.bezelinteraction.BezelEvent;

/**
 * An interface definition for a callback to be invoked when Bezel events
 * are triggered on Android.
 */
public interface BezelListener {
  /**
   * This method is invoked when a Bezel event is signalled.
   * @param  event Event that is associated with the change in Bezel state.
   * @see    com.samsung.android.bezelinteraction.BezelEvent
   */
  void onBezelEvent(BezelEvent event);
}
