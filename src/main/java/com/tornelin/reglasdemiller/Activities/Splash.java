/*
 * Launch screen that shows the app version and a database status line on a light or dark
 * background. After a delay it copies the bundled database when no copy is recorded or the
 * recorded version differs, then stores the new version under "upDB". It then opens IntroActivity
 * until the intro has been completed, and MainActivity after that. The delay is longer when the
 * stored database version already matches the number in the raw "sample" resource.
 */
package com.tornelin.reglasdemiller.Activities;

import app.settings.PrefsApplication;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornelin.reglasdemiller.R;

import app.util.MessageHelper;

import app.database.DatabaseLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Splash extends Activity {

    public int splashDelay = 1000;
    public PrefsApplication preferences;
    public Handler handler = new Handler();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screensplash);

        preferences = new PrefsApplication(this);
        LinearLayout llSplash = findViewById(R.id.llSplash);
        String mColor;
        // The two colors follow the night-mode preference, so the splash background matches the
        // theme MainActivity will pick.
        mColor = preferences.getNightMode() ? "#303030" : "#FFFFFF";
        llSplash.setBackgroundColor(Color.parseColor(mColor));


        //Version de la aplicacion en la splash y estado de la base de datos
        TextView txVersion = findViewById(R.id.tvVersionSplash);
        TextView txDtUp = findViewById(R.id.tvDataBase);
        String packageName = null;
        try {
            // If the package lookup fails, packageName stays null and the version string is
            // formatted with that null.
            packageName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        txVersion.setText(getString(R.string.app_version_one, packageName));


        // Compara la version guardada de la base con la del recurso sample
        if (preferences.getUpDb()!= -1) {
            int UpDbSh = preferences.getUpDb();
            StringBuffer buffer = new StringBuffer();
            InputStream is = null;
            int latestVersion = 0;
            is = this.getResources().openRawResource(R.raw.sample);
            BufferedReader reader = null;
            reader = new BufferedReader(new InputStreamReader(is));
            if (is != null) {
                String nextLine = null;
                try {
                    nextLine = reader.readLine();
                    while (nextLine != null) {
                        buffer.append(nextLine);
                        nextLine = reader.readLine();

                    }
                    // All lines are joined with no separator and parsed as one integer. Text other
                    // than a plain integer throws NumberFormatException, which the IOException
                    // catch does not handle. After an IOException, latestVersion stays 0.
                    latestVersion = Integer.parseInt(buffer.toString());
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            // Example: stored 5 and sample 5 give the longer 2000 ms wait and no status text.
            // Stored 4 and sample 5 show the update message with the 1000 ms wait.
            if (UpDbSh == latestVersion) {
                splashDelay = 2000;
            } else {
                txDtUp.setText(getString(R.string.db_update));
            }
        } else {
            txDtUp.setText(getString(R.string.db_charge));
        }


        // Copia la base si aun no existe o si cambio su version
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The database path comes from the app context, the same context used for the
                // copy.
                final File dbFile = new File(getApplicationContext().getDatabasePath("dbrulers.db").getPath());
                MessageHelper messageHelper = new MessageHelper(preferences.context);

                DatabaseLoader dataCopy = new DatabaseLoader(preferences.context);
                if (preferences.getUpDb() != -1) {
                    // The copy decision compares against getDbVersion(), not against the number
                    // read from the sample resource above.
                    if( preferences.getUpDb() != messageHelper.getDbVersion()){
                        try {
                            dataCopy.copyDatabase();
                            messageHelper.showMessage(preferences.context.getString(R.string.db_updated));
                            SharedPreferences.Editor editor = preferences.prefs.edit();
                            // "upDB" is updated only after a successful copy. A failed copy leaves
                            // the old value, so the copy is tried again on the next launch.
                            editor.putInt("upDB", messageHelper.getDbVersion());
                            editor.apply();
                        } catch (IOException e) {
                            e.printStackTrace();
                            messageHelper.showMessage(e.getMessage());
                        }
                    }
                } else {
                    try {
                        dataCopy.copyDatabase();
                        SharedPreferences.Editor editor = preferences.prefs.edit();
                        editor.putInt("upDB", messageHelper.getDbVersion());
                        editor.apply();
                        messageHelper.showMessage(preferences.context.getString(R.string.db_charged));

                    } catch (IOException e) {
                        e.printStackTrace();
                        messageHelper.showMessage(e.getMessage());
                    }
                }
                // Continuar carga de actividad principal
                Boolean firstIntro = preferences.prefs.getBoolean("Intro", false);
                Intent intent;
                if (firstIntro) {
                    intent = new Intent(Splash.this, MainActivity.class);
                } else {
                    intent = new Intent(Splash.this, IntroActivity.class);
                }
                startActivity(intent);
                // Finishing keeps the splash out of the back stack, so back from the next screen
                // does not return here.
                finish();
            }
        }, splashDelay);
    }

    @Override
    public void onDestroy() {
        // A splash left before its delay ends opens nothing.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
