/*
 * Package-private fields with no methods, so only code in this package can read or set them.
 */
package com.sec.android.GeoLookout.db;

public class DisasterRefreshDataParsedInfo$Messages$Details$MoreDetail {
    double latitude;
    double longitude;
    int maxwindspeed;
    int cpress;
    int speed;
    String cardinal;
    long date;
    int r15w;
    int r15n;
    String loc;
    String cardinal15w;
}
