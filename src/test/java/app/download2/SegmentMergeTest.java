/*
 * Checks DownloadTask.downloadAndMerge on segments that are already on disk. segment() writes each
 * segment under a "video.mp4" folder in a temporary directory, into video_segments or
 * audio_segments according to its name prefix. task() points the task's filePath at that folder.
 * After the merge, filePath names the finished file beside the folder. With video segments
 * present, the three video parts are joined into a .ts file without the audio byte. With only one
 * audio segment, that file is moved to an .m4a name.
 */
package app.download2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.downloader2.SegmentInfo;

/** Finishing a segmented download: the segments become one file beside the segment folder, which is then deleted. */
@RunWith(RobolectricTestRunner.class)
public class SegmentMergeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A downloaded segment in the task's segment folder (the task's path is that folder). */
    private SegmentInfo segment(String name, byte... data) throws Exception {
        // Names starting with "video" go to video_segments, and all others go to audio_segments.
        File file = new File(folder.getRoot(), "video.mp4/" + (name.startsWith("video") ? "video_segments/" : "audio_segments/") + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), data);
        return new SegmentInfo(false, file.getAbsolutePath(), 0, 0L, -1L);
    }

    private DownloadTask task() {
        DownloadTask task = new DownloadTask();
        task.workers = new ArrayList();
        task.request = new http.Request("https://media.test/video.m3u8", new java.util.HashMap<>());
        // filePath starts as the segment folder; the merge replaces it with the path of the output
        // file, which the assertions read.
        task.filePath = new File(folder.getRoot(), "video.mp4").getAbsolutePath();
        return task;
    }

    @Test
    public void videoSegmentsAreJoinedInOrderAndProgressReachesTheEnd() throws Exception {
        ArrayList video = new ArrayList();
        video.add(segment("video_seg_0.ts", (byte) 1, (byte) 2));
        video.add(segment("video_seg_1.ts", (byte) 3));
        video.add(segment("video_seg_2.ts", (byte) 4, (byte) 5));
        ArrayList audio = new ArrayList();
        audio.add(segment("audio_seg_0.ts", (byte) 9));
        DownloadTask task = task();

        task.downloadAndMerge(video, audio);

        File merged = new File(task.filePath);
        assertTrue(merged.getName().endsWith(".ts"));
        // The segments 1,2 then 3 then 4,5 give 1 to 5 in index order, and the audio byte 9 is not
        // included.
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, Files.readAllBytes(merged.toPath()));
        assertEquals(1000000L, task.progress);
        assertEquals(0, task.errorCode);
        // The segment folder is deleted once the merge is done.
        assertFalse(new File(folder.getRoot(), "video.mp4").exists());
    }

    @Test
    public void aSingleSegmentIsMovedIntoPlace() throws Exception {
        ArrayList audio = new ArrayList();
        SegmentInfo only = segment("audio_seg_0.m4s", (byte) 7, (byte) 8);
        audio.add(only);
        DownloadTask task = task();

        task.downloadAndMerge(new ArrayList(), audio);

        File result = new File(task.filePath);
        assertTrue(result.getName().endsWith(".m4a"));
        assertArrayEquals(new byte[] {7, 8}, Files.readAllBytes(result.toPath()));
        // The single segment is moved rather than copied, so its original file no longer exists.
        assertFalse(only.getFile().exists());
    }
}
