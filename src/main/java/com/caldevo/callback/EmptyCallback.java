/*
 * Registers layout_empty as the LoadSir page for an empty state.
 */
package com.caldevo.callback;

import com.kingja.loadsir.callback.Callback;
import com.caldevo.R;

public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_empty;
    }
}
