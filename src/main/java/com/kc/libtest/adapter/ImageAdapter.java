/*
 * Supplies grid cells for a list of LFPhoto items, each cell showing a downscaled thumbnail and,
 * in selection mode, a checkbox for photos marked as checked. getView reuses rows through a holder
 * stored in the view tag. It loads an enhanced ".epng" file when one exists in place of the
 * ".spng" path, and decodes the bitmap at a size derived from the screen width. The caller
 * supplies the checked map and toggles the selection flag, and getView reads both each time it
 * runs.
 */
package com.kc.libtest.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.kc.libtest.R;
import com.kc.libtest.draw.obj.LFPhoto;
import com.kc.libtest.draw.utils.BitmapUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

public class ImageAdapter extends BaseAdapter {

    private Context context;
    private List<LFPhoto> photos;
    /**
     * Keyed by each photo's identifying value; in selection mode every shown photo needs an entry
     * here, since the stored Boolean is unboxed.
     */
    private Map<String,Boolean> checkedStates;
    private boolean selectionMode;
    public ImageAdapter(Context context,List<LFPhoto> photos,Map<String,Boolean> checkedStates){
        this.context = context;
        this.photos = photos;
        this.checkedStates = checkedStates;
        selectionMode = false;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {
        ViewHolder holder;
        if(rowView==null){
            rowView = LayoutInflater.from(context).inflate(R.layout.gridview_item_layout,parent,false);
            holder = new ViewHolder();
            holder.image = (ImageView)rowView.findViewById(R.id.image_small);
            holder.checkBox=(CheckBox)rowView.findViewById(R.id.isChecked);
            rowView.setTag(holder);
        }else{
            holder = (ViewHolder)rowView.getTag();
        }

        String imagePath = photos.get(position).getPhotoUrl();
        // replace swaps every ".spng" occurrence; if the path has none, the enhanced path equals
        // the original and the existence check just finds the original file.
        String enhancedImagePath = imagePath.replace(".spng",".epng");
        File enhancedImage = new File(enhancedImagePath);
        if(enhancedImage.exists()){
            imagePath = enhancedImagePath;
        }
        WindowManager winManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int wd = winManager.getDefaultDisplay().getWidth();
        // The target size is a fifth of the display width after subtracting 50 pixels; a
        // 1080-pixel-wide screen gives (1080 - 50) / 5 = 206.
        int height = (wd - 50) / 5;
        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(imagePath, height, height);


        holder.image.setImageBitmap(bitmap);

        if(selectionMode){
            if(checkedStates.get(photos.get(position).getIdentifying())){
                holder.checkBox.setVisibility(View.VISIBLE);
            }else{
                holder.checkBox.setVisibility(View.GONE);
            }
        }else{
            holder.checkBox.setVisibility(View.GONE);
        }
        return rowView;
    }

    private class ViewHolder{
        ImageView image;
        CheckBox checkBox;
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    /**
     * Only stores the flag; rows already on screen keep their checkbox state until the caller
     * refreshes the adapter.
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }
}
