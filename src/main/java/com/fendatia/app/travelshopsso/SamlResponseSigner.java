/*
 * Builds an encrypted, signed SAML 2.0 response as text. A fresh 256-bit AES key encrypts an
 * assertion template read from disk, after its placeholders are filled with timestamps and user
 * values. The AES key itself is RSA-encrypted with a certificate's public key. buildSamlResponse
 * wraps both Base64 ciphertexts in a Response string, and signResponse parses it, adds an
 * enveloped XML signature, checks it with verifySignature and returns the signed XML in Base64.
 * The fields responseId and issuer are read both while building and while signing, so responseId
 * must be set before buildSignatureInput and stay unchanged until signResponse returns.
 */
package com.fendatia.app.travelshopsso;

import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.MarshalException;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.XMLSignatureException;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.ExcC14NParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathExpressionException;

import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import timber.log.Timber;

public class SamlResponseSigner {

    /**
     * Transformation used by decryptRsa; encryptWithPublicKey spells the same string inline, so
     * changing this field alone does not change how keys are encrypted.
     */
    public final String rsaCipher = "RSA/ECB/PKCS1PADDING";
    public final String x509Name = "X.509";
    public final String aesKeyAlgorithm = "AES";
    /**
     * CBC needs a 16-byte IV, which encryptAssertion supplies. ISO 10126 padding fills with random
     * bytes and ends with a length byte, so equal plaintexts still give different final blocks.
     */
    public final String aesCipherTransform = "AES/CBC/ISO10126Padding";
    public final String emptyText = "";

    /**
     * Written into the Response's Issuer element by appendResponseHeader; encryptAssertion
     * declares a local of the same name, which does not touch this field.
     */
    public String issuer;
    /**
     * Serves both as the Response ID attribute and as the signature reference "#" + responseId, so
     * the two only match if the value is unchanged between buildSignatureInput and signResponse.
     */
    public String responseId;
    /**
     * Overwritten from a system property on every getPrivateKeyFromPFX call, so a value assigned
     * here beforehand is not kept.
     */
    public String pfxPassword;
    public String label,title,caption,remark,note,memo,hint,summary,detail,extra,comment,description,message,content,info,text,value,data,extraText,annotation;
    /**
     * These labels are only concatenated into the log lines of the file-reading methods.
     */
    public String rawXmlLabel,logLabel,privateCertLabel,publicCertLabel;

    /**
     * Collects capture group 1 of each successive match, in order. For example, pattern
     * "id=(\\d+)" on "id=4 id=7" yields ["4", "7"]. A source with no match gives an empty list,
     * and a pattern without a capturing group makes group(1) throw IndexOutOfBoundsException.
     */
    public static List<String> findGroups(final String source, Pattern p){
        final List<String> result = new ArrayList<>();
        final Matcher m = p.matcher(source);
        while (m.find()) {
            result.add(m.group(1));
        }
        return result;
    }

