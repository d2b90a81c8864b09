/*
 * Switches DisasterActivity between view modes 0 and 1 on a horizontal swipe, storing touch
 * coordinates in the activity through its static setters. Down, up and cancel events are consumed;
 * any other action returns false.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.sec.android.GeoLookout.activity.DisasterActivity;

public class TabSwipeTouchListener implements View.OnTouchListener {
    final DisasterActivity activity;

    public TabSwipeTouchListener(DisasterActivity act) {
        this.activity = act;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean handled = true;


        int action = event.getAction();
        // Action 0 is ACTION_DOWN: setDownX stores the down X and setLastX stores the down Y.
        if (action == 0) {
            DisasterActivity.setDownX(activity, event.getX());
            DisasterActivity.setLastX(activity, event.getY());
        } else if (action == 1 || action == 3) {
            // Actions 1 and 3 are ACTION_UP and ACTION_CANCEL: setDownY stores the release X and
            // setLastY the release Y, so abs is the horizontal travel.
            DisasterActivity.setDownY(activity, event.getX());
            DisasterActivity.setLastY(activity, event.getY());
            float abs = Math.abs(DisasterActivity.getDownX(activity) - DisasterActivity.getDownY(activity));
            // only a mostly horizontal swipe of at least 10 pixels switches the view mode
            if (!(Math.abs(DisasterActivity.getLastX(activity) - DisasterActivity.getLastY(activity)) > abs) && !(10.0f > abs)) {
                // Example: down at x=200 and up at x=150 with 20 px of vertical travel gives abs
                // 50, which passes the check. A release X below the down X is a leftward swipe and
                // moves mode 0 to 1; a rightward swipe moves mode 1 back to 0. A swipe toward the
                // mode already shown changes nothing.
                if (DisasterActivity.getDownY(activity) < DisasterActivity.getDownX(activity)) {
                    if (DisasterActivity.getViewMode(activity) == 0) {
                        DisasterActivity.setViewMode(activity, 1);
                        DisasterActivity.refreshViewState(activity);
                    }
                } else if (DisasterActivity.getViewMode(activity) == 1) {
                    DisasterActivity.setViewMode(activity, 0);
                    DisasterActivity.refreshViewState(activity);
                }
            }
        } else {
            handled = false;
        }



        return handled;
    }
}
