/*
 * Builds a public-key pin string of the form "sha256/" plus the Base64 of the SHA-256 digest of a
 * certificate's encoded public key, in the format OkHttp's CertificatePinner accepts. One method
 * reads the certificate from a bundled asset and the other from a given File. Both run the same
 * parse, digest and encode steps, close the stream in finally, and return an empty string on any
 * failure.
 */
package com.fendatia.app.network;

import android.content.res.AssetManager;
import android.os.Build;

import com.fendatia.app.FendatiaApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;

import timber.log.Timber;

public class CertificateExtractor {
    /**
     * Reads the certificate through the application context's AssetManager, so the application
     * must already be created. The resulting pin is also logged under the tag
     * "CertificateGenerated".
     */
    public static String AutoExtractCertificate() {

        InputStream caInput = null;
        String sha256 = "";
        try {
            AssetManager am = FendatiaApplication.Companion.applicationContext().getResources().getAssets();

            caInput = am.open("lmc_prod_base64_1st_june_2021.cer");

            CertificateFactory cf = CertificateFactory.getInstance("X509");
            X509Certificate c = (X509Certificate) cf.generateCertificate(caInput);
            // The digest covers the key's encoded SubjectPublicKeyInfo rather than the whole
            // certificate, so a reissued certificate with the same key gives the same pin.
            byte[] publicKey = c.getPublicKey().getEncoded();
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] publicKeyDigest = md.digest(publicKey);
            byte[] base64Encoded = {};
            // java.util.Base64 exists only from API 26. Older devices use android.util.Base64 with
            // NO_WRAP, so no newline is added. For example, a 32-byte digest becomes 44 characters
            // ending in "=".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                base64Encoded = Base64.getEncoder().encode(publicKeyDigest);
            } else {
                base64Encoded = android.util.Base64.encode(publicKeyDigest, android.util.Base64.NO_WRAP);
            }
            Timber.tag("CertificateGenerated").d("sha256/"+new String(base64Encoded));
            return "sha256/"+new String(base64Encoded);
        } catch (Exception ex) {
            // Any failure, such as a missing asset, a bad certificate or a wrong cast, yields the
            // empty string rather than an exception.
            return sha256;
        } finally {
            if (caInput != null) {
                try {
                    caInput.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Uses the same pipeline as the asset method but reads from the given file, and it does not
     * log. A missing or unreadable file makes the FileInputStream constructor throw, and the
     * method then returns the empty string.
     */
    public static String extract(File file) {

        InputStream caInput = null;
        String sha256 = "";
        try {
            caInput = new FileInputStream(file);

            CertificateFactory cf = CertificateFactory.getInstance("X509");
            X509Certificate c = (X509Certificate) cf.generateCertificate(caInput);

            byte[] publicKey = c.getPublicKey().getEncoded();
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] publicKeyDigest = md.digest(publicKey);

            byte[] base64Encoded = {};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                base64Encoded = Base64.getEncoder().encode(publicKeyDigest);
            } else {
                base64Encoded = android.util.Base64.encode(publicKeyDigest, android.util.Base64.NO_WRAP);
            }
            sha256 = "sha256/" + new String(base64Encoded);
        } catch (Exception ex) {
            return sha256;
        } finally {
            // Closing runs on both success and failure paths, and any IOException from close is
            // swallowed so it cannot replace the result.
            if (caInput != null) {
                try {
                    caInput.close();
                } catch (IOException e) {
                }
            }
        }
        return sha256;
    }


}
