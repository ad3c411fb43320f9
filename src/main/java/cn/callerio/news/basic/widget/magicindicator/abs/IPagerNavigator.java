package cn.callerio.news.basic.widget.magicindicator.abs;

/**
 * Navigator shown by a MagicIndicator; it follows the pager's scroll.
 */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();
}
