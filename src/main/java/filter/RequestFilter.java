package filter;

import net.ImageRequest;

/** Decides which image requests may be fetched. */
public interface RequestFilter {
    boolean accepts(ImageRequest request);
}
