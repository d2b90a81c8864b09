package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.samsung.android.bezelinteraction.BezelEvent;
import com.samsung.android.bezelinteraction.IBezelCallback;

/**
 * Callback for bezel event using handler. 
 */
class BezelCallback extends IBezelCallback.Stub {
  /**
   * Reassigning this field later does not change delivery, because the handler keeps the listener
   * that was passed at construction.
   */
  public BezelListener listener;
  public Handler handler;
  
  /**
   * Constructor
   * @param listener Listener that wants to receive event
   * @param handler Handler that event should be delivered inside of. If null is given, event will be delivered in main-looper.
   */
  BezelCallback (BezelListener listener, Handler handler){
    this.listener = listener;
    
    // Use main-looper if null handler is given
    Looper looper = handler == null ?
      ContextHolder.context.getMainLooper() : handler.getLooper();

    // Create handler
    this.handler = new ListenerHandler(looper, this.listener);
  }
  
  /**
   * Accessor for listener
   * @return Listener
   */
  public BezelListener getListener(){
    return listener;
  }
  
  /**
   * To send an event to listener.
   * @param event Event to send
   */
  public void sendEvent(BezelEvent event){
    // The event is posted instead of the listener being called directly, so onBezelEvent runs on
    // the handler's looper and not on the calling thread.
    Message msg = Message.obtain();
    msg.what = 0;    
    msg.obj = event;
    handler.sendMessage(msg);
  }
  
  /**
   * To describe listeners.
   */
  public String describe(){
    // Throws NullPointerException if listener is null.
    return listener.toString();
  }
}
