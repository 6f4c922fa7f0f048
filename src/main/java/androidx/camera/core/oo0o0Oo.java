/*
 * Function adapter whose apply casts its untyped input and forwards it to one of two static
 * ImageCapture methods, chosen by a type fixed at construction.
 */
package androidx.camera.core;

import androidx.arch.core.util.Function;

import java.util.List;

public final class oo0o0Oo implements Function {

    /**
     * 0 treats the input as a Boolean and any other value treats it as a List, so a mismatched
     * input throws ClassCastException.
     */
    public final int OooO0O0;

    public oo0o0Oo(int type) {
        this.OooO0O0 = type;
    }

    @Override
    public final Object apply(Object input) {
        // The type selects which ImageCapture callback handles the input.
        switch (OooO0O0) {
            case 0:
                return ImageCapture.OooOO0o((Boolean) input);
            default:
                return ImageCapture.OooOOoo((List) input);
        }
    }

}
