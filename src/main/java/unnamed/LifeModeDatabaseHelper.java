package unnamed;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LifeModeDatabaseHelper extends SQLiteOpenHelper {

    public LifeModeDatabaseHelper(Context context, String name,
            SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
        Logger.debug("LifemodeDatabaseHelper");
    }

    public LifeModeDatabaseHelper(Context context) {
        // Raising this version makes existing installs run onUpgrade and start with an empty
        // table.
        super(context, "lifemode.db", null, 14);
        Logger.debug("LifemodeDatabaseHelper");
    }

    /**
     * called when no database exists in disk and the helper class needs to
     * create a new one.
     *
     * @see android.database.sqlite.SQLiteOpenHelper#onCreate(android.database.sqlite.SQLiteDatabase)
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        Logger.debug("onCreate Table : " + LifeModeContract.TABLE_NAME);
        // Column order is part of the contract: cursorToInfo reads positions 0 to 8 in exactly
        // this order, so a new column must go at the end or those reads must change with it.
        db.execSQL("CREATE TABLE "+ LifeModeContract.TABLE_NAME
                +" ("+LifeModeContract._ID+" INTEGER PRIMARY KEY,"
                +LifeModeColumn.LOCATION_ID+" TEXT,"
                +LifeModeColumn.VALUE+" TEXT,"
                + LifeModeColumn.LEVEL+" INTEGER,"
                +LifeModeColumn.LOCATION_LAT+" DOUBLE,"
                +LifeModeColumn.LOCATION_LNG+" DOUBLE,"
                +LifeModeColumn.TYPE+" INTEGER,"
                +LifeModeColumn.STARTTIME+" LONG,"
                +LifeModeColumn.CITY + " TEXT"
                +");");

    }

    /**
     * called when the database needs to be upgraded. The implementation should
     * use this method to drop tables, add tables, or do anything else it needs
     * to upgrade to the new schema version.
     *
     * @see android.database.sqlite.SQLiteOpenHelper#onUpgrade(android.database.sqlite.SQLiteDatabase,
     *      int, int)
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger.debug("onUpgrade Table : " + LifeModeContract.TABLE_NAME);
        // Any version change discards every stored row; nothing is migrated.
        db.execSQL("DROP TABLE IF EXISTS " + LifeModeContract.TABLE_NAME);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger.debug("onDowngrade Table : " + LifeModeContract.TABLE_NAME);
        // This also drops and recreates the table, so opening with a lower version loses all rows
        // instead of failing as SQLiteOpenHelper does by default.
        db.execSQL("DROP TABLE IF EXISTS " + LifeModeContract.TABLE_NAME);
        onCreate(db);
    }

}
