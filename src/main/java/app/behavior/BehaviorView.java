/*
 * Reports whether recording a behaviour succeeded, or the error message if it did not.
 */
package app.behavior;

import app.base.BaseView;

public interface BehaviorView extends BaseView {


	public void onBehaviorSuccess();
	public void onBehaviorError(String errmsg);
    
}
