// Stand-in for Firebase Analytics trigger URI entry
package app.session;

public class TriggerEntry {
    public int key;
    public Object value;
    public String uri;
}
