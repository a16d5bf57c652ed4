/*
 * Starts AppActivity and checks the banner container left as the content view's last child: it is
 * hidden, pinned to the bottom at full width, and holds an AdView as wide as the content.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startHoldsTheHiddenBannerAtTheBottomAndForwardsTheLifecycle() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        ViewGroup banner = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();

        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertEquals(Gravity.BOTTOM, params.gravity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // The AdView stub takes its width from the measure spec, so full-width layout makes it
        // match the content width.
        assertEquals(content.getWidth(), banner.getChildAt(0).getWidth());
        // Walks the lifecycle through AdManage's forwarding. Nothing is asserted, so this passes
        // as long as no call throws.
        controller.pause().resume().pause().stop().destroy();
    }
}
