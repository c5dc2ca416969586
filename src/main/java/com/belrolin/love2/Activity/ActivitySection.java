/*
 * Builds a fixed list of sections in initSection. If there is more than one section, it lists them
 * in a RecyclerView with a divider that depends on the theme; otherwise it opens the only section
 * at once. Choosing a section saves it as JSON under "SH_SECTION" and starts ActivityHome with the
 * extra "splash" set to "0". onItemClick detaches the click listener before navigating and
 * onResume reattaches it, so a second quick tap cannot start a second ActivityHome.
 */
package com.belrolin.love2.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.belrolin.love2.Adapter.AdapterSection;
import com.belrolin.love2.Controller;
import com.belrolin.love2.Object.Section;
import com.belrolin.love2.R;

import java.io.File;
import java.util.ArrayList;

public class ActivitySection extends AppCompatActivity implements AdapterSection.OnItemClickListener {

    ArrayList<Section> mListSection;
    RecyclerView rvSection;
    public AdapterSection mAdapterSection;
    LinearLayoutManager mLinearLayoutManager;
    LinearLayout llSectionRoot;
    Gson mGson;
    Section mSection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_section);

        initSection();

        rvSection = findViewById(R.id.rvSection);
        llSectionRoot = findViewById(R.id.llSectionRoot);

        // initSection always adds exactly one entry, so this takes the else branch and get(0) is
        // in range.
        if (mListSection.size() > 1) {
            mAdapterSection = new AdapterSection(mListSection);
            mAdapterSection.SetOnItemClickListener(this);
            mLinearLayoutManager = new LinearLayoutManager(this);
            rvSection.setLayoutManager(mLinearLayoutManager);
            DividerItemDecoration divider = new DividerItemDecoration(this,
                    DividerItemDecoration.VERTICAL);
            // A dark style gets the light divider and any other style gets the dark one, so the
            // line contrasts with the background.
            if (Controller.getStyleApp().equals("dark")) {
                divider.setDrawable(getResources().getDrawable(R.drawable.line_divider_light));

            } else {
                divider.setDrawable(getResources().getDrawable(R.drawable.line_divider_dark));

            }
            rvSection.addItemDecoration(divider);
            rvSection.setAdapter(mAdapterSection);


        } else {
            // A single section opens directly
            gotoPart(mListSection.get(0));

        }

    }

    private void initSection() {
        mListSection = new ArrayList<>();

        mSection = new Section();
        mSection.setId("1");
        mSection.setName("الجزء الأول");
        mSection.setOrder("1");
        // The path is "novel" and "part1" joined with the platform separator.
        mSection.setPathSection("novel" + File.separator + "part1");
        mListSection.add(mSection);


    }

    public void gotoPart(Section mSection) {
        mGson = new Gson();
        Controller.saveDataSh(getApplicationContext(), "SH_SECTION", mGson.toJson(mSection));
        Intent mInte = new Intent(getApplicationContext(), ActivityHome.class);
        mInte.putExtra("splash", "0");
        startActivity(mInte);

        // The activity closes only when there is a single section. With a list, Back returns to
        // this screen.
        if (mListSection.size() == 1) {
            this.finish();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // This restores the listener that onItemClick cleared, so the list responds again after
        // returning.
        mAdapterSection.SetOnItemClickListener(this);
        Controller.appStyle(llSectionRoot);
        mAdapterSection.notifyDataSetChanged();

    }

    @Override
    public void onItemClick(Section mSection) {
        mAdapterSection.SetOnItemClickListener(null);
        gotoPart(mSection);
    }

}
