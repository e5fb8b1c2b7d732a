/*
 * Checks BaseActivity's contract with a subclass: starting it inflates getLayoutRes before
 * initView, which already finds fl_container, then calls initAdParams. It also checks that showTip
 * toasts its text and that startActivity(Class) starts that activity.
 */
package com.sdk.maneger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.ky.jzfssc.vivo.R;
import com.ky.yffssc.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class AdScreen extends BaseActivity {
        /**
         * Records the hook calls in order, so the test can check their sequence.
         */
        final List<String> steps = new ArrayList<>();

        @Override
        protected int getLayoutRes() {
            return R.layout.activity_native;
        }

        @Override
        protected void initView() {
            steps.add("initView, layout " + (findViewById(R.id.fl_container) != null));
        }

        @Override
        protected void initAdParams() {
            steps.add("initAdParams");
        }
    }

    @Test
    public void layoutThenInitViewThenAdParamsAndItsHelpers() {
        AdScreen screen = Robolectric.buildActivity(AdScreen.class).setup().get();
        assertEquals(List.of("initView, layout true", "initAdParams"), screen.steps);

        screen.showTip("tip");
        assertEquals("tip", ShadowToast.getTextOfLatestToast());

        screen.startActivity(UnityPlayerActivity.class);
        // Robolectric launches nothing; getNextStartedActivity returns the intent that was
        // recorded.
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
