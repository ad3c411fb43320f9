/*
 * Inflates generated bindings under Robolectric and checks three things: the merged mapper builds
 * the implementation classes, an included layout gets its own nested binding, and binding a view
 * from another layout is refused with an IllegalArgumentException.
 */
package cn.callerio.news.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.callerio.news.R;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void inflateBindsViewsThroughTheMergedMapper() {
        UserCenterHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.user_center_header, null, false);

        assertTrue(binding instanceof UserCenterHeaderBindingImpl);
        assertEquals(R.id.tv_user_name, binding.tvUserName.getId());
        assertEquals(R.id.tv_uid, binding.tvUid.getId());
        // The root keeps no tag, yet DataBindingUtil.bind on it still returns the same binding
        // object.
        assertNull(binding.getRoot().getTag());
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    }

    @Test
    public void includedLayoutGetsItsOwnBinding() {
        DialogShortVideoRewardGetBinding binding = DialogShortVideoRewardGetBinding.inflate(inflater);

        // The included layout gets its own implementation binding, and its views are reached
        // through it.
        assertTrue(binding.articleRelateRedMedia instanceof MobViewDialogListFlowBindingImpl);
        assertEquals(R.id.mobMediaTitle, binding.articleRelateRedMedia.mobMediaTitle.getId());
    }

    @Test(expected = IllegalArgumentException.class)
    public void viewOfAnotherLayoutIsRefused() {
        // fragment_usercenter is a different layout, so UserCenterHeaderBinding.bind on its root
        // must throw.
        View view = inflater.inflate(R.layout.fragment_usercenter, null);

        UserCenterHeaderBinding.bind(view);
    }
}
