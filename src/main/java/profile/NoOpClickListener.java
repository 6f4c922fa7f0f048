/*
 * Click handler that does nothing; the type argument is accepted and ignored.
 */
package profile;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(int type) {
        super();
    }

    @Override
    public final void onClick(View view) {
    }
}
