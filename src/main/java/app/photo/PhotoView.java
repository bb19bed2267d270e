/*
 * Callbacks for the outcome of a photo upload, on top of BaseView's begin and finish hooks.
 */
package app.photo;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import app.base.BaseView;

public interface PhotoView extends BaseView {


	public void onPhotoAdded(NetWordResult result);
	public void onPhotoError(String errMsg);
    
}
