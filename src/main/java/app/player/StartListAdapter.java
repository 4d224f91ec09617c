/*
 * Builds each row of the start list from the activity's titles and iconResIds at the same
 * position. The list passed to the constructor sets the row count through ArrayAdapter, while the
 * shown content comes from the activity, so both activity lists must cover every index that count
 * allows.
 */
package app.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.zaltetro.hanumanchalisa.R;
import com.zaltetro.hanumanchalisa.StartActivity;

import java.util.ArrayList;

public final class StartListAdapter
        extends ArrayAdapter {

    public final StartActivity activity;

    public RowHolder holder;

    public StartListAdapter(StartActivity activity, ArrayList list) {
        super(activity, android.R.layout.simple_list_item_1, list);
        this.activity = activity;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater =
                activity.getLayoutInflater();

        convertView = layoutInflater.inflate(
                R.layout.start_list_item, null);
        // The holder field keeps only the most recently built row's views.
        holder = new RowHolder();
        holder.title = convertView.findViewById(
                R.id.title);
        holder.icon = convertView.findViewById(
                R.id.item_icon);
        convertView.setTag(holder);

        holder.title.setText((CharSequence) activity.titles.get(pos));
        // The icon list holds resource ids as Integer objects; each one becomes the icon view's
        // background.
        holder.icon.setBackgroundResource(
                (Integer) activity.iconResIds.get(pos));
        return convertView;
    }
}
