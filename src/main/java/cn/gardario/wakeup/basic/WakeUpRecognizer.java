/*
 * Basic wake-up recognizer of type 0. It clears the model config changed flag and loads the model
 * on construction.
 */
package cn.gardario.wakeup.basic;

import android.content.Context;

import cn.gardario.utils.Logger;

public class WakeUpRecognizer extends
		cn.gardario.wakeup.WakeUpRecognizer {

	public WakeUpRecognizer(Context context, String key) {
		super(context, key);
		ModelConfig.setChangedFlag(false);
		loadModel();
	}

	@Override
	protected int getRecognizerType() {
		return 0;
	}

	@Override
	public boolean loadModel() {
		// initModel runs only while the state is uninitialized. An init failure reports -63503,
		// and a failed model file load reports -63504.
		if (!RecognizerState.isInit && !initModel()) {
			Logger.e("loadModel::isInit=false");
			notifyError(errorCode
					.createPremiumError(-63503));
			return false;
		}
		boolean ret = loadModelFile(
				ModelConfig.getWakeupModelFile(), false);
		if (!ret) {
			notifyError(errorCode
					.createPremiumError(-63504));
		}
		return ret;
	}

}
