// Stand-in for Media3 LoadEventInfo
package source;

public class LoadInfo {
}
