// Stand-in for the CLLC liveness SDK's detection parameters, as LivenessActivity sets them.
package com.chuanglan.cllc.modle;

public class CLLCParameter {
    private int[] motionList;
    private String outputType;
    private String complexity;
    private int time;
    private String name;
    private String cardNo;
    private boolean hack;

    public void setMotionList(int[] motionList) {
        this.motionList = motionList;
    }

    public int[] getMotionList() {
        return motionList;
    }

    public void setOutputType(String outputType) {
        this.outputType = outputType;
    }

    public void setComplexity(String complexity) {
        this.complexity = complexity;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setHack(boolean hack) {
        this.hack = hack;
    }
}
