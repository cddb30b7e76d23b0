/*
 * Registers layout_error as the LoadSir page for an error state.
 */
package com.caldevo.callback;

import com.kingja.loadsir.callback.Callback;
import com.caldevo.R;

public class ErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_error;
    }
}
