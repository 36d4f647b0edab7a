package core;

import filter.RequestType;
import request.RequestContext;

import java.util.List;

/**
 * Checks web requests against the ad-block lists; the other members are hooks of the filter
 * engine that this app leaves at their defaults.
 */
public interface BlockFilter {
    boolean tryWriteBlock(String url, RequestType type, String source, String target, long time, RequestContext request);

    boolean isDebugEnabled(String name, String value);

    boolean isEnabledFor(String name, String value);

    List getEmptyList(String name, String value);

    List getEmptyListFor(String name, String value);
}
