// Stand-in for the ads overlay bridge: its state and the events it sends to the page (none, as ads never load).
package adbridge;

import java.util.Map;

public class OverlayBridge {
    public String overlayToken;
    public Object overlayData;
    public boolean overlayShown;

    public void dispatchEvent(Map data, String event) {
    }
}
