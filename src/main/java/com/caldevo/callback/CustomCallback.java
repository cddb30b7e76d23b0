/*
 * Supplies a LoadSir page built from layout_custom. On a reload event it shows a toast and sets a
 * click toast on the page's gift image.
 */
package com.caldevo.callback;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.kingja.loadsir.callback.Callback;
import com.caldevo.R;

public class CustomCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_custom;
    }

    @Override
    protected boolean onReloadEvent(final Context context, View view) {
        Toast.makeText(context.getApplicationContext(), "Hello buddy, how r u! :p", Toast.LENGTH_SHORT).show();

        // This runs on every reload event, so each run replaces the previous click listener on the
        // image rather than adding another.
        view.findViewById(R.id.iv_gift).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context.getApplicationContext(), "It's your gift! :p", Toast.LENGTH_SHORT).show();
            }
        });

        // Returning true consumes the event, so LoadSir does not pass it on to any registered
        // reload listener.
        return true;
    }
}
