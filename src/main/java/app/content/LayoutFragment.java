/*
 * Displays whichever layout id is given to newInstance. The id travels in the arguments Bundle, so
 * it survives recreation by the framework. onCreate copies it into layoutResId before onCreateView
 * inflates it.
 */
package app.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class LayoutFragment extends Fragment{

    /**
     * Left at 0 when the arguments lack the key, as happens with a fragment made by the plain
     * constructor.
     */
    public int layoutResId;

    public static LayoutFragment newInstance(int layoutResId){
        LayoutFragment fragment = new LayoutFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("layoutResId",layoutResId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null && getArguments().containsKey(
                "layoutResId")){
            layoutResId = getArguments().getInt("layoutResId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(layoutResId, container, false);
    }
}
