/*
 * Parses the JSON stored under LOAD_DATA_BEAN into a DRLoadDataBean the first time it is needed
 * and caches it in a static field for later calls.
 */
package app.util2;

import com.prinovik.me.dr_bean.DRLoadDataBean;

import app.util.JsonUtil;
import app.util.SpHelper;
import app.util.StringUtil;

public class LoadDataHolder {
    public static DRLoadDataBean loadData;

    public static DRLoadDataBean getLoadData() {
        if (loadData == null) {
            String loadDataJson = SpHelper.getInstance().getString("LOAD_DATA_BEAN", "");
            if (StringUtil.isEmpty(loadDataJson)) {
                // An empty stored value yields a fresh bean that is not cached, so the next call
                // reads preferences again.
                return new DRLoadDataBean();
            }
            loadData = JsonUtil.fromJson(loadDataJson, DRLoadDataBean.class);
        }
        return loadData;
    }
}
