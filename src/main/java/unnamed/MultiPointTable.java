/*
 * Stores saved points in a content provider table keyed by an integer SLOT column, using static
 * helpers that each get a ContentResolver from the given Context and run one insert, update,
 * delete or query against CONTENT_URI. Callers usually get a free slot from findEmptySlot, insert
 * a row with that SLOT, and then read or update its columns by slot. The read helpers close every
 * cursor they open in finally blocks. On a missing row or an exception they log the error and
 * return a default rather than throwing.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.ContactsContract;

public final class MultiPointTable implements BaseColumns
{
	public static final String TABLE_NAME = "MULTI_POINT_DISASTER_TBL";
	
	/**
	 * The two URIs differ only by a trailing slash, and every helper in this class uses
	 * CONTENT_URI.
	 */
	private static final String CONTENT_SCHEME = "content://";
    private static final String PATH_BASE = "/multipoint";
    private static final String PATH_BASE_SLASH = "/multipoint/";
    public static final Uri CONTENT_URI = Uri.parse(CONTENT_SCHEME + "com.sec.android.GeoLookout.db" + PATH_BASE);
    public static final Uri CONTENT_URI_SLASH = Uri.parse(CONTENT_SCHEME + "com.sec.android.GeoLookout.db" + PATH_BASE_SLASH);
    
    public static void deleteAll(Context context)
    {
		Logger.debug("deleteAll");

		ContentResolver resolver = context.getContentResolver();
		// Only this helper checks the resolver for null; the others call it directly.
		if (resolver != null)
		{
			resolver.delete(CONTENT_URI, null, null);
		}
		else
		{
			Logger.warn("resolver is null !!");
		}
	}
    
    /**
     * <pre>
     * @params DB에 값을 삽입한다.
     * </pre>
     */
	public static void insert2(Context context, final ContentValues cv)
	{
		ContentResolver resolver = context.getContentResolver();
		// The caller's ContentValues go to the provider unchanged, so the caller must set SLOT
		// itself, for example from findEmptySlot.
		resolver.insert(CONTENT_URI, cv);
	}
	
	/**
     * <pre>
     * @params slot이 과거에 사용한적이 있고 존재한다면 
     *         content provider의 row를 삭제한다.
     * </pre>
     */
	public static void deleteBySlot(Context context, int emptySlot)
	{
		ContentResolver resolver = context.getContentResolver();
		// Removes every row whose SLOT matches, so with duplicate slots all of them go.
		resolver.delete(CONTENT_URI, "SLOT=?", 
				new String []{String.valueOf(emptySlot)});
	}
	
	/**
     * <pre>
     * @params slot에 해당하는 row를 cv 값으로 업데이트 해준다.
     * </pre>
     */
	public static void updateBySlot(Context context, int slot, ContentValues cv)
	{
        ContentResolver resolver = context.getContentResolver();
        // Rows are matched through a bound SLOT argument, so only rows for that slot change and a
        // missing slot changes nothing.
        resolver.update(CONTENT_URI, cv,
        		"SLOT=?", new String[] { String.valueOf(slot) });
        return;
	}
	
	/**
     * <pre>
     * @params multipoint table에 1건이라도 있으면 true, 
     *         0건이면 false.
     * </pre>
     */
	public static boolean hasRecords(Context context)
	{
		// A null cursor, an empty result or any exception all give false.
		Cursor cursor = null;
		ContentResolver resolver = context.getContentResolver();
		try
		{
			cursor = resolver.query(CONTENT_URI, null, null, null, null);
			if (cursor != null)
			{
				if (cursor.getCount() != 0)
				{
					return true;
				}
			}
		}
		catch (Exception e)
		{
			Logger.debug(e);
		}
		finally
		{
			if (cursor != null)
			{
				cursor.close();
			}
		}
		return false;
	}
	
	/**
     * <pre>
     * @params zone과 county명을 갱신한다.
     * </pre>
     */
	public static void updateLocation(Context context, String zone, 
			String county, int slot)
	{
		ContentResolver resolver = context.getContentResolver();
		ContentValues cv = new ContentValues();
		cv.put("ZONE", zone);
		cv.put("COUNTY", county);
		resolver.update(MultiPointTable.CONTENT_URI, cv,
				"SLOT=?", new String[]{ String.valueOf(slot) });
	}
	
	/**
     * <pre>
     * @params multipoint 테이블에 SLOT 값으로 이미 값이 삽입되어 있는지 검사한다.
     *         만약 값이 있다면 true, 없다면 false.
     * </pre>
     */
	public static boolean hasSlot(Context context, int uid)
	{
		Cursor cursor = null;
		ContentResolver resolver = context.getContentResolver();
        boolean haveSlot = false;
        try
        {
            // haveSlot is true only when the count is non-zero and the cursor can move to its
            // first row.
            cursor = resolver.query(CONTENT_URI, null,
            		"SLOT=?", new String[] { String.valueOf(uid) }, null);
            if (cursor != null)
            {
                if (cursor.getCount() != 0)
                {
                    haveSlot = (cursor.moveToFirst()) ? true : false;
                }
            }
        }
        catch (Exception e)
        {
            Logger.debug(e);
        }
        finally
        {
            if (cursor != null) cursor.close();
        }
        Logger.debug("MultiPoint exists " + "uid : " + uid + " " + haveSlot);
        return haveSlot;
	}
	
	/**
     * <pre>
     * @params multipoint table에 slot 빈 정보를 확인한다.
     *         1부터 1씩 증가시키면서 사용되지 않은 slot 정보를 반환한다.
     * </pre>
     */
	public static int findEmptySlot(Context context)
	{
		Cursor cursor = null;
		ContentResolver resolver = context.getContentResolver();
		// Slots are numbered from 1, so an empty or failing query returns 1.
		int emptySlot = 1;
		try
		{
			// The ascending sort order on SLOT is what makes a single pass enough to find the
			// lowest gap.
			cursor = resolver.query(CONTENT_URI, 
					new String[] {"SLOT"},
					null, null, "SLOT");
			if (cursor != null && cursor.getCount() != 0)
			{
				if (cursor.moveToFirst())
				{
					do
					{
						int slot = cursor.getInt(0);
						// Matching values push the candidate up, and a larger value shows a gap.
						// For slots 1, 2, 4 the candidate goes 1 to 2 to 3, then 4 is larger, so 3
						// is returned. With slots 1, 2, 3 it returns 4. A duplicate or a value
						// below the candidate (0, negatives) is skipped.
						if (emptySlot == slot)
						{
							++emptySlot;
						}
						else if (emptySlot < slot)
						{
							break;
						}
					}
					while (cursor.moveToNext());
				}
			}
		}
		catch (Exception e)
		{
			// After an exception the candidate reached so far is returned as it stands.
			Logger.debug(e);
		}
		finally
		{
			if (cursor != null) cursor.close();
		}
		Logger.debug("Empty Slot : " + emptySlot);
		return emptySlot;
	}
	
	/**
     * <pre>
     * @params slot에 해당하는 위도, 경도 정보를 반환한다.
     * </pre>
     */
	public static LatLng2 getCoordinates(Context context, int slot)
	{
		Cursor cursor = null;
        ContentResolver resolver = context.getContentResolver();
        // Stays null when the slot has no row or the query throws, so callers must check for null.
        LatLng2 latLng = null;
        try
        {
            cursor = resolver.query(CONTENT_URI, 
                    new String[] { 
                        "LATITUDE",
                        "LONGITUDE" },
                        "SLOT=?", 
                    new String[] { String.valueOf(slot) }, "SLOT");
            if (cursor != null)
            {
                if (cursor.getCount() != 0)
                {
                    if (cursor.moveToFirst())
                    {
                    	// The column indexes follow the projection order, so index 0 is LATITUDE
                    	// and index 1 is LONGITUDE.
                    	double la = cursor.getDouble(0);
                        double lo = cursor.getDouble(1);
                        latLng = new LatLng2(la, lo);
                    }
                }
            }
        }
        catch (Exception e)
        {
            Logger.error(e);
        }
        finally
        {
            if (cursor != null) cursor.close();
        }
		return latLng;
	}

	/**
     * <pre>
     * @params slot에 해당하는 zone과 county명을 반환한다.
     * </pre>
     */
    public static String[] getZoneCounty(Context context, int slot)
    {
        Cursor cursor = null;
        ContentResolver resolver = context.getContentResolver();
        // A two-element array is returned in every case; both entries stay null if no row is found
        // or the query fails.
        String zoneCounty[] = new String[2];
        try
        {
            cursor = resolver.query(CONTENT_URI, 
                    new String[] { 
                        "ZONE",
                        "COUNTY" },
                        "SLOT=?", 
                    new String[] { String.valueOf(slot) }, "SLOT");
            if (cursor != null)
            {
                if (cursor.getCount() != 0)
                {
                    if (cursor.moveToFirst())
                    {
                        zoneCounty[0] = cursor.getString(0);
                        zoneCounty[1] = cursor.getString(1);
                    }
                }
            }
        }
        catch (Exception e)
        {
            Logger.error(e);
        }
        finally
        {
            if (cursor != null) cursor.close();
        }
        return zoneCounty;
    }
    
    /**
     * <pre>
     * @params slot에 해당하는 multipoint title 명을 구한다.
     * </pre>
     */
	public static String getTitle(Context context, int slot)
	{
		Cursor cursor = null;
        ContentResolver resolver = context.getContentResolver();
        // Both a null cursor and a missing row give an empty string. An exception gives null, and
        // so does a stored null TITLE.
        String title = null;
        try
        {
            cursor = resolver.query(CONTENT_URI, 
                    new String[] {"TITLE"},
                    	"SLOT=?",
                    new String[] {String.valueOf(slot)}, null);
            if (cursor != null)
            {
                if (cursor.getCount() != 0)
                {
                    if (cursor.moveToFirst())
                    {
                    	title = cursor.getString(0);
                    }
                }
                else
                {
                	title = "";
                }
            }
            else
            {
            	title = "";
            }
        }
        catch (Exception e)
        {
            Logger.error(e);
        }
        finally
        {
            if (cursor != null) cursor.close();
        }
        return title;
	}
	
	/**
     * <pre>
     * @params slot에 해당하는 탭 번호를 반환한다.
     *         해당 slot이 없거나 오류가 나면 0을 반환한다.
     * </pre>
     */
	public static int getTab(Context context, int uid)
	{
		// Returns the 1-based position of the row whose SLOT equals uid in the order the provider
		// returns rows, not the slot value itself.
		Cursor cursor = null;
		ContentResolver resolver = context.getContentResolver();
    	int index = 0;
    	try
    	{
    		// No sort order is given, so the position depends on the provider's default ordering.
    		cursor = resolver.query(CONTENT_URI, 
    				new String[] { "SLOT" }, null, null, null);
    		boolean found = false;
    	    if (cursor != null)
    	    {
    	        if (cursor.moveToFirst())
    	        {
    	        	do
    	            {
    	        		// The index is incremented before the comparison, so the first row counts
    	        		// as 1. For rows with slots 3, 5, 7 and uid 5 it returns 2.
    	        		++index;
    	            	if (cursor.getInt(0) == uid)
    	            	{
    	            		found = true;
    	            		break;
    	            	}
    	            }
    	            while (cursor.moveToNext());
    	        }
    	    }
    	    // Without this reset, a slot that is not found would return the total row count
    	    // instead of 0.
    	    if (!found)
    	    {
    	    	index = 0;
    	    }
    	    Logger.debug("MULTIPOINT getTab uid : " + uid + " " + index);
    	}
    	catch (Exception e)
    	{
    		index = 0;
    		Logger.error(e);
    	}
        finally
        {
            if (cursor != null) cursor.close();
        }
    	return index;
	}
	
	/**
     * <pre>
     * @params db에 저장된 uri값을 이용해서 contact provider에서 전화번호
     *         정보를 구해서 반환한다. 전화번호가 없는 연락처를 레코드화 시켜 
     *         insert 했다면 이 상황을 탐지하여 로그(log) 정보를 남긴다.
     * </pre>
     */
	public static String getContactPhone(Context context, int slot)
	{
		// Starts empty, so a missing row, contact or number, or any exception, gives an empty
		// string.
		String contactPhone = "";
		ContentResolver resolver = context.getContentResolver();
		Cursor multiPointCursor = null;
		Cursor contactCursor = null;
		Cursor dataCursor = null;
		
		try
		{
			// 1. multipoint_disaster_tbl 에 저장된 contact uri를 읽는다.
			multiPointCursor = resolver.query(CONTENT_URI, 
	    			new String[]{"CONTACT_URI"},
					"SLOT=?",
					new String[]{String.valueOf(slot)}, null);
			if (multiPointCursor != null && multiPointCursor.moveToFirst())
			{
				// 2. contant 정보를 오픈하고 연락처 아이디를 얻기 위해 쿼리한다.
				contactCursor = resolver.query(
						Uri.parse(multiPointCursor.getString(0)), 
						new String[] {
								ContactsContract.Contacts.HAS_PHONE_NUMBER,
								ContactsContract.Contacts._ID},
						null, null, null);
				if (contactCursor != null && contactCursor.moveToFirst())
				{
					// HAS_PHONE_NUMBER is read as a string and compared with "1", so any other
					// value is treated as having no phone.
					if (contactCursor.getString(0).equalsIgnoreCase("1"))
					{
						// 3. has_phone_number가 1인 경우, 연락처 ID를 얻어서
						//    다시 전화번호를 구하기 위해 쿼리를 실행한다.
						final int contactId = contactCursor.getInt(1);
						// The contact id goes straight into the selection text, and it is always
						// an int read from the contacts cursor.
						dataCursor = resolver.query(
					    		ContactsContract.CommonDataKinds.Phone.CONTENT_URI, 
					  			null, 
					  			ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + 
					  					contactId, null, null);
						
						if (dataCursor != null && dataCursor.moveToFirst())
						{
							// Only the first phone row is used when the contact has several
							// numbers.
							contactPhone = dataCursor.getString(dataCursor.getColumnIndex( 
								ContactsContract.CommonDataKinds.Phone.NUMBER));
						}
					}
					else
					{
						Logger.error("MULTIPOINT " + "Contact has not phone number.");
					}
				}
				else
				{
					Logger.error("MULTIPOINT " + "Can not find contact! Is this deleted?");
				}
			}
		}
		catch (Exception e)
		{
			Logger.error(e);
		}
		finally
		{
			// All three cursors are closed here, whichever step stopped the lookup.
			if (multiPointCursor != null) multiPointCursor.close();
			if (contactCursor != null) contactCursor.close();
			if (dataCursor != null) dataCursor.close();
		}
		
		return contactPhone;
	}
	
	/**
     * <pre>
     * @params slot에 해당하는 존(zone) 코드명을 구한다.
     *         "NoLocationId"이면 빈 문자열을 반환한다.
     * </pre>
     */
	public static String getZone(Context context, int slot)
	{
		// Stays null when the slot has no row or the query fails, while the NoLocationId marker
		// becomes an empty string, so callers can tell the two cases apart.
		String zone = null;
		Cursor cursor = null;
        ContentResolver resolver = context.getContentResolver();
        
        try
        {
            cursor = resolver.query(CONTENT_URI, 
                    new String[] { "ZONE" },
                    "SLOT=?",
                    new String[] { String.valueOf(slot) }, null);
            if (cursor != null)
            {
                if (cursor.getCount() != 0 && cursor.moveToFirst())
                {
                    zone = cursor.getString(0);
                    if ("NoLocationId".equals(zone))
                    {
                    	zone = "";
                    }
                }
            }
        }
        catch (Exception e)
        {
            Logger.error(e);
        }
        finally
        {
            if (cursor != null) cursor.close();
        }
        return zone;
	}
	
	/**
     * <pre>
     * @params slot에 해당하는 카운티(county) 코드명을 구한다.
     *         "NoLocationId"이면 빈 문자열을 반환한다.
     * </pre>
     */
	public static String getCounty(Context context, int slot)
	{
		// Follows the same rules as getZone: null when there is no row or an error, and an empty
		// string for the NoLocationId marker.
		String county = null;
        Cursor cursor = null;
        ContentResolver resolver = context.getContentResolver();
        
        try
        {
            cursor = resolver.query(CONTENT_URI, 
                    new String[] { "COUNTY" },
                    	"SLOT=?",
                    new String[] { String.valueOf(slot) }, null);
            if (cursor != null)
            {
                if (cursor.getCount() != 0 && cursor.moveToFirst())
                {
                    county = cursor.getString(0);
                    if ("NoLocationId".equals(county))
                    {
                    	county = "";
                    }
                }
            }
        }
        catch (Exception e)
        {
            Logger.error(e);
        }
        finally
        {
            if (cursor != null) cursor.close();
        }
        return county;
	}
}
