/*
 * Builds the main screen's navigation from two asset JSON files: destination.json becomes a
 * NavGraph of fragment and activity pages keyed by pageUrl, and main_tabs_config.json becomes the
 * bottom bar. A tab click goes to openPage, which moves the NavController. The controller's
 * destination-changed callback then marks the matching tab, so the bar also follows pages reached
 * with the back key. mDestinations is loaded before the graph is built and before the bar can be
 * clicked, since both read it.
 */
package com.ellalix.appcomponent.ui.mappreview;

import android.content.ComponentName;
import android.os.Bundle;

import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavOptions;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.databinding.AppActivityAppMainBinding;
import com.ellalix.appcomponent.ui.entity.view.BottomBar;
import com.ellalix.appcomponent.ui.entity.view.Destination;
import com.ellalix.basecomponent_common.base.BaseActivity;
import com.ellalix.basecomponent_common.utils.FileUtils;

import java.util.HashMap;

/**
 * 主界面：导航图由 assets/destination.json 生成，底部栏由 assets/main_tabs_config.json 生成。
 */
public class AppMainActivity extends BaseActivity<AppActivityAppMainBinding> {

    /**
     * Controller of the layout's NavHostFragment; it holds the generated graph and the back stack
     * that openPage changes.
     */
    private NavController mNavController;
    /**
     * pageUrl -> 页面
     */
    private HashMap<String, Destination> mDestinations;

    @Override
    protected int inflateContentView() {
        return R.layout.app_activity_app_main;
    }

    @Override
    public Boolean getmIsNeddLightStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        mNavController = navHostFragment.getNavController();
        // The TypeReference keeps the generic type, so fastjson fills the map with Destination
        // objects rather than plain JSON objects.
        mDestinations = JSON.parseObject(FileUtils.parseFile("destination.json"), new TypeReference<HashMap<String, Destination>>() {
        });
        BottomBar bottomBar = JSON.parseObject(FileUtils.parseFile("main_tabs_config.json"), BottomBar.class);
        // The bar also applies the config's selectTab during setup.
        binding.navView.setup(bottomBar, tab -> openPage(tab.pageUrl));
        mNavController.setGraph(buildNavGraph());
        // 底部栏跟随当前 fragment 页面（包括返回键回到的页面）
        mNavController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            // Pages are matched by id because the callback only gives a NavDestination. A page
            // with no tab, such as an activity page, leaves the bar unchanged, since
            // setSelectedPage ignores unknown pageUrls.
            for (Destination page : mDestinations.values()) {
                if (page.id == destination.getId()) {
                    binding.navView.setSelectedPage(page.pageUrl);
                }
            }
        });
    }

    /**
     * 用 navigator 生成导航图：fragment 页面和 activity 页面，asStarter 的是起始页
     */
    private NavGraph buildNavGraph() {
        NavigatorProvider provider = mNavController.getNavigatorProvider();
        NavGraph navGraph = new NavGraph(new NavGraphNavigator(provider));
        for (Destination page : mDestinations.values()) {
            NavDestination destination;
            if (page.isFragment) {
                // Fragment and activity pages get destinations from different navigators.
                destination = provider.getNavigator(FragmentNavigator.class).createDestination().setClassName(page.className);
            } else {
                // The ComponentName pairs this app's package with className, so className must be
                // a full class name.
                destination = provider.getNavigator(ActivityNavigator.class).createDestination()
                        .setComponentName(new ComponentName(getPackageName(), page.className));
            }
            // The graph uses the id from the JSON, which is the same id that openPage and the
            // change listener compare against.
            destination.setId(page.id);
            navGraph.addDestination(destination);
            // If several pages set asStarter, the last one in HashMap iteration order wins, and
            // that order is not defined.
            if (page.asStarter) {
                navGraph.setStartDestination(page.id);
            }
        }
        return navGraph;
    }

    /**
     * 打开 pageUrl 对应的页面；已在该页时不重复打开。fragment 页面只叠在起始页上，回起始页即退回到它
     */
    private void openPage(String pageUrl) {
        Destination page = mDestinations.get(pageUrl);
        NavDestination current = mNavController.getCurrentDestination();
        // An unknown pageUrl, or a tap on the page already shown, does nothing.
        if (page == null || (current != null && current.getId() == page.id)) {
            return;
        }
        int startId = mNavController.getGraph().getStartDestination();
        if (page.id == startId) {
            // Going back to the start page pops every page above it and keeps the start page
            // itself.
            mNavController.popBackStack(startId, false);
        } else {
            // Fragment pages pop back to the start page first, so the stack holds at most the
            // start page and one page. For example, [start, A] plus a tap on B gives [start, B],
            // and back then returns to start. Activity pages get no options and open on top.
            mNavController.navigate(page.id, null, page.isFragment ? new NavOptions.Builder().setPopUpTo(startId, false).build() : null);
        }
    }
}
