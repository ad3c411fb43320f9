/*
 * Registers one callback on a ViewPager2 that forwards each scroll, selection and scroll-state
 * change unchanged to the given MagicIndicator, which relays them to its navigator.
 */
package cn.callerio.news.basic.widget.magicindicator;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Passes a ViewPager2's page changes on to a MagicIndicator.
 */
public class ViewPagerHelper {

    public static void bind(final MagicIndicator indicator, ViewPager2 viewPager) {
        // Each call adds another callback, so binding the same indicator twice makes it receive
        // every event twice.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }
}
