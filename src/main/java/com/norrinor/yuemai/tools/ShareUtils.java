/*
 * Sets up and shows a bottom share sheet with buttons for a WeChat chat, Moments and cancel.
 * createPopwindow must run before showPopwindow, because it stores the share content, registers
 * the app with the WeChat API and builds the window. Each share button sends a request for its
 * scene and then dismisses the sheet. As in BuySuccessPopWindow, showing posts false and
 * dismissing posts true to EventBus.
 */
package com.norrinor.yuemai.tools;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.norrinor.yuemai.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信分享弹框 (好友 / 朋友圈)。type 为 5 时 url 是小程序页面路径, 其它 type 分享网页 url。
 */
public class ShareUtils {
    private static final String APP_ID = "WX_APP_ID_PLACEHOLDER";
    private static final String APPLET_USER_NAME = "WX_APPLET_ID_PLACEHOLDER";//小程序原始 id

    private Activity activity;
    private IWXAPI wxApi;
    private PopupWindow popupWindow;
    private String title, desc, url, imgUrl, pyqImg;
    private int type;

    public void createPopwindow(Activity activity, String title, String desc, String url, String imgUrl,
                                int type, String pyqImg) {
        this.activity = activity;
        this.title = title;
        this.desc = desc;
        this.url = url;
        this.imgUrl = imgUrl;
        this.type = type;
        this.pyqImg = pyqImg;
        // A new API object is created and registered every time createPopwindow runs; the true
        // flag asks the SDK to check the app signature.
        wxApi = WXAPIFactory.createWXAPI(activity, APP_ID, true);
        wxApi.registerApp(APP_ID);

        View rootView = LayoutInflater.from(activity).inflate(R.layout.share_popwindow, null);
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // A transparent background lets taps outside the sheet dismiss it without drawing any
        // visible frame.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Posted for every dismissal: after a share button, cancel, back or an outside
                // tap.
                EventBus.getDefault().post(true);
            }
        });
        rootView.findViewById(R.id.share_pop_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SendMessageToWX.Req.WXSceneSession);
                // The sheet closes as soon as sendReq returns; the SDK hands the request to the
                // other app, and no result comes back to this class.
                popupWindow.dismiss();
            }
        });
        rootView.findViewById(R.id.share_pop_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SendMessageToWX.Req.WXSceneTimeline);
                popupWindow.dismiss();
            }
        });
        rootView.findViewById(R.id.share_pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    public void showPopwindow() {
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        EventBus.getDefault().post(false);
    }

    private void share(int scene) {
        WXMediaMessage msg = new WXMediaMessage();
        // For a mini program, webpageUrl (read from YueMaiSP) is the web link used where the
        // program cannot open, userName is the program's original id, and url becomes the page
        // path inside it.
        if (type == 5) {
            WXMiniProgramObject miniProgram = new WXMiniProgramObject();
            miniProgram.webpageUrl = YueMaiSP.getShareUrl(activity);
            miniProgram.userName = APPLET_USER_NAME;
            miniProgram.path = url;
            msg.mediaObject = miniProgram;
        } else {
            msg.mediaObject = new WXWebpageObject(url);
        }
        msg.title = title;
        msg.description = desc;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current milliseconds give each request its own transaction id, which the SDK returns
        // with its response.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        wxApi.sendReq(req);
    }
}
