/*
 * Mutable status record whose fields all start non-null: zero numbers, empty strings, enabled set
 * and a 14-entry levelCounts array.
 */
package unnamed;

public class StatusData {
    public int status = 0;
    public int grade = 0;
    public String title = "";
    public String summary = "";
    public int[] levelCounts = new int[14];
    public boolean enabled = true;
    public String region = "";
    public String city = "";
    public long timestamp = 0;
    public String code = "";
}
