/*
 * Map info-window provider that renders storm details into one layout, inflated once in the
 * constructor and reused for every marker. getWindowView splits the event's info text and fills
 * the wind, speed and direction labels. Outside US locales it converts mph to km/h, and it rotates
 * an arrow to the direction. getContentsView returns null.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

public class StormInfoWindowAdapter implements InfoViewProvider {

    final DisasterDashboardActivity activity;

    TextView maxWindText;
    TextView speedText;
    TextView directionText;
    ImageView directionArrow;

    /**
     * Inflated with a null parent, so the view has no parent layout params. Every getWindowView
     * call refills and returns this same instance.
     */
    View view;

    public StormInfoWindowAdapter(final DisasterDashboardActivity activity,
                                  final Context context) {
        super();
        this.activity = activity;
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_info_window, null);
    }

    @Override
    public View getContentsView(final DashboardEvent arg0) {

        return null;
    }

    @Override
    public View getWindowView(final DashboardEvent arg0) {

        // A null event or null info text gives no window.
        if(arg0 == null || arg0.getInfoText() == null) {
            return null;
        }

        // info text is "maximumWind:movingSpeed:direction"
        final String[] infoEvent = arg0.getInfoText().split(":");
        // Fewer than three fields throws ArrayIndexOutOfBoundsException, and non-numeric fields
        // throw NumberFormatException. Wind and speed must be integers, but direction may be
        // fractional.
        float direction = Float.parseFloat(infoEvent[2]);
            maxWindText = (TextView) view
                    .findViewById(R.id.custom_infowindow_storm_maximum_wind);
            speedText = (TextView) view
                    .findViewById(R.id.custom_infowindow_storm_speed);
            directionText = (TextView) view
                    .findViewById(R.id.custom_infowindow_storm_direction);
            directionArrow = (ImageView) view.findViewById(R.id.direction_arrow);

            int maximumWindSpeed = Integer.parseInt(infoEvent[0]);
            int movingSpeed = Integer.parseInt(infoEvent[1]);

            if (DisasterUtils.isUsLocale(activity)) {
                maxWindText.setText(String.format(activity.getResources()
                                .getString(R.string.flybox_maximum_wind),
                        maximumWindSpeed + "mph"));
                speedText.setText(String.format(activity.getResources().getString(
                        R.string.flybox_storm_speed), movingSpeed, "mph"));
            } else {
                // Multiplies by 1.609344 km per mile and truncates, so 100 mph gives 160 km/h and
                // 30 mph gives 48.
                maximumWindSpeed = (int) (maximumWindSpeed * 1.609344);
                movingSpeed = (int) (movingSpeed * 1.609344);
                maxWindText.setText(String.format(activity.getResources()
                                .getString(R.string.flybox_maximum_wind),
                        maximumWindSpeed + "km/h"));
                speedText.setText(String.format(activity.getResources().getString(
                        R.string.flybox_storm_speed), movingSpeed, "km/h"));
            }

            directionText.setText(String.format(activity.getResources().getString(
                    R.string.flybox_storm_direction), (int) direction));

            // The arrow rotates by the raw float degrees, while the label shows the truncated
            // integer; 45.7 shows as 45.
            directionArrow.setRotation(direction);

            return view;
        }


}
