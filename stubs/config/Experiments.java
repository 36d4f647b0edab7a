// Stand-in for Glide's GlideExperiments: no experiment is enabled.
package config;

import java.util.HashMap;

public class Experiments {
    public final Object flags = new HashMap<>();
}
