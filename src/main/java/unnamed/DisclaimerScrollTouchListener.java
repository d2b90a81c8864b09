/*
 * Touch listener that keeps the disclaimer's outer ScrollView from intercepting a gesture while a
 * finger is on the watched view, and lets it intercept again once the finger lifts.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.widget.SafetyCareDisasterDisclaimerActivity;

public class DisclaimerScrollTouchListener implements View.OnTouchListener {
    final ScrollView scrollView;
    final SafetyCareDisasterDisclaimerActivity activity;

    public DisclaimerScrollTouchListener(SafetyCareDisasterDisclaimerActivity activity) {
        this.activity = activity;
        // The ScrollView is looked up once, at construction. The activity's content view must
        // therefore already be set when this listener is created.
        this.scrollView = (ScrollView) this.activity.findViewById(R.id.scrollView);
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            scrollView.requestDisallowInterceptTouchEvent(false);
        } else {
            scrollView.requestDisallowInterceptTouchEvent(true);
        }
        // Returning false leaves the event unconsumed, so the touched view still handles it as
        // usual.
        return false;
    }
}
