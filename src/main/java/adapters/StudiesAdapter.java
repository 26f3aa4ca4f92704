/*
 * Lists Study titles in a RecyclerView using the caller's layout, which must contain
 * tvStudiesName. Each bind sets the title and installs a new StudiesClickHandler with the holder,
 * the shared listener and that Study, which opens the study's link on a tap.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornelin.reglasdemiller.R;

import models.Study;

import java.util.List;

public class StudiesAdapter extends RecyclerView.Adapter<StudiesAdapter.StudiesViewHolder> {

    public final List<Study> studies;
    public final StudiesClickListener clickListener;
    public final int layoutId;

    public class StudiesViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public StudiesViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tvStudiesName);
        }
    }

    public StudiesAdapter(List<Study> studies, int res, StudiesClickListener listener,Context context) {
        this.studies = studies;
        this.layoutId = res;
        this.clickListener = listener;
    }

    /**
     * Declares no methods; StudiesClickHandler casts the instance to ListenerHolder, so other
     * implementations fail on click.
     */
    public interface StudiesClickListener{}

    @Override
    public int getItemCount() {
        return studies.size();
    }

    @Override
    public StudiesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new StudiesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StudiesViewHolder holder, int position) {
        Study study = studies.get(position);
        StudiesClickListener listener = clickListener;
        holder.titleView.setText(study.title);
        // A new handler per bind ties the tap to the Study at this position at bind time.
        holder.itemView.setOnClickListener(new StudiesClickHandler(holder,listener,study));
    }
}
