/*
 * Replacement for the shanbay mock-api library's interceptor: an OkHttp 3 Interceptor that answers
 * a request with the response of the first registered mock api matching it (suites in the order
 * added), and passes every other request on to the chain.
 */
package com.shanbay.mock;

import com.shanbay.mock.api.AbstractMockApi;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class MockApiInterceptor implements Interceptor {
    private final List<MockApiSuite> suites = new CopyOnWriteArrayList<>();

    public MockApiInterceptor() {
    }

    public void addMockApiSuite(MockApiSuite suite) {
        suites.add(suite);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        for (MockApiSuite suite : suites) {
            AbstractMockApi api = suite.find(request);
            if (api != null) {
                int code = api.getStatusCode();
                String body = api.getResponseBody(request);
                return new Response.Builder()
                        .request(request)
                        .protocol(Protocol.HTTP_1_1)
                        .code(code)
                        .message(code >= 200 && code < 300 ? "OK" : "Mock " + code)
                        .body(ResponseBody.create(MediaType.parse(api.getContentType()), body == null ? "" : body))
                        .build();
            }
        }
        return chain.proceed(request);
    }
}
