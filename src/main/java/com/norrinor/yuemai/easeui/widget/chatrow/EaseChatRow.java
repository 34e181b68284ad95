/*
 * Base row for chat messages. The constructor lets the subclass inflate its layout, finds the
 * shared head, nick and bubble views, then lets the subclass find its own views. setUpView binds a
 * message: it fills the head and nick through EaseUserUtils, routes bubble taps to onBubbleClick,
 * and finally calls onSetUpView. The message and position fields are shared state that the
 * subclass hooks read.
 */
package com.norrinor.yuemai.easeui.widget.chatrow;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.norrinor.yuemai.R;
import com.norrinor.yuemai.easeui.utils.EaseUserUtils;

/**
 * 聊天气泡的基类：头像、昵称和气泡点击，子类负责自己的视图
 */
public abstract class EaseChatRow extends LinearLayout {
    protected static final String TAG = EaseChatRow.class.getSimpleName();

    protected Context context;
    protected Activity activity;
    protected LayoutInflater inflater;
    protected EMMessage message;
    protected int position;
    protected BaseAdapter adapter;
    protected ImageView userAvatarView;
    protected TextView usernickView;
    protected View bubbleLayout;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        // The context must be an Activity, or this cast throws during construction.
        this.activity = (Activity) context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        // Order matters. The subclass must add its layout here, before the lookups below, or the
        // shared views are not found and stay null.
        onInflateView();
        userAvatarView = (ImageView) findViewById(R.id.iv_userhead);
        usernickView = (TextView) findViewById(R.id.tv_userid);
        bubbleLayout = findViewById(R.id.bubble);
        // Runs after the shared views are found, so subclasses can rely on them in this hook.
        onFindViewById();
    }

    /**
     * 绑定消息并显示
     */
    public void setUpView(EMMessage message, int position) {
        this.message = message;
        this.position = position;
        // The head and bubble are optional in a subclass layout, so both are checked for null. The
        // nick view is passed on as it is.
        if (userAvatarView != null) {
            EaseUserUtils.setUserAvatar(context, message.getFrom(), userAvatarView);
        }
        EaseUserUtils.setUserNick(message.getFrom(), usernickView, null);
        if (bubbleLayout != null) {
            // A new listener replaces the old one on each bind, so taps always act on the message
            // set above.
            bubbleLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBubbleClick();
                }
            });
        }
        // Called last, so the subclass sees the new message and position and the shared views
        // already filled.
        onSetUpView();
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    protected abstract void onUpdateView();

    protected abstract void onSetUpView();

    protected abstract void onBubbleClick();
}
