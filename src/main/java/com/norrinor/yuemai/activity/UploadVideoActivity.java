/*
 * Screen for publishing a video post. onCreate inflates activity_upload_video and binds the back
 * and release bars, a head image, the text box with its count label, a location group and label, a
 * type group with icon and label, the chosen item preview with its cancel icon, duration label and
 * overlay icon, and the release label. Nothing is wired beyond the binding, so every view shows
 * what its layout declares.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 发布视频
 */
public class UploadVideoActivity extends AppCompatActivity {

    @BindView(R.id.upload_video_back)
    RelativeLayout uploadBack;
    @BindView(R.id.upload_video_release)
    RelativeLayout release;
    @BindView(R.id.upload_video_title_head)
    ImageView headView;
    @BindView(R.id.upload_video_content)
    EditText contentEt;
    @BindView(R.id.upload_video_num)
    TextView numTv;
    @BindView(R.id.upload_video_location_group)
    LinearLayout locationLayou;
    @BindView(R.id.upload_video_location_tv)
    TextView locationTv;
    @BindView(R.id.upload_video_type_tv)
    TextView uploadType;
    @BindView(R.id.upload_video_type_icon)
    ImageView typeIcon;
    @BindView(R.id.upload_video_type_group)
    LinearLayout typeGroup;
    @BindView(R.id.upload_video_item)
    ImageView itemIv;
    @BindView(R.id.upload_video_item_cancel)
    ImageView cleanIv;
    @BindView(R.id.upload_video_duration_tv)
    TextView durationTv;
    @BindView(R.id.upload_video_item_icon)
    ImageView itemIcon;
    @BindView(R.id.upload_video_release_tv)
    TextView releaseTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_video);
        // ButterKnife resolves the ids against the layout set just above. Each bound field must
        // exist there with a type assignable to the field, or bind throws.
        ButterKnife.bind(this);
    }
}