    /**
     * Runs the whole pipeline once: key generation, key wrapping, assertion encryption with no
     * user map (so default ids are used), private-key loading, response building and signing.
     */
    public static void main(String[] args) throws Exception {

        SamlResponseSigner signer = new SamlResponseSigner();
        javax.crypto.SecretKey symmetricKey = signer.generateSymmetricKey();
        byte[] encodedSymmetricKey = symmetricKey.getEncoded();
        System.out.println("key: " + symmetricKey);
        System.out.println("symmetric key: " + encodedSymmetricKey);
        Log.d("TAG","Random symmetric key Generated : " +encodedSymmetricKey);

        byte[] encryptedKey = signer.encryptWithPublicKey(encodedSymmetricKey);
        System.out.println("encrypted Key: " + encryptedKey);

        byte[] encryptedAssertion = signer.encryptAssertion(encryptedKey,symmetricKey,null);

        PrivateKey privateKey = null;
        try {
            privateKey = signer.getPrivateKeyFromPFX();
            System.out.println("privateKey: " +  privateKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map hashData = null;
        // java.util.Base64 is available from API level 26 (O). Below that, android.util.Base64
        // with flag 0 (DEFAULT) inserts line breaks every 76 characters and a trailing newline, so
        // the two branches can produce different text for the same bytes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String encodedString = new String(Base64.getEncoder().encode(encryptedKey));
            String assertionString = new String(Base64.getEncoder().encode(encryptedAssertion));
            hashData = signer.buildSignatureInput(encodedString, assertionString);
        }
        else {
            String encodedString = new String(android.util.Base64.encodeToString(encryptedKey,0));
            String assertionString = new String(android.util.Base64.encodeToString(encryptedAssertion,0));
            hashData = signer.buildSignatureInput(encodedString, assertionString);
        }

        System.out.println("hashData:"+"\n"+hashData.get("nodeForSignatureSigning"));
        signer.signResponse(privateKey,hashData);
    }

    /*
     * This function reads Private Key from the PFX.
     * */

    public PrivateKey getPrivateKeyFromPFX(){
        // Loads a PKCS#12 store from a fixed .pfx file and returns the first key entry's key.
        // Every exception is printed and swallowed, so callers get null on a missing file, a wrong
        // password or a store without key entries.
        PrivateKey privateKey = null;
        try {
            Log.d("TAG","Path used for reading Private Certificate::"+logLabel+privateCertLabel);
            File file = new File("D:\\LOYALTY\\Code\\REWARDS_SOURCE_CODE\\Rewards\\rewardswebsite\\conf\\ClientCert.pfx");
            FileInputStream fis = new FileInputStream(file);
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            // The store's password is a setting of the machine that signs, not part of the code.
            pfxPassword = System.getProperty("fendatia.pfxPassword", "");
            // The finally closes the stream even when load throws, for example on a wrong
            // password.
            try {
                keyStore.load(fis, pfxPassword.toCharArray());
            } finally {
                fis.close();
            }
            // Alias order is decided by the keystore. Certificate-only entries are skipped, and
            // with several key entries only the first one reached is used.
            Enumeration<String> eAliases = keyStore.aliases();
            while (eAliases.hasMoreElements()) {
                String strAlias = eAliases.nextElement();
                if (keyStore.isKeyEntry(strAlias)) {
                    Key key = keyStore.getKey(strAlias, pfxPassword.toCharArray());
                    // A key entry holding a secret key instead of a private key makes this cast
                    // throw ClassCastException, which the catch below turns into a null result.
                    privateKey = (PrivateKey) key;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return privateKey;
    }

    /*
     * This function reads Public Key from the client Certificate.
     * */

    public PublicKey getPublicKeyFromClientCertificate() throws CertificateException, IOException {
        // CertificateFactory accepts either DER or PEM input. The cast requires an RSA key,
        // otherwise ClassCastException. signResponse uses this key to verify its own signature, so
        // the check passes only if this certificate pairs with the private key in the .pfx.
        Log.d("TAG","Path used for reading Public Certificate::"+logLabel+publicCertLabel);
        File file = new File("D:\\LOYALTY\\Code\\REWARDS_SOURCE_CODE\\Rewards\\rewardswebsite\\conf\\ClientCert.cer");
        FileInputStream fin = new FileInputStream(file);
        CertificateFactory f = CertificateFactory.getInstance("X.509");
        X509Certificate certificate = (X509Certificate) f.generateCertificate(fin);
        fin.close();
        return (RSAPublicKey) certificate.getPublicKey();
    }


    /**
     * Reads the same file as the method above but returns the whole certificate, which
     * signResponse embeds in the signature's KeyInfo as X509Data.
     */
    public X509Certificate getPublicKeyFromClientCertificate_New() throws CertificateException, IOException {
        Log.d("TAG","Path used for reading Public Certificate::"+logLabel+publicCertLabel);
        File file = new File("D:\\LOYALTY\\Code\\REWARDS_SOURCE_CODE\\Rewards\\rewardswebsite\\conf\\ClientCert.cer");
        FileInputStream fin = new FileInputStream(file);
        CertificateFactory f = CertificateFactory.getInstance("X.509");
        X509Certificate certificate = (X509Certificate) f.generateCertificate(fin);
        fin.close();
        return certificate;
    }

    /*
     * This function decrypts the given bytes with RSA using the private key from the PFX.
     * */

    public final byte[] decryptRsa(byte[] encryptedJceKey) throws IllegalBlockSizeException, BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException, CertificateException, IOException, InvalidKeyException, InvalidAlgorithmParameterException {
        // Re-reads the .pfx on every call. If getPrivateKeyFromPFX returns null, cipher.init
        // throws InvalidKeyException. Data can only be decrypted here if it was encrypted for the
        // key pair in that .pfx.
        Cipher cipher = Cipher.getInstance(rsaCipher);
        Key privateKey = getPrivateKeyFromPFX();
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return cipher.doFinal(encryptedJceKey);
    }

    /*
     * This function fetches UID and OID values from a JSON service.
     * */

    public Map<String,String> getUIDOID() {
        // On HTTP 200 the body is parsed as JSON, and its "uid" and "oid" values are stored under
        // UID and OID. Any other status or any exception leaves the map empty, which
        // encryptAssertion treats like a null map and replaces with default ids.
        Map<String,String> userUIDOIDMap = new HashMap<>();
        try {
            URL url = new URL("https://MOCK_SERVER_ID.mock.pstmn.io/post/");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.connect();

            //200 OK HTTP code
            int responsecode = conn.getResponseCode();
            if (responsecode == 200) {
                // The body is read through url.openStream(), which opens its own connection rather
                // than reading from conn. nextLine drops line terminators, so the lines are joined
                // with no separator.
                Scanner scanner = new Scanner(url.openStream());

                String inline = "";
                while (scanner.hasNext()) {
                    inline += scanner.nextLine();
                }
                System.out.println("\nJSON data in string format");
                scanner.close();

                JSONObject userDetails = new JSONObject(inline);
                // UID is put before OID, so if "oid" is missing, JSONObject.get throws after UID
                // was stored and the map holds UID alone.
                userUIDOIDMap.put("UID",userDetails.get("uid").toString());
                userUIDOIDMap.put("OID",userDetails.get("oid").toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userUIDOIDMap;
    }

    /*
     * This function encrypt symmetric key using Public key.
     * */
    public final byte[] encryptWithPublicKey(byte[] unwrappedSymmetricKey) throws CertificateException, IOException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        Timber.tag("TAG").d("inside encryptSymmetricKeyUsingPublicCertificate method");
        // PKCS#1 v1.5 accepts at most modulus bytes minus 11. With a 2048-bit key that is 256 - 11
        // = 245 bytes, so the 32-byte AES key fits, and the output is always modulus-sized (256
        // bytes here).
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
        // The key comes from TravelProductCert.cer, the recipient certificate, not from the
        // ClientCert files used for signing.
        PublicKey publicKey = loadPublicKey();
        Timber.tag("TAG").d("publicKey reading  method");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Timber.tag("TAG").d("public key encoded form::"+emptyText+(new String(Base64.getEncoder().encode(publicKey.getEncoded()))));
        }
        else{
            Timber.tag("TAG").d("public key encoded form::"+emptyText+(android.util.Base64.encodeToString(publicKey.getEncoded(),0)));
        }
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        System.out.println(unwrappedSymmetricKey);
        // encryptAssertion takes the first 16 bytes of this ciphertext as its IV.
        byte[] cipherText = cipher.doFinal(unwrappedSymmetricKey);
        System.out.println(cipherText);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Timber.tag("TAG").d("Random symmetric Encrypted using public key "+emptyText+"[FIRST CIPHER VALUE] :: "+(new String(Base64.getEncoder().encode(cipherText))));
        }
        else{
            Timber.tag("TAG").d("Random symmetric Encrypted using public key "+emptyText+"[FIRST CIPHER VALUE] :: "+(android.util.Base64.encodeToString(cipherText,0)));
        }
        return cipherText;
    }

    /*
     * This function encrypt assertion using symmetric key.
     * */

    public final byte[] encryptAssertion(byte[] encryptedAesSymmetricKey,javax.crypto.SecretKey symmetricKey, Map<String,String> userUIDOIDDetails) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, IOException {
        // Fills the template's placeholders, encrypts it with AES-CBC, and returns IV followed by
        // ciphertext. It then decrypts once more and logs the result; a mismatched key or IV
        // throws out of the method instead of returning.
        String assertionXml = parseRawXml();
        String string = new String(assertionXml.getBytes(), "UTF8");
        Log.d("TAG","original string: " + string);
        Log.d("TAG","original string length: " + string.length());

        // The part after the dot is milliseconds: 12:30:45.123 formats as
        // "12:30:45.123Z", and 12:30:05.007 as "12:30:05.007Z".
        DateFormat zoneFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // TimeZone.getTimeZone falls back to GMT for IDs it does not know, so either way the
        // digits are UTC and agree with the literal Z suffix.
        zoneFormat.setTimeZone(TimeZone.getTimeZone("Zulu"));
        java.util.Calendar instance = java.util.Calendar.getInstance();
        // The validity window runs from one minute before now to nine minutes after. At
        // 12:00:00.000Z this gives 11:59:00.000Z and 12:09:00.000Z. Two Calendar instances are
        // taken, so the second instant can be a few milliseconds later.
        instance.add(Calendar.MINUTE,-1);
        String currentTimeStamp = zoneFormat.format(instance.getTime());
        instance = java.util.Calendar.getInstance();
        instance.add(Calendar.MINUTE,9);
        String notOnOrAfterTimeStamp = zoneFormat.format(instance.getTime());

        assertionXml = assertionXml.replace("AIMIAUSEREMAILKEY", "");
        // replaceAll treats its first argument as a regex and its replacement as a pattern in
        // which $ and backslash are special. These placeholders and the timestamps contain
        // neither, so they behave like replace here. The user ids below use replace, so a $ in
        // them stays literal.
        assertionXml = assertionXml.replaceAll("AIMIAUSEREMAILID", "");
        assertionXml = assertionXml.replaceAll("CURRENTTIMESTAMP", currentTimeStamp);
        assertionXml = assertionXml.replaceAll("NOTONORAFTERTIMESTAMP", notOnOrAfterTimeStamp);
        assertionXml = assertionXml.replace("AIRMILESMEMBERID","1022");
        assertionXml = assertionXml.replace("SAMLAUDIENCE", "http://www.loyalty.example");
        assertionXml = assertionXml.replace("SAMLRECIPENT", "http://www.loyalty.example");
        assertionXml = assertionXml.replace("INRESPONSETO", "travelshop");
        // This local shadows the field. The return properties below are built from it, while the
        // Response's Issuer element still comes from the field.
        String issuer = "https://sso-test.example/";
        assertionXml = assertionXml.replace("AIMIASAMLISSUER", issuer);
        assertionXml = assertionXml.replace("ReturnToClientURLProperty", issuer+"ssoresponse");
        assertionXml = assertionXml.replace("ReturnToClientOnErrorProperty", issuer+"ssoresponse?Error=");
        assertionXml = assertionXml.replace("ReturnToClientKeepAliveProperty", issuer+"ssoresponse?KeepAlive=");

        // A null map, or a map without the entry (as getUIDOID returns on failure), falls back to
        // the literal default.
        assertionXml = assertionXml.replace("AIMIAUID", userUIDOIDDetails != null && userUIDOIDDetails.get("UID") != null ? userUIDOIDDetails.get("UID") : "123");
        assertionXml = assertionXml.replace("AIMIAOID", userUIDOIDDetails != null && userUIDOIDDetails.get("OID") != null ? userUIDOIDDetails.get("OID") : "456");

        Log.d("TAG","Raw Assertion node text = "+ assertionXml);

        // Arrays.copyOf zero-fills if fewer than 16 bytes are passed. The same IV is prepended to
        // the output below, so a reader can split it off again.
        byte[] ivBytes = Arrays.copyOf(encryptedAesSymmetricKey, 16);
        IvParameterSpec iv = new IvParameterSpec(ivBytes);
        Cipher cipherAesEncrypt = Cipher.getInstance(aesCipherTransform);
        cipherAesEncrypt.init(Cipher.ENCRYPT_MODE, symmetricKey, iv);
        System.out.println("input:" + assertionXml);
        // ISO 10126 padding always adds 1 to 16 bytes up to the next multiple of 16: 1000 UTF-8
        // bytes encrypt to 1008, and exactly 1008 bytes encrypt to 1024.
        byte[] encryptedAssertion = cipherAesEncrypt.doFinal(assertionXml.getBytes("UTF-8"));

        // Layout is [16-byte IV][ciphertext], the order XML Encryption uses for CBC. For example,
        // 1008 bytes of ciphertext give a 1024-byte result.
        byte[] combinedIVEncryption =
                new byte[ivBytes.length + encryptedAssertion.length];
        System.arraycopy(ivBytes, 0, combinedIVEncryption, 0,
                ivBytes.length);
        System.arraycopy(encryptedAssertion, 0, combinedIVEncryption,
                ivBytes.length, encryptedAssertion.length);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
            Log.d("TAG","Assertion Encryption using random symmetric key and IV [SECOND CIPHER VALUE]::"+(new String(Base64.getEncoder().encode(encryptedAssertion))));
            Log.d("TAG","IV + Assertion Encryption using random symmetric key and IV [SECOND CIPHER VALUE]::"+(new String(Base64.getEncoder().encode(combinedIVEncryption))));
        }else{
            Log.d("TAG","Assertion Encryption using random symmetric key and IV [SECOND CIPHER VALUE]::"+(new String(android.util.Base64.encodeToString(encryptedAssertion,0))));
            Log.d("TAG","IV + Assertion Encryption using random symmetric key and IV [SECOND CIPHER VALUE]::"+(new String(android.util.Base64.encodeToString(combinedIVEncryption,0))));
        }

        // Decryption code starts
        Cipher cipherAesDecrypt = Cipher.getInstance(aesCipherTransform);
        cipherAesDecrypt.init(Cipher.DECRYPT_MODE, symmetricKey, iv);
        byte[] plain = cipherAesDecrypt.doFinal(encryptedAssertion);
        String decryptedString = new String(plain, "UTF8");
        Log.d("TAG","decrypted string: " + decryptedString);
        Log.d("TAG","decrypted length: " + decryptedString.length());
        System.out.println("compare:" + decryptedString);
        // Decryption code ends
        return combinedIVEncryption;
    }                    

    /*
     * This function add assertion into response.
     * */
    public final StringBuffer appendEncryptedAssertion(StringBuffer samlResponse, String encrytedSymmetricKey, String encryptedAssertion, String publicKey) {
        // Appends a fixed XML Encryption structure. The wrapped key goes into the inner
        // EncryptedKey CipherValue and the assertion into the outer one. The arguments are
        // inserted as-is, without XML escaping; Base64 text contains no markup characters.
        samlResponse.append("<saml:EncryptedAssertion xmlns:saml=\"urn:oasis:names:tc:SAML:2.0:assertion\">");
        samlResponse.append("<EncryptedData Type=\"http://www.w3.org/2001/04/xmlenc#Element\" xmlns=\"http://www.w3.org/2001/04/xmlenc#\">");
        // The declared algorithms must follow the code: aes256-cbc matches the 256-bit key from
        // generateSymmetricKey, and rsa-1_5 matches the PKCS#1 padding in encryptWithPublicKey.
        // Changing either side means changing these URIs.
        samlResponse.append("<EncryptionMethod Algorithm=\"http://www.w3.org/2001/04/xmlenc#aes256-cbc\" />");
        samlResponse.append("<KeyInfo xmlns=\"http://www.w3.org/2000/09/xmldsig#\">");
        samlResponse.append("<EncryptedKey xmlns=\"http://www.w3.org/2001/04/xmlenc#\">");
        samlResponse.append("<EncryptionMethod Algorithm=\"http://www.w3.org/2001/04/xmlenc#rsa-1_5\" />");
        samlResponse.append("<KeyInfo xmlns=\"http://www.w3.org/2000/09/xmldsig#\">");
        samlResponse.append("<X509Data><X509Certificate>MIIEczCCA1ugAwIBAgIDAr6JMA0GCSqGSIb3DQEBCwUAMGYxCzAJBgNVBAYTAlVTMRYwFAYDVQQKEw1HZW9UcnVzdCBJbmMuMR0wGwYDVQQLExREb21haW4gVmFsaWRhdGVkIFNTTDEgMB4GA1UEAxMXR2VvVHJ1c3QgRFYgU1NMIENBIC0gRzQwHhcNMTUxMjA1MTgxNTAwWhcNMTcxMDI1MTQxMjA2WjAmMSQwIgYDVQQDExt0cy1zc28udHJhdmVscmV3YXJkc2hvcC5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCQaQ0zqHs6NyqEYDx7K/bHIabvf1hUzWEtDIS61Oj1JrD8Nb12AsGY69rjatKd/rQ805A/gwBs5iIPBajKSc9GmKFCB79yZ9vabsvxUBKIvSQ0J4FZBDdsIQReFU3VvdSduH6xLA/eG9f/rGoD09eNStIxCjpXZ9oOrMCW8YxAGFke6Bkp/MHne8+OQEvbWyzH5FYOW6oluNO7Ht6fNQEK2TNqQ76mVFQ55ISvwcwNxTvS0Ci09YOUd7jtmgVAD2O00GZPAFNEOP1pA0tgOvyT7vsrT/Tpi+Bj7x2kyPbmcyANvWmTlMAaXbQ+ot+2G21/qsXyqzZTd4MPj56h51enAgMBAAGjggFoMIIBZDAfBgNVHSMEGDAWgBQLUOx37yqb/+wDoQr/rcbkKhjHPjBXBggrBgEFBQcBAQRLMEkwHwYIKwYBBQUHMAGGE2h0dHA6Ly9ndS5zeW1jZC5jb20wJgYIKwYBBQUHMAKGGmh0dHA6Ly9ndS5zeW1jYi5jb20vZ3UuY3J0MA4GA1UdDwEB/wQEAwIFoDAdBgNVHSUEFjAUBggrBgEFBQcDAQYIKwYBBQUHAwIwJgYDVR0RBB8wHYIbdHMtc3NvLnRyYXZlbHJld2FyZHNob3AuY29tMCsGA1UdHwQkMCIwIKAeoByGGmh0dHA6Ly9ndS5zeW1jYi5jb20vZ3UuY3JsMAwGA1UdEwEB/wQCMAAwVgYDVR0gBE8wTTBLBgZngQwBAgEwQTA/BggrBgEFBQcCARYzaHR0cHM6Ly93d3cuZ2VvdHJ1c3QuY29tL3Jlc291cmNlcy9yZXBvc2l0b3J5L2xlZ2FsMA0GCSqGSIb3DQEBCwUAA4IBAQCTBanivrIGGSrV6LoiMQSBORi3OBeq8BS2H6YCmsIwY3/cVJfTACPapx41CjmOaDtaX/vvZTO5Nx/4CHvKzlJH/lQTozlHCmm1l+hNP7etsC/hANJ5Bjutx2ZTsaTsvMIjfB43cDhOw3MWQ33wdcqQEcHeReI1mf7CV+vg7OE7gI8Vgl10AVKgWiaPMqa32DKygs2mG54Jk1WzAElgWtmdHij47jdZ3pQDE8u9pU88nki9uKdDN4+hkDAk4oTZHc7R/STNGyspjzk2FRto+W2oczI+Yc6e64LvDycDKdl901jkhsyPcwh3sy8f3/i3TUxY8cB6thJdH5PjSUk/uU6y</X509Certificate></X509Data>");
        samlResponse.append("</KeyInfo>");
        samlResponse.append("<CipherData>");
        samlResponse.append("<CipherValue>" + encrytedSymmetricKey + "</CipherValue>");
        samlResponse.append("</CipherData>");
        samlResponse.append("</EncryptedKey>");
        samlResponse.append("</KeyInfo>");
        samlResponse.append("<CipherData>");
        samlResponse.append("<CipherValue>" + encryptedAssertion + "</CipherValue>");
        samlResponse.append("</CipherData>");
        samlResponse.append("</EncryptedData>");
        samlResponse.append("</saml:EncryptedAssertion>");
        return samlResponse;
    }

    /*
     * This function returns samlResponse.
     * */

    public final String buildSamlResponse(String encrytedSymmetricKey, String encrytedAssertion, String publicKey) {
        // Appends header, status and encrypted assertion, in that order, before the closing tag.
        // appendResponseHeader opens samlp:Response and only this final append closes it, and
        // signResponse relies on Issuer being the root's first child and Status its second.
        StringBuffer samlResponse = new StringBuffer();
        appendResponseHeader(samlResponse);
        appendStatus(samlResponse);
        appendEncryptedAssertion(samlResponse, encrytedSymmetricKey, encrytedAssertion, publicKey);
        System.out.println();
        samlResponse.append("</samlp:Response>");
        return samlResponse.toString();
    }

    /*
     * This function generate random symmetric key.
     * */

    public final javax.crypto.SecretKey generateSymmetricKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance(aesKeyAlgorithm);
        // 256 bits gives a 32-byte key, so the log line reports 32 * 8 = 256.
        keyGen.init(256);
        javax.crypto.SecretKey symmetricKey = keyGen.generateKey();
        byte[] byte_symmetricKey = symmetricKey.getEncoded();
        Timber.tag("TAG").d("Random symmetric key generated (" + byte_symmetricKey.length * 8 + " bits)");
        return symmetricKey;
    }

    /*
     * This function add response header into response.
     * */

    public final StringBuffer appendResponseHeader(StringBuffer samlResponse) {
        // IssueInstant uses the same UTC format as the assertion timestamps. ID and Issuer come
        // from the fields, and string concatenation turns a null field into the text "null".
        DateFormat zoneFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        zoneFormat.setTimeZone(TimeZone.getTimeZone("Zulu"));

        String issueInstant = zoneFormat.format(new Date());
        samlResponse.append("<samlp:Response ID=\"" + responseId
                + "\" InResponseTo=\"travelshop\" Version=\"2.0\" IssueInstant=\"" + issueInstant
                + "\" Destination=\""
                + "http://www.loyalty.example"
                + "\" xmlns:samlp=\"urn:oasis:names:tc:SAML:2.0:protocol\">");
        // Issuer is emitted as the root's first child; signResponse places the Signature directly
        // after it.
        samlResponse.append("<saml:Issuer xmlns:saml=\"urn:oasis:names:tc:SAML:2.0:assertion\">"
                + issuer + "</saml:Issuer>");
        return samlResponse;
    }

    /*
     * This function append status of the response.
     * */

    public final StringBuffer appendStatus(StringBuffer samlResponse) {
        // The status is always Success; there is no path that emits another code.
        samlResponse.append("<samlp:Status>");
        samlResponse.append("<samlp:StatusCode Value=\"urn:oasis:names:tc:SAML:2.0:status:Success\" />");
        samlResponse.append("</samlp:Status>");
        return samlResponse;
    }

    /*
     * This function prepares input for generating signature.
     * */

    public final Map buildSignatureInput(String encrytedSymmetricKey, String encrytedAssertion) throws NoSuchAlgorithmException, IOException, CertificateException {
        // Returns a raw map whose only key, "nodeForSignatureSigning", holds the unsigned
        // response; signResponse reads that same key. getEncoded on the certificate's public key
        // gives its X.509 SubjectPublicKeyInfo encoding, which is then Base64 encoded.
        Map hashData = new HashMap();
        Key publicKey = loadPublicKey();
        byte[] modulus = null;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            modulus = Base64.getEncoder().encode(publicKey.getEncoded());
        }else{
            modulus = android.util.Base64.encode(publicKey.getEncoded(),0);
        }
        String publicKeyString = new String(modulus);
        String responseForDigest = buildSamlResponse(encrytedSymmetricKey, encrytedAssertion, publicKeyString);
        hashData.put("nodeForSignatureSigning", responseForDigest);

        Timber.tag("TAG").d("Final SAML Response xml For Signature Signing::"+responseForDigest);
        return hashData;
    }

    /*
     * This function loads public key from public certificate.
     * */

    public final PublicKey loadPublicKey() throws IOException, CertificateException {
        // Reads TravelProductCert.cer, the key used to wrap the AES key. The signing pair comes
        // from ClientCert.pfx and ClientCert.cer instead.
        Timber.tag("TAG").d("Path used for reading"+emptyText+" Certificate::"+logLabel+emptyText);
        File file = new File("D:\\LOYALTY\\Code\\REWARDS_SOURCE_CODE\\Rewards\\rewardswebsite\\conf\\TravelProductCert.cer");
        FileInputStream fin = new FileInputStream(file);
        CertificateFactory f = CertificateFactory.getInstance(x509Name);
        Certificate cer = (X509Certificate) f.generateCertificate(fin);
        fin.close();
        return (RSAPublicKey) cer.getPublicKey();
    }

    /*
     * This function signs the response.
     * */

    public final String signResponse(PrivateKey privateKey, Map assertion) throws ParserConfigurationException, SAXException, IOException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, XPathExpressionException, CertificateException, MarshalException, XMLSignatureException, TransformerException, InstantiationException, IllegalAccessException, ClassNotFoundException {

        // Signs the element referenced by "#" + responseId: enveloped then exclusive
        // canonicalization transforms, a SHA-256 digest, an RSA-SHA256 signature, and the client
        // certificate in KeyInfo. The signed XML is then serialized, re-parsed and verified, and
        // its Base64 form is returned only when verification passes. Otherwise the result is null,
        // including after any exception inside the try.
        X509Certificate k = null;

        String encodedSignedResponse = null;
        XMLSignatureFactory sigFactory = XMLSignatureFactory.getInstance();
        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        // Namespace awareness keeps the samlp, saml and dsig prefixes bound, which the exclusive
        // canonicalization and the signature lookup in verifySignature need.
        dbFactory.setNamespaceAware(true);
        DocumentBuilder documentBuilder = dbFactory.newDocumentBuilder();
        String assertionText = (String) assertion.get("nodeForSignatureSigning");
        // A system property is process-wide, so this setting applies to every later signature made
        // in the JVM, not only this one.
        System.setProperty("org.apache.xml.security.util.XMLUtils.ignoreAddReturnToElement", "true");
        Document doc = documentBuilder.parse(new ByteArrayInputStream(assertionText.getBytes("UTF-8")));
        String c14NForTransformUri = "http://www.w3.org/2000/09/xmldsig#enveloped-signature";
        // The enveloped transform removes the Signature element from the digested content, which
        // lets the signature sit inside the element it signs. It must come before canonicalization
        // in the list.
        Transform envelopedTransform = sigFactory.newTransform(c14NForTransformUri, (TransformParameterSpec) null);

        String canonicalizationForTransformUri = "http://www.w3.org/2001/10/xml-exc-c14n#";
        // Prefixes in this list are output as in inclusive canonicalization even where they are
        // not visibly used; "#default" stands for the default namespace.
        List list = Collections.synchronizedList(new ArrayList());
        list.add("#default");
        list.add("samlp");
        list.add("saml");
        list.add("ds");
        list.add("xs");
        list.add("xsi");
        Transform c14NTranformNoWithCommentes = sigFactory.newTransform(
                canonicalizationForTransformUri, new ExcC14NParameterSpec(list));

        List transformList = new ArrayList();
        transformList.add(envelopedTransform);
        transformList.add(c14NTranformNoWithCommentes);
        Reference ref;
        try {
            // The reference URI has to equal the Response ID attribute written by
            // appendResponseHeader; resolving it is left to the dereferencer set on the sign
            // context.
            ref = sigFactory.newReference("#" + responseId, sigFactory.newDigestMethod("http://www.w3.org/2001/04/xmlenc#sha256", null),
                    transformList, null, null);
            Log.d("TAG","Reference URI::"+ref.getURI());
            SignedInfo signedInfo = sigFactory.newSignedInfo(sigFactory.newCanonicalizationMethod("http://www.w3.org/2001/10/xml-exc-c14n#",
                    (C14NMethodParameterSpec) null), sigFactory.newSignatureMethod("http://www.w3.org/2001/04/xmldsig-more#rsa-sha256", null), Collections.singletonList(ref));
            k = getPublicKeyFromClientCertificate_New();
            KeyInfoFactory keyInfoFactory = sigFactory.getKeyInfoFactory();
            XMLSignature sig;
            sig = sigFactory.newXMLSignature(signedInfo, keyInfoFactory.newKeyInfo(Collections.singletonList(keyInfoFactory.newX509Data(Collections.singletonList(k)))));
            DOMSignContext dsc = null;
            // normalize merges adjacent text nodes before the before-signing snapshot and the
            // signing.
            doc.normalize();
            StringWriter writer = new StringWriter();
            Transformer beforeTransformer = TransformerFactory.newInstance().newTransformer();
            beforeTransformer.setOutputProperty("omit-xml-declaration", "yes");
            beforeTransformer.transform(new DOMSource(doc), new StreamResult(writer));
            String xmlString = writer.toString();
            Log.d("TAG","Before Signing:::" + xmlString);
            // The document's first child is the samlp:Response root, since the built string starts
            // with that element. Its first child is Issuer, whose next sibling is Status, so the
            // Signature is inserted between Issuer and Status.
            dsc = new DOMSignContext(privateKey, doc.getFirstChild());
            dsc.setNextSibling(doc.getFirstChild().getFirstChild().getNextSibling());
            // The dereferencer gets a fresh stream over the unsigned response text rather than the
            // DOM being signed.
            dsc.setURIDereferencer(new SsoUriDereferencer(new ByteArrayInputStream(assertionText.getBytes("UTF-8"))));
            // The "dsig" prefix produces a dsig:Signature element, which verifySignature finds by
            // that exact qualified name; changing one requires changing the other.
            dsc.setDefaultNamespacePrefix("dsig");
            sig.sign(dsc);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty("omit-xml-declaration", "yes");
            transformer.transform(new DOMSource(doc), new StreamResult(baos));
            // The transform has already written baos, so these indent settings leave encString
            // unchanged; the whitespace covered by the digest stays as signed.
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            String encString = baos.toString();

            Log.d("TAG","After Signing:::"+encString);

            // Verifying a fresh parse of the serialized bytes checks the exact text that will be
            // returned, not the in-memory DOM.
            Document docFroSignature = documentBuilder.parse(new ByteArrayInputStream(baos.toByteArray()));
            PublicKey publicKey = getPublicKeyFromClientCertificate();
            boolean expectedValue = verifySignature(docFroSignature, publicKey, assertionText.getBytes("UTF-8"));
            // Both branches return, so a failed verification yields null.
            if (expectedValue) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    encodedSignedResponse = new String(Base64.getEncoder().encode(encString.getBytes("UTF-8")));
                }
                else {
                    encodedSignedResponse = new String(android.util.Base64.encodeToString(encString.getBytes("UTF-8"),0));
                }
                return encodedSignedResponse;
            } else {
                return encodedSignedResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return encodedSignedResponse;
    }

    /*
     * This function verifies signature.
     * */

    public final boolean verifySignature(Document samlResponse, PublicKey publicKey, byte[] assertionText) {

        try {
            // getElementsByTagName matches the qualified name literally, so only a
            // "dsig:"-prefixed signature is found, and only the first one is checked.
            NodeList nl = samlResponse.getElementsByTagName("dsig:Signature");
            if (nl.getLength() == 0) {
                throw new Exception("Cannot find Signature element");
            }
            DOMValidateContext valContext = new DOMValidateContext(publicKey, nl.item(0));
            // Given the original unsigned bytes, the dereferencer resolves the reference the same
            // way it did during signing.
            valContext.setURIDereferencer(new SsoUriDereferencer(new ByteArrayInputStream(assertionText)));
            XMLSignatureFactory factory = XMLSignatureFactory.getInstance();
            XMLSignature signature = factory.unmarshalXMLSignature(valContext);
            // validate checks the SignedInfo signature value and each reference digest. Any
            // exception, including an unmarshal failure, falls through to false.
            return signature.validate(valContext);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }
    /**
     * Reads the template line by line with the platform default charset and returns the text from
     * "<saml:Assertion" up to, but not including, "</samlp:Response". For
     * "<samlp:Response><saml:Assertion>A</saml:Assertion></samlp:Response>" the result is
     * "<saml:Assertion>A</saml:Assertion>". If either marker is missing, indexOf gives -1 and
     * substring throws StringIndexOutOfBoundsException.
     */
    public String parseRawXml() throws IOException{
        Timber.tag("TAG").d("Path used for reading Raw Xml::"+logLabel+rawXmlLabel);
        File file = new File("D:\\LOYALTY\\Code\\REWARDS_SOURCE_CODE\\Rewards\\rewardswebsite\\conf\\SamlResponse.xml");
        FileInputStream fis = new FileInputStream(file);

        //Construct BufferedReader from InputStreamReader
        BufferedReader br = new BufferedReader(new InputStreamReader(fis));

        String line = null;
        StringBuilder parsedSamlResponse = new StringBuilder();
        try {
            while ((line = br.readLine()) != null) {
                // readLine strips line terminators, so lines are joined directly; a tag split
                // across lines loses the break between its parts.
                parsedSamlResponse.append(line);
            }
        } finally {
            // Closing the BufferedReader also closes the wrapped InputStreamReader and
            // FileInputStream.
            br.close();
        }

        String samlResponse = parsedSamlResponse.toString();

        return parsedSamlResponse.substring(samlResponse.indexOf("<saml:Assertion"),samlResponse.indexOf("</samlp:Response"));
    }
}
