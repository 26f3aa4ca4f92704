/*
 * Three-slide first-run introduction built on the AppIntro library. Pressing done stores the
 * "Intro" flag in the app's shared preferences and then opens MainActivity. On later launches the
 * splash screen reads that flag and skips straight to MainActivity.
 */
package com.tornelin.reglasdemiller.Activities;

import app.settings.PrefsApplication;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.content.LayoutFragment;

import com.github.appintro.AppIntro;
import com.tornelin.reglasdemiller.R;

public class IntroActivity extends AppIntro {


    public PrefsApplication preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Slide Principal
        addSlide(LayoutFragment.newInstance(R.layout.app_intro_one));

        // Segunda slide
        addSlide(LayoutFragment.newInstance(R.layout.app_intro_two));

        // Tercera slide
        addSlide(LayoutFragment.newInstance(R.layout.app_intro_three));


        // OPTIONS
        isSkipButtonEnabled();
        setProgressIndicator();
        setVibrate(true);
        // Created once the slides are added, so onDonePressed can reach the shared preferences
        // through it.
        preferences = new PrefsApplication(this);

    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        // Only the library's default handling runs here, and no "Intro" flag is written. A skipped
        // intro is therefore shown again on the next launch.
        super.onSkipPressed(currentFragment);
    }

    @Override
    public void onDonePressed(Fragment currentFragment){
        super.onDonePressed(currentFragment);
        SharedPreferences.Editor editor = preferences.prefs.edit();
        editor.putBoolean("Intro",true);
        editor.apply();
        Intent goMain = new Intent(this, MainActivity.class);
        startActivity(goMain);
        // finish() takes the intro off the back stack, so pressing back in MainActivity cannot
        // return to it.
        finish();

    }


    @Override
    public void onSlideChanged(Fragment oldFragment,Fragment newFragment){
        super.onSlideChanged( oldFragment, newFragment);
    }

}
