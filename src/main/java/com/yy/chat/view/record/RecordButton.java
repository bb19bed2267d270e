/*
 * Turns press-and-hold into a voice recording. setActivity, setAudioRecord and setRecordListener
 * must all be called before the first touch, because ACTION_DOWN uses each of them. The path field
 * marks the recording in progress: it is set on a successful start and reset to null when the
 * gesture ends or the start fails, and UP and CANCEL check it to know whether there is anything to
 * stop.
 */
package com.yy.chat.view.record;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.media.audio.voice.engine.AudioRecorder;
import com.yy.chat.R;

import java.io.File;

/**
 * Hold to record: pressing starts the recorder on a new file in the activity's cache, releasing
 * stops it and hands the file and its whole seconds to the listener. A cancelled touch throws the
 * recording away.
 */
public class RecordButton extends AppCompatButton {

    private Activity activity;
    private AudioRecorder audioRecorder;
    private RecordListener recordListener;
    public String path;
    private long startTime;

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setAudioRecord(AudioRecorder audioRecorder) {
        this.audioRecorder = audioRecorder;
    }

    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each press names a new file from the current time in milliseconds, so recordings
                // do not overwrite each other.
                path = new File(activity.getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr").getPath();
                // elapsedRealtime is used for timing because wall-clock adjustments do not change
                // it.
                startTime = SystemClock.elapsedRealtime();
                setPressed(true);
                setText(R.string.record_release_to_send);
                if (audioRecorder.start(path)) {
                    recordListener.onVoiceStart(path);
                } else {
                    path = null;
                }
                // Returning true on DOWN keeps the rest of this gesture coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                setText(R.string.record_hold_to_talk);
                if (path == null) return true;
                audioRecorder.stop();
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    new File(path).delete();
                } else {
                    // The duration is in whole seconds, truncated: a 2.9 s hold reports 2, and a
                    // hold under one second reports 0.
                    recordListener.onRecordFinished(path, (int) ((SystemClock.elapsedRealtime() - startTime) / 1000));
                }
                path = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface RecordListener {
        void onVoiceStart(String path);

        void onRecordFinished(String audioPath, int duration);
    }
}
