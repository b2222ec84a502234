/*
 * Encrypts and decrypts strings with AES-CBC, using an AES key that is kept RSA-encrypted in the
 * ServiceDelegate store while the RSA key pair lives in the Android KeyStore under one alias.
 * initKeyStore must run first: it loads the KeyStore into the shared static field, creates the RSA
 * pair when the alias is missing, and stores a new RSA-encrypted random AES key when none is
 * saved. Each encryptString or decryptString call goes through createCipher, which recovers the
 * AES key text through getAesKey and rsaDecrypt. The static lock serializes KeyStore loading and
 * private-key use.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

import jp.co.lorlenix.kenkoappli.commons.exception.AppInitializeException;
import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;
import jp.co.lorlenix.kenkoappli.config2.ServiceDelegate;

/**
 * KeyStore暗号化ユーティリティ
 */
public final class KeyStoreCipher {

    private static final String TAG = "b";

    // 文字列とバイト列の変換に使う文字セット
    private static final Charset charset = Charset.defaultCharset();
    // 保存文字列でIVと暗号文を分ける文字（Base64には現れない）
    private static final String IV_SEPARATOR = ":";
    // KeyStore操作の排他用ロックオブジェクト
    private static final Object lock = new Object();
    // AES鍵文字列の生成に使う文字
    private static final char[] alphabet = new char[62];

    static {
        // ci is the next free slot; after the three loops it reaches 62 and fills the array
        // exactly. Index 0 is 'a', 26 is '0' and 36 is 'A'.
        char ci = 0;
        for (char c = 'a'; c <= 'z'; c++) {
            alphabet[ci++] = c;
        }
        for (char c = '0'; c <= '9'; c++) {
            alphabet[ci++] = c;
        }
        for (char c = 'A'; c <= 'Z'; c++) {
            alphabet[ci++] = c;
        }
    }

    /**
     * Stays null until initKeyStore runs, so hasStoredKey reports false before then. rsaDecrypt
     * and rsaEncryptRandomKey read this field and need initKeyStore to have run.
     */
    private static KeyStore keyStore = null;

    /**
     * 暗号化されたBase64エンコードされた文字列を復号化する
     *
     * @param context コンテキスト
     * @param string  Base64エンコードされた暗号化データ
     * @return 復号化した文字列
     * @throws GeneralSecurityException セキュリティ系例外
     * @throws KeyLostException         キー喪失
     */
    public static String decryptString(final Context context,
                                       final String string) throws GeneralSecurityException, KeyLostException {
        // Null input is passed through as null without touching the key.
        if (string == null) {
            return null;
        }
        // 「IV:暗号文」の形は乱数IV付き、区切りのない旧形式は固定IVで暗号化されている
        int separator = string.indexOf(IV_SEPARATOR);
        // With no separator, indexOf gives -1, so substring(separator + 1) below becomes
        // substring(0) and the whole string is the ciphertext. For "ivPart:dataPart", the IV comes
        // from "ivPart" and the data from "dataPart".
        byte[] iv = separator < 0 ? "kt7ZMFTDfrfC7SGn".getBytes(charset)
                : Base64.decode(string.substring(0, separator), Base64.DEFAULT);
        byte[] data = Base64.decode(string.substring(separator + 1), Base64.DEFAULT);
        // A decoded IV that is not 16 bytes makes CBC initialisation fail. A different AES key
        // usually makes doFinal fail on padding.
        Cipher cipher = createCipher(context, Cipher.DECRYPT_MODE, iv);
        byte[] decrypted = cipher.doFinal(data);
        return new String(decrypted, charset);
    }

