package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ImageViewDialogActivity;

final class ImageClickListener implements View.OnClickListener {
    private DetailBindTask owner;
    private Microblog item;

    ImageClickListener(DetailBindTask owner, Microblog item) {
        this.owner = owner;
        this.item = item;
    }

    /**
     * Opens the image viewer with the post's original image url under "SourceID", not the resized
     * url loaded into the view.
     */
    public final void onClick(View v) {
        Intent imageview = new Intent(owner.context, ImageViewDialogActivity.class);
        imageview.putExtra("SourceID", this.item.image.url);
        owner.context.startActivity(imageview);
    }
}
