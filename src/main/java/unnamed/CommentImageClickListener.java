/*
 * Opens ImageViewDialogActivity for a post's image when it is tapped. DetailBindTask attaches one
 * listener to the main image and one to the retweet image, and each listener holds its own post.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ImageViewDialogActivity;

final class CommentImageClickListener implements View.OnClickListener {
    private DetailBindTask owner;
    private Microblog item;

    CommentImageClickListener(DetailBindTask owner, Microblog item) {
        this.owner = owner;
        this.item = item;
    }

    public final void onClick(View v) {
        Intent intent = new Intent(owner.context, ImageViewDialogActivity.class);
        // The image URL is passed under the "SourceID" extra, so the receiving activity must read
        // that key.
        intent.putExtra("SourceID", this.item.image.url);
        owner.context.startActivity(intent);
    }
}
