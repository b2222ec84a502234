/*
 * Downloads images over HTTP and decodes them into Bitmaps, either from an absolute http(s) URL or
 * from a file name resolved against the content-image retrieve endpoint. It bypasses the inherited
 * execute and uses its own shared OkHttpClient, built once at class load, with 60-second timeouts
 * and, on API 19 only, a socket factory that turns on TLS 1.1 and 1.2. loadBitmap builds the URL,
 * requestResponse adds the app headers and checks the status, and the body is then decoded and
 * closed.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.config.ApiConfig;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import okhttp3.ConnectionSpec;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.TlsVersion;

public final class ContentImageDataSource extends ApiDataSource<CACommonResponse<?>> {

    private static final String logTag = "ob";

    /**
     * One client is shared by every instance and built once during class initialization;
     * createClient does not read baseUrl, so its place before that field does not matter.
     */
    private static final OkHttpClient client = createClient();

    private static final String baseUrl = ApiConfig.baseUrl;

    private static final HttpUrl retrieveUrl;

    static {
        // The path is appended directly to ApiConfig.baseUrl, so the base URL must end with a
        // slash for the retrieve endpoint to resolve correctly.
        retrieveUrl = HttpUrl.parse(baseUrl + "common/content-image/retrieve");
    }

    private static final BitmapFactory.Options decodeOptions;

    static {
        decodeOptions = new BitmapFactory.Options();
        // RGB_565 stores 2 bytes per pixel with no alpha channel, so a 1000x1000 image takes about
        // 2 MB instead of about 4 MB with ARGB_8888, and any transparency is lost.
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
    }

    public ContentImageDataSource(Context context, String requestKey) {

        super(context, requestKey);
    }

    /**
     * addQueryParameter percent-encodes the name, so for example "a b.png" yields
     * retrieve?fileName=a%20b.png on the retrieve URL.
     */
    private static HttpUrl buildFileUrl(String fileName) {

        HttpUrl.Builder builder = retrieveUrl.newBuilder();
        builder.addQueryParameter("fileName", fileName);
        return builder.build();
    }

    /**
     * Both timeouts are 60000 ms, which is 60 seconds. On other API levels the builder's default
     * connection specs and socket factory stay in place.
     */
    private static OkHttpClient createClient() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);
        // On API 19 the sockets get TLS 1.1 and 1.2 enabled explicitly
        if (Build.VERSION.SDK_INT == 19) {
            // MODERN_TLS covers https connections, and CLEARTEXT keeps plain http URLs allowed
            // once the spec list is replaced.
            builder.connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT));
            try {
                // Only the three checked exceptions are caught; when one occurs it is logged and
                // the client is built with the default socket factory, so the explicit TLS
                // versions are not applied.
                builder.sslSocketFactory(new TlsSocketFactory(), createTrustManager());
            } catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException e) {
                Logger.log(logTag, "Failed to set the socket factory and trust manager.", e);
            }
        }
        return builder.build();
    }

    /**
     * Returns the platform's default X509 trust manager, which OkHttp needs next to a custom
     * socket factory.
     */
    private static X509TrustManager createTrustManager() throws NoSuchAlgorithmException, KeyStoreException {

        TrustManagerFactory trustManagerFactory
                = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Passing a null KeyStore initializes the factory with the system's default trusted
        // certificates.
        trustManagerFactory.init((KeyStore) null);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // Exactly one X509TrustManager is expected; anything else raises an unchecked
        // IllegalStateException, which the catch in createClient does not handle.
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException(
                    "Unexpected default trust managers:" + Arrays.toString(trustManagers)
            );
        }
        return (X509TrustManager) trustManagers[0];
    }

    public Bitmap loadBitmap(String authorization, String fileUrlOrName) throws IOException {

        HttpUrl url;
        if (fileUrlOrName.matches("^https?://.+")) {
            url = HttpUrl.parse(fileUrlOrName);
        } else {
            url = buildFileUrl(fileUrlOrName);
        }
        ResponseBody response = requestResponse(authorization, url);
        Bitmap receivedBitmap = BitmapFactory.decodeStream(response.byteStream(), null, decodeOptions);
        response.close();
        return receivedBitmap;
    }

    /**
     * Adds the AppVersion, DeviceId and CompanyCode headers to every request, with the device id
     * taken from the base class, and adds Authorization only when it is non-null, so a null value
     * sends the request without that header.
     */
    private ResponseBody requestResponse(String authorization, HttpUrl url) throws IOException {

        Request.Builder builder = new Request.Builder();
        builder.url(url);
        String deviceId = getDeviceId();
        String companyCode = ApiConfig.company.getCode();
        String appVersion = "4.3.0";
        builder.addHeader("AppVersion", appVersion);
        builder.addHeader("DeviceId", deviceId);
        builder.addHeader("CompanyCode", companyCode);
        if (authorization != null) {
            builder.addHeader("Authorization", authorization);
        }
        builder.get();
        Request request = builder.build();

        Response response = client.newCall(request).execute();
        // isSuccessful covers codes 200 to 299; any other code closes the response to release the
        // connection and throws an IOException naming the URL and the code.
        if (!response.isSuccessful()) {
            String message = String.format("HTTP failed [url=%s, response code=%s]", url, response.code());
            response.close();
            throw new IOException(message);
        }
        // The open body is handed to the caller, which must close it; loadBitmap does this after
        // decoding.
        return response.body();
    }

    /**
     * Wraps a default TLS socket factory and restricts every socket it creates to TLS 1.1 and TLS
     * 1.2.
     */
    private static class TlsSocketFactory extends SSLSocketFactory {

        private SSLSocketFactory delegate;

        TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {

            SSLContext context = SSLContext.getInstance("TLS");
            // Null arguments make the context use the default key managers, trust managers and
            // random source.
            context.init(null, null, null);
            delegate = context.getSocketFactory();
        }

        /**
         * Replaces the socket's enabled protocol list with exactly TLS 1.1 and 1.2, which leaves
         * TLS 1.0 and older disabled; a socket that is not an SSLSocket is returned untouched.
         */
        private Socket enableTls(Socket socket) {

            if (socket instanceof SSLSocket) {
                ((SSLSocket) socket).setEnabledProtocols(
                        new String[]{TlsVersion.TLS_1_1.javaName(), TlsVersion.TLS_1_2.javaName()});
            }
            return socket;
        }

        @Override
        public Socket createSocket() throws IOException {

            // Each createSocket overload follows the same pattern: delegate first, then enable the
            // protocols before returning, so no socket leaves this factory without them.
            Socket socket = delegate.createSocket();
            enableTls(socket);
            return socket;
        }

        @Override
        public String[] getDefaultCipherSuites() {

            // The cipher suite queries pass straight to the delegate; only the protocol list is
            // changed.
            return delegate.getDefaultCipherSuites();
        }

        @Override
        public String[] getSupportedCipherSuites() {

            return delegate.getSupportedCipherSuites();
        }

        @Override
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {

            // This is the layered form that OkHttp uses to wrap an already connected plain socket;
            // autoClose decides whether closing the TLS socket also closes s.
            Socket socket = delegate.createSocket(s, host, port, autoClose);
            enableTls(socket);
            return socket;
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException, UnknownHostException {

            Socket socket = delegate.createSocket(host, port);
            enableTls(socket);
            return socket;
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {

            Socket socket = delegate.createSocket(host, port, localHost, localPort);
            enableTls(socket);
            return socket;
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {

            Socket socket = delegate.createSocket(host, port);
            enableTls(socket);
            return socket;
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {

            Socket socket = delegate.createSocket(address, port, localAddress, localPort);
            enableTls(socket);
            return socket;
        }
    }
}
