/*
 * Full-screen image pager. onCreate reads a list of image URLs and a start index from the intent.
 * It lays the images out in a horizontal RecyclerView that snaps one page at a time, jumps to the
 * start index and updates a 1-based page counter while scrolling. ImgAdapter creates one full-size
 * ImageView per URL and loads it with Glide.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norrinor.yuemai.R;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 图片全屏预览: 左右滑动翻页, 显示 当前/总数
 */
public class ImgPreviewActivity extends AppCompatActivity {

    @BindView(R.id.img_preview_rv)
    RecyclerView recyclerView;
    @BindView(R.id.img_preview_tv)
    TextView textView;
    @BindView(R.id.img_preview_save)
    Button saveBt;

    private List<String> imgs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_preview);
        ButterKnife.bind(this);
        // Read once, then used by the counter, the scroll listener and the adapter, which all call
        // size on it.
        imgs = getIntent().getStringArrayListExtra("img_preview_list");
        // Defaults to 0, the first image, when the caller passes no index.
        int index = getIntent().getIntExtra("img_index", 0);
        final LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        // PagerSnapHelper settles each fling on a single item, which gives pager-like swipes.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(new ImgAdapter());
        recyclerView.scrollToPosition(index);
        // The counter is 1-based, so start index 0 in a list of 5 shows 1/5.
        textView.setText((index + 1) + "/" + imgs.size());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Mid-swipe no item is fully visible and NO_POSITION comes back, so the counter
                // keeps its last value until a page settles.
                int position = manager.findFirstCompletelyVisibleItemPosition();
                if (position != RecyclerView.NO_POSITION) {
                    textView.setText((position + 1) + "/" + imgs.size());
                }
            }
        });
    }

    private class ImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // Each item fills the RecyclerView, so exactly one image makes up a page.
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Glide is tied to this activity, so its loads stop when the activity is destroyed.
            Glide.with(ImgPreviewActivity.this).load(imgs.get(position)).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return imgs.size();
        }
    }
}
