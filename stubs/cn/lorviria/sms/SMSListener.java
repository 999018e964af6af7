// Stand-in for the SMS billing SDK's callback interface: the SDK is not in the sources.
package cn.lorviria.sms;

public interface SMSListener {

    void smsOK(String feeName);

    void smsFail(String feeName, int errorCode);

    void smsCancel(String feeName, int errorCode);
}
