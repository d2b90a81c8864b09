/*
 * Handles taps on the emergency icon in the custom title: it broadcasts an emergency-start request
 * with fixed extras through the owner's context, then closes the dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

class EmergencyIconListener implements View.OnClickListener {
    final DisasterAlertDialog owner;

    EmergencyIconListener(DisasterAlertDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent("com.samsung.intent.action.EMERGENCY_START_SERVICE_BY_ORDER");
        intent.putExtra("enabled", true);
        intent.putExtra("flag", 256);
        owner.context.sendBroadcast(intent);
        // Closes the AlertDialog directly rather than through owner.dismiss().
        owner.dialog.dismiss();
    }
}
