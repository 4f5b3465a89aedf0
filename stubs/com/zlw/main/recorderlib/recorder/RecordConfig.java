// Replaces ZlwAudioRecorder (com.zlw.main.recorderlib.recorder.RecordConfig): the output format.
package com.zlw.main.recorderlib.recorder;

public class RecordConfig {

    public enum RecordFormat {
        /**
         * No MP3 encoder is served here, so the recording is AAC in an MPEG-4 file (.m4a), which
         * MediaPlayer plays the same way.
         */
        MP3(".m4a");

        private final String extension;

        RecordFormat(String extension) {
            this.extension = extension;
        }

        public String getExtension() {
            return extension;
        }
    }
}