    /**
     * 暗号化基盤の構築を行う
     *
     * @param context コンテキスト
     * @throws AppInitializeException 不明エラー
     */
    public static void initKeyStore(final Context context) {
        // This alias must be the same literal in createKeySpec, hasStoredKey, rsaDecrypt and
        // rsaEncryptRandomKey.
        final String keyStoreTag = "HEALTHY_KEYSTORE";
        Exception error;
        final ServiceDelegate delegate = new ServiceDelegate(context);
        try {
            synchronized (lock) {
                // The shared field is reassigned under the lock on every call, so repeated
                // initialisation reloads the KeyStore.
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                // KeyStore内部に鍵ペアがない
                if (!keyStore.containsAlias(keyStoreTag)) {
                    // The delegate's store is cleared before the new pair is created, because any
                    // AES key stored earlier was encrypted with a pair that no longer exists.
                    Logger.info(TAG, "No key entry in KeyStore");
                    // 初回とみなし一応任意のキーをクリアしてみる
                    delegate.clearStore();
                    // 鍵ペアを生成
                    KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA",
                            "AndroidKeyStore");
                    // 生成のためのパラメータを設定
                    AlgorithmParameterSpec keySpec = createKeySpec(context);
                    keyPairGenerator.initialize(keySpec);
                    // The pair is kept in AndroidKeyStore under the alias given in the spec, so
                    // the returned KeyPair is not needed.
                    keyPairGenerator.generateKeyPair();
                }
                // AES鍵が未保存の場合だけ生成
                if (delegate.getStoreKey() == null) {
                    delegate.setStoreKey(rsaEncryptRandomKey());
                }
                return;
            }
        } catch (IOException e) {
            error = e;
        } catch (GeneralSecurityException e) {
            error = e;
        }
        // Reached only through one of the two catch blocks, because the success path returns
        // inside the lock.
        throw new AppInitializeException("KeyStore Initialize Error", error);
    }

    /**
     * RSA鍵ペア生成パラメータの構築を行う
     *
     * @param context コンテキスト
     * @return RSA鍵ペア生成パラメータ
     */
    private static AlgorithmParameterSpec createKeySpec(final Context context) {
        final String keyStoreTag = "HEALTHY_KEYSTORE";
        // Android M（6.0）以降の暗号化処理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            KeyGenParameterSpec.Builder keySpec =
                    new KeyGenParameterSpec.Builder(keyStoreTag,
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
            keySpec.setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512);
            keySpec.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1);
            return keySpec.build();
        }
        // Android M（6.0）未満の暗号化処理
        else {
            // Older releases need a self-signed certificate. Its validity runs from now to 100
            // years later, with subject CN set to the alias and serial number 1.
            Calendar start = Calendar.getInstance();
            Calendar end = (Calendar) start.clone();
            end.add(Calendar.YEAR, 100);

            Date startDate = start.getTime();
            Date endDate = end.getTime();

            String certSubject = String.format("CN=%s", keyStoreTag);
            X500Principal principal = new X500Principal(certSubject);

            KeyPairGeneratorSpec.Builder keySpec = new KeyPairGeneratorSpec.Builder(context);
            keySpec.setAlias(keyStoreTag);
            keySpec.setSubject(principal);
            keySpec.setSerialNumber(BigInteger.ONE);
            keySpec.setStartDate(startDate);
            keySpec.setEndDate(endDate);
            return keySpec.build();
        }
    }

    /**
     * KeyStoreに鍵ペアがあり、AES鍵が保存されていることを確認
     *
     * @param context コンテキスト
     * @return 鍵ペアとAES鍵が存在する場合だけ{@code true}
     */
    public static boolean hasStoredKey(final Context context) {
        final String keyStoreTag = "HEALTHY_KEYSTORE";
        if (keyStore == null) {
            return false;
        }
        try {
            // A KeyStoreException is treated the same as a missing alias.
            if (!keyStore.containsAlias(keyStoreTag)) {
                return false;
            }
        } catch (KeyStoreException e) {
            return false;
        }
        // Both the KeyStore pair and the stored AES key must exist for a true result.
        return new ServiceDelegate(context).getStoreKey() != null;
    }

    /**
     * 文字列を暗号化する
     *
     * @param context コンテキスト
     * @param string  暗号化する文字列
     * @return BASE64エンコードされたIVと暗号文を「:」で繋いだ文字列
     * @throws GeneralSecurityException セキュリティ系例外
     * @throws KeyLostException         KeyStore内部の鍵が消失
     */
    public static String encryptString(final Context context,
                                       final String string) throws GeneralSecurityException, KeyLostException {
        if (string == null) {
            return null;
        }
        byte[] data = string.getBytes(charset);
        // 暗号化ごとに乱数IVを作り、暗号文の前に付けて保存する
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = createCipher(context, Cipher.ENCRYPT_MODE, iv);
        byte[] encrypted = cipher.doFinal(data);
        // The IV is encoded with NO_WRAP so no line break sits before the separator. The
        // ciphertext uses DEFAULT and may contain line breaks, which Base64.decode in
        // decryptString accepts.
        return Base64.encodeToString(iv, Base64.NO_WRAP) + IV_SEPARATOR
                + Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

    /**
     * AES暗号化・複合化用のCipherを構築する
     *
     * @param context コンテキスト
     * @param opmode  暗号化モード
     * @param iv      初期化ベクトル
     * @return cipher
     * @throws GeneralSecurityException セキュリティに関連した例外
     * @throws KeyLostException         KeyStore内部のキーを喪失した場合の例外
     */
    private static Cipher createCipher(final Context context,
                                       final int opmode, final byte[] iv) throws GeneralSecurityException, KeyLostException {

        // 端末に保存されたAES鍵を取得
        byte[] key = getAesKey(context).getBytes(charset);
        // The key bytes are the decrypted key text. Its 32 alphabet characters become 32 bytes in
        // an ASCII-compatible charset, which selects AES-256.
        SecretKey secretKey = new SecretKeySpec(key, "AES");
        AlgorithmParameterSpec ivSpec = new IvParameterSpec(iv);
        // A new Cipher is built on every call, so no cipher state is shared between callers.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(opmode, secretKey, ivSpec);
        return cipher;
    }

    /**
     * KeyStore内の秘密鍵でデータを復号化する
     *
     * @param data 復号化したいバイト配列
     * @return 複合化したバイト配列
     * @throws KeyLostException         KeyStore内部に鍵がない場合の例外
     * @throws GeneralSecurityException セキュリティ系例外
     */
    private static byte[] rsaDecrypt(final byte[] data) throws GeneralSecurityException, KeyLostException {
        final String keyStoreTag = "HEALTHY_KEYSTORE";
        Key key;
        synchronized (lock) {
            // デバイスに保存されている秘密鍵を読み込む
            key = keyStore.getKey(keyStoreTag, null);
            // A missing key is reported as KeyLostException rather than a general security error,
            // so callers can tell key loss apart from bad data.
            if (key == null) {
                Logger.error(TAG, "No key found in KeyStore");
                throw new KeyLostException("No key pair in KeyStore");
            }
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return cipher.doFinal(data);
        }
    }

    /**
     * 暗号化に必要なAES KEYを復号化して取得
     *
     * @param context コンテキスト
     * @return 復号化されたAES KEY
     * @throws KeyLostException         KeyStore内部の鍵が消失した場合の例外
     * @throws GeneralSecurityException セキュリティ系例外
     */
    private static String getAesKey(final Context context) throws GeneralSecurityException, KeyLostException {
        // プリファレンスに保存された暗号化済みAES鍵を取得
        final ServiceDelegate delegate = new ServiceDelegate(context);
        String keyText = delegate.getStoreKey();
        // A missing stored key is reported with the same KeyLostException type as a missing
        // KeyStore entry.
        if (keyText == null) {
            Logger.error(TAG, "No key found in Preferences");
            throw new KeyLostException("No AES key found in Preferences.");
        }
        // The stored text is the Base64 RSA ciphertext written by rsaEncryptRandomKey, and
        // decrypting it gives back the 32-character key string.
        byte[] encrypted = Base64.decode(keyText, Base64.DEFAULT);
        byte[] decrypted = rsaDecrypt(encrypted);
        return new String(decrypted, charset);
    }

    /**
     * RSA暗号化されたランダムな文字列AES_KEYを生成する
     *
     * @return 暗号化された文字列
     * @throws GeneralSecurityException セキュリティ系例外
     */
    private static String rsaEncryptRandomKey() throws GeneralSecurityException {
        final String keyStoreTag = "HEALTHY_KEYSTORE";
        // This is called only from initKeyStore, after the pair is known to exist and while the
        // lock is held.
        PublicKey rsaPublicKey = keyStore.getCertificate(keyStoreTag).getPublicKey();
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);
        String aesKey = generateRandomKey();
        // Only the public key is needed to encrypt, and decrypting later needs the KeyStore
        // private key under the same alias.
        byte[] encrypted = cipher.doFinal(aesKey.getBytes(charset));
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

    /**
     * {@link SecureRandom}によるランダムな文字列を生成
     *
     * @return ランダムな文字列
     */
    private static String generateRandomKey() {
        // Each of the 32 characters is drawn uniformly from the 62 symbols, because nextInt takes
        // the alphabet length as its bound.
        final int length = 32;
        StringBuilder sb = new StringBuilder(length);
        SecureRandom random = new SecureRandom();
        for (int i = 0; i < length; i++) {
            int index = random.nextInt(alphabet.length);
            sb.append(alphabet[index]);
        }
        return sb.toString();
    }
}
