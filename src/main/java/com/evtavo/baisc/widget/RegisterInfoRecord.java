package com.evtavo.baisc.widget;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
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
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * The user names and passwords remembered by the login input, kept as one Base64 text of the
 * serialized map, encrypted with an AES key of the Android Keystore, in the login file. The file
 * exists once a login has been remembered.
 */
public class RegisterInfoRecord {

    public static final String LOGIN_FILE_PATH = BaseApplication.Companion.getInstance().getFilesDir().getAbsolutePath()
            + File.separator + "register_info.dat";

    private static final String KEY_ALIAS = "register_info";
    // First byte of an encrypted record; a record written before encryption starts with the
    // serialization magic 0xAC.
    private static final byte ENCRYPTED = 1;
    private static final int IV_LENGTH = 12;

    /**
     * The remembered passwords keyed by user name; empty when nothing is remembered.
     */
    public HashMap<String, String> getUserPassword() throws IOException, ClassNotFoundException {
        File file = new File(LOGIN_FILE_PATH);
        if (!file.exists() || file.length() == 0) {
            return new HashMap<>();
        }
        byte[] text = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < text.length) {
                int n = in.read(text, read, text.length - read);
                if (n < 0) break;
                read += n;
            }
        }
        byte[] bytes = Base64.decode(text, Base64.DEFAULT);
        if (bytes.length > 0 && bytes[0] == ENCRYPTED) {
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, bytes, 1, IV_LENGTH));
                bytes = cipher.doFinal(bytes, 1 + IV_LENGTH, bytes.length - 1 - IV_LENGTH);
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
        }
        try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return (HashMap<String, String>) ois.readObject();
        }
    }

    /**
     * The map serialized, encrypted and encoded as Base64 text, the form that setUsernamePassword
     * stores.
     */
    public String hashMap2String(HashMap<String, String> map) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (ObjectOutputStream oos = new ObjectOutputStream(bos)) {
            oos.writeObject(map);
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key());
            ByteArrayOutputStream record = new ByteArrayOutputStream();
            record.write(ENCRYPTED);
            record.write(cipher.getIV());
            record.write(cipher.doFinal(bos.toByteArray()));
            return Base64.encodeToString(record.toByteArray(), Base64.DEFAULT);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /**
     * The records' AES key, made in the Android Keystore the first time.
     */
    private static SecretKey key() throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        SecretKey key = (SecretKey) keyStore.getKey(KEY_ALIAS, null);
        if (key != null) {
            return key;
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }

    /**
     * Replaces the remembered records with the text made by hashMap2String.
     */
    public void setUsernamePassword(String record) throws IOException {
        try (FileOutputStream out = new FileOutputStream(LOGIN_FILE_PATH)) {
            out.write(record.getBytes(StandardCharsets.UTF_8));
        }
    }
}
