/*
 * Receives payment responses through IWXAPI: onCreate and onNewIntent both pass the delivered
 * intent to handleIntent, which calls back onReq or onResp on this activity. onResp turns the
 * response into a PayResultEntity whose success flag is true only for errCode 0, posts it on the
 * default EventBus so any registered subscriber learns the outcome, then closes the screen.
 */
package com.norrinor.yuemai.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norrinor.yuemai.Entity.PayResultEntity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调: 把支付结果以 PayResultEntity 发到 EventBus 后关闭
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery; api is already set here
        // because onCreate always runs first.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Incoming requests are ignored; only responses produce a result.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        PayResultEntity entity = new PayResultEntity();
        // Every nonzero errCode counts as a failure, and no other field of the response is read.
        entity.setSuccess(resp.errCode == 0);
        EventBus.getDefault().post(entity);
        finish();
    }
}
