/*
 * Two static helpers: one posts a follow or unfollow request signed with CreateTokenUtils and only
 * logs the reply, the other turns a Unix timestamp in seconds into a relative time label.
 */
package com.norrinor.yuemai.tools;

import com.norrinor.yuemai.Entity.UserLoginEntity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 通用小工具
 */
public class YMUtils {

    /**
     * 提交关注/取消关注 (url 决定是哪一种), 结果只记日志
     */
    public static void setFollowState(OkHttpClient okHttp, UserLoginEntity user, String micId, String url) {
        // The signature covers the form field names, including token itself, and not their values:
        // the hashed string is useriduidtimestamptoken followed by the user token.
        List<String> list = new ArrayList<>();
        list.add("userid");
        list.add("uid");
        list.add("timestamp");
        list.add("token");
        RequestBody body = new FormBody.Builder()
                .add("userid", user.getUserId() + "")
                .add("uid", micId)
                .add("timestamp", System.currentTimeMillis() + "")
                .add("token", CreateTokenUtils.getToken(list, user.getUserToken()))
                .build();
        Request request = HttpUtils.getRequest(user, body, url);
        // enqueue returns at once, and both callbacks run on an OkHttp worker thread, so nothing
        // in them may touch views.
        okHttp.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("TAG_关注", "提交关注状态失败：" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it, so it can be called only once per
                // response.
                LogUtils.e("TAG_关注", "提交关注状态：" + response.body().string());
            }
        });
    }

    /**
     * 发布时间 (秒) 转成 "刚刚" / "n分钟前" / "n小时前" / "n天前", 30 天以上显示日期
     */
    public static String getTimeStateNew(String createTime) {
        // createTime is in seconds, and a non-numeric string throws NumberFormatException; for
        // example, 7,200 s ago gives 2小时前.
        long time = Long.parseLong(createTime) * 1000;
        long diff = (System.currentTimeMillis() - time) / 1000;
        // A time in the future gives a negative diff, so it also shows 刚刚.
        if (diff < 60) {
            return "刚刚";
        } else if (diff < 3600) {
            return diff / 60 + "分钟前";
        } else if (diff < 86400) {
            return diff / 3600 + "小时前";
        } else if (diff < 86400 * 30) {
            return diff / 86400 + "天前";
        }
        // From 30 days on, the date is formatted in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }
}
