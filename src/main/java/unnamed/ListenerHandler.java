package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.samsung.android.bezelinteraction.BezelEvent;

/**
 * Listener handling class.
 */
class ListenerHandler extends Handler {
  public BezelListener listener = null;
  
  /**
   * Constructor
   * @param looper Looper that handler should work inside of
   * @param listener Listener to receive
   */
  public ListenerHandler(Looper looper, BezelListener listener){
    super(looper);
    this.listener = listener;
  }
  
  /**
   * Processes an event and invoke Listener's method
   */
  @Override
  public void handleMessage(final Message msg){
    // A null listener drops every message silently, while a null event is only logged and never
    // passed on.
    if(listener != null){
      // The cast relies on obj holding a BezelEvent, as sendEvent sets it.
      BezelEvent evt = (BezelEvent)msg.obj;
      
      if(evt != null){
        listener.onBezelEvent(evt);
      }else{
        Log.e("SlookBezelInteraction", "event : null");
      }
    }
  }
}
