// Stand-in for a Material size config: type, size and base config.
package c0;

import wg.AlbumConfig;
import wg.AppConfig;

public class ScreenConfig extends AlbumConfig {
    public int type;
    public int size;
    public AppConfig config;

    public ScreenConfig(int kind) {
    }
}
