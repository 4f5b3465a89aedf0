/*
 * Replaces the app's TessEngine, its wrapper of the Tesseract OCR engine (a native library with its trained
 * data, outside code). No registry here serves a Java binding of it; Debian's tesseract-ocr package does the
 * work: the picture is written to a PNG and read by its `tesseract` command (English data, one block of text).
 * Without that command nothing is recognised (an empty text), as when the engine finds no text.
 */
package com.evtavo.vinscanner.tess;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

public class TessEngine {

    private static final String TAG = "TessEngine";
    /** The characters a VIN is written with (no I, O or Q). */
    private static final String VIN_CHARS = "0123456789ABCDEFGHJKLMNPRSTUVWXYZ";

    private static volatile TessEngine instance;

    private TessEngine() {
    }

    public static TessEngine Generate() {
        if (instance == null) {
            synchronized (TessEngine.class) {
                if (instance == null) {
                    instance = new TessEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Recognised text of the bitmap, one candidate a line (blank lines dropped); empty when nothing is
     * recognised.
     */
    public String detectText(Bitmap bitmap) {
        File png = null;
        try {
            png = File.createTempFile("tess", ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process p = new ProcessBuilder("tesseract", png.getAbsolutePath(), "stdout", "-l", "eng", "--psm", "6",
                    "-c", "tessedit_char_whitelist=" + VIN_CHARS)
                    .redirectError(new File("/dev/null")).start();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            try (InputStream in = p.getInputStream()) {
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) text.write(buf, 0, n);
            }
            if (!p.waitFor(60, TimeUnit.SECONDS)) p.destroy();
            StringBuilder lines = new StringBuilder();
            for (String line : text.toString(StandardCharsets.UTF_8.name()).split("\n")) {
                String l = line.trim();
                if (l.isEmpty()) continue;
                if (lines.length() > 0) lines.append('\n');
                lines.append(l);
            }
            return lines.toString();
        } catch (Exception e) {
            Log.e(TAG, "tesseract: " + e);
            return "";
        } finally {
            if (png != null) png.delete();
        }
    }
}
