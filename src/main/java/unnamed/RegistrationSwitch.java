/*
 * A Switch that, when a touch is released while the switch is disabled, shows a short toast saying
 * registration or deregistration is under way. The event always goes on to the normal Switch
 * handling afterwards.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.Switch;
import android.widget.Toast;

import com.sec.android.GeoLookout.R;

public class RegistrationSwitch extends Switch {

    public RegistrationSwitch(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Action 1 is MotionEvent.ACTION_UP, so the toast shows once per tap rather than on every
        // move.
        if (action == 1) { // up
            Logger.verbose("onTouchEvent() action="+action+" checked:"+isChecked()+" enabled:"+isEnabled());

            if (!isEnabled()) {
                // Checked while disabled shows the registering message; unchecked shows the
                // deregistering message.
                if (isChecked()) {
                    ToastUtils.makeToastFromResource(this.getContext(), R.string.STR_Registering_Device, Toast.LENGTH_SHORT).show();
                } else {
                    ToastUtils.makeToastFromResource(this.getContext(), R.string.STR_Deregistering_Device, Toast.LENGTH_SHORT).show();
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
