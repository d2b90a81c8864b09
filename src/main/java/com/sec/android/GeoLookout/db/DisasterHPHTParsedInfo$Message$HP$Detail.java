/*
 * Forecast detail for one point of an hp track. It holds wind gust, direction as cardinal text and
 * degrees, maximum wind, forward speed and forecast hour. It also has the r15n, r15w, speed,
 * maxwindspeed, cpress, cardinal, cardinal15w and loc fields found in the BE forecast point.
 * toString prints all fourteen fields on double-tab lines so they nest under the owning hp entry.
 */
package com.sec.android.GeoLookout.db;

public class DisasterHPHTParsedInfo$Message$HP$Detail
{
    public int windGust;
    public String directionCardinal;
    public int directionDegrees;
    public int windMax;
    public int forwardSpeed;
    public int forecastHour;
    public String cardinal15w;
    public String loc;
    public int r15n;
    public int speed;
    public int maxwindspeed;
    public int cpress;
    public String cardinal;
    public int r15w;

    @Override public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("\n\t\t windGust : " + windGust);
        sb.append("\n\t\t directionCardinal : " + directionCardinal);
        sb.append("\n\t\t directionDegrees : " + directionDegrees);
        sb.append("\n\t\t windMax : " + windMax);
        sb.append("\n\t\t forwardSpeed : " + forwardSpeed);
        sb.append("\n\t\t forecastHour : " + forecastHour);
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
