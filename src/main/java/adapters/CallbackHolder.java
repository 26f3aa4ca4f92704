/*
 * A RecyclerView adapter over a list of dreams. onCreateViewHolder inflates one row from layoutId,
 * and DreamViewHolder finds the title and image views once per row. onBindViewHolder fills those
 * views from the dream at the position and gives the row a DreamClickHandler that carries the
 * shared listener and that dream. The list is the one passed in, not a copy.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornelin.reglasdemiller.R;

import models.Dream;

import java.util.List;

/**
 * Binds each Dream to a row inflated from layoutId, which must contain tvTitleDream and ivDream.
 */
public class CallbackHolder extends RecyclerView.Adapter<CallbackHolder.DreamViewHolder> {

    public List<Dream> dreams;
    public int layoutId;
    public CallbackListener clickListener;

    /**
     * Declares nothing; DreamClickHandler casts the listener to ListenerHolder.
     */
    public interface CallbackListener {}

    public class DreamViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView imageView;

        public DreamViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tvTitleDream);
            imageView = itemView.findViewById(R.id.ivDream);
        }
    }

    /**
     * context is accepted but not stored.
     */
    public CallbackHolder(List<Dream> dreamList, int res, CallbackListener listener, Context context) {
        dreams = dreamList;
        layoutId = res;
        clickListener = listener;
    }

    @Override
    public DreamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false applies the parent's layout params,
        // while RecyclerView itself attaches the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new DreamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DreamViewHolder holder, int position) {
        Dream dream = dreams.get(position);
        holder.titleView.setText(dream.title);
        // The same pictures as DreamFragment: dream 1 is the casket.
        holder.imageView.setImageResource(dream.id == 1 ? R.drawable.ic_cofre : R.drawable.ic_bear);
        // Each bind sets a new handler, so a reused row opens the dream it shows now rather than
        // the one it was first bound to.
        holder.itemView.setOnClickListener(new DreamClickHandler(clickListener, dream));
    }

    @Override
    public int getItemCount() {
        return dreams.size();
    }
}
