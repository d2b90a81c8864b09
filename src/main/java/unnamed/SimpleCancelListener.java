/*
 * Negative-button handler for dialogs whose DV is not "03"; it cancels the dialog it is passed and
 * calls nothing on its owner.
 */
package unnamed;

import android.content.DialogInterface;

class SimpleCancelListener implements DialogInterface.OnClickListener {
    final DisasterAlertDialog owner;

    SimpleCancelListener(DisasterAlertDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
