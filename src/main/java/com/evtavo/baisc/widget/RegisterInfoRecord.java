/*
 * Keeps a map of user names to passwords in one file under the app's files directory, stored as
 * Base64 text of a Java-serialized HashMap. Saving takes two calls: hashMap2String encodes the
 * map, then setUsernamePassword overwrites the file with that text; getUserPassword reverses both
 * steps. Nothing merges entries, so to add one the caller reads the map, changes it and writes all
 * of it back.
 */
package com.evtavo.baisc.widget;

import android.util.Base64;

import com.evtavo.baisc.BaseApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * The user names and passwords remembered by the login input, kept as one Base64 text of the
 * serialized map in the login file. The file exists once a login has been remembered.
 */
public class RegisterInfoRecord {

    /**
     * Computed once, when the class loads, from the application instance.
     */
    public static final String LOGIN_FILE_PATH = BaseApplication.Companion.getInstance().getFilesDir().getAbsolutePath()
            + File.separator + "register_info.dat";

    /**
     * The remembered passwords keyed by user name; empty when nothing is remembered.
     */
    public HashMap<String, String> getUserPassword() throws IOException, ClassNotFoundException {
        File file = new File(LOGIN_FILE_PATH);
        // A missing or empty file reads as an empty map, not an error.
        if (!file.exists() || file.length() == 0) {
            return new HashMap<>();
        }
        byte[] text = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            // read may return fewer bytes than asked, so this loops until the array is full or the
            // stream ends early.
            while (read < text.length) {
                int n = in.read(text, read, text.length - read);
                if (n < 0) break;
                read += n;
            }
        }
        // Decodes with the same DEFAULT flag that hashMap2String uses to encode.
        byte[] bytes = Base64.decode(text, Base64.DEFAULT);
        try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return (HashMap<String, String>) ois.readObject();
        }
    }

    /**
     * The map serialized and encoded as Base64 text, the form that setUsernamePassword stores.
     */
    public String hashMap2String(HashMap<String, String> map) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (ObjectOutputStream oos = new ObjectOutputStream(bos)) {
            oos.writeObject(map);
        }
        return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Replaces the remembered records with the text made by hashMap2String.
     */
    public void setUsernamePassword(String record) throws IOException {
        // Opens without append, so the old text is truncated and replaced.
        try (FileOutputStream out = new FileOutputStream(LOGIN_FILE_PATH)) {
            out.write(record.getBytes(StandardCharsets.UTF_8));
        }
    }
}
