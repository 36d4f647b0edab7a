/*
 * On the background thread, each chosen video is reported by name as progress, given a free ".m4a"
 * name beside it, and has the samples of its first audio track copied into an MPEG-4 file with
 * MediaExtractor and MediaMuxer. A file that fails has its partial output deleted and the loop
 * goes on to the next video. Only the last failure's message is returned; null means every video
 * was converted.
 */
package mm;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import ie.FileOperationTask;
import pm.FileItem;

/** Copies the audio track of each chosen video, without re-encoding, into a ".m4a" beside it. */
public final class ConvertToAudioTask extends FileOperationTask {
    public final ArrayList videoFiles;

    public ConvertToAudioTask(FileListAdapter adapter, ArrayList videoFiles) {
        super(adapter, 2);
        this.videoFiles = videoFiles;
    }

    @Override
    protected String doInBackground(Void... params) {
        String error = null;
        for (Object item : videoFiles) {
            File video = ((FileItem) item).file;
            publishProgress(video.getName());
            String name = video.getName();
            // Only the last extension is cut: "clip.final.mp4" gives "clip.final.m4a". With dot >
            // 0, a name whose only dot comes first keeps its whole name, so ".mp4" gives
            // ".mp4.m4a".
            int dot = name.lastIndexOf('.');
            File out = FileOperationTask.freeName(video.getParentFile(), (dot > 0 ? name.substring(0, dot) : name) + ".m4a");
            try {
                extractAudio(video, out);
            } catch (Exception e) {
                // Removes whatever part of the output was written, so a failed conversion leaves
                // no broken file.
                out.delete();
                // Each failure overwrites error, so after two failures only the second message
                // reaches the caller.
                error = name + ": " + e.getMessage();
            }
        }
        return error;
    }

    /** Muxes the first audio track of video into out. */
    public static void extractAudio(File video, File out) throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(video.getAbsolutePath());
            int track = -1;
            // The track < 0 condition stops the scan at the first audio track, so any later audio
            // tracks are ignored.
            for (int i = 0; i < extractor.getTrackCount() && track < 0; i++) {
                if (extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
                    track = i;
                }
            }
            if (track < 0) {
                throw new IllegalArgumentException("no audio track");
            }
            extractor.selectTrack(track);
            // The muxer is created only after an audio track is found, so a video without audio
            // throws before any output is opened.
            muxer = new MediaMuxer(out.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int outTrack = muxer.addTrack(extractor.getTrackFormat(track));
            muxer.start();
            // readSampleData writes one sample at offset 0, so each single sample has to fit in
            // this 1 MiB buffer.
            ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // readSampleData returns -1 after the last sample, which ends the loop; otherwise its
            // result is the sample size the muxer needs.
            while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
                info.presentationTimeUs = extractor.getSampleTime();
                // The extractor's sync flag becomes the codec's key-frame flag, so the muxer marks
                // sync samples in the output.
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(outTrack, buffer, info);
                extractor.advance();
            }
            // stop finishes the file before release. When an exception skips it, the finally block
            // still releases both objects.
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }
}
