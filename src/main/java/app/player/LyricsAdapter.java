/*
 * Shows LyricLine entries in a list view, one row per line. The row whose index equals
 * MainActivity.currentVerse is coloured yellow and every other row white. Rows are recycled
 * through a LineHolder stored as the view's tag, and each bind resets colour, size and text so a
 * reused row shows nothing from its previous position.
 */
package app.player;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltetro.hanumanchalisa.MainActivity;
import com.zaltetro.hanumanchalisa.R;

import java.util.ArrayList;

public final class LyricsAdapter extends BaseAdapter {

    public final ArrayList lines;

    public final Context context;

    public final int highlightColor = Color.YELLOW;

    public final int normalColor = Color.WHITE;

    /**
     * Size in scale-independent pixels; it is applied on every bind, so a change shows as rows are
     * next bound.
     */
    public float textSize = 20f;

    public LyricsAdapter(Context context, ArrayList lines) {
        this.context = context;
        this.lines   = lines;
    }

    @Override
    public int getCount() {
        return lines.size();
    }

    @Override
    public Object getItem(int position) {
        return lines.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {

        LineHolder holder = null;

        // A new row is inflated and gets a holder as its tag, while a recycled row reads that tag
        // back, so both branches end with a usable holder.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.list_item, parent, false);

            holder = new LineHolder();
            holder.textView = convertView.findViewById(R.id.lyrics);
            convertView.setTag(holder);
        }
        else {
            holder = (LineHolder) convertView.getTag();
        }

        // Items are cast to LyricLine, so the list must hold only LyricLine objects.
        LyricLine line = (LyricLine) lines.get(pos);

        // The line currently being sung is highlighted
        if (MainActivity.currentVerse == pos) {
            holder.textView.setTextColor(highlightColor);
        }
        else {
            // The else branch must reset the colour because a recycled row may still carry the
            // highlight from another position.
            holder.textView.setTextColor(normalColor);
        }

        holder.textView.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, textSize);
        holder.textView.setText(line.text);

        return convertView;
    }
}
