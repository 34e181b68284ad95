/** Stand-in for the WaveLineView library (jaygoo): a plain View in place of the wave animation. */
package jaygoo.widget.wlv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WaveLineView extends View {

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
