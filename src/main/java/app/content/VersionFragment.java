/*
 * Static screen that only inflates fragment_version without attaching it to the container; it
 * keeps no binding, state or listeners, so all content comes from that layout.
 */
package app.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tornelin.reglasdemiller.R;

public class VersionFragment extends Fragment {
    public VersionFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_version, container, false);
    }
}
