/*
 * Binds saved videos to rows that show their titles, and passes row taps and delete-image taps to
 * one listener that the owner sets, as positions. The adapter keeps the caller's own list rather
 * than a copy. The owner therefore removes an item from that list and then notifies the adapter,
 * which reads its size and titles from that list on every bind.
 */
package soldatec.shortfunnyvideos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import soldatec.shortfunnyvideos.R;
import soldatec.shortfunnyvideos.model.video_list.ModelVideo;

/**
 * Rows of saved videos, each with its title and a delete image, over the list that it is given.
 */
public class AdapterVideoFav extends RecyclerView.Adapter<AdapterVideoFav.ViewHolder> {

    /**
     * Callbacks for taps; both receive the row's current adapter position.
     */
    public interface OnClickListenerItem {
        void onClickedItem(int position);

        void onDeleteButtonClicked(int position, ImageView delete_btn);
    }

    private Context context;
    private ArrayList<ModelVideo> list;
    private OnClickListenerItem onClickListenerItem;

    public AdapterVideoFav(Context context, ArrayList<ModelVideo> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Must be set before any row is tapped, because the click handlers call it without a check.
     */
    public void setOnClickListenerItem(OnClickListenerItem onClickListenerItem) {
        this.onClickListenerItem = onClickListenerItem;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, because RecyclerView attaches its rows
        // itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video_fav, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.txtTitle.setText(list.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the row is tapped, not when it is bound, so after a
                // removal above it the row reports its shifted position.
                onClickListenerItem.onClickedItem(holder.getAdapterPosition());
            }
        });
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerItem.onDeleteButtonClicked(holder.getAdapterPosition(), holder.imgDelete);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        ImageView imgDelete;

        ViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            imgDelete = itemView.findViewById(R.id.imgDelete);
        }
    }
}
