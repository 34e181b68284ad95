/*
 * Inflates the gallery layout and does nothing else; unlike the sibling screens, it binds no
 * views.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.norrinor.yuemai.R;

/**
 * 相册选图
 */
public class GalleryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
    }
}
