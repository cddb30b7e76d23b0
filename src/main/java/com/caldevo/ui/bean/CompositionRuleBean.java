/*
 * Maps a reply that carries only code and msg, with no data.
 */
package com.caldevo.ui.bean;

/** Response of api/spot/CompositionRule. */
public class CompositionRuleBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
