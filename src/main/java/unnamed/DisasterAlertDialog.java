/*
 * Shows a themed alert dialog describing one disaster, over the lock screen when needed, and keeps
 * its distance line current while it is open. show() stores the disaster and closes any earlier
 * dialog. It then registers a local receiver for location updates and a system receiver for
 * close-system-dialogs broadcasts, fills the layout through populateViews, chooses the title and
 * button listeners by the disaster's DV value, and sets the window flags and type. dismiss()
 * closes the dialog and unregisters both receivers. The listener and receiver classes reach back
 * into this object through the package-visible fields context, dialog, disaster and stateText.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.db.DisasterInfo;

public class DisasterAlertDialog {
    /**
     * Package-visible so that LocationUpdateReceiver can rewrite this text with a fresh distance
     * while the dialog is open.
     */
    TextView stateText;
    private TextView locationText;
    private TextView effectiveText;
    private TextView timeText;
    DisasterInfo disaster;
    AlertDialog dialog;
    Context context;
    /**
     * Each receiver is created once per instance and reused across show calls, being registered in
     * show() and unregistered in dismiss().
     */
    BroadcastReceiver locationReceiver = new LocationUpdateReceiver(this);
    BroadcastReceiver systemDialogsReceiver = new SystemDialogsReceiver(this);

    public DisasterAlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Returns null and does nothing for a null disaster; otherwise returns this instance once the
     * dialog is visible.
     */
    public DisasterAlertDialog show(final DisasterInfo disaster) {
        if (disaster == null) return null;

        this.disaster = disaster;
        // Closes any dialog from an earlier call and unregisters its receivers before they are
        // registered again below; on the first call dialog is null and nothing happens.
        dismiss();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.emergency_dialog, null);
        View titleView = inflater.inflate(R.layout.emergency_dialog_title, null);

        LocalBroadcastManager.getInstance(context).
                registerReceiver(locationReceiver, new IntentFilter("com.sec.android.GeoLookout.ACTION_UPDATE_CURRENT_LOCATION"));
        IntentFilter systemsDialogsFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.registerReceiver(systemDialogsReceiver, systemsDialogsFilter);

        // populateViews runs before context is wrapped below, so its strings and colours are
        // resolved through the context given to the constructor.
        populateViews(layout);

        TextView titleTextView = (TextView) titleView.findViewById(R.id.popup_title_tv);
        titleTextView.setText(DisasterUtils.getStatusText(context, disaster.getTypeId(), disaster.getSignificance()));
        ImageView emerIconView = (ImageView) titleView.findViewById(R.id.popup_emer_img);
        emerIconView.setOnClickListener(new EmergencyIconListener(this));

        // The field itself is replaced by the themed wrapper
        context = new ContextThemeWrapper(context,
                android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        // From here on, every use of the context field sees the themed wrapper instead of the
        // original context, including the builder, dismiss() and the listener classes.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        TextView state = (TextView) layout.findViewById(R.id.popup_description_state);
        state.setTextAppearance(context, R.style.descriptionTitle);
        TextView location = (TextView) layout.findViewById(R.id.popup_description_location);
        location.setTextAppearance(context, R.style.descriptionBody);
        TextView effective = (TextView) layout.findViewById(R.id.popup_description_effective);
        effective.setTextAppearance(context, R.style.descriptionBody);
        TextView time = (TextView) layout.findViewById(R.id.popup_description_time);
        time.setTextAppearance(context, R.style.descriptionTail);
        
        // "03".equals also handles a null DV, which takes the else branch. DV "03" gets the custom
        // title view with its status text and emergency icon, plus DetailWithTitleListener and
        // NegativeCancelListener. Any other value gets the disaster name as title, DetailListener
        // and SimpleCancelListener.
        if("03".equals(this.disaster.getDV())){
            builder.setView(layout)
                    .setTitle(DisasterUtils.getDisasterName(context, disaster.getTypeId()))
                    .setTitle(DisasterUtils.getStatusText(context, disaster.getTypeId(),disaster.getSignificance()))
                    .setCustomTitle(titleView)
                    .setPositiveButton(context.getText(R.string.disaster_dialog_detail_view),
                            new DetailWithTitleListener(this, disaster))
                    .setNegativeButton(context.getText(R.string.disaster_dialog_cancel),
                            new NegativeCancelListener(this));
        }else{
            builder.setView(layout)
                    .setTitle(DisasterUtils.getDisasterName(context, disaster.getTypeId()))
                    .setPositiveButton(context.getText(R.string.disaster_dialog_detail_view),
                            new DetailListener(this, disaster))
                    .setNegativeButton(context.getText(R.string.disaster_dialog_cancel),
                            new SimpleCancelListener(this));
        }

        // The dialog has to be created before its window exists, and the flags and type below must
        // be set before show().
        dialog = builder.create();
        Window window = dialog.getWindow();
        // In dormant mode only the keyguard is dismissed; otherwise the screen is also turned on
        // and the window may show over the lock screen.
        boolean dormantMode = DisasterUtils.isDormantModeActive(context);
        if (dormantMode) {
            // dormant mode activation
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
        KeyguardManager km =
                (KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE);
        // The window type follows the keyguard state at the moment show runs: a keyguard dialog
        // when locked, a system dialog otherwise.
        if(km.isKeyguardLocked()) {
            window.setType(WindowManager.LayoutParams.TYPE_KEYGUARD_DIALOG);
        } else {
            window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_DIALOG);
        }

        // Clears the window's background drawable, leaving only what the inflated layouts draw.
        window.setBackgroundDrawable(null);

        dialog.show();
        return this;
    }

    /**
     * Does nothing until a dialog has been shown; after that it closes the dialog and unregisters
     * both receivers. The system unregister is guarded because Context.unregisterReceiver throws
     * IllegalArgumentException for a receiver it does not hold.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            LocalBroadcastManager.getInstance(context).unregisterReceiver(locationReceiver);
            try {
                context.unregisterReceiver(systemDialogsReceiver);
            } catch (IllegalArgumentException e) {
                // ignore.
            }
        }
    }

    /**
     * Closes the dialog only when did matches the stored disaster's id. did must not be null, and
     * show must already have stored a disaster.
     */
    public void dismissForDid(final String did) {
        if (did.equals(disaster.getDid())) {
            dismiss();
        }
    }

    /**
     * Looks up the four description views, keeping them in fields, and fills them with the
     * location text, the reported start time, the effective end time and a state line chosen by
     * type id. The distance is measured from the last position held by LastPositionStore.
     */
    private void populateViews(View layout) {
        stateText = (TextView) layout.findViewById(R.id.popup_description_state);
        locationText = (TextView) layout.findViewById(R.id.popup_description_location);
        effectiveText = (TextView) layout.findViewById(R.id.popup_description_effective);
        timeText = (TextView) layout.findViewById(R.id.popup_description_time);

        locationText.setText(DisasterUtils.getCityCountryText(disaster));
        String reportedDate = DisasterUtils.getDateFormatByFormatSetting (context, disaster.getStartTime());

        timeText.setText(String.format(context.getResources().getString(R.string.description_reported)
                + " " + reportedDate));
        String effectiveDate = DisasterUtils.getDateFormatByFormatSetting (context, disaster.getEndTime());
        effectiveText.setText(String.format(context.getResources().getString(R.string.description_effective)
                + " " + effectiveDate));

        LatLng2 myLatLng2 = LastPositionStore.getLastPositionFromLocationManager(context);
        int distanceMeter = DisasterUtils.resolveDistance(context, disaster, myLatLng2, true);

        // Type 101 shows the distance; 105 shows the magnitude and distance, or for DV "03" zone
        // and intensity text; 110 and 112 show speed; any other type hides the state line.
        switch (disaster.getTypeId()) {
            case 101:
                stateText.setText(DisasterUtils.getDistanceString (context, distanceMeter));
                effectiveText.setVisibility(View.VISIBLE);
                stateText.setVisibility(View.VISIBLE);
                break;
            case 105:
                final StringBuffer buf = new StringBuffer();

                // For DV "03" the state line holds the current zone city and intensity, and the
                // location line set above is overwritten with epicentre, magnitude and depth.
                if("03".equals(disaster.getDV())){
                    buf.append(context.getResources().getString(R.string.jpn_current_location));
                    buf.append(":");
                    buf.append(disaster.getJpnDetailsZoneCity());
                    buf.append(", ");
                    buf.append(String.format(context.getResources().getString(R.string.jpn_earthquake_intensity), disaster.getJpnDetailsLevel()));

                    StringBuffer buffer = new StringBuffer();
                    buffer.append(context.getResources().getString(R.string.jpn_epicenter)).append(":");
                    buffer.append(disaster.getCity()).append(", ");
                    buffer.append(context.getResources().getString(R.string.widget_magnitude));
                    // " %.1f" keeps one decimal, so a magnitude of 4.56 appends " 4.6".
                    buffer.append(String.format(" %.1f", disaster.getDetailsMagnitude())).append(", ");
                    buffer.append(String.format(context.getResources().getString(R.string.jpn_earthquake_deep), disaster.getJpnDetailsDepth()));

                    locationText.setText(buffer.toString());

                }else{
                    buf.append(context.getResources().getString(R.string.widget_magnitude));
                    buf.append(String.format(" %.1f", disaster.getDetailsMagnitude()));
                    buf.append(", ");
                    buf.append(DisasterUtils.getDistanceString (context, distanceMeter));
                }
                stateText.setText(buf.toString());
                // This type hides the effective-time line, unlike 101, 110 and 112.
                effectiveText.setVisibility(View.GONE);
                stateText.setVisibility(View.VISIBLE);
                break;
            case 110:
            case 112:
                String strSpeed = disaster.getDetailSpeed();
                // A null or empty speed falls back to "0" before it is formatted.
                if (TextUtils.isEmpty(strSpeed)) {
                    strSpeed = "0";
                }
                String speedStr = DisasterUtils.getDetailSpeedString2(context, strSpeed);
                stateText.setText(speedStr);
                effectiveText.setVisibility(View.VISIBLE);
                stateText.setVisibility(View.VISIBLE);
                break;
            default:
                stateText.setVisibility(View.GONE);
                break;
        }
        // Runs after the switch, so for DV "03" both lines are hidden whatever the type, even when
        // case 105 has just filled stateText.
        if("03".equals(this.disaster.getDV())){
            effectiveText.setVisibility(View.GONE);
            stateText.setVisibility(View.GONE);
        }

        stateText.setTextColor(context.getResources().getColor(R.color.white));
        locationText.setTextColor(context.getResources().getColor(R.color.white));
        effectiveText.setTextColor(context.getResources().getColor(R.color.white));
        timeText.setTextColor(context.getResources().getColor(R.color.white));
    }
}
