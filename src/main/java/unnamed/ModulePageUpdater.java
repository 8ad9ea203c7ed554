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
    // 0 means no color is set, so fully transparent black can never be applied.
    if(activity.appConfig.homePage.backgroundColor!=0){
      main.getPageContainer(activity).setBackgroundColor(activity.appConfig.homePage.backgroundColor);
    }
    // A null or empty URL means there is no background image.
    if(activity.appConfig.homePage.backgroundImageUrl!=null&&
            (!activity.appConfig.homePage.backgroundImageUrl.equals(""))){
      new BackgroundLoadTask(activity, main.getPageContainer(activity), activity.appConfig.homePage.backgroundImageUrl).execute(new Object[0]);
    }
    AppUtil.printDebug("addModulePage          1");
    // The splash is hidden and the page marked loaded only when modules were added; otherwise the
    // splash stays.
    if(main.getModuleView(activity).addModules(activity.appConfig.homePage)){
      main.getPageContainer(activity).setVisibility(View.VISIBLE);
      activity.findViewById(R.id.splash).setVisibility(View.GONE);
      activity.findViewById(R.id.logoview).setVisibility(View.GONE);
      activity.findViewById(R.id.footerList).setVisibility(View.VISIBLE);
      activity.findViewById(R.id.catall).setVisibility(View.VISIBLE);
      main.setPageLoaded(true);
      main.setLoading(activity,false);
    }
  }
}
