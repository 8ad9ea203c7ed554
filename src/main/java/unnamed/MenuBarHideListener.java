/*
 * Tracks the menu bar's hide animation, marking the bar as animating while the animation runs and
 * as not showing once it ends.
 */
package unnamed;

import android.view.animation.Animation;

import com.valvavex.tshirt.client1572283.view.BaseMenuBar;

public final class MenuBarHideListener implements Animation.AnimationListener {
    
    private BaseMenuBar menuBar;
    
    public MenuBarHideListener(BaseMenuBar menuBar) {
        this.menuBar = menuBar;
    }
    
    @Override
    public final void onAnimationStart(Animation animation) {
        BaseMenuBar.setAnimating(this.menuBar, true);
    }
    
    @Override
    public final void onAnimationRepeat(Animation animation) {

    }
    
    @Override
    public final void onAnimationEnd(Animation animation) {
        // Showing is cleared only here, so the flag stays true for the whole hide animation.
        BaseMenuBar.setShowing(this.menuBar, false);
        BaseMenuBar.setAnimating(this.menuBar, false);
    }
}
