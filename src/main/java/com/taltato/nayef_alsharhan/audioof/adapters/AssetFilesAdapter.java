/*
 * Shows a list of AssetFile entries in a RecyclerView, one inflated row per entry that displays
 * only the title. Each row's holder sends taps on its share button, its set-ringtone button and
 * the rest of the row to one of three optional callbacks, each given the row position. The adapter
 * keeps a reference to the list it is given. The owner replaces the list through setAssetFiles,
 * which redraws every row, and reads it back through getAssetFiles to map a reported position to
 * its AssetFile.
 */
package com.taltato.nayef_alsharhan.audioof.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.taltato.nayef_alsharhan.R;
import com.taltato.nayef_alsharhan.audioof.models.AssetFile;

import java.util.ArrayList;

public class AssetFilesAdapter extends RecyclerView.Adapter<AssetFilesAdapter.AssetFileViewHolder> {

  private ArrayList<AssetFile> assetFiles;
  private OnShareClickListener onShareClickListener;
  private OnSetRingtoneClickListener onSetRingtoneClickListener;
  private OnItemClickListener onItemClickListener;

  /**
   * Swaps in the new list and has RecyclerView rebind every row, since no finer-grained change
   * information is available here.
   */
  public void setAssetFiles(ArrayList<AssetFile> assetFiles) {
    this.assetFiles = assetFiles;
    notifyDataSetChanged();
  }

  public ArrayList<AssetFile> getAssetFiles() {
    return assetFiles;
  }

  public void setOnSetRingtoneClickListener(OnSetRingtoneClickListener onSetRingtoneClickListener) {
    this.onSetRingtoneClickListener = onSetRingtoneClickListener;
  }

  public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
    this.onShareClickListener = onShareClickListener;
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  /**
   * Stores the initial list without notifying, because a freshly constructed adapter has no
   * RecyclerView observing it yet.
   */
  public AssetFilesAdapter(ArrayList<AssetFile> assetFiles) {
    this.assetFiles = assetFiles;
  }

  @NonNull
  @Override
  public AssetFileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new AssetFileViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.a_asset_file_layout, parent, false));
  }

  @Override
  public void onBindViewHolder(AssetFileViewHolder holder, int position) {
    // The position indexes straight into the current list. Only the title is shown; the path is
    // left for whoever handles the callbacks.
    AssetFile assetFile = assetFiles.get(position);
    holder.assetFileNameTextView.setText(assetFile.getTitle());
  }

  @Override
  public int getItemCount() {
    return assetFiles.size();
  }

  /**
   * An inner (non-static) class, so onClick reads the adapter's listener fields at tap time; a
   * listener set after rows were created still receives their clicks.
   */
  class AssetFileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private AppCompatTextView assetFileNameTextView;

    AssetFileViewHolder(View itemView) {
      super(itemView);

      assetFileNameTextView = itemView.findViewById(R.id.asset_file_name_textView);
      AppCompatImageButton shareBtn = itemView.findViewById(R.id.share_btn);
      AppCompatImageButton setRingtoneBtn = itemView.findViewById(R.id.set_ringtone_btn);

      // All three views share this holder as their click listener, and onClick tells them apart by
      // view id.
      itemView.setOnClickListener(this);
      shareBtn.setOnClickListener(this);
      setRingtoneBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      // Any view other than the two buttons, in practice the row itself, falls through to the item
      // branch. A null listener makes that kind of tap do nothing. The position is read at tap
      // time rather than captured at bind time, so it follows later changes to the list.
      if (view.getId() == R.id.share_btn) {
        if (onShareClickListener != null) onShareClickListener.onShareClick(getAdapterPosition());
      } else if (view.getId() == R.id.set_ringtone_btn) {
        if (onSetRingtoneClickListener != null)
          onSetRingtoneClickListener.onSetRingtoneClick(getAdapterPosition());
      } else {
        if (onItemClickListener != null) onItemClickListener.onItemClick(getAdapterPosition());
      }
    }
  }

  public interface OnShareClickListener {
    void onShareClick(int position);
  }

  public interface OnSetRingtoneClickListener {
    void onSetRingtoneClick(int position);
  }

  public interface OnItemClickListener {
    void onItemClick(int position);
  }
}
