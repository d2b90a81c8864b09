/*
 * Negative-button handler for the DV "03" dialog; it cancels the dialog it is passed and calls
 * nothing on its owner.
 */
package unnamed;

import android.content.DialogInterface;

class NegativeCancelListener implements DialogInterface.OnClickListener {
    final DisasterAlertDialog owner;

    NegativeCancelListener(DisasterAlertDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
