/*
 * Replacement for the shanbay mock-api library's com.shanbay.mock.MockApiSuite: a named group of
 * mock apis that is registered with MockApiInterceptor as one.
 */
package com.shanbay.mock;

import com.shanbay.mock.api.AbstractMockApi;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Request;

public class MockApiSuite {
    private final String tag;
    private final List<AbstractMockApi> mockApis = new CopyOnWriteArrayList<>();

    public MockApiSuite(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public MockApiSuite addMockApi(AbstractMockApi mockApi) {
        mockApis.add(mockApi);
        return this;
    }

    /** The first api of this suite that answers the request, or null. */
    public AbstractMockApi find(Request request) {
        for (AbstractMockApi api : mockApis) {
            if (api.matches(request)) {
                return api;
            }
        }
        return null;
    }
}
