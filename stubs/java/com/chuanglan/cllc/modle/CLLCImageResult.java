// Stand-in for the CLLC liveness SDK's image result: a holder for one captured frame of a
// motion. The app only passes the type around and reads nothing from it.
package com.chuanglan.cllc.modle;

public class CLLCImageResult {
}
