/*
 * Callbacks for the outcome of adding a topic, on top of BaseView's begin and finish hooks.
 */
package app.addtopic;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import app.base.BaseView;

public interface AddTopicView extends BaseView {


	public void onTopicAdded(NetWordResult result);
	public void onTopicError(String errMsg);
    
}
