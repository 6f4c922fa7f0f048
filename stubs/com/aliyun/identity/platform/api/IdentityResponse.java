// Stand-in for the Aliyun identity SDK's result (see IdentityPlatform): a code (1000 = passed)
// and a message.
package com.aliyun.identity.platform.api;

public class IdentityResponse {
    public int code;
    public String message;

    public IdentityResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
