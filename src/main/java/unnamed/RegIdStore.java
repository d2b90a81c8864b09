/*
 * Static helpers that write strings to files on external storage, and only when TestModeManager
 * reports a debug build: recent push messages, the registration id, history and refresh dumps, and
 * a test app id file that can be removed again. Each writer makes its folder first, opens a
 * FileOutputStream, writes the string's bytes and logs failures instead of throwing. The class
 * also reports whether the version name of another installed package marks a disaster test build,
 * and whether logging is on for engineering builds.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * save the supporting data to file.
 */
public class RegIdStore {
    public static final boolean DEBUG_ENABLED = true;

    /**
     * One file per call, named by System.currentTimeMillis, so two calls in the same millisecond
     * write the same file and the second replaces the first.
     */
    public static void saveLastPushMsg(Context context, String save) {
        if(TestModeManager.getInstance().isDebugBuild(context)) {
        // mkdirs creates every missing parent folder, unlike the single-level mkdir used by the
        // other writers.
        File saveDirectory = new File(Environment.getExternalStorageDirectory() + "/log/geolookout/Last Push MSG");

        if (!saveDirectory.exists())
            saveDirectory.mkdirs();

        // keep at most ten saved messages
        if(saveDirectory != null){
        	// listFiles gives null when the folder is missing or cannot be read; cleanup is then
        	// skipped and the write is still tried.
        	File[] files = new File(saveDirectory.getPath()).listFiles();
        	if(files != null){
	        	// Only one file is removed per call, the entry listFiles returned first: with ten
	        	// files present, one goes and one is written, leaving ten; with eleven, eleven
	        	// remain.
	        	if(files.length >= 10){
	        		File file = new File(saveDirectory.getPath(), files[0].getName());
	        		file.delete();
	        	}
        	}
        }
        
        
	    String fileName = System.currentTimeMillis() + "";
        String filePath = saveDirectory.getPath() + "/" + fileName;
        
        File saveFile = new File(filePath);
        
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(saveFile);
            // getBytes encodes with the platform default charset.
            fos.write(save.getBytes());
        } catch (FileNotFoundException e) {
            Logger.error(e);
        } catch (IOException e) {
            Logger.error(e);
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
            	Logger.error(e);
            }
        }
    }
    }    
    
    /**
     * Overwrites the single regid.txt on each call. mkdir creates only the last folder level, so
     * if the parent log folder is absent the open fails with FileNotFoundException, which is
     * logged.
     */
    public static void saveRegIdToFile(Context context, String save) {
        if(TestModeManager.getInstance().isDebugBuild(context)) {
        Logger.debug("saveRegIDtoFile");
        File saveDirectory = new File(Environment.getExternalStorageDirectory() + "/log/geolookout/");
        
        
        File saveFile = new File(Environment.getExternalStorageDirectory() + "/log/geolookout//regid.txt");
        
        FileOutputStream fos = null;
        saveDirectory.mkdir();
        try {
            fos = new FileOutputStream(saveFile);
            fos.write(save.getBytes());
            // Closing again in finally has no effect on a FileOutputStream that is already closed.
            fos.close();
        } catch (FileNotFoundException e) {
        	Logger.warn("saveRegIDtoFile error !!" + e);
        } catch (IOException e) {
        	Logger.warn("saveRegIDtoFile error !!" + e);
        } finally {
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    }    
    
    /**
     * Writes a new history file named with the current millisecond on each call, so these files
     * build up with no cleanup.
     */
    public static void saveHistoryIdToFile(Context context, String save) {
        if(TestModeManager.getInstance().isDebugBuild(context)) {
        Logger.debug("saveHistoryIDtoFile");
        String fileName = System.currentTimeMillis() + "";
        File saveDirectory = new File(Environment.getExternalStorageDirectory() + "/log/geolookout/");
        
        
        File saveFile = new File(Environment.getExternalStorageDirectory() + "/log/geolookout//history" + fileName +".txt");
        
        FileOutputStream fos = null;
        saveDirectory.mkdir();
        try {
            fos = new FileOutputStream(saveFile);
            fos.write(save.getBytes());
            fos.close();
        } catch (FileNotFoundException e) {
        	Logger.warn("saveHistoryIDtoFile error !!" + e);
        } catch (IOException e) {
        	Logger.warn("saveHistoryIDtoFile error !!" + e);
        } finally {
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    }
        
    /**
     * Same steps as saveHistoryIdToFile, with files named refresh_ plus the current millisecond.
     */
    public static void saveRefreshDataToFile(Context context, String save) {
        if(TestModeManager.getInstance().isDebugBuild(context)) {
        Logger.debug("saveRefreshDatatoFile");
        String fileName = System.currentTimeMillis() + "";
        File saveDirectory = new File(Environment.getExternalStorageDirectory() + "/log/geolookout/");
                
        File saveFile = new File(Environment.getExternalStorageDirectory() + "/log/geolookout//refresh_" + fileName + ".txt");
        
        FileOutputStream fos = null;
        saveDirectory.mkdir();
        try {
            fos = new FileOutputStream(saveFile);
            fos.write(save.getBytes());
            fos.close();
        } catch (FileNotFoundException e) {
        	Logger.warn("saveRefreshDatatoFile error !!" + e);
        } catch (IOException e) {
        	Logger.warn("saveRefreshDatatoFile error !!" + e);
        } finally {
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    }

    /**
     * Writes to a fixed file in a folder outside the log directory, replacing any earlier content;
     * removeTestModeFile deletes this same path.
     */
    public static void saveTestModeToFile(Context context, String save) {        
        if(TestModeManager.getInstance().isDebugBuild(context)) {
        Logger.debug("saveTESTModetoFile");

        File saveDirectory = new File(Environment.getExternalStorageDirectory() + "/GeoNews/");
        File saveFile = new File(Environment.getExternalStorageDirectory() + "/GeoNews//TestAppId");
        
        if (!saveDirectory.exists()) {
        	saveDirectory.mkdirs();
        }
        
        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(saveFile);
            fos.write(save.getBytes());
            fos.close();
        } catch (FileNotFoundException e) {
    	   Logger.warn("saveRegIDtoFile error !!" + e);
        } catch (IOException e) {
    	   Logger.warn("saveRegIDtoFile error !!" + e);
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    }    
    
    
    /**
     * A failed delete, including when the file never existed, is only logged as a warning.
     */
    public static void removeTestModeFile(Context context) {        
        if(TestModeManager.getInstance().isDebugBuild(context)) {
            Logger.debug("removeTESTModetoFile");

            File TestmodeFile = new File(Environment.getExternalStorageDirectory() + "/GeoNews//TestAppId");

            boolean deleteStatus = TestmodeFile.delete();
            if (deleteStatus) {
                Logger.warn("remove Test file : Success!!");
            } else {
                Logger.warn("remove Test file : Failure!!");
            }
        }
    }
    
    /**
     * Returns false when the named package is not installed; otherwise true if its version name
     * equals the fixed string or contains DISASTER_TEST anywhere, for example a name ending in
     * _DISASTER_TEST_1.
     */
    public static boolean isDisasterTestVersion(Context context)
    {
    	boolean isDisasterTest = false;
    	try {
			String appVersion = context.getPackageManager().getPackageInfo("com.sec.spp.push", 0).versionName;
			if("STG1_DISASTERTEST_07".equals(appVersion) || appVersion.contains("DISASTER_TEST"))
			{
				isDisasterTest = true;
			}
		} catch (PackageManager.NameNotFoundException e) {
			Logger.warn("spp not found");
		}
		return isDisasterTest;
    }    
    
    
    /**
     * Result is exactly DisasterUtils.isEngBuild.
     */
    public static boolean isLogEnabled(){
    	if(DisasterUtils.isEngBuild()){
    		return true;
    	}
    	else{
    		return false;
    	}
    }

    public static final boolean FILE_LOG_ENABLED = false;
    public static final boolean HISTORY_LOG_ENABLED = false;
    
    public static boolean checkFlag() {
        boolean result = false;

        if (DisasterUtils.isEngBuild()){
            // the build type does not change the result
        }
        return result;
    }
}
