/*
 * Lists the studies stored in a local SQLite table in a RecyclerView under a banner ad.
 * onCreateView binds the views, reads every row synchronously into Study objects, closes the
 * database, then hands the list to StudiesAdapter before starting the ads SDK and loading a
 * banner. The action bar title is set on pause and resume, which requires the host to be
 * MainActivity.
 */
package app.content;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.tornelin.reglasdemiller.Activities.MainActivity;
import com.tornelin.reglasdemiller.R;

import adapters.StudiesAdapter;
import app.settings.ListenerHolder;
import bindings.FragmentRulersBinding;
import app.database.DatabaseLoader;
import models.Study;

import java.util.ArrayList;
import java.util.List;

public class StudiesFragment extends Fragment {
    public static final int zero = 0;

    public View root;
    public RecyclerView.Adapter adapter;
    public FragmentRulersBinding binding;
    public List<Study> studies = new ArrayList<>();

    public StudiesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_studies, container, false);
        // viewId tracks the view being looked up, so the exception at the end names the first one
        // missing: adView, then rvStudiesList.
        int viewId = R.id.adView;
        AdView adView = ViewBindings.findChildViewById(v, R.id.adView);
        if (adView != null) {
            viewId = R.id.rvStudiesList;
            RecyclerView rvStudiesList = ViewBindings.findChildViewById(v, R.id.rvStudiesList);
            if (rvStudiesList != null) {
                // The cast needs fragment_studies' root to be a FrameLayout.
                FrameLayout rootNode = (FrameLayout) v;
                this.binding = new FragmentRulersBinding(rootNode, adView, rvStudiesList, 2);
                this.root = this.binding.getRoot();
                Context context = this.root.getContext();
                List<Study> loaded = new ArrayList<>();
                SQLiteOpenHelper helper = new DatabaseLoader(context);
                loaded.clear();
                // getReadableDatabase runs the helper's create or upgrade step when needed, on the
                // calling thread.
                SQLiteDatabase readableDatabase = helper.getReadableDatabase();

                // Columns are read by position, so the table must hold title at position 1 and
                // content at position 2; ORDER BY id fixes the list order.
                Cursor cursor = readableDatabase.rawQuery("SELECT * FROM studies ORDER BY id", null);
                // An empty table leaves the list empty and the RecyclerView blank, with no error.
                while (cursor.moveToNext()) {
                    Study study = new Study();
                    // Study keeps only title and content; the id only orders the rows.
                    cursor.getInt(0);
                    study.title = cursor.getString(1);
                    study.content = cursor.getString(2);
                    loaded.add(study);
                }
                // Both are closed before the adapter exists; the Study objects keep their own
                // strings, so the list stays readable.
                cursor.close();
                readableDatabase.close();

                this.studies = loaded;
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.root.getContext());
                // The adapter receives the same list object stored in studies, with a
                // ListenerHolder built around this fragment.
                this.adapter = new StudiesAdapter(
                        this.studies,
                        R.layout.studies_list,
                        new ListenerHolder(this),
                        this.root.getContext());
                this.binding.rvStudiesList.setHasFixedSize(true);
                this.binding.rvStudiesList.setLayoutManager(linearLayoutManager);
                this.binding.rvStudiesList.setAdapter(this.adapter);
                // As in HomeFragment, ads start on each view creation and the banner request does
                // not wait for the callback.
                MobileAds.initialize(this.root.getContext(), StudiesConsentCallback.INSTANCE);
                AdRequest adRequest = new AdRequest.Builder().build();
                this.binding.adView.loadAd(adRequest);
                return this.root;
            }
        }
        String nm = v.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(nm));
    }

    @Override
    public void onPause() {
        super.onPause();
        ((MainActivity) this.getActivity())
                .getSupportActionBar()
                .setTitle(this.getString(R.string.nav_writings));
    }

    /**
     * The title is set on both pause and resume; getActivity must be a MainActivity with a support
     * action bar.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) this.getActivity())
                .getSupportActionBar()
                .setTitle(this.getString(R.string.nav_writings));
    }
}
