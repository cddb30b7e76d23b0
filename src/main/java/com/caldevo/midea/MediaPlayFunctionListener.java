/*
 * Declares five no-argument callbacks for playback stages: prepared, start, stop, pause and reset.
 */
package com.caldevo.midea;

public interface MediaPlayFunctionListener {

    void prepared();

    void start();

    void stop();

    void pause();

    void reset();

}
