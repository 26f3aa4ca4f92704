/*
 * Builds the dreams list screen: checks that the ad banner and the recycler view exist, starts the
 * Mobile Ads SDK and loads a banner, then reads every row of the dream_miller table, ordered by
 * id, into the repository's list. That list is shown through a CallbackHolder adapter, with a
 * ListenerHolder wrapping this fragment for item events. The database is read synchronously each
 * time the view is created, and the action bar title is set on resume.
 */
package app.dreams;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CallbackHolder;

import app.settings.ListenerHolder;

import data.DreamRepository;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.tornelin.reglasdemiller.Activities.MainActivity;
import com.tornelin.reglasdemiller.R;

import models.Dream;


import bindings.FragmentRulersBinding;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public class DreamsListFragment extends Fragment {

    public RecyclerView.Adapter adapter;
    public FragmentRulersBinding binding;
    public DreamRepository repository;
    public View root;
    public List<Dream> dreams = new ArrayList<>();
    public RecyclerView recyclerView;

    public static final int DEFAULT_INDEX = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dreams, container, false);
        // Tracks the view that is looked up, to name it if it is missing
        int missingId = R.id.adView;
        // Only two views are checked; missingId switches to rvDreamsList only when the ad view was
        // found but the list was not.
        AdView adView = ViewBindings.findChildViewById(view, R.id.adView);
        if (adView != null) {
            RecyclerView rvDreamsList = ViewBindings.findChildViewById(view, R.id.rvDreamsList);
            if (rvDreamsList != null) {
                binding = new FragmentRulersBinding((FrameLayout) view, adView, rvDreamsList, 0);
                root = binding.getRoot();
                // Lets this fragment add items to the activity's options menu.
                setHasOptionsMenu(true);

                recyclerView = root.findViewById(R.id.rvDreamsList);

                repository = new DreamRepository(getContext());

                // The completion listener ignores the status, and the ad request below is sent
                // without waiting for initialization to finish.
                MobileAds.initialize(root.getContext(), NoOpListener.INSTANCE);

                AdRequest request = new AdRequest.Builder().build();
                binding.adView.loadAd(request);

                // Retrieve data to recycler view
                repository.dreams.clear();
                // Retrieve data from database
                SQLiteDatabase database = repository.dbHelper.getReadableDatabase();
                // Columns are read by position (0 id, 1 title, 2 description), so this relies on
                // the table's column order under SELECT *.
                Cursor cursor = database.rawQuery("SELECT * FROM dream_miller ORDER BY id", null);
                while (cursor.moveToNext()) {
                    Dream dream = new Dream();
                    dream.id = cursor.getInt(0);
                    dream.title = cursor.getString(1);
                    dream.description = cursor.getString(2);
                    repository.dreams.add(dream);
                }
                cursor.close();
                database.close();
                // dreams refers to the repository's own list rather than a copy, and the adapter
                // receives that same list.
                dreams = repository.dreams;
                LinearLayoutManager manager = new LinearLayoutManager(root.getContext());
                adapter = new CallbackHolder(dreams, R.layout.dreams_list, new ListenerHolder(this), getContext());
                // Declares that adapter content changes do not alter the RecyclerView's own size,
                // so it can skip relayout of itself.
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(adapter);

                return root;
            }
            missingId = R.id.rvDreamsList;
        }
        // Reached when either lookup returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.nav_dreams));
    }
}
