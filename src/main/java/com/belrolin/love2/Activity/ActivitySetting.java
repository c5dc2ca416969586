/*
 * Lets the user change the reading font, the font size and dark or light style. Each change is
 * saved at once through Controller.saveDataSh, and myStyle then restyles the sample area so the
 * result is visible. The font size is stored as the seek bar progress plus 10. The default button
 * resets the switch, the seek bar and the font, and the first two resets go through their own
 * listeners to save. The activity's locale is forced to Arabic.
 */
package com.belrolin.love2.Activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belrolin.love2.Controller;
import com.belrolin.love2.Dialog.Dialog_font;
import com.belrolin.love2.LocaleHelper;
import com.belrolin.love2.Object.Font;
import com.belrolin.love2.R;
import com.belrolin.love2.ToolApp;

public class ActivitySetting extends AppCompatActivity {
    Toolbar myToolbar;
    TextView toolbar_title;
    Dialog_font mDialogFont;
    LinearLayout llContainerFont, llContainerTest;
    Switch switch1;
    TextView txtTest, tvSeek;
    SeekBar mSeekBar;
    Button btnDefault;
    LinearLayout llContainerSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        myToolbar = findViewById(R.id.myToolbar);
        toolbar_title = myToolbar.findViewById(R.id.toolbar_title);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        myToolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);

        llContainerFont = findViewById(R.id.llContainerFont);
        llContainerTest = findViewById(R.id.llContainerTest);
        switch1 = findViewById(R.id.switch1);
        mSeekBar = findViewById(R.id.mSeekBar);
        tvSeek = findViewById(R.id.tvSeek);
        txtTest = findViewById(R.id.txtTest);
        btnDefault = findViewById(R.id.btnDefault);
        llContainerSetting = findViewById(R.id.llContainerSetting);
        mDialogFont = new Dialog_font(this);
        myStyle();

        llContainerFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogFont.show_dialog(new Dialog_font.Callback() {
                    @Override
                    public void onSuccess(Font mFont) {
                        Controller.saveDataSh(getApplicationContext(), Controller.FONT_APP, mFont.getFont());
                        myStyle();

                    }
                });
            }
        });
        btnDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the switch was on, this fires its listener, which saves "light", shows the
                // toast and restyles.
                switch1.setChecked(false);
                // When the progress actually changes, this runs onProgressChanged, which saves
                // size 20 because 10 + 10 = 20.
                mSeekBar.setProgress(10);
                Controller.saveDataSh(getApplicationContext(), Controller.FONT_APP, "qassam.ttf");
                myStyle();

            }
        });

        // Seek bar progress is the font size minus 10
        mSeekBar.setProgress(Controller.getSizeFont() - 10);
        // Example: a saved size of 18 puts the bar at 8 and shows "18".
        tvSeek.setText("" + Controller.getSizeFont());
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The offset keeps sizes at 10 or above. Progress 0 saves "10", and progress 12
                // saves "22", stored as a string.
                Controller.saveDataSh(getApplicationContext(), Controller.FONT_SIZE, "" + (progress + 10));
                txtTest.setTextSize((progress + 10));
                tvSeek.setText("" + (progress + 10));
                myStyle();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // The switch state is set before its listener is attached at the next step. Opening the
        // screen therefore neither saves a style nor shows a toast.
        if (Controller.getDataSh(Controller.STYLE_APP).equals("dark")) {
            switch1.setChecked(true);

        } else {
            switch1.setChecked(false);

        }


        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    Toast.makeText(ActivitySetting.this, "تم تفعيل الوضع الليلي", Toast.LENGTH_SHORT).show();
                    Controller.saveDataSh(getApplicationContext(), Controller.STYLE_APP, "dark");
                    txtTest.setBackgroundColor(Color.BLACK);


                } else {
                    Toast.makeText(ActivitySetting.this, "تم تعطيل الوضع الليلي", Toast.LENGTH_SHORT).show();
                    Controller.saveDataSh(getApplicationContext(), Controller.STYLE_APP, "light");
                    txtTest.setBackgroundColor(Color.WHITE);


                }

                myStyle();
            }
        });

    }

    /**
     * The theme is applied to the sample container first, then ToolApp.findViews runs over the
     * same views. The toolbar title is set to white last so it stays white in either style.
     */
    public void myStyle() {
        Controller.appStyle(llContainerTest);
        ToolApp.findViews(llContainerTest);
        toolbar_title.setTextColor(Color.WHITE);

    }


    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping the base context forces Arabic resources for this screen, whatever the device
        // locale is.
        super.attachBaseContext(LocaleHelper.setLocale(base, "ar"));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like Back, so this screen closes and returns to the one that
        // opened it.
        onBackPressed();
        return true;
    }

}
