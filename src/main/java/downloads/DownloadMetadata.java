package downloads;

import net.Request;

/** A download's stored row: ids, request, target path and progress. */
public class DownloadMetadata {
    public long id;
    public long fileId;
    public Request request;
    public String path;
    public long downloaded;
    public long size;
    public boolean resumeAllowed;
    public boolean downloadFinished;
}
