/*
 * View contract that receives one commodity's parsed detail response.
 */
package app.commodity;

import com.miriria.base_self_innovate.model.MallDetailResponse;

import app.base.BaseView;

public interface CommodityView extends BaseView {

  void showCommodity(MallDetailResponse response);

}
