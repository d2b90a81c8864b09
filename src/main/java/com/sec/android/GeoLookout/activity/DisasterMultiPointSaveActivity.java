/*
 * A screen for saving a map point under a name, with an optional linked contact, into the
 * multi-point table, then asking DisasterService to refresh locations. The intent's edit id picks
 * the mode: -1 adds a new row in a free slot, and any other value edits that slot. In edit mode
 * the stored row is read first and kept as a snapshot, so the old values can be written back
 * through restoreOriginalLocation. Saving writes the table, shows a progress dialog, starts the
 * service and registers resultReceiver for its reply broadcasts. The static accessors let the
 * watcher, filter and receiver read and act on this instance's state.
 */
package com.sec.android.GeoLookout.activity;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.Contacts;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sec.android.GeoLookout.DisasterService;
import com.sec.android.GeoLookout.R;

import unnamed.LengthLimitFilter;
import unnamed.Logger;
import unnamed.MultiPointTable;
import unnamed.NameTextWatcher;
import unnamed.PermissionUtils;
import unnamed.ToastUtils;
import unnamed.UpdateResultReceiver;

public class DisasterMultiPointSaveActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Request code for the contact picker, checked in onActivityResult; permission requests use
     * the separate codes 13 and 14.
     */
    private static final int PICK_CONTACT_REQUEST = 0x1110;

    private EditText nameEdit;
    private Button assignContactButton;
    private LinearLayout contactLayout;

    private Uri contactUri;
    private String contactName;

    /**
     * Coordinates from the "latlong" extra, with index 0 as latitude and 1 as longitude; both save
     * paths read two entries, so a missing extra fails at save time.
     */
    private double[] latLong;

    /**
     * Slot number of the row being edited, or -1 when adding; saveNewLocation overwrites it with
     * the slot it picks, so later slot-based updates target the new row.
     */
    private int editId;
    /**
     * The original* fields hold the row as loadLocation found it; they stay null unless edit mode
     * found a row.
     */
    private String originalName;
    private double[] originalLatLong;
    private String originalContactUri;
    /**
     * Zone and county from the intent; a save replaces a null or empty value with "NoLocationId"
     * in the field itself, so the getters return the placeholder afterwards.
     */
    private String zone;
    private String county;
    private String originalZone;
    private String originalCounty;
    private String locationName;
    private ProgressDialog progressDialog;
    private Context context;
    /**
     * One receiver instance, registered each time Save is chosen.
     */
    private BroadcastReceiver resultReceiver = new UpdateResultReceiver(this);
    private boolean editMode;

    // Accessors used by the text watcher, input filter and result receiver
    public static int getEditId(DisasterMultiPointSaveActivity activity) {
        return activity.editId;
    }

    public static boolean isEditMode(DisasterMultiPointSaveActivity activity) {
        return activity.editMode;
    }

    public static String getOriginalZone(DisasterMultiPointSaveActivity activity) {
        return activity.originalZone;
    }

    public static String getOriginalCounty(DisasterMultiPointSaveActivity activity) {
        return activity.originalCounty;
    }

    public static String getZone(DisasterMultiPointSaveActivity activity) {
        return activity.zone;
    }

    public static String getCounty(DisasterMultiPointSaveActivity activity) {
        return activity.county;
    }

    /**
     * Writes the loaded snapshot back to the slot; it needs loadLocation to have found a row,
     * since originalLatLong is otherwise null.
     */
    public static void restoreOriginalLocation(DisasterMultiPointSaveActivity activity) {
        activity.updateOriginalLocation();
    }

    public static ProgressDialog getProgressDialog(DisasterMultiPointSaveActivity activity) {
        return activity.progressDialog;
    }

    public static BroadcastReceiver getResultReceiver(DisasterMultiPointSaveActivity activity) {
        return activity.resultReceiver;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.disaster_multi_point_save);

        // A missing extra yields -1, which selects add mode.
        editId = getIntent().getIntExtra("multi_point_edit_id", -1);
        editMode = editId != -1;

        ActionBar ab = getActionBar();
        if (ab != null) {
            ab.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorlist_00a5c4)));
            if (editMode)
                ab.setTitle(R.string.edit_location);
            else
                ab.setTitle(R.string.menu_add_location);
            ab.setDisplayShowHomeEnabled(false);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayUseLogoEnabled(false);
        }

        Logger.debug("MPS Edit ID : " + editId);
        latLong = getIntent().getDoubleArrayExtra("latlong");
        zone = getIntent().getStringExtra("query_zone");
        county = getIntent().getStringExtra("query_county");
        nameEdit = (EditText) findViewById(R.id.save_name);
        assignContactButton = (Button) findViewById(R.id.assgin_contact_button);
        assignContactButton.setOnClickListener(this);
        contactLayout = (LinearLayout) findViewById(R.id.contact_layout);
        contactLayout.setOnClickListener(this);
        findViewById(R.id.contact_minus).setOnClickListener(this);

        context = getApplicationContext();
        // Loading may query a contact URI, so edit mode needs contacts permission; without it
        // request 13 is sent and loadLocation runs from onRequestPermissionsResult, leaving the
        // name field empty until then.
        if(editMode) {
            if (PermissionUtils.hasContactsPermission(context)) {
                loadLocation();
            } else {
                // permission not present
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 13);
            }
        } else {
            locationName = getIntent().getStringExtra("locationName");
            nameEdit.setText(locationName);
            nameEdit.selectAll();
        }

        // The watcher is attached after the add-mode text is set, so that text does not reach it,
        // but a deferred loadLocation after a permission grant does.
        nameEdit.addTextChangedListener(new NameTextWatcher(this));
        // Caps the name input through the helper filter with the limit 65.
        nameEdit.setFilters(new InputFilter[] {new LengthLimitFilter(DisasterMultiPointSaveActivity.this,
                65)});
    }

    /**
     * Creates one non-cancelable dialog on first use and reuses it, showing it only if it is not
     * already visible.
     */
    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(DisasterMultiPointSaveActivity.this);
            progressDialog.setMessage(getString(R.string.STR_Connecting_Server));
            progressDialog.setCancelable(false);
        }

        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    /**
     * Reads the row whose SLOT equals editId, taking columns by position: 1 title, 2 contact URI,
     * 3 latitude, 4 longitude, 6 zone, 7 county. If no row matches, every snapshot field stays
     * null.
     */
    private void loadLocation() {
        Cursor cursor = null;
        try {
            String selection = "SLOT=?";
            String[] selectionArgs = { String.valueOf(editId)};

            cursor = getContentResolver().query(MultiPointTable.CONTENT_URI, null, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                originalContactUri = cursor.getString(2);
                // A null or empty stored URI means no contact is linked, so the contact row keeps
                // its layout state.
                if (originalContactUri != null && !"".equals(originalContactUri)) {
                    Uri uri = Uri.parse(originalContactUri);
                    loadContact(uri);
                }
                originalName = cursor.getString(1);
                locationName = originalName;
                nameEdit.setText(locationName);
                nameEdit.selectAll();
                originalLatLong = new double[2];
                originalCounty = cursor.getString(7);
                originalZone = cursor.getString(6);
                originalLatLong[0] = cursor.getDouble(3);
                originalLatLong[1] = cursor.getDouble(4);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_bar_multi_point, menu);
        return true;
    }

    /**
     * Enables Save only for a non-blank name; for example "  " trims to length 0 and disables it.
     * The menu reflects this only when it is prepared again.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        String text = nameEdit.getText().toString().trim();

        if (text.length() > 0)
            menu.findItem(R.id.menu_save).setEnabled(true);
        else {
            menu.findItem(R.id.menu_save).setEnabled(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
            finish();
            break;

        // The table is written before the service starts, so the service sees the new or changed
        // row; the receiver then waits for either reply action.
        case R.id.menu_save:
            Intent intent = new Intent(this, DisasterService.class);

            if (editMode)
                updateLocation();
            else
                saveNewLocation();

            showProgressDialog();
            // Hides the keyboard so it does not sit over the progress dialog.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(nameEdit.getWindowToken(), 0);

            intent.setAction("com.sec.android.geolookout.updatelocation");
            startService(intent);

            IntentFilter filter = new IntentFilter();
            filter.addAction("com.sec.android.geolookout.resultlocation");
            filter.addAction("com.sec.android.geolookout.resultrefresh");
            registerReceiver(resultReceiver, filter);
            break;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the empty button or the shown contact both open the picker, replacing any
            // current contact; without permission, request 14 opens the picker after a grant.
            case R.id.assgin_contact_button:
            case R.id.contact_layout:
                if (PermissionUtils.hasContactsPermission(context)) {
                    Intent intent = new Intent(Intent.ACTION_PICK, Contacts.CONTENT_URI);
                    startActivityForResult(intent, PICK_CONTACT_REQUEST);
                } else {
                    // permission not present
                    requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 14);
                }
                break;

            // Clearing contactUri makes the next save store an empty CONTACT_URI.
            case R.id.contact_minus:
                contactUri = null;
                contactLayout.setVisibility(View.GONE);
                assignContactButton.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the contact's name and photo and sets contactUri only on success; an empty cursor or
     * any exception hides the contact row, shows the button again and clears contactUri.
     */
    void loadContact(Uri uri) {
        Cursor contact = null;
        TextView contactText = (TextView) contactLayout.findViewById(R.id.contact_text);
        ImageView contactImage = (ImageView) contactLayout.findViewById(R.id.contact_image);
        try {
            contact = getContentResolver().query(uri, null, null, null, null);
            if (contact != null && contact.moveToFirst()) {
                contactName = contact.getString(contact.getColumnIndexOrThrow(Contacts.DISPLAY_NAME));
                contactText.setText(contactName);
                contactImage.setImageBitmap(loadContactPhoto(contact));
                contactLayout.setVisibility(View.VISIBLE);
                assignContactButton.setVisibility(View.GONE);
                contactUri = uri;
            } else {
                contactLayout.setVisibility(View.GONE);
                assignContactButton.setVisibility(View.VISIBLE);
                contactUri = null;
            }
        } catch (Exception ex) {
            contactLayout.setVisibility(View.GONE);
            assignContactButton.setVisibility(View.VISIBLE);
            contactUri = null;
        } finally {
            if(contact != null) {
                contact.close();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks are ignored, so the current contact stays. The local contactUri shadows
        // the field, which loadContact sets.
        if (requestCode == PICK_CONTACT_REQUEST && resultCode == Activity.RESULT_OK) {
            Uri contactUri = data.getData();
            loadContact(contactUri);
        }
    }

    /**
     * TITLE is added only when the trimmed name is non-empty, yet the untrimmed text is what gets
     * stored.
     */
    private void saveNewLocation() {
        ContentValues values = new ContentValues();

        if (nameEdit.getText().toString().trim().length() > 0) {
            values.put("TITLE", nameEdit.getText().toString());
        }

        if (contactUri == null)
            values.put("CONTACT_URI", "");
        else
            values.put("CONTACT_URI", contactUri.toString());

        values.put("LATITUDE", latLong[0]);
        values.put("LONGITUDE", latLong[1]);

        // The free slot becomes editId and the SLOT column of the new row.
        editId = MultiPointTable.findEmptySlot(getApplicationContext());
        values.put("SLOT", editId);

        if (zone == null || zone.length() <= 0)
            zone = "NoLocationId";
        if (county == null || county.length() <= 0)
            county = "NoLocationId";
        values.put("ZONE", zone);
        values.put("COUNTY", county);
        MultiPointTable.insert2(getApplicationContext(), values);
    }

    /**
     * Writes the same columns as a new save, minus SLOT, into the existing slot, using the
     * intent's coordinates rather than the loaded ones.
     */
    private void updateLocation() {
        ContentValues values = new ContentValues();
        if (nameEdit.getText().toString().trim().length() > 0)
            values.put("TITLE", nameEdit.getText().toString());

        if (contactUri == null)
            values.put("CONTACT_URI", "");
        else
            values.put("CONTACT_URI", contactUri.toString());

        values.put("LATITUDE", latLong[0]);
        values.put("LONGITUDE", latLong[1]);
        if (zone != null && !zone.equals(""))
            values.put("ZONE", zone);
        else {
            zone = "NoLocationId";
            values.put("ZONE", zone);
        }
        if (county != null && !county.equals(""))
            values.put("COUNTY", county);
        else {
            county = "NoLocationId";
            values.put("COUNTY", county);
        }
        MultiPointTable.updateBySlot(getApplicationContext(), editId, values);
    }

    /**
     * TITLE is written even when originalName is null, while a null contact URI becomes an empty
     * string and empty zone or county become "NoLocationId", matching the save paths.
     */
    private void updateOriginalLocation() {
        ContentValues values = new ContentValues();
        values.put("TITLE", originalName);
        if (originalContactUri == null)
            values.put("CONTACT_URI", "");
        else
            values.put("CONTACT_URI", originalContactUri);

        values.put("LATITUDE", originalLatLong[0]);
        values.put("LONGITUDE", originalLatLong[1]);
        if (originalZone != null && !originalZone.equals(""))
            values.put("ZONE", originalZone);
        else {
            originalZone = "NoLocationId";
            values.put("ZONE", originalZone);
        }
        if (originalCounty != null && !originalCounty.equals(""))
            values.put("COUNTY", originalCounty);
        else {
            originalCounty = "NoLocationId";
            values.put("COUNTY", originalCounty);
        }
        MultiPointTable.updateBySlot(getApplicationContext(), editId, values);
    }

    /**
     * Uses the contact's thumbnail URI; any exception, such as no thumbnail or a failed load,
     * falls back to the default contact drawable, so the result is never left unset by an error.
     */
    private Bitmap loadContactPhoto(Cursor cursor) {
        Bitmap bitmap = null;
        try {
            Uri uri = Uri.parse(cursor.getString(cursor.getColumnIndexOrThrow(Contacts.PHOTO_THUMBNAIL_URI)));
            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
        } catch (Exception e) {
            Logger.debug("No contact image");
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_contact_picture_180_holo);
        }
        return bitmap;
    }

    /**
     * Code 13 resumes loading the edited row and code 14 opens the contact picker; on denial a
     * toast appears only when the system says a rationale should be shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Logger.debug("onRequestPermissionsResult requestCode=" + requestCode);
        // An empty or null result array means the request ended without an answer, so the code
        // only logs it.
        if (grantResults != null && grantResults.length > 0) {
            switch (requestCode) {
                case 13:
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // permission allowed
                        loadLocation();
                    } else {
                        // permission has been denied
                        Logger.error("App does not have Contact Permission!! DisasterMultiPointSaveActivity.setEditMode(); missed");
                        if (shouldShowRequestPermissionRationale(permissions[0])) {
                            ToastUtils.makeToastFromResource(context, R.string.permission_rationale, Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                case 14:
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // permission allowed
                        Intent intent = new Intent(Intent.ACTION_PICK, Contacts.CONTENT_URI);
                        startActivityForResult(intent, PICK_CONTACT_REQUEST);
                    } else {
                        // permission has been denied
                        Logger.error("App does not have Contact Permission!! DisasterMultiPointSaveActivity.startActivityForResult(intent, PICK_CONTACT); missed");
                        if (shouldShowRequestPermissionRationale(permissions[0])) {
                            ToastUtils.makeToastFromResource(context, R.string.permission_rationale, Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
            }
        } else {
            // if grantResults is null or empty then permission is not properly taken, so just log error
            Logger.error("onRequestPermissionsResult grantResults is not proper, returning!!");
        }
    }
}
