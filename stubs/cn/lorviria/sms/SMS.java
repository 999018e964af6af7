// Stand-in for the SMS billing SDK: billing is not rebuilt, so every charge answers unpaid.
package cn.lorviria.sms;

import android.app.Activity;

public class SMS {

    // Set by tests alone, to answer as if the charge was paid.
    public static boolean paid;

    // Returns true, with no callback, when no charge can be started.
    public static boolean checkFee(String feeName, Activity activity, SMSListener listener,
                                   String keyCode, String info, String successInfo) {
        if (keyCode.isEmpty()) {
            return true;
        }
        if (paid) listener.smsOK(feeName);
        else listener.smsFail(feeName, 1);
        return false;
    }
}
