// Stand-in for Banner 1.x's OnBannerListener: told the position of a tapped banner image.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
