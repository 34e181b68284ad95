/*
 * A dialog that asks the user to confirm deleting a comment. Tapping the yes button posts a
 * DelCommentEntity carrying the stored position on the default EventBus and then closes the
 * dialog. The close icon only dismisses it. The layout is shared, so initView overwrites its title
 * and body text.
 */
package com.norrinor.yuemai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrinor.yuemai.Entity.DelCommentEntity;
import com.norrinor.yuemai.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 删除评论DIALOG
 */
public class DeleteCommentDialog extends Dialog {
    private ImageView closeLayout;
    private Button yesBt;
    private TextView titleTv;
    private TextView bodyTv;

    /**
     * Only the three-argument constructor sets this, so dialogs built with the other constructors
     * post position 0.
     */
    private int position;

    public DeleteCommentDialog(Context context) {
        super(context);

    }
    public DeleteCommentDialog(Context context, int themeResId) {
        super(context, themeResId);

    }
    public DeleteCommentDialog(Context context, int themeResId, int position) {
        super(context, themeResId);
        this.position = position;

    }

    protected DeleteCommentDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_dynamic);
        // initView must run before setListener, because the listeners are attached to views it
        // looks up, and both need setContentView first.
        initView();
        setListener();
    }

    private void setListener() {
        yesBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DelCommentEntity entity = new DelCommentEntity();
                entity.setPosition(position);
                // Whoever subscribes to DelCommentEntity removes the comment at that position; the
                // dialog itself deletes nothing.
                EventBus.getDefault().post(entity);
                dismiss();
            }
        });
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void initView() {
        this.titleTv = (TextView) findViewById(R.id.me_sign_title);
        this.bodyTv = (TextView) findViewById(R.id.dialog_dynamic_text);
        // Replaces the text the shared layout provides with comment-specific wording.
        titleTv.setText("删除评论");
        bodyTv.setText("确定删除当前评论 ?");

        this.yesBt = (Button) findViewById(R.id.delete_dynamic_yes);
        this.closeLayout = (ImageView) findViewById(R.id.me_sign_close_iv);
    }
}
