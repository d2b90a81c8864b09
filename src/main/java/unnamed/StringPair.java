/*
 * Holds two mutable string values with getters and setters.
 */
package unnamed;

public class StringPair {
    /**
     * The no-arg constructor leaves both fields empty rather than null; the other constructor and
     * the setters store values as given.
     */
    private String first = "";

    private String second = "";

    public StringPair() {
    }

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public String getFirst() {
        return this.first;
    }

    public String getSecond() {
        return this.second;
    }
}
