/*
 * View contract that receives the loaded banner list for display.
 */
package app.banner;

import com.miriria.base_self_innovate.model.vo.BannerVo;

import app.base.BaseView;

import java.util.List;

public interface BannerView extends BaseView {

  void showBanners(List<BannerVo> banners);

}
