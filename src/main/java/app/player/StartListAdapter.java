package app.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltetro.hanumanchalisa.R;
import com.zaltetro.hanumanchalisa.StartActivity;
import com.google.android.gms.internal.ads.bq;

import java.util.ArrayList;

public final class StartListAdapter
        extends ArrayAdapter {

    public final StartActivity activity;

    public bq holder;

    public StartListAdapter(StartActivity activity, ArrayList list) {
        // The base layout is never used, because getView inflates start_list_item itself.
        super(activity, android.R.layout.simple_list_item_1, list);
        this.activity = activity;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater =
                activity.getLayoutInflater();

        convertView = layoutInflater.inflate(
                R.layout.start_list_item, null);
        holder = new bq(18, false);
        holder.g = (TextView)  convertView.findViewById(
                R.id.title);
        holder.h = (ImageView) convertView.findViewById(
                R.id.item_icon);
        // Text and icon come from the activity's titles and iconResIds, indexed by position, so
        // both need an entry for every item in list.
        convertView.setTag(holder);

        ((TextView)  holder.g).setText((CharSequence) activity.titles.get(pos));
        ((ImageView) holder.h).setBackgroundResource(
                (Integer) activity.iconResIds.get(pos));
        return convertView;
    }
}
