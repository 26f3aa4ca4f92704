package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.tornelin.reglasdemiller.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Toasts, the app and database versions, and the one date format of the ad-free period.
 */
public class MessageHelper {

    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public final Context context;

    public MessageHelper(Context context) {
        this.context = context;
    }

    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The versionName of this package, or "" when the lookup fails.
     */
    public String getAppVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The database version held in res/raw/sample, or 0 when it cannot be read.
     */
    public int getDbVersion() {
        StringBuilder text = new StringBuilder();
        try (InputStream is = context.getResources().openRawResource(R.raw.sample);
             BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line.trim());
            }
            return Integer.parseInt(text.toString());
        } catch (IOException | NumberFormatException e) {
            return 0;
        }
    }

    public String currentDate() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date());
    }

    /**
     * Null for a marker such as "parse2" that is no date.
     */
    public Date parseDate(String date) {
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public String addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(calendar.getTime());
    }

    /**
     * True once the given end date has been reached; a marker that is no date never expires.
     */
    public boolean isAdExpired(String endDate) {
        Date end = parseDate(endDate);
        return end != null && !new Date().before(end);
    }
}
