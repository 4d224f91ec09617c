/*
 * Click handler for StartActivity's list: a row click starts MainActivity and tells it which row
 * was picked through the ITEM_POS extra.
 */
package O1;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zaltetro.hanumanchalisa.MainActivity;
import com.zaltetro.hanumanchalisa.StartActivity;

/**
 * Opens MainActivity for the clicked row, passing its position as ITEM_POS. type is a kind code;
 * StartActivity uses 3.
 */
public final class ListItemClickListener implements AdapterView.OnItemClickListener {

    public final StartActivity activity;
    public final int type;

    public ListItemClickListener(StartActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Intent intent = new Intent(activity, MainActivity.class);
        // The row's position goes across unchanged, so MainActivity's item index follows the list
        // order; clicking the third row, for example, sends 2.
        intent.putExtra("ITEM_POS", position);
        activity.startActivity(intent);
    }
}
