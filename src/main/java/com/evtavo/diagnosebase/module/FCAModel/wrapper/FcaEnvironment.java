/*
 * Static helpers for the cybersecurity calls: TLS socket factories, either the platform default or
 * one limited to a bundled trust store, and a work folder below the diagnostic path.
 */
package com.evtavo.diagnosebase.module.FCAModel.wrapper;

import android.content.Context;

import com.evtavo.diagnosebase.utils.DiagPathKt;

import java.io.File;
import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Environment of the FCA cybersecurity calls: TLS socket factories, the work folder and the
 * time unit of request validity.
 */
public class FcaEnvironment {
    /** One minute in milliseconds; request lifetimes are given in minutes. */
    public static final long DEFAULT_MSEC_WORKER_TIMEOUT = 60 * 1000L;

    /** The platform's default TLS socket factory. */
    public static SSLSocketFactory getSslSocketFactory() {
        return HttpsURLConnection.getDefaultSSLSocketFactory();
    }

    /**
     * A TLS socket factory that trusts the certificates of the trust store shipped in the assets
     * under Client.CYBER_SEC3RD_PART_TOOL_WRAPPER_NAME.
     */
    public static SSLSocketFactory getSslSocketFactory(Context context) throws Exception {
        // The asset is read as a keystore of the platform default type; a file of another format
        // makes load throw, and the exception goes to the caller.
        KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = context.getAssets().open(Client.CYBER_SEC3RD_PART_TOOL_WRAPPER_NAME)) {
            trustStore.load(in, null);
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trustStore);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // No key managers are given, so the client presents no certificate; the trust managers
        // accept only servers whose chain ends at the loaded certificates.
        sslContext.init(null, tmf.getTrustManagers(), null);
        return sslContext.getSocketFactory();
    }

    /** The folder for FCA work files, created when missing. */
    public static String getFcaCyberWorkplacePath() {
        // Rebuilt on each call from getDIAGNOSTICPath, so a change of that path moves the folder
        // too.
        File dir = new File(DiagPathKt.getDIAGNOSTICPath() + File.separator + "FCA");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
