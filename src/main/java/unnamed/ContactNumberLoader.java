/*
 * Builds a list of phone-number strings from the contacts provider for one of four modes.
 * getContactNumbers first gathers contact ids: mode 4 reads the Contacts table, and any other mode
 * reads Data phone rows using a mode-specific selection and sort order. It then runs one more
 * query per id to pick that contact's preferred number. Id order is kept, so the provider's sort
 * order decides the order of the numbers. Each cursor opened is closed before its method returns
 * normally.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactNumberLoader {

  public static final int MODE_EMERGENCY_CONTACTS = 1;
  public static final int MODE_STARRED_CONTACTS = 2;
  public static final int MODE_FREQUENT_CONTACTS = 3;
  public static final int MODE_ALL_CONTACTS = 4;

  /**
   * The limit caps contact ids, not numbers, and zero or a negative limit means no cap. A contact
   * whose chosen number is null or empty is dropped, so the result can be shorter than the limit.
   * Two contacts that share a number yield it twice. Mode values outside 1 to 4 also go through
   * getContactIdsByMode.
   */
  public static List<String> getContactNumbers(Context context, int mode, int limit) {
    List<String> result = new ArrayList<String>();
    List<Long> contactIds;

    if (mode == MODE_ALL_CONTACTS) {
      contactIds = getAllContactIds(context, limit);
    } else {
      contactIds = getContactIdsByMode(context, mode, limit);
    }

    for (Long cid : contactIds) {
      String num = getPrimaryNumber(context, cid);
      if (!TextUtils.isEmpty(num)) {
        result.add(num);
      }
    }
    return result;
  }

  private static List<Long> getAllContactIds(Context context, int limit) {
    // The cap reaches the provider as a URI query parameter and is added only when positive.
    Uri.Builder uriBuilder = ContactsContract.Contacts.CONTENT_URI.buildUpon();
    if (limit > 0) {
      uriBuilder.appendQueryParameter(
          ContactsContract.LIMIT_PARAM_KEY,
          String.valueOf(limit)
      );
    }
    Uri uri = uriBuilder.build();

    // Only contacts with a nonzero has-phone-number flag come back, sorted by primary sort key.
    // With one projected column, the id is at index 0. A null cursor gives an empty list.
    Cursor c = context.getContentResolver().query(
            uri,
            new String[]{ContactsContract.Contacts._ID},
            ContactsContract.Contacts.HAS_PHONE_NUMBER + "!=0",
            null,
            ContactsContract.Contacts.SORT_KEY_PRIMARY
    );

    List<Long> contactIds = new ArrayList<Long>();
    if (c != null) {
      while (c.moveToNext()) {
        long contactId = c.getLong(0);
        contactIds.add(contactId);
      }
      c.close();
    }
    return contactIds;
  }

  private static List<Long> getContactIdsByMode(Context context, int mode, int limit) {
    String[] projection = {
        ContactsContract.Data.CONTACT_ID,
        "last_time_used",
        ContactsContract.Data.DISPLAY_NAME
    };
    String selection = getModeSelection(mode);
    String sortOrder = getModeSortOrder(mode);

    // Data holds one row per data item, so a contact with several numbers appears once per number.
    Cursor c = context.getContentResolver().query(
            ContactsContract.Data.CONTENT_URI,
            projection,
            selection,
            null,
            sortOrder
    );

    List<Long> contactIds = new ArrayList<Long>();
    if (c != null) {
      while (c.moveToNext()) {
        long contactId = c.getLong(0);
        // The linear check keeps only each contact's first row, so ids follow the sort order of
        // their first appearance. Example with limit 2 and rows for contacts 7, 7, 9, 4: 7 is
        // added, the second 7 is skipped, 9 is added, the size reaches 2, and the loop stops
        // before 4.
        if (!contactIds.contains(contactId)) {
          contactIds.add(contactId);
        }
        if (limit > 0 && contactIds.size() >= limit) {
          break;
        }
      }
      c.close();
    }
    return contactIds;
  }

  private static String getModeSelection(int mode) {
    // Null for modes outside 1 to 3, which leaves every Data row eligible.
    String selection = null;
    switch (mode) {
      case MODE_EMERGENCY_CONTACTS:
        // Emergency mode keeps phone rows of contacts that have a group-membership row whose title
        // is ICE, found through a subquery on view_data_restricted. All values are SQL literals,
        // so no selection arguments are passed.
        selection = ContactsContract.Data.CONTACT_ID + " in " +
            "( SELECT " + ContactsContract.CommonDataKinds.GroupMembership.CONTACT_ID +
            " FROM " + "view_data_restricted" +
            " WHERE " + ContactsContract.Data.MIMETYPE + "='" +
            ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE + "'" +
            " AND " +
            "title='ICE')" +
            " AND " + ContactsContract.Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'";
        break;
      case MODE_STARRED_CONTACTS:
        selection = ContactsContract.Data.STARRED + "!=0" +
            " AND " + ContactsContract.Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'";
        break;
      case MODE_FREQUENT_CONTACTS:
        selection = "times_used" + ">0" +
            " AND " + ContactsContract.Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'";
        break;
    }
    return selection;
  }

  private static String getModeSortOrder(int mode) {
    // Null lets the provider choose its order. Because only the first row per contact is kept,
    // these keys decide which contacts fall inside the limit.
    String sortOrder = null;
    switch (mode) {
      case MODE_FREQUENT_CONTACTS:
        sortOrder = "times_used" + " DESC, " +
            "last_time_used" + " DESC, " +
            ContactsContract.Data.SORT_KEY_PRIMARY;
        break;
      case MODE_EMERGENCY_CONTACTS:
      case MODE_STARRED_CONTACTS:
        sortOrder = "last_time_used" + " DESC, " +
            ContactsContract.Data.SORT_KEY_PRIMARY;
        break;
    }
    return sortOrder;
  }

  private static String getPrimaryNumber(Context context, long contactId) {
    String number = null;
    String[] projection = {
        ContactsContract.CommonDataKinds.Phone.NUMBER,
        ContactsContract.Contacts.DISPLAY_NAME,
        "last_time_used"
    };
    String selection = ContactsContract.Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE +
        "' AND " + ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId;
    // Super-primary rows sort first, then the most recently used, so the first row is the chosen
    // number. A contact with no phone row makes moveToFirst fail, and the method returns null.
    Cursor c = context.getContentResolver().query(
            ContactsContract.Data.CONTENT_URI,
            projection,
            selection,
            null,
            ContactsContract.Data.IS_SUPER_PRIMARY +
                    " DESC, last_time_used DESC"
    );
    if (c != null ) {
      if (c.moveToFirst()) {
        number = c.getString(0); // get the first number
      }
      c.close();
    }
    return number;
  }
}
