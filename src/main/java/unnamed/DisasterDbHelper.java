/*
 * Creates and migrates the SQLite database "disaster.db" that holds the history, current, tracking
 * and multi-point disaster tables. SQLiteOpenHelper calls onCreate for a new file, onUpgrade when
 * the stored version is lower than DATABASE_VERSION, and onDowngrade when it is higher. onCreate
 * builds all four tables from the DisasterProvider table definitions. onUpgrade either wipes and
 * rebuilds old schemas or applies ordered steps that each move the version on by one stage.
 * onDowngrade always discards the data and rebuilds.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sec.android.GeoLookout.db.DisasterProvider;

public class DisasterDbHelper extends SQLiteOpenHelper {

    /**
     * SQLiteOpenHelper compares this with the version stored in the file to choose which callback
     * to run, so raising it needs a matching step in onUpgrade.
     */
    private static final int DATABASE_VERSION = 25;
    private static final String DATABASE_NAME = "disaster.db";

    public DisasterDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Builds the newest schema directly; onUpgrade for versions below 16 and onDowngrade reuse
        // this method after dropping tables.
        db.execSQL(DisasterProvider.historyProjectionMap.getCreateTableSql());
        db.execSQL(DisasterProvider.currentProjection.getCreateTableSqlLatest());
        db.execSQL(DisasterProvider.trackingProjectionMap.getCreateTableSql());
        db.execSQL(DisasterProvider.multiPointProjectionMap.getCreateTableSql());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger.debug("onUpgrade : oldVersion = " + oldVersion + ", newVersion = " + newVersion);
        // Databases below 16 are not migrated: their three tables are dropped with all rows, and
        // onCreate then creates all four tables.
        if (oldVersion < 16) {
            db.execSQL("DROP TABLE IF EXISTS HISTORY_DISASTER_TBL");
            db.execSQL("DROP TABLE IF EXISTS CURRENT_DISASTER_TBL");
            db.execSQL("DROP TABLE IF EXISTS TRACKING_DISASTER_TBL");
            onCreate(db);
        } else {
            // Holds the original version because oldVersion is reassigned as each step runs; the
            // last MULTI_POINT_UID step needs to know where the upgrade began.
            int startVersion = oldVersion;
            switch (oldVersion) {
                // There is no break here, so a version 16 database adds DV and then falls into the
                // 17 rebuild, reaching 20 in one pass.
                case 16: // DV add
                    db.execSQL("ALTER TABLE CURRENT_DISASTER_TBL ADD COLUMN DV TEXT DEFAULT " + DisasterUtils.getDvCode());
                    oldVersion = 17;
                case 17:
                    // Rebuilds by renaming, creating the new table, copying only the listed
                    // columns and dropping the copy; columns missing from the list start at the
                    // new schema's defaults.
                    db.execSQL("ALTER TABLE CURRENT_DISASTER_TBL RENAME TO CURRENT_DISASTER_TBL_TEMP;");
                    db.execSQL("ALTER TABLE HISTORY_DISASTER_TBL RENAME TO HISTORY_DISASTER_TBL_TEMP;");
                    db.execSQL(DisasterProvider.currentProjection.getCreateTableSqlBase());
                    db.execSQL(DisasterProvider.historyProjectionMap.getCreateTableSqlAlt());
                    db.execSQL("INSERT INTO CURRENT_DISASTER_TBL (" + DisasterProvider.currentProjection.getUpgradeColumnsForV17() + ") SELECT " + DisasterProvider.currentProjection.getUpgradeColumnsForV17() + " FROM CURRENT_DISASTER_TBL_TEMP;");
                    db.execSQL("INSERT INTO HISTORY_DISASTER_TBL (" + DisasterProvider.historyProjectionMap.getUpgradeColumnsV17() + ") SELECT " + DisasterProvider.historyProjectionMap.getUpgradeColumnsV17() + " FROM HISTORY_DISASTER_TBL_TEMP;");
                    db.execSQL("DROP TABLE IF EXISTS CURRENT_DISASTER_TBL_TEMP");
                    db.execSQL("DROP TABLE IF EXISTS HISTORY_DISASTER_TBL_TEMP");
                    oldVersion = 20;
                    break;
                // Performs the same rebuild as version 17, but copies the version 19 column lists.
                case 19:
                    db.execSQL("ALTER TABLE CURRENT_DISASTER_TBL RENAME TO CURRENT_DISASTER_TBL_TEMP;");
                    db.execSQL("ALTER TABLE HISTORY_DISASTER_TBL RENAME TO HISTORY_DISASTER_TBL_TEMP;");
                    db.execSQL(DisasterProvider.currentProjection.getCreateTableSqlBase());
                    db.execSQL(DisasterProvider.historyProjectionMap.getCreateTableSqlAlt());
                    db.execSQL("INSERT INTO CURRENT_DISASTER_TBL (" + DisasterProvider.currentProjection.getUpgradeColumnsForV19() + ") SELECT " + DisasterProvider.currentProjection.getUpgradeColumnsForV19() + " FROM CURRENT_DISASTER_TBL_TEMP;");
                    db.execSQL("INSERT INTO HISTORY_DISASTER_TBL (" + DisasterProvider.historyProjectionMap.getUpgradeColumnsV19() + ") SELECT " + DisasterProvider.historyProjectionMap.getUpgradeColumnsV19() + " FROM HISTORY_DISASTER_TBL_TEMP;");
                    db.execSQL("DROP TABLE IF EXISTS CURRENT_DISASTER_TBL_TEMP");
                    db.execSQL("DROP TABLE IF EXISTS HISTORY_DISASTER_TBL_TEMP");
                    oldVersion = 20;
                    break;
            }
            // These ifs are chained: each step sets oldVersion to the next value, so a database at
            // 20 runs the 20, 21, 22 and 23 steps in order in one call.
            if (oldVersion == 20) {
                // The default is the upgrade-time clock in milliseconds, so every existing row
                // receives the same value.
                db.execSQL("ALTER TABLE CURRENT_DISASTER_TBL ADD COLUMN MESSAGE_ID TEXT DEFAULT " + System.currentTimeMillis());
                oldVersion = 21;
            }
            if (oldVersion == 21) {
                db.execSQL("ALTER TABLE CURRENT_DISASTER_TBL ADD COLUMN DISASTER_SOURCE TEXT DEFAULT " + System.currentTimeMillis());
                oldVersion = 22;
            }

            // 22 -> 23 : MULTI_POINT_DISASTER_TBL and MULTI_POINT_ID column in CURRENT_DISASTER_TBL
            if (oldVersion == 22) {
                db.execSQL(DisasterProvider.multiPointProjectionMap.getCreateTableSql());
                db.execSQL("ALTER TABLE CURRENT_DISASTER_TBL ADD COLUMN MULTI_POINT_ID INTEGER DEFAULT 0");
                oldVersion = 23;
            }
            if (oldVersion == 23) {
                // In the rebuilt table, columns outside getColumnList() start at their
                // defaults.
                db.execSQL("ALTER TABLE MULTI_POINT_DISASTER_TBL RENAME TO MULTI_POINT_DISASTER_TBL_TEMP;");
                db.execSQL(DisasterProvider.multiPointProjectionMap.getCreateTableSql());
                db.execSQL("INSERT INTO MULTI_POINT_DISASTER_TBL (" + DisasterProvider.multiPointProjectionMap.getColumnList() + ") SELECT " + DisasterProvider.multiPointProjectionMap.getColumnList() + " FROM MULTI_POINT_DISASTER_TBL_TEMP;");
                db.execSQL("DROP TABLE IF EXISTS MULTI_POINT_DISASTER_TBL_TEMP");
                oldVersion = 24;
            }
            // only for databases that did not go through the 17/19 table rebuild
            if (oldVersion == 24 && startVersion > 19) {
                db.execSQL("ALTER TABLE HISTORY_DISASTER_TBL ADD COLUMN MULTI_POINT_UID INTEGER DEFAULT 0");
            }
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A downgrade keeps no data: all four tables are dropped and then rebuilt through
        // onCreate.
        db.execSQL("DROP TABLE IF EXISTS HISTORY_DISASTER_TBL");
        db.execSQL("DROP TABLE IF EXISTS CURRENT_DISASTER_TBL");
        db.execSQL("DROP TABLE IF EXISTS TRACKING_DISASTER_TBL");
        db.execSQL("DROP TABLE IF EXISTS MULTI_POINT_DISASTER_TBL");
        onCreate(db);
    }
}
