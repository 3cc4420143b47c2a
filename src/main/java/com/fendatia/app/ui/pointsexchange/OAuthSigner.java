/*
 * Builds an HTTP Authorization header in the MAC scheme. Each call takes the current Unix time in
 * seconds, a fresh random nonce and an ext hash of content type plus body. It joins them with the
 * fixed method POST, the URL path, the host and port 443 into a newline-terminated string. That
 * string is signed with HMAC-SHA1, using a key decoded from URL-safe Base64. All methods are
 * static and keep no state, so every header gets its own timestamp and nonce.
 */
package com.fendatia.app.ui.pointsexchange;

import java.net.URL;
import java.util.Calendar;
import java.security.SecureRandom;
import java.util.Date;
import java.util.Random;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

import timber.log.Timber;

public class OAuthSigner {

    public static String generateAuthorizationHeader(String macId, String macKey, String content, String body, URL reqURL) throws Exception {

        String authorizationHeader;
        String ts = getTime();
        String nonce = generateNonce();

        // Empty when either body or content is null; otherwise a 40-character lowercase hex SHA-1.
        String ext = generateExt(body, content);

        // Field order and the trailing newline set the exact bytes that get signed. Method and
        // port are fixed, whatever reqURL's scheme or port.
        String
                normalizedRequestString =
                ts
                        + "\n"
                        + nonce
                        + "\n"
                        + "POST"
                        + "\n"
                        + reqURL.getPath()
                        + "\n"
                        + reqURL.getHost()
                        + "\n"
                        + "443"
                        + "\n"
                        + ext
                        + "\n";

        System.out.println("normalizedRequestString " + normalizedRequestString);
        String mac = generateSignature(macKey, normalizedRequestString);
        System.out.println("MAC " + mac);

        // The ext field is always included, even as an empty quoted string.
        authorizationHeader =
                new StringBuffer().append("MAC id=\"")
                        .append(macId)
                        .append("\", ")
                        .append("ts=\"")
                        .append(ts)
                        .append("\", ")
                        .append("nonce=\"")
                        .append(nonce)
                        .append("\", ")
                        .append("ext=\"")
                        .append(ext)
                        .append("\", ")
                        .append("mac=\"")
                        .append(mac)
                        .append("\"")
                        .toString();

        return authorizationHeader;
    }

    public static String generateExt(String body, String content) throws Exception {

        if (body == null || content == null) {
            return "";
        }
        Timber.tag("ValueOfContent").d(content);
        Timber.tag("ValueOfBody").d(body);
        // Trimming the body means leading or trailing whitespace does not change the hash.
        return new String(Hex.encodeHex(DigestUtils.sha1(content + "; charset=UTF-8" + body.trim())));

    }

    public static String generateNonce() throws Exception {

        Random random = new SecureRandom();
        // Seven random bytes encode to 12 Base64 characters, the last two being "=" padding.
        byte[] nonce = new byte[7];
        random.nextBytes(nonce);

        return new String(Base64.encodeBase64(nonce));
    }

    public static String generateSignature(String macKey, String normalizedRequestString) throws Exception {
        // Convert URL-safe Base64 to standard Base64 and restore padding
        macKey = macKey.replaceAll("-", "+");
        macKey = macKey.replaceAll("_", "/");

        // Restores missing padding, for example a 10-character key gets "==" to reach 12.
        if (macKey.length() % 4 > 0) {
            macKey += "===".substring(0, 4 - macKey.length() % 4);
        }

        Mac sha1_HMAC = Mac.getInstance("HmacSHA1");
        SecretKeySpec secret_key = new SecretKeySpec(Base64.decodeBase64(macKey.getBytes()), "HmacSHA1");
        sha1_HMAC.init(secret_key);

        byte[] mac_data = sha1_HMAC.doFinal(normalizedRequestString.getBytes());

        // The 20-byte HMAC-SHA1 digest encodes to 28 Base64 characters.
        return new String(Base64.encodeBase64(mac_data));

    }

    public static String getTime() {

        TimeZone tz;
        Date currentTime;
        Calendar now;

        tz = TimeZone.getTimeZone("GMT");
        now = Calendar.getInstance();

        now.setTimeZone(tz);
        currentTime = now.getTime();
        now.setTime(currentTime);

        // The time zone does not affect epoch milliseconds. Integer division truncates to whole
        // seconds, for example 5999 ms gives "5".
        return String.valueOf(now.getTime().getTime() / 1000);

    }
}
