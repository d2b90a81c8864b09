/*
 * Holds life-information data as sixteen public lists, one per category, each made of LifeItem
 * records. The classes have no logic or validation, so code that fills them sets the public fields
 * directly, and any list stays null until it is assigned.
 */
package com.sec.android.GeoLookout.lifemode.db;

import java.util.List;

public class LifemodeParsedInfo {

	public List<LifeItem> life_s_temp;
	public List<LifeItem> life_temp;
	public List<LifeItem> life_y_dust;
	public List<LifeItem> life_pollen;
	public List<LifeItem> life_uv;
	public List<LifeItem> life_fros;
	public List<LifeItem> life_f_dust;
	public List<LifeItem> life_cold;
	public List<LifeItem> life_freez;
	public List<LifeItem> life_dryskin;
	public List<LifeItem> life_putre;
	public List<LifeItem> life_w_acci;
	public List<LifeItem> life_f_poison;
	public List<LifeItem> life_pm10;
	public List<LifeItem> life_umb;
	public List<LifeItem> life_hum;

	/**
	 * One entry: location, value, level, coordinates, city, start time and item type.
	 */
	public static class LifeItem {
		public String loc;
		public String value;
		public int level;
		public double lat;
		public double lon;
		public String city;
		public long startTime;
		public int itemType;

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("\n\t\t LifeItem").append("\n\t\t loc : " + loc).append("\n\t\t value : " + value).append("\n\t\t level : " + level)
					.append("\n\t\t lat : " + lat).append("\n\t\t startTime: " + startTime).append("\n\t\t city: " + city).append("\n\t\t lon : " + lon);
			return sb.toString();
		}
	}
}
