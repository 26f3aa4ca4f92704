package app.settings;

import adapters.CallbackHolder;
import adapters.StudiesAdapter;

import app.content.StudiesFragment;
import app.dreams.DreamsListFragment;

import com.google.android.material.navigation.NavigationView;
import com.tornelin.reglasdemiller.Activities.MainActivity;

/**
 * One object serves three callback interfaces. The runtime type of holder depends on which
 * constructor built it.
 */
public final class ListenerHolder implements NavigationView.a_2, CallbackHolder.CallbackListener, StudiesAdapter.StudiesClickListener {
    public final Object holder;

    public ListenerHolder(MainActivity activity) {
        holder = activity;
    }

    public ListenerHolder(StudiesFragment studiesFragment) {
        holder = studiesFragment;
    }

    public ListenerHolder(DreamsListFragment dreamsListFragment) {
        holder = dreamsListFragment;
    }

}
