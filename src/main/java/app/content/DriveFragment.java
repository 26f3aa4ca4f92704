/*
 * Shows a shared Drive folder inside a WebView, adds Back and Refresh items to the options menu
 * and sets the action bar title whenever the screen resumes or pauses. onCreateView stores the
 * binding before it creates DriveWebViewClient and BackKeyListener, because both reach the web
 * view through fragment.binding later on. The title code casts the host to MainActivity, so this
 * fragment must live in that activity.
 */
package app.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.tornelin.reglasdemiller.Activities.MainActivity;
import com.tornelin.reglasdemiller.R;

import drive.DriveBinding;

public class DriveFragment extends Fragment {
    public View root;
    public DriveBinding binding;

    public DriveFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_drive, container, false);
        // Looked up by ID so that a layout without wvDrive fails at once with its resource name
        // rather than later with a bare null.
        WebView webView = ViewBindings.findChildViewById(v, R.id.wvDrive);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(v.getResources().getResourceName(R.id.wvDrive)));
        } else {
            // The cast needs fragment_drive's root to be a FrameLayout.
            FrameLayout rootNode = (FrameLayout) v;
            this.binding = new DriveBinding(rootNode, webView);
            this.root = rootNode;
            // Without this call, onCreateOptionsMenu is never invoked for this fragment.
            setHasOptionsMenu(true);

            webView.loadUrl("https://drive.google.com/drive/folders/FOLDER_ID?usp=sharing");
            this.binding.webView.getSettings().setJavaScriptEnabled(true);
            this.binding.webView.setWebViewClient(new DriveWebViewClient(this));
            this.binding.webView.setOnKeyListener(new BackKeyListener(this));
            return this.root;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.web_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Returns true even with no history, so the item is always consumed.
        if (itemId == R.id.goBack) {
            if (this.binding.webView.canGoBack()) {
                this.binding.webView.goBack();
            }
            return true;
        } else if (itemId == R.id.refresh) {
            this.binding.webView.reload();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        ((MainActivity) this.getActivity()).getSupportActionBar().setTitle(this.getString(R.string.nav_drive));
    }

    /**
     * The title is set here and in onPause, and both assume the activity has a support action bar.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) this.getActivity()).getSupportActionBar().setTitle(this.getString(R.string.nav_drive));
    }
}
