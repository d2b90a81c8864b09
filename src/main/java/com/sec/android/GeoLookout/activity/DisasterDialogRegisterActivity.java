/*
 * Reports the outcome of a registration attempt through dialogs. onCreate reads a status and an
 * optional error code from the launching intent and posts them to a RegisterHandler. The handler
 * and the dialog listeners reach the progress and error dialogs through the static accessors. The
 * handler lives in a static field so that getStatusHandler can return it; each onCreate replaces
 * it and onDestroy clears it, so callers get null after the activity is destroyed. Each dialog
 * helper catches any exception, logs it and finishes the activity.
 */
package com.sec.android.GeoLookout.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.sec.android.GeoLookout.R;

import unnamed.RegisterCancelListener;
import unnamed.RegisterErrorDialog;
import unnamed.RegisterHandler;
import unnamed.Logger;
import unnamed.ToastUtils;

public class DisasterDialogRegisterActivity extends Activity {
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_SUCCESS = 1;
    /**
     * Only 10 and 30 have an error code forwarded by onCreate.
     */
    public static final int STATUS_NETWORK_ERROR = 10;
    public static final int STATUS_SERVER_ERROR = 20;
    public static final int STATUS_ACCOUNT_ERROR = 30;
    public static final int STATUS_UNKNOWN_ERROR = 40;

    private static RegisterHandler statusHandler = null;
    private ProgressDialog progressDialog = null;
    private AlertDialog alertDialog = null;
    private ToastUtils toastHelper = null;

    /*
     * Accessors used by the status handler and dialog listeners.
     */
    public static AlertDialog setAlertDialog(DisasterDialogRegisterActivity activity, AlertDialog dialog) {
        activity.alertDialog = dialog;
        return dialog;
    }

    public static void hideProgress(DisasterDialogRegisterActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void showProgress(DisasterDialogRegisterActivity activity, int messageID) {
        activity.showProgressDialog(messageID);
    }

    public static void showError(DisasterDialogRegisterActivity activity, int id, int errorCode) {
        activity.showErrorDialog(id, errorCode);
    }

    public static AlertDialog getAlertDialog(DisasterDialogRegisterActivity activity) {
        return activity.alertDialog;
    }

    /**
     * @param {Bundle}  (optional) saved state from pause.
     * @return void
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        statusHandler = new RegisterHandler(DisasterDialogRegisterActivity.this);

        final Intent intent = getIntent();
        // A missing extra gives 0, which is STATUS_IDLE.
        int state = intent.getIntExtra("network_status", 0);

        // The error code is read only for network and account errors. Server, unknown and all
        // other states are posted with 0.
        if (state == STATUS_NETWORK_ERROR || state == STATUS_ACCOUNT_ERROR) {
            int errorCode = intent.getIntExtra("network_error_code", 0);

            statusHandler.postState(state, errorCode);
        } else {
            statusHandler.postState(state, 0);
        }
    }

    @Override
    protected void onDestroy() {
        Logger.debug("onDestroy()");

        // The finally block makes sure the fields are cleared and super.onDestroy runs even if a
        // dismiss throws.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            progressDialog = null;
            alertDialog = null;
            statusHandler = null;
            super.onDestroy();
        }
    }

    /**
     * @return {RegisterHandler} statusHandler
     */
    public static RegisterHandler getStatusHandler() {
        return statusHandler;
    }

    /**
     * @param {int} messageID
     * @return void
     */
    private void showProgressDialog(int messageID) {
        try {
            // A dialog is reused if one still exists, and its title, message and listener are set
            // again on each call. Because it is not cancelable, the back key does not cancel it.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(DisasterDialogRegisterActivity.this);
            }
            progressDialog.setTitle(R.string.app_name);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(messageID));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnCancelListener(new RegisterCancelListener(DisasterDialogRegisterActivity.this));
            progressDialog.show();
        } catch (Exception e) {
            Logger.error(e);
            finish();
        }
    }

    private void dismissProgressDialog() {
        try {
            // The field is cleared only when the dialog was showing. A dialog that is not showing
            // is kept and reused by showProgressDialog.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            Logger.error(e);
            finish();
        }
    }

    /**
     * @param {int} id
     * @param {int} errorCode
     * @return void
     */
    private void showErrorDialog(int id, int errorCode) {
        try {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            // Removing any earlier "dialog" fragment in the same transaction keeps at most one
            // error dialog on screen. addToBackStack lets the back key pop it.
            Fragment prev = getFragmentManager().findFragmentByTag("dialog");

            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);

            DialogFragment newFragment = RegisterErrorDialog.newInstance(id, errorCode);

            newFragment.show(ft, "dialog");
        } catch (Exception e) {
            Logger.error(e);
            finish();
        }
    }

    /**
     * @param messageResID
     */
    public void showToast(Context context, int messageResID) {
        // Uses the passed context, not this activity, for both the string lookup and the toast.
        ToastUtils.makeToast(context, context.getString(messageResID), Toast.LENGTH_SHORT).show();
    }
}
