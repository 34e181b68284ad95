/*
 * Builds OkHttp POST requests, optionally adding userid and token headers from the logged-in user,
 * and always passes the URL through redirect first.
 */
package com.norrinor.yuemai.tools;

import com.norrinor.yuemai.Entity.UserLoginEntity;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 构建 POST 请求。设置了系统属性 yuemai.server 时, 请求改发到该地址 (路径与参数不变)。
 */
public class HttpUtils {

    public static Request getRequest(RequestBody body, String url) {
        return new Request.Builder().url(redirect(url)).post(body).build();
    }

    public static Request getRequest(UserLoginEntity user, RequestBody body, String url) {
        return new Request.Builder()
                .url(redirect(url))
                .addHeader("userid", user.getUserId() + "")
                .addHeader("token", user.getUserToken())
                .post(body)
                .build();
    }

    /**
     * Path, query and fragment keep their original values, while scheme, host and port come from
     * the property; an unset or empty property returns url unchanged.
     */
    public static String redirect(String url) {
        String server = System.getProperty("yuemai.server");
        if (server == null || server.equals("")) {
            return url;
        }
        HttpUrl target = HttpUrl.parse(server);
        return HttpUrl.parse(url).newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build().toString();
    }
}
