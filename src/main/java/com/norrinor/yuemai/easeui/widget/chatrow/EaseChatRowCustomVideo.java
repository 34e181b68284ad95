/*
 * Chat row for custom video messages, driven by attributes on the message. imageUrl and videoTime
 * fill the thumbnail and length, isSuccess and isFail mark the upload state of sent videos, and
 * videoId lets a click open PlayHuanXinActivity. Received rows always hide the progress bar and
 * load the thumbnail. Sent rows show a placeholder until isSuccess is set. The string "defult" is
 * the fallback value for a missing imageUrl or videoId.
 */
package com.norrinor.yuemai.easeui.widget.chatrow;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.DateUtils;
import com.norrinor.yuemai.R;
import com.norrinor.yuemai.activity.PlayHuanXinActivity;
import com.norrinor.yuemai.tools.GlideLoadUtils;
import com.norrinor.yuemai.tools.LogUtils;

/**
 * 自定义视频消息
 */
public class EaseChatRowCustomVideo extends EaseChatRow {

    private ImageView imageView;
    private ImageView playView;
    /****** 这是文件上传 ***********/
    private ProgressBar progress;
    private TextView sizeView;
    private TextView timeLengthView;

    public EaseChatRowCustomVideo(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_custom_video : R.layout.ease_row_sent_custom_video, this);
    }

    @Override
    protected void onFindViewById() {
        imageView = (ImageView) findViewById(R.id.chatting_content_iv);
        sizeView = (TextView) findViewById(R.id.chatting_size_iv);
        timeLengthView = (TextView) findViewById(R.id.chatting_length_iv);
        playView = (ImageView) findViewById(R.id.chatting_status_btn);
        progress = (ProgressBar) findViewById(R.id.chat_row_custom_video_progress);
    }

    @Override
    protected void onUpdateView() {
        adapter.notifyDataSetChanged();
        LogUtils.e("TAG", "自定义视频消息 onUpdateView()");
    }

    @Override
    protected void onSetUpView() {
        // Missing attributes fall back to "defult", "0", false and false, so a bare sent message
        // shows as an upload still in progress.
        String videoImgUrl = message.getStringAttribute("imageUrl", "defult");//视频图片的网络路径或本地图片路径
        String videoTime = message.getStringAttribute("videoTime", "0");//发送时同步消息，这是视频的时长
        boolean isSuccess=message.getBooleanAttribute("isSuccess",false);// 视频是否发送成功
        boolean isFail =message.getBooleanAttribute("isFail",false);//发送是否中断

        LogUtils.e("TAG", "自定义视频消息 onSetUpView() msgID = "+message.getMsgId());
        LogUtils.e("TAG", "自定义视频消息 onSetUpView() videoImgUrl = "+videoImgUrl);
        LogUtils.e("TAG", "自定义视频消息 onSetUpView() isSuccess = "+isSuccess);
        /***判断是自己发送还是接收**/
        if (message.direct() == EMMessage.Direct.RECEIVE)
        {
            /************ 接收 的消息 直接用从网络获取的图片进行显示*********/
            progress.setVisibility(View.GONE);
            GlideLoadUtils.getInstance().glideLoad(context,videoImgUrl,imageView,R.drawable.ease_default_image,true);
            /***
             * 接收到的视频
             * 视频时间处理，格式化毫秒转成00：00式
             */
            timeLengthView.setText("");
            // videoTime is parsed as an int; "0" or a negative value leaves the length text blank.
            if (Integer.parseInt(videoTime)>0){
                String time= DateUtils.toTime(Integer.parseInt(videoTime));
                timeLengthView.setText(time);
            }


        }else {

            /********发送的消息******/
            timeLengthView.setText("");
            LogUtils.e("TAG", "自定义视频消息 onSetUpView() 是否发送成功 = "+isSuccess+"，发送是否中断 = "+isFail);
            // A failed message (isFail) shows no progress bar, even though it is not a success.
            if (isFail){
                sizeView.setText("发送失败");
            }else {
                sizeView.setText("");
            }
            // isSuccess true shows the thumbnail and length. Both flags false shows the
            // placeholder with progress. isFail alone shows the placeholder with "发送失败". If both
            // flags are true, "发送失败" appears together with the thumbnail.
            if (isSuccess)
            {
                progress.setVisibility(View.GONE);//发送成功，就不用设置进度条
                GlideLoadUtils.getInstance().glideLoad(context,videoImgUrl,imageView,R.drawable.ease_default_image,true);

                if (Integer.parseInt(videoTime)>0){
                    String time= DateUtils.toTime(Integer.parseInt(videoTime));
                    timeLengthView.setText(time);
                }
            } else
            {
                progress.setVisibility(isFail ? View.GONE : View.VISIBLE);//发送中，不成功
                // The thumbnail URL is only loaded once the upload is marked successful.
                imageView.setImageResource(R.drawable.ease_default_image);
            }
        }

        // Every set-up ends by asking the adapter to redraw the list.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBubbleClick() {
        LogUtils.e(TAG, "自定义视频消息： video view is on click MsgID = "+message.getMsgId());
        String videoId = message.getStringAttribute("videoId", "defult");//videoId

        // Only a real videoId opens the player, which receives it as the "videoId" extra; a
        // message without one keeps "defult" and the click does nothing.
        if (!videoId.equals("defult")) {//播放网络视频
            Intent intent = new Intent(context, PlayHuanXinActivity.class);
            intent.putExtra("videoId", videoId);
            activity.startActivity(intent);

        }
    }
}
