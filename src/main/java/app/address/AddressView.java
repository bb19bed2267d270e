/*
 * View contract for showing an address, an empty state or a completed save.
 */
package app.address;

import com.miriria.base_self_innovate.model.vo.MallAddressVo;

import app.base.BaseView;

public interface AddressView extends BaseView {

  void showAddress(MallAddressVo address);

  void showEmpty();

  void onAddressSaved();

}
