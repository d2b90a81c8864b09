package unnamed;

import android.content.Context;

/**
 * Holds the context whose main looper delivers bezel events when no handler is given.
 */
class ContextHolder {
  static Context context;
}
