package app.location;

import android.util.Base64;

import app.location3.RemoteConfigHolder;

import eh.b0_2;
import eh.c0_2;
import eh.q_2;
import eh.r_2;
import eh.s_2;
import eh.x_2;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kg.j_2;

import yf.z_2;

/**
 * Adds the apikey query parameter to every outgoing request.
 */
public final class ApiKeyInterceptor implements s_2 {
    public final RemoteConfigHolder config;

    public final String encodedKey;

    public ApiKeyInterceptor(RemoteConfigHolder config) {
        super();
        this.config = config;
        this.encodedKey = "NDY2YTOPPOVIDORhOTVlMmE5NDgzZThmM2ZjMjJkOWJiMjM5NWY=";
    }

    @Override
    public c0_2 intercept(s_2.a_2 chain) throws IOException {
        // Dereferences the holder so a null config fails here.
        this.config.getClass();
        // strip the marker and base64-decode the stored key
        byte[] decodedBytes = Base64.decode(sg.j_2.t0(this.encodedKey, "OPPOVIDO", ""), 0);
        j_2.e(decodedBytes, "decode(str.replace(\"OPPOVIDO\",\"\"), Base64.DEFAULT)");
        String apiKey = new String(decodedBytes, sg.a_2.b);

        jh.f_2 realChain = (jh.f_2) chain;
        x_2 request = realChain.e;
        try {
            new LinkedHashMap<>();
            String method = request.b;
            b0_2 body = request.d;
            Map tags = request.e;
            Map mutableTags;
            // Empty tags get a fresh map; otherwise the tags are copied so the original request is
            // left unchanged.
            if (tags.isEmpty()) {
                mutableTags = new LinkedHashMap<>();
            } else {
                mutableTags = z_2.q0(tags);
            }
            q_2.a_2 headersBuilder = request.c.g();
            r_2.a_2 urlBuilder = request.a.f();
            // Appended, not replaced, so an existing apikey parameter would remain alongside this
            // one.
            urlBuilder.a("apikey", apiKey);
            r_2 url = urlBuilder.b();
            q_2 headers = headersBuilder.c();
            byte[] emptyBytes = fh.b_2.a;
            Map immutableTags;
            // Empty tags share one constant map instead of allocating an unmodifiable copy.
            if (mutableTags.isEmpty()) {
                immutableTags = yf.s_2.o;
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(mutableTags));
                j_2.e(immutableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
            }
            return realChain.a(new x_2(url, method, headers, body, immutableTags));
        }
        catch (Exception ignored) {
            // fall through and continue with the unmodified request
        }
        // Reached only when rebuilding the request threw; the request then proceeds without the
        // key.
        return realChain.a(request);
    }
}
