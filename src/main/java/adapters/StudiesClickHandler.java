/*
 * Opens a Study's content string as a URI through an ACTION_VIEW intent. The intent is started
 * from the StudiesFragment reached through the listener.
 */
package adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.content.StudiesFragment;
import app.settings.ListenerHolder;

import models.Study;

import java.util.Objects;

public final class StudiesClickHandler implements View.OnClickListener {
    public final Study study;
    public final StudiesAdapter.StudiesViewHolder holder;
    public final StudiesAdapter.StudiesClickListener listener;

    @Override
    public final void onClick(View view) {
        final StudiesAdapter.StudiesViewHolder holder = this.holder;
        final StudiesAdapter.StudiesClickListener listener = this.listener;
        final Study targetStudy = this.study;

        holder.getAdapterPosition();
        // The listener must be a ListenerHolder holding a StudiesFragment; a null fragment throws
        // NullPointerException at the check below.
        final StudiesFragment studiesFragment = (StudiesFragment) ((ListenerHolder) listener).holder;
        int zero = StudiesFragment.zero;
        Objects.requireNonNull(studiesFragment);
        String url = targetStudy.content;
        // If no installed app can view the parsed URI, startActivity throws
        // ActivityNotFoundException.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        studiesFragment.startActivity(i);
    }

    public StudiesClickHandler(StudiesAdapter.StudiesViewHolder holder, StudiesAdapter.StudiesClickListener listener, Study study) {
        this.holder = holder;
        this.listener = listener;
        this.study = study;
    }
}
