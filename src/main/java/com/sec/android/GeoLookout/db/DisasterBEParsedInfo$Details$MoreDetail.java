/*
 * Values for one forecast point of a tracked event. The fields are package-private, so only code
 * in the db package or reflection can set them.
 */
package com.sec.android.GeoLookout.db;

public class DisasterBEParsedInfo$Details$MoreDetail
{
    double latitude;
    double longitude;
    int r15w;
    int r15n;
    int speed;
    int cpress;
    long date;
    String loc;
    String cardinal;
    int maxwindspeed;
    String cardinal15w;
}
