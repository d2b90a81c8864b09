/*
 * Holds five public static int ids named after map types; the fields are not final.
 */
package unnamed;

public final class MapTypeIds {

	public static int none = 2130968576;
	public static int normal = 2130968577;
	public static int satellite = 2130968578;
	public static int terrain = 2130968579;
	public static int hybrid = 2130968580;

}
