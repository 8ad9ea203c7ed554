/*
 * Reacts to the album gallery changing page. Surrounding views may take swipes only while the
 * first picture shows, and the page counter is updated. In inner mode both the shared
 * ContentActivityGroup layout and the activity's main view are switched; otherwise only the main
 * view is.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.valvavex.tshirt.client1572283.AlbumActivity;
import com.valvavex.tshirt.client1572283.ContentActivityGroup;

final class AlbumItemSelectedListener implements AdapterView.OnItemSelectedListener {

    private AlbumLayout outer;

    AlbumItemSelectedListener(final AlbumLayout outer, final AlbumActivity activity) {
        this.outer = outer;
    }

    @Override
    public final void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // 只有显示第一张图片时才允许外层滑动
        if (AlbumActivity.isInnerMode(outer.activity)) {
            // Example: position 0 enables outer swiping. Position 2 disables it so swipes page the
            // gallery, and the counter reads 3/8 for a list of eight pictures.
            if (position == 0) {
                ContentActivityGroup.mainLayout.setTouchable(true);
                outer.activity.mainview.setTouchable(true);
            } else {
                ContentActivityGroup.mainLayout.setTouchable(false);
                outer.activity.mainview.setTouchable(false);
            }
        } else {
            if (position == 0) {
                outer.activity.mainview.setTouchable(true);
            } else {
                outer.activity.mainview.setTouchable(false);
            }
        }

        // 翻页时要更新页码
        AlbumActivity.getNumberView(outer.activity).setText((position + 1) + "/" + AlbumActivity.getPicList(outer.activity).length);
    }

    /**
     * Nothing to update when the selection clears; the counter keeps its last text.
     */
    @Override
    public final void onNothingSelected(final AdapterView<?> parent) {
        // nothing to do
    }
}
