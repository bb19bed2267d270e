/*
 * View contract for the order list; errors come through the inherited onError.
 */
package app.orderlist;

import com.miriria.base_self_innovate.model.vo.MallOrderVo;

import app.base.BaseView;

import java.util.List;

public interface OrderListView extends BaseView {
    void showOrderList(List<MallOrderVo> dataList);
}
