/*
 * Pairs a number string with an SMS code string, both given to the constructor and readable by
 * field or getter.
 */
package com.caldevo.event;

public class PostNumEvent {

    public String num;
    public String smsCode;

    public PostNumEvent(String num, String smsCode) {
        this.num = num;
        this.smsCode = smsCode;
    }

    public String getNum() {
        return num;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
