/*
 * Bridges SMS billing to Unity: TomPayGame asks SMS.checkFee to charge a fee point and reports the
 * result to the Unity object "Control" through its "reply" method as "success" or "failure". The
 * activity starts one charge as soon as it is created.
 */
package cn.lorviria.test;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.lorviria.sms.SMS;
import cn.lorviria.sms.SMSListener;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class TomPayTele extends UnityPlayerActivity {

    public static void TomPayGame(Activity act, String feeName, String keyCode,
                                      String info, String successInfo, boolean flag) {
        String id = feeName;
        // When flag is true, the current millisecond time is appended to the fee name, so repeated
        // calls pass distinct ids.
        if (flag) {
            id += System.currentTimeMillis();
        }
        boolean error = SMS.checkFee(id, act, new SMSListener() {
            @Override
            public void smsOK(String feeName) {
                Log.e("SMSListener", "模式" + feeName + "已计费完成,关卡已打开.");
                UnityPlayer.UnitySendMessage("Control", "reply", "success");
            }

            @Override
            public void smsFail(String feeName, int errorCode) {
                Log.e("SMSListener", "计费失败!模式:[" + feeName + "] 错误码:" + errorCode);
                UnityPlayer.UnitySendMessage("Control", "reply", "failure");
            }

            @Override
            public void smsCancel(String feeName, int errorCode) {
                // A cancel is reported to Unity the same as a failure.
                Log.e("SMSListener", "用户点击取消!计费点:" + feeName + " 错误码:" + errorCode);
                UnityPlayer.UnitySendMessage("Control", "reply", "failure");
            }
        }, keyCode, info, successInfo);
        // A true return from checkFee is reported as failure at once, apart from the listener
        // callbacks.
        if (error) {
            UnityPlayer.UnitySendMessage("Control", "reply", "failure");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is false, so the fee name is used unchanged as the id.
        TomPayGame(this, "110221841104", "0211C001501102218418011102218411040115150000000000000000000000000000",
                "探险家深入金字塔，希望解开塔内奥秘！" +
                "但是金字塔内机关重重，你能帮助他逃出生天吗？正版激活！仅需信息资费：600点（折合6元人民币）。" +
                "点击“确认”按钮发送短信确认购买。",
                "发送成功!已成功解锁!", false);
    }
}
