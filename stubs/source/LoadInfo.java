// Stand-in for Media3 LoadEventInfo (renamed)
package source;

public class LoadInfo {
}
