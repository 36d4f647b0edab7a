package model;

import java.io.File;

import http.Request;

/** One segment file of a download: its request and where it is saved. */
public final class SegmentItem {
    public final long id;
    public final int index;
    public final Request request;
    public final String filePath;
    public final String fileName;

    public SegmentItem(long id, int index, Request request, String filePath) {
        this.id = id;
        this.index = index;
        this.request = request;
        this.filePath = filePath;
        this.fileName = new File(filePath).getName();
    }
}
