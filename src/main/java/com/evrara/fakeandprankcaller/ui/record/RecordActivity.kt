/*
 * Drives one MediaRecorder from two buttons. Record creates a time-named .m4a file and starts
 * recording, and Stop ends it and finishes the activity. The recorder field shows whether a
 * recording is running. onDestroy runs the same stop path, so the recorder is released whichever
 * way the screen is left.
 */
package com.evrara.fakeandprankcaller.ui.record

import android.media.MediaRecorder
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fake.call.phone.wallpaper.R
import kotlinx.android.synthetic.main.activity_record.*
import prank.call.app.data.repository.SongRepository
import java.io.File

/** Records a voice from the microphone into the app's voice folder; Stop saves it and returns. */
class RecordActivity : AppCompatActivity() {
    private var recorder: MediaRecorder? = null
    private var output: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_record)
        // Stop starts disabled and Record is disabled once recording begins, so at most one
        // recorder exists at a time.
        myButtonStop.isEnabled = false
        myButtonRecord.setOnClickListener { startRecording() }
        myButtonStop.setOnClickListener {
            stopRecording()
            finish()
        }
    }

    private fun startRecording() {
        val folder = SongRepository.voiceFolder(this).apply { mkdirs() }
        // Made first; the recorder fills it.
        val file = File(folder, "voice_${System.currentTimeMillis()}.m4a").apply { createNewFile() }
        output = file
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(file.absolutePath)
            prepare()
            start()
        }
        myButtonRecord.isEnabled = false
        myButtonStop.isEnabled = true
    }

    private fun stopRecording() {
        val recorder = recorder ?: return
        // Clearing the field first makes a second call, such as onDestroy after Stop, return at
        // once.
        this.recorder = null
        // stop() throws when nothing was recorded yet; that file is no voice.
        runCatching { recorder.stop() }.onFailure { output?.delete() }
        // release runs whether or not stop failed.
        recorder.release()
    }

    override fun onDestroy() {
        stopRecording()
        super.onDestroy()
    }
}
