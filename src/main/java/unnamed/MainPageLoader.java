/*
 * Builds the main screen from the startup data held by the StartUpTask's activity. It chooses one
 * of three content modes from the loaded list. With no custom content and no custom layout, it
 * shows an icon list or grid. With custom content set, it loads that HTML into the web view. With
 * a custom layout set, it shows a module layout. It then sets up the footer grid from the footer
 * actions and finally marks the main screen as loaded and not loading.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.main;

final class MainPageLoader implements Runnable {
    private StartUpTask host;


    MainPageLoader(StartUpTask startUpTask) {
        this.host = startUpTask;
    }


    @Override
    public final void run() {
        Boolean isModule = false;
        ListAdapter adapter;
        // The default mode needs both conditions: an empty customContent and a null customLayout.
        // customContent must not be null, because equals is called on it.
        if (host.activity.zidList.customContent.equals("") && host.activity.zidList.customLayout == null) {
            // Any non-zero listStyle selects the vertical list with summary text; zero selects the
            // icon grid. The unused view is hidden, so only one of them shows.
            if (host.activity.zidList.listStyle != 0) {
                adapter = new BitmapSimpleAdapter(host.activity, host.activity.iconItems,
                        R.layout.mainlistitem, new String[]{"ItemImage", "ItemText", "ItemComment"},
                        new int[]{R.id.listicon, R.id.title, R.id.summary});
                host.activity.gridView.setVisibility(View.GONE);
                host.activity.listView.setVisibility(View.VISIBLE);
                host.activity.listView.setAdapter(adapter);
                host.activity.listView.setOnItemClickListener(new MainZidItemClickListener(host.activity));
            } else {
                adapter = new BitmapSimpleAdapter(host.activity, host.activity.iconItems,
                        R.layout.griditem, new String[]{"ItemImage", "ItemText"}, new int[]{R.id.ItemImage, R.id.ItemText});
                host.activity.listView.setVisibility(View.GONE);
                host.activity.gridView.setVisibility(View.VISIBLE);
                host.activity.gridView.setAdapter(adapter);
                host.activity.gridView.setOnItemClickListener(new MainZidItemClickListener(host.activity));
            }
        } else if (!host.activity.zidList.customContent.equals("")) {
            ((TextView) host.activity.findViewById(R.id.launchtxt)).setText(R.string.loadingstring4);
            // The API URL is used as the base URL, so relative links in the HTML resolve against
            // it. Setting isModule skips the default background and visibility steps below.
            host.activity.webView.loadDataWithBaseURL(UrlUtil.resolveApiUrl(host.activity, ""), host.activity.zidList.customContent, "text/html", "utf-8", "");
            isModule = true;
        } else if (host.activity.zidList.customLayout != null) {
            ((TextView) host.activity.findViewById(R.id.launchtxt)).setText(R.string.loadingstring4);
            // A backgroundColor of 0 is treated as unset and is not applied.
            if (host.activity.zidList.customLayout.backgroundColor != 0)
                main.getModuleLayout(host.activity).setBackgroundColor(host.activity.zidList.customLayout.backgroundColor);
            // The background image loads asynchronously, and only when a non-empty URL is given.
            if (host.activity.zidList.customLayout.backgroundImageUrl != null && !host.activity.zidList.customLayout.backgroundImageUrl.equals(""))
                new BackgroundLoadTask(host.activity, main.getModuleLayout(host.activity), host.activity.zidList.customLayout.backgroundImageUrl).execute(new Object[0]);
            AppHelper.printDebug("addModulePage           2");
            // isModule becomes true whether or not the modules were added, so the default layout
            // steps are skipped either way. The screen is still marked as loaded at the end.
            Boolean added = main.getModuleView(host.activity).addModules(host.activity.zidList.customLayout);
            if (added) {
                main.getModuleLayout(host.activity).setVisibility(View.VISIBLE);
                host.activity.findViewById(R.id.splash).setVisibility(View.GONE);
                host.activity.findViewById(R.id.logoview).setVisibility(View.GONE);
                host.activity.findViewById(R.id.footerList).setVisibility(View.VISIBLE);
                host.activity.findViewById(R.id.catall).setVisibility(View.VISIBLE);
                main.setLoaded(true);
                main.setLoading(host.activity, false);
                isModule = true;
            } else
                isModule = true;
        }
        // Column width depends on the screen width in pixels. Up to 320 gives 60; up to 480 gives
        // (width - 40) / 4, so a width of 480 gives 110; wider screens give 120.
        if (host.activity.zidList.footerActions.size() > 0) {
            host.activity.footerGrid.setNumColumns(host.activity.zidList.footerActions.size());
            DisplayMetrics dm = new DisplayMetrics();
            host.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int columnwidth;
            if (dm.widthPixels <= 320) {
                columnwidth = 60;
            } else if (dm.widthPixels <= 480) {
                columnwidth = (dm.widthPixels - 40) / 4;
            } else
                columnwidth = 120;
            host.activity.footerGrid.setColumnWidth(columnwidth);
            // Appends an empty ActionItem as the last entry, because GridAdapter always renders
            // the last position as the options button. Each run adds one more entry to
            // footerActions.
            host.activity.zidList.footerActions.add(new ActionItem());
            host.activity.footerGrid.setAdapter(new GridAdapter(host.activity, host.activity, host.activity.zidList.footerActions));
            host.activity.footerGrid.setOnItemClickListener(new MainZidItemClickListener(host.activity));
        } else
            host.activity.footerGrid.setVisibility(View.GONE);
        // Default list or grid mode only: sets the main background and hides the splash while
        // revealing the footer and category views.
        if (!isModule) {
            host.activity.findViewById(R.id.mainlayout).setBackgroundResource(R.drawable.mainbg);
            host.activity.findViewById(R.id.splash).setVisibility(View.GONE);
            host.activity.findViewById(R.id.footerList).setVisibility(View.VISIBLE);
            host.activity.findViewById(R.id.catall).setVisibility(View.VISIBLE);
        }
        // Runs in every mode, so when modules were added, setLoaded and setLoading are called a
        // second time here.
        main.setLoaded(true);
        main.setLoading(host.activity, false);
    }
}
