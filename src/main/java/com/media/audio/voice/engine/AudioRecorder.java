package com.media.audio.voice.engine;

import android.media.MediaRecorder;

/**
 * Records the microphone to an AMR file with the platform's MediaRecorder.
 */
public class AudioRecorder {

    private MediaRecorder recorder;

    /**
     * Starts recording into the file at path; false when the recorder can't start.
     */
    public boolean start(String path) {
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, output format, encoder, output file,
            // prepare, start; another order throws IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
            return true;
        } catch (Exception e) {
            // On failure nothing is kept, so a later stop() does nothing.
            recorder.release();
            recorder = null;
            return false;
        }
    }

    public void stop() {
        if (recorder == null) return;
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
            // stopped before any audio came in: the file stays empty
        }
        // Released even when stop() threw.
        recorder.release();
        recorder = null;
    }
}
