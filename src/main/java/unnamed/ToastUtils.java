package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sec.android.GeoLookout.R;

public class ToastUtils {
    /**
     * Same values as Toast.LENGTH_SHORT and Toast.LENGTH_LONG, so they can be passed to
     * setDuration directly.
     */
    public static final int LENGTH_SHORT = 0;
    public static final int LENGTH_LONG  = 1;

    static public final int DEFAULT_DELAY_MS = 1000;

    /**
     * A method to create a Toast message
     * 
     * @param context A Context
     * @param text A CharSequence which should be shown in the Toast
     * @param duration The Toast duration
     *
     * @return A toast instance
     */
    static public Toast makeToast(Context context, CharSequence text, int duration)
    {
        LayoutInflater inflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The layout must contain a msg_toast TextView. The toast is only built here; the caller
        // must call show().
        View layout = inflater.inflate(R.layout.transient_notification, null);
        TextView messageView = (TextView)layout.findViewById(R.id.msg_toast);
        messageView.setText(text);

        Toast toast = new Toast(context);

        toast.setView(layout);

        toast.setDuration(duration);

        return toast;
    }

    /**
     * A method to create a Toast message
     * 
     * @param context A Context
     * @param resId The string resource which should be shown in the Toast
     * @param duration The Toast duration
     *
     * @return A toast instance
     */
    public static Toast makeToastFromResource(Context context, int resId, int duration)
    {
        // The string is resolved with the given context's resources.
        return makeToast(context, context.getString(resId), duration);
    }
}
