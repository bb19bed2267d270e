/*
 * View contract for delivering the loaded configuration or a config-specific error.
 */
package app.config;

import com.miriria.base_self_innovate.model.ConfigResponse;

import app.base.BaseView;

public interface ConfigView extends BaseView {

    void showConfig(ConfigResponse response);

    void showConfigError(String message);

}
