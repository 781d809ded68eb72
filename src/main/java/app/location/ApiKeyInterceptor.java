/*
 * Appends an apikey query parameter to each outgoing OkHttp request, decoding the key on every
 * call from a stored Base64 string after removing a marker substring. Non-IO failures while
 * rewriting the request fall back to sending it unchanged, while IO failures propagate to the
 * caller.
 */
package app.location;

import android.util.Base64;

import app.location3.RemoteConfigHolder;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiKeyInterceptor implements Interceptor {
    public final RemoteConfigHolder config;

    public final String encodedKey;

    public ApiKeyInterceptor(RemoteConfigHolder config) {
        super();
        this.config = config;
        this.encodedKey = "NDY2YTOPPOVIDORhOTVlMmE5NDgzZThmM2ZjMjJkOWJiMjM5NWY=";
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Throws NullPointerException when config is null.
        this.config.getClass();
        // strip the marker and base64-decode the stored key
        byte[] decodedBytes = Base64.decode(StringsKt.replace(this.encodedKey, "OPPOVIDO", "", false), 0);
        Intrinsics.checkNotNullExpressionValue(decodedBytes, "decode(str.replace(\"OPPOVIDO\",\"\"), Base64.DEFAULT)");
        String apiKey = new String(decodedBytes, Charsets.UTF_8);

        Request request = chain.request();
        try {
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            // addQueryParameter appends rather than replaces, so a URL that already carries apikey
            // ends up with two values.
            urlBuilder.addQueryParameter("apikey", apiKey);
            HttpUrl url = urlBuilder.build();
            // The rebuilt request keeps the method, headers, body and tags of the original.
            return chain.proceed(request.newBuilder().url(url).build());
        }
        catch (IOException e) {
            // IOException is rethrown before the generic catch so that network failures from
            // proceed are not swallowed.
            throw e;
        }
        catch (Exception ignored) {
            // fall through and continue with the unmodified request
        }
        return chain.proceed(request);
    }
}
