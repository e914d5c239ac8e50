/*
 * Hands every received broadcast intent to AideFragment.updateBattery for the owner, which does
 * the reading and display.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import flc.ast.fragment.AideFragment;

/**
 * Battery state broadcasts for the owner AideFragment, which shows the level.
 */
public final class StateReceiver extends BroadcastReceiver {
    public final boolean flag;
    public final int index;
    public final Object owner;

    public StateReceiver(boolean flag, Object owner, int index) {
        this.flag = flag;
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // owner must be an AideFragment, or this cast throws ClassCastException on each broadcast.
        AideFragment.updateBattery((AideFragment) owner, intent);
    }
}
