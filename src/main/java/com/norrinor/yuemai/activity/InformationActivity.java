/*
 * Profile-completion screen. onCreate inflates activity_information and binds the back and next
 * areas, avatar, name field, sex choice group, list and next label. No listeners, adapter or data
 * are attached, so every view keeps the state the layout gives it.
 */
package com.norrinor.yuemai.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.norrinor.yuemai.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 完善资料
 */
public class InformationActivity extends AppCompatActivity {

    @BindView(R.id.information_back)
    RelativeLayout back;
    @BindView(R.id.information_next)
    RelativeLayout next;
    @BindView(R.id.information_headImg)
    CircleImageView headImg;
    @BindView(R.id.information_NameEt)
    EditText userNameEt;
    @BindView(R.id.information_sex_Rg)
    RadioGroup sexRadioGroup;
    @BindView(R.id.information_rv)
    RecyclerView recyclerView;
    @BindView(R.id.next_text)
    TextView nextText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        // Binding must follow setContentView because ButterKnife looks each annotated id up in the
        // view tree just inflated; before this call every field is null.
        ButterKnife.bind(this);
    }
}
