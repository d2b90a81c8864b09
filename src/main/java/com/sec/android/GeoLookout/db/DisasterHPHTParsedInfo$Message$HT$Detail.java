/*
 * Detail for one point of an ht track. It holds wind gust, direction as cardinal text and degrees,
 * wind speed, storm speed and a pressureMB value. It also has the r15n, r15w, speed, maxwindspeed,
 * cpress, cardinal, cardinal15w and loc fields. toString prints all fourteen on double-tab lines
 * for nesting under the owning ht entry.
 */
package com.sec.android.GeoLookout.db;

public class DisasterHPHTParsedInfo$Message$HT$Detail
{
    public int windGust;
    public String directionCardinal;
    public int directionDegrees;
    public int windSpeed;
    public String loc;
    public String cardinal;
    public int stormSpeed;
    public String cardinal15w;
    public int pressureMB;

    public int r15n;
    public int r15w;
    public int speed;
    public int maxwindspeed;
    public int cpress;

    @Override public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("\n\t\t windGust : " + windGust);
        sb.append("\n\t\t directionCardinal : " + directionCardinal);
        sb.append("\n\t\t directionDegrees : " + directionDegrees);
        sb.append("\n\t\t windSpeed : " + windSpeed);
        sb.append("\n\t\t stormSpeed : " + stormSpeed);
        sb.append("\n\t\t pressureMB : " + pressureMB);
        sb.append("\n\t\t cardinal15w : " + cardinal15w);
        sb.append("\n\t\t cpress : " + cpress);
        sb.append("\n\t\t cardinal : " + cardinal);
        sb.append("\n\t\t r15n : " + r15n);
        sb.append("\n\t\t speed : " + speed);
        sb.append("\n\t\t maxwindspeed : " + maxwindspeed);
        sb.append("\n\t\t loc : " + loc);
        sb.append("\n\t\t r15w : " + r15w);

        return sb.toString();
    }

}
