// Stand-in for the wheel library's view.
package rubikstudio.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;
import java.util.function.IntConsumer;

import l.a.b.a_2;

/**
 * Draws equal slices and spins by rotating the whole view for four seconds, then reports the
 * target index.
 */
public class LuckyWheelView extends View {

	Paint paint = new Paint();
	List<a_2> items;
	int rounds;
	IntConsumer listener;

	public LuckyWheelView(Context context, AttributeSet attrs) { super(context, attrs); }

	public void setData(List<a_2> items) { this.items = items; }

	public void setRound(int rounds) { this.rounds = rounds; }

	// Touches never turn it.
	public void setTouchEnabled(boolean enabled) { }

	public void setLuckyRoundItemSelectedListener(IntConsumer listener) { this.listener = listener; }

	// Slice i is i slices clockwise of the mark at the top.
	public void startLuckyWheelWithTargetIndex(int index) {
		float to = (float) (Math.ceil(getRotation() / 360) + rounds) * 360 - index * 360f / items.size();
		animate().rotation(to).setDuration(4000).withEndAction(() -> listener.accept(index));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float slice = 360f / items.size(), r = getWidth() / 2f;
		paint.setTextSize(r / 8);
		for (a_2 item : items) {
			paint.setColor(item.b);
			canvas.drawArc(0, 0, 2 * r, 2 * r, -90 - slice / 2, slice, true, paint);
			paint.setColor(android.graphics.Color.WHITE);
			canvas.drawText(item.a, r - r / 12, r / 4, paint);
			canvas.rotate(slice, r, r);
		}
	}
}
