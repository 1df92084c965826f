/*
 * Backs a grid with one cell per entry of names: getCount and getItem read names, and getView also
 * reads the drawable id at the same index of images. The two arrays are parallel, so images must
 * be at least as long as names, or getView throws ArrayIndexOutOfBoundsException.
 */
package com.mireno.mobilegpslocationfind.gpslocationtravker.findmyphone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Grid adapter of the nearby places: the label at each position under the icon at the same position.
 */
public class Adapter_Burj extends BaseAdapter {
    private final Context context;
    private final String[] names;
    private final int[] images;

    public Adapter_Burj(Context context, String[] names, int[] images) {
        this.context = context;
        this.names = names;
        this.images = images;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so an id names the same place only while the arrays stay
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused when the grid offers one, and both views are set every time so
        // no old content shows. Inflating with attachToRoot false lets the grid add the cell
        // itself while parent still supplies its layout params.
        View cell = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.burj_grid_item, parent, false);
        ((ImageView) cell.findViewById(R.id.burj_icon)).setImageResource(images[position]);
        ((TextView) cell.findViewById(R.id.burj_label)).setText(names[position]);
        return cell;
    }
}
