/*
 * Builds and caches the Retrofit instances for two backend hosts and signs JWTs. Each getter
 * creates its Retrofit on first call, with its own OkHttp client, Gson conversion and main-thread
 * callbacks, and returns the same instance afterwards; every base URL passes through backendUrl
 * first. createJWT signs issuer, subject and issue time with the key from Constant.
 */
package com.taldelix.doctorapp.api;

import android.os.Handler;
import android.os.Looper;

import com.taldelix.doctorapp.utils.Constant;

import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.security.Key;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.crypto.spec.SecretKeySpec;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static Retrofit retrofit, user_retrofit, laravel_retrofit;
    // Callbacks run on the main thread, as Retrofit does by itself only on a device.
    private static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    /**
     * The setting "doctorapp.backend" (a scheme and host, such as http://127.0.0.1:8080) points the
     * app at another backend; without it the URL stays as it is.
     */
    public static String backendUrl(String url) {
        String backend = System.getProperty("doctorapp.backend");
        return backend == null ? url : url.replaceFirst("^https://[^/]+", backend);
    }

    /**
     * Each call builds a fresh client with 60-second limits for connecting, reading and writing,
     * logging request and response lines at BASIC level.
     */
    private static OkHttpClient buildClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .build();
    }
    public static Retrofit getClient() {
        // Built once and kept in a static field for the process lifetime, so changing the backend
        // setting after this first call has no effect.
        if (retrofit == null)
            retrofit = new Retrofit.Builder()
                .client(buildClient())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(MAIN_THREAD)
                .baseUrl(backendUrl("https://api-host.example/portal/doctors/api/"))

                    .build();
        return retrofit;
    }
    public static Retrofit getLaravelClient() {

        if (laravel_retrofit == null)
            laravel_retrofit = new Retrofit.Builder()
                    .client(buildClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(MAIN_THREAD)
                    .baseUrl(backendUrl("https://main-host.example/api/"))
                    .build();

        return laravel_retrofit;
    }

    /**
     * Same host as getClient, different path.
     */
    public static Retrofit getUserClient() {
        if (user_retrofit == null)
            user_retrofit = new Retrofit.Builder()
                    .client(buildClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(MAIN_THREAD)
                    .baseUrl(backendUrl("https://api-host.example/portal/api-firebase/"))
                    .build();
        return user_retrofit;
    }
    public static String createJWT(String issuer, String subject){
        try {
            // HS256 signs with HMAC-SHA256; getJcaName gives the matching JCA algorithm name, so
            // key spec and signature agree.
            SignatureAlgorithm signatureAlgorithm = SignatureAlgorithm.HS256;
            long nowMillis = System.currentTimeMillis();
            Date now = new Date(nowMillis);
            // getBytes uses the platform default charset to turn the key string into HMAC key
            // bytes.
            byte[] apiSecretBytes = Constant.JWT_KEY.getBytes();
            Key signingKey = new SecretKeySpec(apiSecretBytes, signatureAlgorithm.getJcaName());
            JwtBuilder jwtBuilder = Jwts.builder()
                    .setIssuedAt(now)
                    .setSubject(subject)
                    .setIssuer(issuer)
                    .signWith(signatureAlgorithm, signingKey);
            return jwtBuilder.compact();
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
