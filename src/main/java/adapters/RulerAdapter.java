/*
 * Lists Ruler items in a RecyclerView with a layout chosen by the caller, which must contain
 * tvTitleRuler, tvLittleDescriptionRuler and imNumberRuler. Each bind fills title, short
 * description and image. It also installs a new RulerClickHandler holding the holder, the shared
 * listener and that Ruler, so a tap acts on the ruler bound at that moment.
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

import models.Ruler;

import java.util.List;

public class RulerAdapter extends RecyclerView.Adapter<RulerAdapter.RulerViewHolder>{

    public List<Ruler> rulers;
    public int layoutId;
    public RulerClickListener clickListener;

    /**
     * Declares no methods; RulerClickHandler casts the instance to ReactiveRewardCallback to reach
     * the fragment, so any other implementation fails on click with ClassCastException.
     */
    public interface RulerClickListener{}

    public class RulerViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView descriptionView;
        public ImageView imageView;

        public RulerViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tvTitleRuler);
            descriptionView = itemView.findViewById(R.id.tvLittleDescriptionRuler);
            imageView = itemView.findViewById(R.id.imNumberRuler);
        }
    }

    public RulerAdapter(List<Ruler> rulerList, int res, RulerClickListener listener,Context context) {
        rulers = rulerList;
        layoutId = res;
        clickListener = listener;
    }

    @Override
    public RulerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new RulerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RulerViewHolder holder, int position) {
        Ruler ruler = rulers.get(position);
        RulerClickListener listener = clickListener;
        holder.titleView.setText(ruler.title);
        holder.descriptionView.setText(ruler.shortDescription);
        // The Ruler's image value is used directly as a drawable resource id.
        holder.imageView.setImageResource(ruler.image);

        holder.itemView.setOnClickListener(new RulerClickHandler(holder,listener,ruler));
    }

    @Override
    public int getItemCount() {
        return rulers.size();
    }
}
