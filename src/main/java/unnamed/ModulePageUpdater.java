/*
 * Applies the custom layout's background color and image to the module layout, then adds its
 * modules. The module page is shown and the splash hidden only if adding the modules succeeds, the
 * same view changes MainWebViewClient makes when a page finishes.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.main;

public final class ModulePageUpdater implements Runnable {
  private main activity;
  public ModulePageUpdater(main activity){
    this.activity=activity;
  }

  public final void run(){
    // A color of 0 counts as unset and leaves the current background.
    if(activity.zidList.customLayout.backgroundColor!=0){
      main.getModuleLayout(activity).setBackgroundColor(activity.zidList.customLayout.backgroundColor);
    }
    // The image is fetched in the background only for a non-null, non-empty URL.
    if(activity.zidList.customLayout.backgroundImageUrl!=null&&
            (!activity.zidList.customLayout.backgroundImageUrl.equals(""))){
      new BackgroundLoadTask(activity, main.getModuleLayout(activity), activity.zidList.customLayout.backgroundImageUrl).execute(new Object[0]);
    }
    AppHelper.printDebug("addModulePage          1");
    if(main.getModuleView(activity).addModules(activity.zidList.customLayout)){
      main.getModuleLayout(activity).setVisibility(View.VISIBLE);
      activity.findViewById(R.id.splash).setVisibility(View.GONE);
      activity.findViewById(R.id.logoview).setVisibility(View.GONE);
      activity.findViewById(R.id.footerList).setVisibility(View.VISIBLE);
      activity.findViewById(R.id.catall).setVisibility(View.VISIBLE);
      main.setLoaded(true);
      main.setLoading(activity,false);
    }
  }
}
