package adapters;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.dreams.DreamFragment;
import app.dreams.DreamsListFragment;
import app.settings.ListenerHolder;

import com.tornelin.reglasdemiller.R;

import models.Dream;

/**
 * Opens a DreamFragment for one dream when its row is tapped.
 */
public class DreamClickHandler implements View.OnClickListener {

    public final CallbackHolder.CallbackListener listener;
    public final Dream dream;

    public DreamClickHandler(CallbackHolder.CallbackListener listener, Dream dream) {
        this.listener = listener;
        this.dream = dream;
    }

    @Override
    public void onClick(View view) {
        // The listener is a ListenerHolder holding the DreamsListFragment.
        Fragment dreamsListFragment = (DreamsListFragment) ((ListenerHolder) listener).holder;

        Fragment fragment = new DreamFragment();
        Bundle bundle = new Bundle();
        // DreamFragment shows the casket for image 1 and the bear otherwise.
        bundle.putInt("image", dream.id);
        bundle.putString("des", dream.description);
        bundle.putString("title", dream.title);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = dreamsListFragment.getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, fragment, "findThisFragment");
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
